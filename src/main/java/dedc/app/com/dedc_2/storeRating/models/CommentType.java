package dedc.app.com.dedc_2.storeRating.models;

import com.google.gson.annotations.SerializedName;

import dedc.app.com.dedc_2.api.response.LookUp;

/**
 * An entry of the "help us improve" comment type lookup, with its unique key and whether the user
 * picked it.
 */
public class CommentType extends LookUp {

    @SerializedName("UniqueKey")
    private String uniqueKey;
    private boolean isSelected;

    public String getNameAr() {
        return nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
