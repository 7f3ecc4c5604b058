/*
 * Loads an outlet's details and sends like or dislike reactions, passing results to whichever view
 * is attached through the Presenter lifecycle methods. Both request methods subscribe to the
 * shared service facade. Success goes to onSuccess or onReviewRating, and both network failures
 * and API errors go to onNetworkFailed. The view is the only shared state: onTakeView sets it,
 * onViewDestroyed clears it, and every callback reads it when its response arrives.
 */
package dedc.app.com.dedc_2.redesign.outlet.presenter;

import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.controller.ServiceController;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.response.OutletReviewResponse;
import dedc.app.com.dedc_2.api.response.StoreDetailResponse;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.redesign.outlet.view.OutletDetailView;

public class OutletDetailPresenter implements Presenter<OutletDetailView> {
    OutletDetailView mOutletDetailView;
    /**
     * Taken once per presenter from the factory's singleton and shared by both requests.
     */
    ServiceController mServiceController = ApiServiceFactory.getInstance().getFacade();

    /**
     * Must run before getStoreDetails or setReviewRating, since their callbacks skip
     * delivery while mOutletDetailView is null.
     */
    @Override
    public void onTakeView(OutletDetailView outletDetailView) {
        mOutletDetailView = outletDetailView;
    }

    /**
     * Clears the view reference so pending responses are not delivered to a destroyed view.
     */
    @Override
    public void onViewDestroyed() {
        mOutletDetailView = null;
    }

    public void getStoreDetails(String storeId) {
        mServiceController.getStoreDetails(storeId).subscribe(new SimpleObserver<StoreDetailResponse>() {
            @Override
            public void onNext(StoreDetailResponse storeDetailResponse) {
                super.onNext(storeDetailResponse);
                // The check runs when the response arrives, not when the request starts. A view
                // attached through onTakeView while the request is in flight therefore still
                // receives the result.
                if (mOutletDetailView != null) mOutletDetailView.onSuccess(storeDetailResponse);
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                if (mOutletDetailView != null) mOutletDetailView.onNetworkFailed();
            }

            @Override
            public void onAPIError(APIException e) {
                super.onAPIError(e);
                // As in the network case, API errors reach the view as onNetworkFailed, so the two
                // failures look the same to it.
                if (mOutletDetailView != null) mOutletDetailView.onNetworkFailed();
            }
        });
    }

    /**
     * isLike is passed unchanged to the service, and the reply is delivered through onReviewRating
     * under the same arrival-time null check.
     */
    public void setReviewRating(String storeId, boolean isLike) {
        mServiceController.setUserCommentsReview(storeId, isLike).subscribe(new SimpleObserver<OutletReviewResponse>() {
            @Override
            public void onNext(OutletReviewResponse reviewResponse) {
                super.onNext(reviewResponse);
                if (mOutletDetailView != null) mOutletDetailView.onReviewRating(reviewResponse);
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                if (mOutletDetailView != null) mOutletDetailView.onNetworkFailed();
            }

            @Override
            public void onAPIError(APIException e) {
                super.onAPIError(e);
                if (mOutletDetailView != null) mOutletDetailView.onNetworkFailed();
            }
        });
    }

}
