/*
 * Callbacks for loaded store reviews, the outcome of deleting the review at a position, and
 * errors.
 */
package dedc.app.com.dedc_2.storeRating.storePage.view;

import dedc.app.com.dedc_2.api.response.BrowseReviewsData;

public interface StoreReviewView {

    void onStoreReviewLoaded(BrowseReviewsData reviews);

    void onDeleteReviewSuccess(boolean isSuccess,int position);

    void onDeleteReviewError(String message);


    void onError(String message);
}
