/*
 * Receives the saved cart's id, or a failure message, after a cart save.
 */
package dedc.app.com.dedc_2.cart.view;

public interface DefaultCartView {

    void onSaveCartSuccess(String cartId);

    void onSaveCartFailed(String message);

}
