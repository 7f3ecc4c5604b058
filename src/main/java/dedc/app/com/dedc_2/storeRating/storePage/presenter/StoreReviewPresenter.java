/*
 * Fetches a store's reviews page by page, toggles like or dislike on one review and deletes
 * reviews, passing each outcome to the view supplied at construction. Review requests are
 * ProductRequest objects carrying a page index, the fixed page size and a single string filter on
 * place_id set to the store's place id. getStoreReviews always asks for index 1 and
 * getStoreReviewsPagination for a caller-chosen index. Both deliver to the same
 * onStoreReviewLoaded callback, so the view itself must tell a first page from a later one. In
 * every callback, API errors map to the common error string and network failures to the network
 * error string.
 */
package dedc.app.com.dedc_2.storeRating.storePage.presenter;

import android.content.Context;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.request.DeleteReviewRequest;
import dedc.app.com.dedc_2.api.request.FiltersCriterium;
import dedc.app.com.dedc_2.api.request.ProductRequest;
import dedc.app.com.dedc_2.api.request.StringCriterium;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.api.response.BrowseReviewResponse;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.storeRating.models.Review;
import dedc.app.com.dedc_2.storeRating.models.Reviewer;
import dedc.app.com.dedc_2.storeRating.models.Store;
import dedc.app.com.dedc_2.storeRating.storePage.view.StoreReviewLikeView;
import dedc.app.com.dedc_2.storeRating.storePage.view.StoreReviewView;

import java.util.ArrayList;
import java.util.List;

public class StoreReviewPresenter {

    private Context context;
    private StoreReviewView storeReviewView;
    /**
     * This is the same object as storeReviewView, cast in the constructor, so the view passed in
     * must also implement StoreReviewLikeView or construction throws ClassCastException.
     */
    private StoreReviewLikeView storeReviewLikeView;
    /**
     * Items per page, sent unchanged with every review request, whether it asks for the first page
     * or a later one.
     */
    private Integer pageSize;

    public StoreReviewPresenter(Context context, StoreReviewView storeReviewView, Integer pageSize) {
        this.context = context;
        this.storeReviewView = storeReviewView;
        this.storeReviewLikeView = (StoreReviewLikeView) storeReviewView;
        this.pageSize = pageSize;
    }

    /**
     * Always requests index 1. Example: with pageSize 10, the request asks for index 1 with size
     * 10, filtered to this store's place id.
     */
    public void getStoreReviews(Store store) {
        ProductRequest productRequest = new ProductRequest(1, pageSize);
        List<FiltersCriterium> filtersCriteria = new ArrayList<>();
        // The list holds only this criterion, which matches field place_id against the store's
        // place id. The 0 argument is passed exactly as in getStoreReviewsPagination.
        StringCriterium stringCriterium = new StringCriterium(
                "place_id", 0, store.getPlaceId());
        filtersCriteria.add(stringCriterium);
        productRequest.setFiltersCriteria(filtersCriteria);

        ApiServiceFactory.getInstance().getFacade().getStorePageReviews(productRequest)
                .subscribe(new SimpleObserver<BrowseReviewResponse>() {
                    @Override
                    public void onNext(BrowseReviewResponse response) {
                        super.onNext(response);
                        // Success requires response code 0 and non-null data. Any other
                        // combination shows the common error string.
                        if (response.getResponse().code == 0 && response.getData() != null) {
                            storeReviewView.onStoreReviewLoaded(response.getData());
                        } else {
                            storeReviewView.onError(context.getString(R.string.common_error));
                        }
                    }

                    @Override
                    public void onAPIError(APIException ex) {
                        super.onAPIError(ex);
                        storeReviewView.onError(context.getString(R.string.common_error));
                    }

                    @Override
                    public void onNetworkFailure() {
                        super.onNetworkFailure();
                        storeReviewView.onError(context.getString(R.string.network_error));
                    }
                });
    }

    /**
     * Builds the same request as getStoreReviews except that the page index comes from the caller.
     * Example: index 3 with pageSize 10 sends index 3 and size 10, and the result reaches
     * onStoreReviewLoaded exactly as the first page does.
     */
    public void getStoreReviewsPagination(Store store, int index) {
        ProductRequest productRequest = new ProductRequest(index, pageSize);
        List<FiltersCriterium> filtersCriteria = new ArrayList<>();
        StringCriterium stringCriterium = new StringCriterium(
                "place_id", 0, store.getPlaceId());
        filtersCriteria.add(stringCriterium);
        productRequest.setFiltersCriteria(filtersCriteria);

        ApiServiceFactory.getInstance().getFacade().getStorePageReviews(productRequest)
                .subscribe(new SimpleObserver<BrowseReviewResponse>() {
                    @Override
                    public void onNext(BrowseReviewResponse response) {
                        super.onNext(response);
                        if (response.getResponse().code == 0 && response.getData() != null) {
                            storeReviewView.onStoreReviewLoaded(response.getData());
                        } else {
                            storeReviewView.onError(context.getString(R.string.common_error));
                        }
                    }

                    @Override
                    public void onAPIError(APIException ex) {
                        super.onAPIError(ex);
                        storeReviewView.onError(context.getString(R.string.common_error));
                    }

                    @Override
                    public void onNetworkFailure() {
                        super.onNetworkFailure();
                        storeReviewView.onError(context.getString(R.string.network_error));
                    }
                });
    }


    /**
     * Only the review id and the like flag are sent. position and isLike are captured by the
     * observer and passed back to onStoreReviewLiked, so the view knows which row the answer
     * belongs to.
     */
    public void onLikeDislikeStoreReviews(Review review, int position, boolean isLike) {
        String revID = review.getRevID();
        ApiServiceFactory.getInstance().getFacade().onLikeDislikeStoreReviews(revID, isLike)
                .subscribe(new SimpleObserver<APIResponse<Boolean>>() {
                    @Override
                    public void onNext(APIResponse<Boolean> response) {
                        super.onNext(response);
                        // Only non-null data is required here, and the response code is not
                        // checked, unlike the other requests in this class.
                        if (response.data != null) {
                            storeReviewLikeView.onStoreReviewLiked(response.data, position, isLike);
                        } else {
                            storeReviewLikeView.onError(context.getString(R.string.common_error));
                        }
                    }

                    @Override
                    public void onAPIError(APIException ex) {
                        super.onAPIError(ex);
                        storeReviewLikeView.onError(context.getString(R.string.common_error));
                    }

                    @Override
                    public void onNetworkFailure() {
                        super.onNetworkFailure();
                        storeReviewLikeView.onError(context.getString(R.string.network_error));
                    }
                });
    }

    /**
     * The request is built from the review id and reviewer. position is captured and returned with
     * the result so the view can match it to its row.
     */
    public void deleteReview(String reviewId, Reviewer reviewer, int position) {
        DeleteReviewRequest deleteReviewRequest = new DeleteReviewRequest(reviewId, reviewer);
        ApiServiceFactory.getInstance().getFacade().deleteReview(deleteReviewRequest)
                .subscribe(new SimpleObserver<APIResponse<Boolean>>() {
                    @Override
                    public void onNext(APIResponse<Boolean> response) {
                        super.onNext(response);
                        // Code 0 with non-null data counts as success, and the Boolean is
                        // forwarded as is, so a false value still arrives at
                        // onDeleteReviewSuccess.
                        if (response.response.code == 0 && response.data != null) {
                            storeReviewView.onDeleteReviewSuccess(response.data, position);
                        } else {
                            storeReviewView.onDeleteReviewError(context.getString(R.string.common_error));
                        }
                    }

                    @Override
                    public void onAPIError(APIException ex) {
                        super.onAPIError(ex);
                        storeReviewView.onDeleteReviewError(context.getString(R.string.common_error));
                    }

                    @Override
                    public void onNetworkFailure() {
                        super.onNetworkFailure();
                        storeReviewView.onDeleteReviewError(context.getString(R.string.network_error));
                    }
                });
    }


}
