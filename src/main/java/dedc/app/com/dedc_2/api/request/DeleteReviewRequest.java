/*
 * Review deletion payload that pairs a review id with the Reviewer making the request, sent by
 * Gson as RevID and Reviewer. Both values come from the one constructor, and the setters can
 * replace them.
 */
package dedc.app.com.dedc_2.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dedc.app.com.dedc_2.storeRating.models.Reviewer;

public class DeleteReviewRequest {
  @SerializedName("RevID")
  @Expose
  private String revID;
  @SerializedName("Reviewer")
  @Expose
  private Reviewer reviewer;

  public DeleteReviewRequest(String revID, Reviewer reviewer) {
    this.revID = revID;
    this.reviewer = reviewer;
  }

  public String getRevID() {
    return revID;
  }

  public void setRevID(String revID) {
    this.revID = revID;
  }

  public Reviewer getReviewer() {
    return reviewer;
  }

  public void setReviewer(Reviewer reviewer) {
    this.reviewer = reviewer;
  }
}
