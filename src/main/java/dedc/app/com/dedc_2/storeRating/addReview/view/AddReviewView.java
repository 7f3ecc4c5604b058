package dedc.app.com.dedc_2.storeRating.addReview.view;

import dedc.app.com.dedc_2.storeRating.models.SubmitCriteria;

import java.util.List;

/**
 * Callbacks of AddReviewPresenter: the rating criteria of a store's types, and the result of
 * posting a review or a reply.
 */
public interface AddReviewView {

    /**
     * reviewId is the id the server gave the new review.
     */
    void onReviewAdded(String reviewId);

    void onError(String error);

    void onCriteriaLoaded(List<SubmitCriteria> submitCriterias);

    void onCriteriaError(String error);
}
