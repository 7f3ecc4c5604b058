/*
 * Serializable comment record whose fields start with defaults and change only through setters; it
 * has no getters.
 */
package dedc.app.com.dedc_2.complaints.activities.comments_obj;

import dedc.app.com.dedc_2.utilities.Utils;

import java.io.Serializable;
import java.util.List;

public class Comments implements Serializable {
    /**
     * New comments start with Accessibility "1", CALLING_SYSTEM "WEB", CRUD "1" and Index 0 unless
     * a setter replaces them.
     */
    private String Accessibility = "1";
    private String CALLING_SYSTEM = "WEB";
    private String CRUD = "1";
    private int Index = 0;
    private User User;
    private String Value;
    /**
     * The date is taken when the object is constructed, not when it is sent, so a comment built
     * earlier carries that earlier time unless setModifiedDate overrides it.
     */
    private String ModifiedDate = Utils.getCurrentDate();
    private List<Attachments> Attachments;
    private boolean CanDelete;

    public void setUser(User user) {
        User = user;
    }

    public void setAccessibility(String accessibility) {
        Accessibility = accessibility;
    }

    public void setValue(String value) {
        Value = value;
    }

    public void setCALLING_SYSTEM(String CALLING_SYSTEM) {
        this.CALLING_SYSTEM = CALLING_SYSTEM;
    }

    public void setCRUD(String CRUD) {
        this.CRUD = CRUD;
    }

    public void setIndex(int index) {
        Index = index;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public void setAttachments(List<Attachments> attachments) {
        Attachments = attachments;
    }

    public void setCanDelete(boolean canDelete) {
        CanDelete = canDelete;
    }
}
