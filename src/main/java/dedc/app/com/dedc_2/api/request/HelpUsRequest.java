package dedc.app.com.dedc_2.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A "help us improve" message: the chosen comment type's unique key and the user's text.
 */
public class HelpUsRequest {
    @SerializedName("CommentType")
    @Expose
    private String commentType;
    @SerializedName("Comment")
    @Expose
    private String comment;

    public HelpUsRequest(String commentType, String comment) {
        this.commentType = commentType;
        this.comment = comment;
    }
}
