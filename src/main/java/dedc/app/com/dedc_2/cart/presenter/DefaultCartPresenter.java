/*
 * Saves a cart through the API facade and turns the outcome into one of two DefaultCartView
 * callbacks. The response's data string is taken as the cart id. An empty result, an API error and
 * a network failure all end in onSaveCartFailed, with a localized message read from the Context.
 */
package dedc.app.com.dedc_2.cart.presenter;

import android.content.Context;
import android.text.TextUtils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.request.SaveDefaultCartRequest;
import dedc.app.com.dedc_2.api.response.SaveDefaultCartResponse;
import dedc.app.com.dedc_2.cart.view.DefaultCartView;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;

public class DefaultCartPresenter {

    private DefaultCartView defaultCartView;

    private Context context;

    public DefaultCartPresenter(Context context, DefaultCartView defaultCartView) {
        this.defaultCartView = defaultCartView;
        this.context = context;
    }

    /**
     * Returns at once, and the view is called later from the observer. Each call subscribes a
     * fresh observer, so overlapping saves each report separately.
     */
    public void saveCart(SaveDefaultCartRequest request) {
        ApiServiceFactory.getInstance().getFacade().saveCart(request).subscribe(new SimpleObserver<SaveDefaultCartResponse>() {
            @Override
            public void onNext(SaveDefaultCartResponse response) {
                super.onNext(response);
                // TextUtils.isEmpty is true for null as well as for an empty string, so a missing
                // id counts as failure and never reaches the success callback.
                if (TextUtils.isEmpty(response.data)) {
                    defaultCartView.onSaveCartFailed(context.getString(R.string.common_error));
                } else {
                    defaultCartView.onSaveCartSuccess(response.data);
                }
            }

            @Override
            public void onAPIError(APIException e) {
                super.onAPIError(e);
                defaultCartView.onSaveCartFailed(context.getString(R.string.common_error));
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                defaultCartView.onSaveCartFailed(context.getString(R.string.network_error));
            }
        });
    }

}
