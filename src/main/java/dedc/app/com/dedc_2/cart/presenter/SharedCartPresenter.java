/*
 * Fetches a cart by id through the API facade and reports to SharedCartView. Success needs both a
 * server code of 0 and a non-null data object. Anything else, as well as each API error or network
 * failure, goes to onGetCartFailure with a localized message from the Context.
 */
package dedc.app.com.dedc_2.cart.presenter;

import android.content.Context;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.api.response.GetCartByIdResponse;
import dedc.app.com.dedc_2.cart.view.SharedCartView;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;

public class SharedCartPresenter {

    private SharedCartView sharedCartView;

    private Context context;

    public SharedCartPresenter(Context context, SharedCartView sharedCartView) {
        this.sharedCartView = sharedCartView;
        this.context = context;
    }

    public void getCartById(String id) {
        ApiServiceFactory.getInstance().getFacade().getCartById(id).subscribe(new SimpleObserver<APIResponse<GetCartByIdResponse>>() {
            @Override
            public void onNext(APIResponse<GetCartByIdResponse> response) {
                super.onNext(response);
                // Both checks must pass. For example, code 0 with null data, or data with code 5,
                // is treated as a failure with the common error text.
                if (response.response.code == 0 && response.data != null) {
                    sharedCartView.onGetCartSuccess(response.data);
                } else {
                    sharedCartView.onGetCartFailure(context.getString(R.string.common_error));
                }
            }

            @Override
            public void onAPIError(APIException e) {
                super.onAPIError(e);
                sharedCartView.onGetCartFailure(context.getString(R.string.common_error));
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                // Only network failures use the network_error string; the other failure paths use
                // common_error.
                sharedCartView.onGetCartFailure(context.getString(R.string.network_error));
            }
        });
    }
}
