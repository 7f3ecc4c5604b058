/*
 * Drives the default cart from start to end: a logged-in user's pickup basket with one branch and
 * two products is saved as the default cart, opened from the home drawer, shared twice, opened
 * again from the first shared link, and at last removed. Basket.getInstance is the state the steps
 * share, and clearing it after the save leaves only the saved copy holding the two products.
 * Host.follow turns each activity that the home screen starts into a running one.
 */
package dedc.app.com.dedc_2.cart;

import static dedc.app.com.dedc_2.order.Orders.WAIT;
import static dedc.app.com.dedc_2.shopping.Screens.dialogTexts;
import static dedc.app.com.dedc_2.shopping.Screens.tapDrawer;
import static dedc.app.com.dedc_2.shopping.Screens.tapInDialog;
import static dedc.app.com.dedc_2.shopping.Screens.texts;
import static dedc.app.com.dedc_2.shopping.Screens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.Gson;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.navigation.HomeActivity;
import dedc.app.com.dedc_2.order.Orders;
import dedc.app.com.dedc_2.shopping.Basket;
import dedc.app.com.dedc_2.shopping.Screens;
import dedc.app.com.dedc_2.shopping.ShoppingActivity;
import dedc.app.com.dedc_2.shopping.model.Product;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CartTest {

    /**
     * Builds the product through Gson from JSON, so Id and DedProductId both get the id, and its
     * one branch, 201 at 6.18, is the branch that the basket gets below; the name is pasted in as
     * it is, so it must hold no quote or backslash.
     */
    private static Product product(String id, String name) {
        return new Gson().fromJson("{\"Id\":\"" + id + "\",\"DedProductId\":\"" + id + "\",\"NameEn\":\"" + name
                + "\",\"Branches\":[{\"Id\":\"201\",\"ProductPrice\":6.18}]}", Product.class);
    }

    @Test
    public void defaultCartFromHomeIsSharedOpenedFromItsLinkAndRemoved() {
        // The nanoTime suffix gives each run a user name of its own.
        Screens.logIn("cart-" + System.nanoTime());
        Basket basket = Basket.getInstance();
        basket.setShoppingType(Basket.TYPE_PICKUP);
        basket.addBranch(new Branch("201", "", "City Fresh Al Karama"));
        basket.addProduct(product("1001", "Full cream milk 1 L"));
        basket.addProduct(product("1021", "Orange juice 1 L"));
        Basket.saveDefaultCart(basket);
        basket.clearBasket();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapDrawer(home, "Default cart");
        ShoppingActivity cart = (ShoppingActivity) Host.follow(home, WAIT);
        // Share is tapped twice and a link is read each time, so a second share in a row must also
        // give a link; only the first link is opened.
        shadowOf(cart).clickMenuItem(R.id.ded_menu_cart_share);
        String link = Orders.sharedLink(cart);
        shadowOf(cart).clickMenuItem(R.id.ded_menu_cart_share);
        Orders.sharedLink(cart);

        // The link is opened from outside the cart screen and must lead to SharedCartActivity; the
        // test waits for the second product before it checks the title and the first one.
        Activity shared = Orders.open(link);
        assertTrue(shared instanceof SharedCartActivity);
        waitForText(shared, "Orange juice 1 L");
        assertTrue(texts(shared).containsAll(Arrays.asList("Cart details", "Full cream milk 1 L")));

        // The home screen built above is still used to reach the cart again, as the shared cart
        // screen started apart from it.
        tapDrawer(home, "Default cart");
        cart = (ShoppingActivity) Host.follow(home, WAIT);
        shadowOf(cart).clickMenuItem(R.id.ded_menu_edit_cart);
        assertEquals(Arrays.asList("Edit cart", "Recreate cart", "Remove cart"), dialogTexts());
        // The menu's Remove cart asks first, and its question is the dialog's first text; the
        // confirming button has the same label, so the second tap confirms.
        tapInDialog("Remove cart");
        assertEquals("Clear your default cart?", dialogTexts().get(0));
        tapInDialog("Remove cart");
        assertEquals("Cart removed successfully", ShadowToast.getTextOfLatestToast());
        // After the removal no default cart is kept, and the drawer entry leads to creating one
        // instead.
        assertNull(Basket.getDefaultCart());
        tapDrawer(home, "Default cart");
        waitForText(home, "Create default cart");
    }
}
