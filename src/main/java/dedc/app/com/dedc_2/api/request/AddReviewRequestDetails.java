package dedc.app.com.dedc_2.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dedc.app.com.dedc_2.storeRating.models.SubmitCriteria;

import java.util.List;

/**
 * The review itself: overall score, title, text, the store's place id and the rated criteria. A
 * reply also names the review it answers through ParentId.
 */
public class AddReviewRequestDetails {
    @SerializedName("Score")
    @Expose
    private int score;
    @SerializedName("ReviewTitle")
    @Expose
    private String reviewTitle;
    @SerializedName("FullText")
    @Expose
    private String fullText;
    @SerializedName("GoogleId")
    @Expose
    private String googleId;
    @SerializedName("Criterias")
    @Expose
    private List<SubmitCriteria> criterias;
    @SerializedName("ParentId")
    @Expose
    private String parentId;

    public AddReviewRequestDetails(int score, String reviewTitle, String fullText, String googleId, List<SubmitCriteria> criterias) {
        this.score = score;
        this.reviewTitle = reviewTitle;
        this.fullText = fullText;
        this.googleId = googleId;
        this.criterias = criterias;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
