/*
 * Loads a store's page details and submits store claims through the shared API facade, reporting
 * each outcome to the StorePageView given at construction. Both methods subscribe a SimpleObserver
 * that maps three outcomes onto view callbacks. A usable payload goes to the success callback. An
 * unusable payload or an API error gives the common error string, and a network failure gives the
 * network error string. The Context is read again inside every callback to resolve those strings.
 */
package dedc.app.com.dedc_2.storeRating.storePage.presenter;

import android.content.Context;
import android.text.TextUtils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.request.ClaimStoreRequest;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.storeRating.models.Store;
import dedc.app.com.dedc_2.storeRating.storePage.view.StorePageView;

public class StorePagePresenter {

    private Context context;
    private StorePageView storePageView;

    public StorePagePresenter(Context context, StorePageView storePageView) {
        this.context = context;
        this.storePageView = storePageView;
    }

    /**
     * The request is keyed by the store's place id; when that id is null nothing is sent and the
     * view gets no callback at all, neither a success nor an error.
     */
    public void getStoreDetails(Store store) {
        String placeId = store.getPlaceId();
        if (placeId != null) {
            ApiServiceFactory.getInstance().getFacade().getStorePageDetails(placeId)
                    .subscribe(new SimpleObserver<APIResponse<Store>>() {
                        @Override
                        public void onNext(APIResponse<Store> response) {
                            super.onNext(response);
                            // Success needs both response code 0 and non-null data. A code of 0
                            // with null data, or any other code, is shown as the common error.
                            if (response.response.code == 0 && response.data != null) {
                                storePageView.onStoreLoaded(response.data);
                            } else {
                                storePageView.onError(context.getString(R.string.common_error));
                            }
                        }

                        @Override
                        public void onAPIError(APIException ex) {
                            super.onAPIError(ex);
                            storePageView.onError(context.getString(R.string.common_error));
                        }

                        @Override
                        public void onNetworkFailure() {
                            super.onNetworkFailure();
                            storePageView.onError(context.getString(R.string.network_error));
                        }
                    });
        }
    }

    /**
     * The request object is passed to the facade unchanged, and the outcome is reported through
     * the claim-specific callbacks rather than the page-loading ones.
     */
    public void claimStore(ClaimStoreRequest claimStoreRequest) {
        ApiServiceFactory.getInstance().getFacade().claimStore(claimStoreRequest)
                .subscribe(new SimpleObserver<APIResponse<String>>() {
                    @Override
                    public void onNext(APIResponse<String> response) {
                        super.onNext(response);
                        // Unlike getStoreDetails, the response code is not checked here. Any
                        // non-null response whose data string is neither null nor zero-length
                        // counts as success; anything else goes to onClaimStoreError with the
                        // common error.
                        if (response != null && !TextUtils.isEmpty(response.data)) {
                            storePageView.onClaimStoreSuccess();
                        } else {
                            storePageView.onClaimStoreError(context.getString(R.string.common_error));
                        }
                    }

                    @Override
                    public void onAPIError(APIException ex) {
                        super.onAPIError(ex);
                        storePageView.onClaimStoreError(context.getString(R.string.common_error));
                    }

                    @Override
                    public void onNetworkFailure() {
                        super.onNetworkFailure();
                        storePageView.onClaimStoreError(context.getString(R.string.network_error));
                    }
                });
    }


}
