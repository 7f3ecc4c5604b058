/*
 * Runs the phone shopping flow under Robolectric against the stub backend Store, whose data
 * supplies every name, price and id asserted here. Each test signs in a fresh user, opens shopping
 * from Home's drawer, and drives taps through the Screens helpers. It then checks the visible
 * fragment, the action bar title, toasts, dialogs and the Basket singleton. toCategories is the
 * shared path through order type, area and branches to the category list. The last test saves a
 * default cart, hands the result back to Home, reopens the cart, shares it and starts a price
 * comparison.
 */
package dedc.app.com.dedc_2.shopping;

import static dedc.app.com.dedc_2.shopping.Screens.areas;
import static dedc.app.com.dedc_2.shopping.Screens.checkBranch;
import static dedc.app.com.dedc_2.shopping.Screens.chooseArea;
import static dedc.app.com.dedc_2.shopping.Screens.dialogTexts;
import static dedc.app.com.dedc_2.shopping.Screens.quantity;
import static dedc.app.com.dedc_2.shopping.Screens.tap;
import static dedc.app.com.dedc_2.shopping.Screens.tapDrawer;
import static dedc.app.com.dedc_2.shopping.Screens.tapInDialog;
import static dedc.app.com.dedc_2.shopping.Screens.tapInRow;
import static dedc.app.com.dedc_2.shopping.Screens.texts;
import static dedc.app.com.dedc_2.shopping.Screens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.complaints.customviews.CustomDialog;
import dedc.app.com.dedc_2.core.utils.DEDUtilty;
import dedc.app.com.dedc_2.navigation.HomeActivity;
import dedc.app.com.dedc_2.order.Orders;
import dedc.app.com.dedc_2.order.compare.branch.OutletCompareActivity;
import dedc.app.com.dedc_2.redesign.basket.BasketFragment;
import dedc.app.com.dedc_2.redesign.shopping.ProductDetailsFragment;
import dedc.app.com.dedc_2.shopping.model.Product;
import dedc.app.com.dedc_2.shopping.views.ProductsFragment;
import dedc.app.com.dedc_2.shopping.views.PromotionsDetailsFragment;
import dedc.app.com.dedc_2.shopping.views.SelectBranchesFragment;
import dedc.app.com.dedc_2.shopping.views.SubCategoriesFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Store;

/**
 * A 360x640dp phone configuration, so the single-pane layouts load. The tablet layouts are covered
 * separately.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShoppingActivityTest {

    /**
     * Set only by openShopping or directly in a test, so every helper that reads it needs one of
     * those first.
     */
    private ShoppingActivity shop;

    private void openShopping() {
        // A nanoTime suffix makes every run register a distinct user in the Store, so saved data
        // of one test cannot match another's.
        Screens.logIn("shopper-" + System.nanoTime());
        shop = (ShoppingActivity) Screens.openFromDrawer("Buy groceries");
    }

    private String title() {
        return shop.getSupportActionBar().getTitle().toString();
    }

    /** Delivery, the Al Karama branches checked, then products. */
    private void toCategories(String... branches) {
        openShopping();
        tap(shop, "Delivery");
        // chooseArea waits for the first listed branch to appear, so branches[0] must be an Al
        // Karama branch.
        chooseArea(shop, "Al Karama", branches[0]);
        for (String branch : branches) {
            checkBranch(shop, branch);
        }
        tap(shop, "Select products");
        // Waits for a top-level category, which shows that the products screen has loaded.
        waitForText(shop, "Food and beverages");
    }

    private RecyclerView list(int id) {
        return shop.findViewById(id);
    }

    @Test
    public void startShoppingAsksDeliveryOrPickUp() {
        openShopping();
        assertEquals("Buy groceries", title());
        assertTrue(texts(shop).containsAll(Arrays.asList("Delivery", "Pick up")));

        tap(shop, "Pick up");

        // The first spinner entry is the "Select area" prompt. Pick-up offers Deira where delivery
        // offers Al Barsha.
        assertEquals(Arrays.asList("Select area", "Al Karama", "Al Qusais", "Deira"), areas(shop));
        assertTrue(shop.getVisibleFragment() instanceof SelectBranchesFragment);
        assertEquals("Select branches", title());
        // Choosing "Pick up" stores the shopping type as the string "pickup" on the basket.
        assertEquals("pickup", Basket.getInstance().getShoppingType());
    }

    @Test
    public void areasAndBranchesOfTheOrderType() {
        openShopping();
        tap(shop, "Delivery");
        assertEquals(Arrays.asList("Select area", "Al Karama", "Al Qusais", "Al Barsha"), areas(shop));
        // With no area chosen, the app refuses to continue and toasts "Select area". With an area
        // but no branch checked, it toasts "Select store".
        tap(shop, "Select products");
        assertEquals("Select area", ShadowToast.getTextOfLatestToast());

        chooseArea(shop, "Al Karama", "Green Basket Al Karama");
        assertTrue(texts(shop).containsAll(Arrays.asList("City Fresh Al Karama", "Kuwait Road, Al Karama")));
        tap(shop, "Select products");
        assertEquals("Select store", ShadowToast.getTextOfLatestToast());

        checkBranch(shop, "City Fresh Al Karama");
        tap(shop, "Select products");

        assertTrue(shop.getVisibleFragment() instanceof ProductsFragment);
        assertEquals(1, Basket.getInstance().getBranchesList().size());
        // Only the checked branch reaches the basket; City Fresh Al Karama has id "201".
        assertEquals("201", Basket.getInstance().getBranchesList().get(0).id);
    }

    @Test
    public void anotherAreaShowsItsBranchesUnchecked() {
        openShopping();
        tap(shop, "Pick up");
        chooseArea(shop, "Al Karama", "Green Basket Al Karama");
        checkBranch(shop, "Green Basket Al Karama");

        // Switching area replaces the branch list. The new area's rows start unchecked even though
        // a branch was checked before.
        chooseArea(shop, "Al Qusais", "Family Hypermarket Al Qusais");

        assertFalse(((CompoundButton) Screens.row(list(R.id.ded_rvBranches), "Family Hypermarket Al Qusais").findViewById(R.id.ded_cb)).isChecked());
    }

    @Test
    public void categoriesAndSubCategories() {
        toCategories("Green Basket Al Karama");
        assertTrue(texts(shop).containsAll(Arrays.asList("Food and beverages", "Household", "Personal care")));
        // "Cleaning" is a subcategory, so it appears only after opening Household. Likewise
        // "Dairy" belongs to another category.
        assertFalse(texts(shop).contains("Cleaning"));

        tap(shop, "Household");

        assertTrue(shop.getVisibleFragment() instanceof SubCategoriesFragment);
        assertEquals("Household", title());
        assertTrue(texts(shop).containsAll(Arrays.asList("Cleaning", "Paper products")));
        assertFalse(texts(shop).contains("Dairy"));
    }

    @Test
    public void productDetailsListTheCategoryAtTheChosenBranchesWithTheirPrices() {
        toCategories("Green Basket Al Karama", "City Fresh Al Karama");
        tap(shop, "Food and beverages");
        tap(shop, "Dairy");
        waitForText(shop, "Full cream milk 1 L");

        assertTrue(shop.getVisibleFragment() instanceof ProductDetailsFragment);
        assertEquals("Dairy", title());
        assertTrue(texts(shop).containsAll(Arrays.asList("Low fat yoghurt 500 g", "Cheddar cheese slices 200 g")));
        assertFalse(texts(shop).contains("Basmati rice 5 kg"));

        RecyclerView products = list(R.id.ded_product_details_expandableListView);
        // Milk is added twice (2); yoghurt is added and removed (0); cheese is removed at 0 and
        // stays at 0 rather than going negative.
        tapInRow(products, "Full cream milk 1 L", R.id.ded_product_item_add_imageButton);
        tapInRow(products, "Full cream milk 1 L", R.id.ded_product_item_add_imageButton);
        tapInRow(products, "Low fat yoghurt 500 g", R.id.ded_product_item_add_imageButton);
        tapInRow(products, "Low fat yoghurt 500 g", R.id.ded_product_item_remove_imageButton);
        tapInRow(products, "Cheddar cheese slices 200 g", R.id.ded_product_item_remove_imageButton);

        assertEquals("2", quantity(products, "Full cream milk 1 L", R.id.ded_product_item_quantity_textView));
        assertEquals("0", quantity(products, "Low fat yoghurt 500 g", R.id.ded_product_item_quantity_textView));
        assertEquals("0", quantity(products, "Cheddar cheese slices 200 g", R.id.ded_product_item_quantity_textView));
        Product milk = Basket.getInstance().getProducts().get(0);
        // Only items with a quantity above zero are in the basket, so milk is the sole entry.
        assertEquals(1, Basket.getInstance().getProducts().size());
        assertEquals(2, milk.getUserQuantity());
        Map<String, Float> prices = new HashMap<>();
        for (Branch branch : milk.getBranches()) {
            prices.put(branch.id, branch.productPrice);
        }
        // The product carries one price per checked branch, keyed by branch id. "201" is City
        // Fresh Al Karama, so "101" is the other checked branch, Green Basket Al Karama.
        assertEquals(Map.of("101", 6.5f, "201", 6.18f), prices);
    }

    @Test
    public void promotionsOpenTheirDetails() {
        openShopping();
        // The promotions list shows on the shopping screen as soon as it opens, before any order
        // type is chosen.
        waitForText(shop, "Breakfast bundle");
        assertTrue(texts(shop).containsAll(Arrays.asList("Two bags of basmati rice", "79.0", "Cleaning pack", "Family dairy pack")));
        assertFalse(texts(shop).contains("Hair care duo"));

        tap(shop, "Cleaning pack");

        assertTrue(shop.getVisibleFragment() instanceof PromotionsDetailsFragment);
        assertTrue(texts(shop).containsAll(Arrays.asList("Family Hypermarket Al Qusais", "18.0", "PRM-0503",
                "Dishwashing liquid and kitchen towels", "Add to basket")));
    }

    @Test
    public void addToBasketKeepsTheBasketToOneBranch() {
        openShopping();
        // Seeds the basket with a branch and a product directly, so adding a promotion from
        // another branch runs into the existing basket.
        Basket.getInstance().addBranch(new Branch("201", "", "City Fresh Al Karama"));
        Basket.getInstance().addProduct(new Gson().fromJson("{\"DedProductId\":\"1051\",\"NameEn\":\"Shampoo 400 ml\"}", Product.class));
        tap(shop, "Cleaning pack");
        tap(shop, "Add to basket");

        // Adding asks first whether to clear the basket, then tells the user to shop from the
        // promotion's branch, and finally asks for the order type.
        assertEquals(shop.getString(R.string.add_basket_warning), dialogTexts().get(0));
        tapInDialog("Clear basket");
        assertEquals(shop.getString(R.string.slect_from_promotion_branch), dialogTexts().get(0));
        tapInDialog("OK");
        tapInDialog("Pick up");
        waitForText(shop, "Compare prices");

        assertTrue(shop.getVisibleFragment() instanceof BasketFragment);
        assertTrue(texts(shop).containsAll(Arrays.asList("Basket", "Cleaning pack", "1")));
        assertFalse(texts(shop).contains("Shampoo 400 ml"));
        // Clearing removed the seeded product. The branch list now holds only branch "301", which
        // came with the promotion.
        assertTrue(Basket.getInstance().getProducts().isEmpty());
        assertEquals("301", Basket.getInstance().getBranchesList().get(0).id);
        assertEquals(1, Basket.getInstance().getBranchesList().size());

        // After the cache is cleared, Compare prices no longer proceeds and shows the
        // please-log-in message in a CustomDialog instead.
        DEDUtilty.clearCache();
        tap(shop, "Compare prices");
        CustomDialog login = (CustomDialog) Host.dialog();
        assertEquals(shop.getString(R.string.ded_error_pleaselogin), login.dialogMsg.getText().toString());
    }

    @Test
    public void basketIsSavedAsTheDefaultCartThenOrderedFromHome() {
        // The user name is kept so their saved cart can be found in the Store at the end.
        String user = "shopper-" + System.nanoTime();
        Screens.logIn(user);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapDrawer(home, "Default cart");
        tap(home, "Create default cart");
        // Home starts the shopping screen for a result. The plain started-activity list records
        // the same intent, and Robolectric does not launch it, so the next line builds the
        // activity from that intent by hand.
        ShadowActivity.IntentForResult create = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(create.intent, shadowOf(home).getNextStartedActivity());
        shop = (ShoppingActivity) Robolectric.buildActivity(ShoppingActivity.class, create.intent).setup().get();
        // In create-cart mode, the screen opens with a "Cart type" dialog before any branch
        // selection.
        assertTrue(Host.waitFor(10000, () -> Host.dialog() != null));
        assertEquals("Cart type", dialogTexts().get(0));

        tapInDialog("Delivery");
        chooseArea(shop, "Al Karama", "Green Basket Al Karama");
        assertEquals("Select branches", title());
        checkBranch(shop, "Green Basket Al Karama");
        checkBranch(shop, "City Fresh Al Karama");
        tap(shop, "Select products");
        tap(shop, "Food and beverages");
        tap(shop, "Beverages");
        waitForText(shop, "Orange juice 1 L");
        RecyclerView products = list(R.id.ded_product_details_expandableListView);
        tapInRow(products, "Orange juice 1 L", R.id.ded_product_item_add_imageButton);
        tapInRow(products, "Orange juice 1 L", R.id.ded_product_item_add_imageButton);
        tapInRow(products, "Mineral water 6 x 1.5 L", R.id.ded_product_item_add_imageButton);
        // The compare bar on the products screen opens the basket, which offers "Save cart" in
        // this mode.
        shop.findViewById(R.id.ded_product_detail_compareLayout).performClick();
        waitForText(shop, "Save cart");
        RecyclerView basket = list(R.id.ded_basket_recyclerView);
        // Juice goes from 2 to 3. Water goes from 1 to 0, which removes its row from the basket.
        tapInRow(basket, "Orange juice 1 L", R.id.ded_basket_item_add_imageButton);
        tapInRow(basket, "Mineral water 6 x 1.5 L", R.id.ded_basket_item_remove_imageButton);
        assertEquals("3", quantity(basket, "Orange juice 1 L", R.id.ded_basket_item_quantity_textView));
        assertFalse(texts(shop).contains("Mineral water 6 x 1.5 L"));

        tap(shop, "Save cart");

        // Saving finishes the screen with RESULT_OK and KEY_NEW_CART set. The saved cart keeps the
        // quantities, both branches and the delivery type.
        assertEquals("Cart saved successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(shop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(shop).getResultCode());
        assertTrue(shadowOf(shop).getResultIntent().getBooleanExtra(HomeActivity.KEY_NEW_CART, false));
        Basket saved = Basket.getDefaultCart();
        assertEquals(3, saved.getProductUserQuantity(saved.getProducts().get(0)));
        assertEquals("Orange juice 1 L", saved.getProducts().get(0).getNameEn());
        assertEquals(2, saved.getBranchesList().size());
        assertEquals(Basket.TYPE_DELIVERY_ID, saved.getShoppingTypeId());
        // Robolectric does not route the result back, so it is handed to Home here. Tapping
        // "Default cart" then opens the saved cart in order mode instead of the create prompt.
        shadowOf(home).receiveResult(create.intent, Activity.RESULT_OK, shadowOf(shop).getResultIntent());

        tapDrawer(home, "Default cart");
        ShoppingActivity cart = (ShoppingActivity) Host.follow(home, 10000);
        assertEquals(ShoppingActivity.TYPE_DEFAULT_CART_ORDER, cart.getIntent().getIntExtra(ShoppingActivity.KEY_DEFAULT_CART_TYPE, -1));
        assertTrue(texts(cart).containsAll(Arrays.asList("Orange juice 1 L", "3", "Compare prices")));

        // Sharing stores the cart in the backend. The link ends with that cart's Id, and its first
        // line is product "1021" (orange juice) with quantity 3.
        shadowOf(cart).clickMenuItem(R.id.ded_menu_cart_share);
        String link = Orders.sharedLink(cart);
        JsonObject shared = userCart(user);
        assertTrue(link, link.endsWith("ID=" + shared.get("Id").getAsString()));
        JsonObject line = shared.getAsJsonArray("CartProducts").get(0).getAsJsonObject();
        assertEquals("1021", line.get("ProductId").getAsString());
        assertEquals(3, line.get("Quantity").getAsInt());
        assertEquals(Basket.TYPE_DELIVERY_ID, shared.get("OrderType").getAsInt());

        tap(cart, "Compare prices");
        // In order mode, Compare prices starts the branch comparison screen.
        assertEquals(OutletCompareActivity.class.getName(), Host.nextStarted(cart).getComponent().getClassName());
    }

    /**
     * Looks up the user's Store id, keeps only carts with that UserId, and asserts there is
     * exactly one, so a second save would fail here.
     */
    private static JsonObject userCart(String user) {
        List<JsonObject> carts = new ArrayList<>();
        String userId = Store.profile(user).get("Id").getAsString();
        for (JsonObject cart : Store.items("carts")) {
            if (userId.equals(cart.get("UserId").getAsString())) {
                carts.add(cart);
            }
        }
        assertEquals(1, carts.size());
        return carts.get(0);
    }
}
