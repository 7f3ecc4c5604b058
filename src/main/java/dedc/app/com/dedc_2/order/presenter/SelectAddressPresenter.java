/*
 * Loads the logged-in user's saved addresses and saves a new address through the service
 * controller, reporting each outcome to the attached SelectAddressView. Both calls use the view
 * set by onTakeView, which must come first because every callback reads it. Loading succeeds only
 * when the response and its data are non-null. Saving succeeds only when the response's result
 * code is 0. Network failures and API errors go to onAPIError when loading and to
 * onSaveAddressError when saving.
 */
package dedc.app.com.dedc_2.order.presenter;

import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.controller.ServiceController;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.api.response.LoggedInUserResponse;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.order.view.SelectAddressView;

public class SelectAddressPresenter implements Presenter<SelectAddressView> {

    private SelectAddressView view;

    private final ServiceController mServiceController;

    public SelectAddressPresenter() {
        mServiceController = ApiServiceFactory.getInstance().getFacade();
    }

    @Override
    public void onTakeView(SelectAddressView view) {
        this.view = view;
    }

    @Override
    public void onViewDestroyed() {

    }

    /**
     * The address list is taken from the logged-in user response rather than from a separate list
     * call.
     */
    public void getLoggedInUser(){
        mServiceController.getLoggedInUser().subscribe(new SimpleObserver<LoggedInUserResponse>() {
            @Override
            public void onNext(LoggedInUserResponse response) {
                super.onNext(response);
                if(response!=null&&response.getData()!=null){
                    view.onAddressListSuccess(response.getData().getAddressList());
                }else{
                    view.onAPIError();
                }
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                view.onAPIError();
            }

            @Override
            public void onAPIError(APIException exc) {
                super.onAPIError(exc);
                view.onAPIError();
            }
        });
    }

    /**
     * address is final so the callback can hand the same string back to saveAddressSuccess.
     */
    public void saveAddress(final String address){
        mServiceController.saveAddress(address).subscribe(new SimpleObserver<APIResponse>() {
            @Override
            public void onNext(APIResponse response) {
                super.onNext(response);
                // Any code other than 0 is reported as a save error, even though the server did
                // answer.
                if(response!=null&&response.response.code==0){
                    view.saveAddressSuccess(address);
                }else{
                    view.onSaveAddressError();
                }
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                view.onSaveAddressError();
            }

            @Override
            public void onAPIError(APIException exc) {
                super.onAPIError(exc);
                view.onSaveAddressError();
            }
        });
    }
}
