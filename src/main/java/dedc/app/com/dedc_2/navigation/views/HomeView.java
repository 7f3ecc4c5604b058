/*
 * Callbacks for a home view: nationality loading succeeded or failed with a message, and a cart
 * request succeeded with products grouped under two string keys or failed.
 */
package dedc.app.com.dedc_2.navigation.views;

import dedc.app.com.dedc_2.cart.model.CartProducts;

import java.util.ArrayList;
import java.util.HashMap;

public interface HomeView {


    void onNationalitiesLoaded();

    void onNationalitiesFailed(String message);

    void onCartResponseSuccess(HashMap<String, HashMap<String, ArrayList<CartProducts>>> cartProducts);

    void onCartRequestFails();

}
