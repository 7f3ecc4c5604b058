/*
 * Receives a fetched cart, or a failure message, after a lookup by id.
 */
package dedc.app.com.dedc_2.cart.view;

import dedc.app.com.dedc_2.api.response.GetCartByIdResponse;

public interface SharedCartView {

    void onGetCartSuccess(GetCartByIdResponse cartResponse);

    void onGetCartFailure(String message);
    
}
