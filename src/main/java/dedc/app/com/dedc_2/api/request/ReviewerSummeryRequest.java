package dedc.app.com.dedc_2.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for all reviews written by one reviewer, named by user name.
 */
public class ReviewerSummeryRequest {
    @SerializedName("UserName")
    @Expose
    private String userName;

    public ReviewerSummeryRequest(String userName) {
        this.userName = userName;
    }
}
