/*
 * Loads an outlet's details and sends like or dislike reactions for the detail screen, passing
 * each result to the view given at construction. Each method subscribes to a request from the
 * shared service facade and maps its three outcomes onto the view. Data goes to onSuccess or
 * onReviewRating, while both network failures and API errors go to onNetworkFailed. The view
 * reference stays fixed for the presenter's lifetime.
 */
package dedc.app.com.dedc_2.redesign.outlet.presenter;

import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.controller.ServiceController;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.response.OutletReviewResponse;
import dedc.app.com.dedc_2.api.response.StoreDetailResponse;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.redesign.outlet.view.OutletDetailView;

public class OutletDetailActivityPresenter {
    private OutletDetailView mOutletDetailView;
    /**
     * Taken once per presenter from the factory's singleton and shared by both requests.
     */
    private ServiceController mServiceController = ApiServiceFactory.getInstance().getFacade();

    public OutletDetailActivityPresenter(OutletDetailView view) {
        mOutletDetailView = view;
    }

    public void getStoreDetails(String storeId) {
        mServiceController.getStoreDetails(storeId).subscribe(new SimpleObserver<StoreDetailResponse>() {
            @Override
            public void onNext(StoreDetailResponse storeDetailResponse) {
                super.onNext(storeDetailResponse);
                mOutletDetailView.onSuccess(storeDetailResponse);
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                mOutletDetailView.onNetworkFailed();
            }

            @Override
            public void onAPIError(APIException e) {
                super.onAPIError(e);
                // API errors reuse the network-failure callback, so the view cannot tell the two
                // apart.
                mOutletDetailView.onNetworkFailed();
            }
        });
    }

    /**
     * isLike is passed unchanged to the service, and the reply reaches the view through
     * onReviewRating.
     */
    public void setReviewRating(String storeId, boolean isLike) {
        mServiceController.setUserCommentsReview(storeId, isLike).subscribe(new SimpleObserver<OutletReviewResponse>() {
            @Override
            public void onNext(OutletReviewResponse reviewResponse) {
                super.onNext(reviewResponse);
                mOutletDetailView.onReviewRating(reviewResponse);
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                mOutletDetailView.onNetworkFailed();
            }

            @Override
            public void onAPIError(APIException e) {
                super.onAPIError(e);
                mOutletDetailView.onNetworkFailed();
            }
        });
    }

}
