/*
 * Callbacks through which the presenter delivers either a loaded summary or a display-ready error
 * message.
 */
package dedc.app.com.dedc_2.storeRating.reviewerSummery.view;

import dedc.app.com.dedc_2.api.response.ReviewerSummery;

public interface ReviewerSummeryView {
    void onReviewerSummeryLoaded(ReviewerSummery reviewerSummery);

    void onError(String error);

}
