/*
 * Asks the service controller for product availability and relays the outcome to the attached
 * CheckAvailabilityView. A non-null response goes to onAvailabilityStatusReceived with the branch
 * and the request's total amount. A null response, a network failure or an API error each end in
 * view.onAPIError. onTakeView must run before getProductAvailability because every callback reads
 * the view field.
 */
package dedc.app.com.dedc_2.order.presenter;

import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.controller.ServiceController;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.request.ProductAvailabilityRequest;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.api.response.CheckAvailabilityResponse;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.order.view.CheckAvailabilityView;

public class CheckAvailabilityPresenter implements Presenter<CheckAvailabilityView> {

    /**
     * Set by onTakeView; onViewDestroyed leaves it unchanged.
     */
    private CheckAvailabilityView view;

    private final ServiceController mServiceController;

    public CheckAvailabilityPresenter() {
        mServiceController = ApiServiceFactory.getInstance().getFacade();
    }

    @Override
    public void onTakeView(CheckAvailabilityView view) {
        this.view = view;
    }

    @Override
    public void onViewDestroyed() {

    }

    /**
     * Only the request goes to the service; selectedBranch is passed back to the view alongside
     * the result.
     */
    public void getProductAvailability(ProductAvailabilityRequest mAvailabilityRequest, Branch selectedBranch){
        mServiceController.getProductAvailability(mAvailabilityRequest).subscribe(new SimpleObserver<CheckAvailabilityResponse>() {
            @Override
            public void onNext(CheckAvailabilityResponse response) {
                // The base observer's handling runs before the view is told about the response.
                super.onNext(response);
                if(response!=null){
                    view.onAvailabilityStatusReceived(response, selectedBranch, mAvailabilityRequest.getTotalAmount());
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

}
