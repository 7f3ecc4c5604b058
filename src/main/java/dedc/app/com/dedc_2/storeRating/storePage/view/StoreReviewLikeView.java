/*
 * Receives the outcome of a store review like request, or its error.
 */
package dedc.app.com.dedc_2.storeRating.storePage.view;

public interface StoreReviewLikeView {

    void onStoreReviewLiked(Boolean isLiked, int position, boolean isChecked);

    void onError(String error);

}
