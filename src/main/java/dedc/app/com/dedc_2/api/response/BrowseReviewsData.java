package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dedc.app.com.dedc_2.storeRating.models.Review;

import java.util.List;

/**
 * One page of a store's reviews plus the total count, shaped like BrowseStoresData.
 */
public class BrowseReviewsData {

    @SerializedName("TotalNumber")
    @Expose
    private double totalNumber;
    @SerializedName("ResultList")
    @Expose
    private List<Review> reviewList = null;

    public double getTotalNumber() {
        return totalNumber;
    }

    public List<Review> getReviewList() {
        return reviewList;
    }
}
