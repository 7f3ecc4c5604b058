/*
 * Runs the shopping flows on a landscape tablet configuration, where screens put two fragments
 * side by side. Each test checks which fragment occupies which pane container, alongside the texts
 * and basket state. open starts a screen directly with an optional "orderType" extra, and in reads
 * the fragment held by a given pane. The flows cover promotions beside their details, branches
 * through products to comparison, and all promotions through the basket to adding products.
 */
package dedc.app.com.dedc_2.shopping.tab;

import static dedc.app.com.dedc_2.shopping.Screens.checkBranch;
import static dedc.app.com.dedc_2.shopping.Screens.chooseArea;
import static dedc.app.com.dedc_2.shopping.Screens.quantity;
import static dedc.app.com.dedc_2.shopping.Screens.tap;
import static dedc.app.com.dedc_2.shopping.Screens.tapInDialog;
import static dedc.app.com.dedc_2.shopping.Screens.tapInRow;
import static dedc.app.com.dedc_2.shopping.Screens.texts;
import static dedc.app.com.dedc_2.shopping.Screens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.order.compare.branch.OutletCompareActivity;
import dedc.app.com.dedc_2.redesign.basket.BasketFragment;
import dedc.app.com.dedc_2.redesign.shopping.ProductDetailsFragment;
import dedc.app.com.dedc_2.shopping.Basket;
import dedc.app.com.dedc_2.shopping.Screens;
import dedc.app.com.dedc_2.shopping.ShoppingActivity;
import dedc.app.com.dedc_2.shopping.views.ProductsFragment;
import dedc.app.com.dedc_2.shopping.views.PromotionsDetailsFragment;
import dedc.app.com.dedc_2.shopping.views.PromotionsFragment;
import dedc.app.com.dedc_2.shopping.views.SubCategoriesFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The sw800dp landscape qualifiers select the tablet resources; the first test confirms this
 * through R.bool.isTablet.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land-mdpi")
public class TabletShoppingTest {

    private static Activity open(Class<? extends Activity> screen, String orderType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // The extra is added only when an order type is given; the all-promotions screen is opened
        // without one.
        return Host.start(orderType == null ? intent : intent.putExtra("orderType", orderType));
    }

    private static Fragment in(Activity activity, int pane) {
        // Pane lookups need the support fragment manager, so the activity must be a
        // FragmentActivity.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(pane);
    }

    @Test
    public void shoppingShowsPromotionDetailsBesideThePromotions() {
        Screens.logIn("tablet-" + System.nanoTime());
        ShoppingActivity shop = (ShoppingActivity) Screens.openFromDrawer("Buy groceries");
        assertTrue(shop.getResources().getBoolean(R.bool.isTablet));
        tap(shop, "Cleaning pack");
        // Waits for both panes: the promotion code comes from the details pane and "Hair care duo"
        // from the list beside it.
        waitForText(shop, "PRM-0503");
        waitForText(shop, "Hair care duo");

        assertTrue(in(shop, R.id.content_frame) instanceof PromotionsFragment);
        assertTrue(in(shop, R.id.ded_content_layout) instanceof PromotionsDetailsFragment);
        assertTrue(texts(shop).containsAll(Arrays.asList("Hair care duo", "Family Hypermarket Al Qusais")));

        tap(shop, "Add to basket");
        tapInDialog("Pick up");
        waitForText(shop, "Compare prices");

        assertTrue(in(shop, R.id.content_frame) instanceof BasketFragment);
        // Once the basket takes the main pane, the details pane is hidden rather than left showing
        // the promotion.
        assertEquals(View.GONE, shop.findViewById(R.id.ded_content_layout).getVisibility());
        assertEquals("1", quantity(shop.findViewById(R.id.ded_basket_recyclerView), "Cleaning pack", R.id.ded_basket_item_quantity_textView));
        assertEquals("pickup", Basket.getInstance().getShoppingType());
    }

    @Test
    public void startShoppingGoesFromBranchesToProductsBesideTheCategories() {
        // The order type comes in as an extra, so the branch screen opens without asking for it.
        Activity start = open(StartShoppingTabletActivity.class, "delivery");
        chooseArea(start, "Al Barsha", "Green Basket Al Barsha");
        checkBranch(start, "Green Basket Al Barsha");
        tap(start, "Select products");
        // Selecting products starts a separate activity that receives the checked branch's id;
        // "102" is Green Basket Al Barsha.
        Activity select = Host.follow(start, 10000);
        assertTrue(select instanceof SelectProductsActivity);
        assertEquals("102", select.getIntent().getStringExtra("branch_id"));

        tap(select, "Personal care");
        tap(select, "Hair care");
        waitForText(select, "Shampoo 400 ml");
        assertTrue(in(select, R.id.content_frame) instanceof ProductsFragment);
        // The subcategory's products fill the details pane while the category list stays in the
        // main pane, so top-level categories remain visible.
        assertTrue(in(select, R.id.content_frame_details) instanceof ProductDetailsFragment);
        assertTrue(texts(select).containsAll(Arrays.asList("Food and beverages", "Household")));

        tapInRow(select.findViewById(R.id.ded_product_details_expandableListView), "Shampoo 400 ml", R.id.ded_product_item_add_imageButton);
        select.findViewById(R.id.ded_product_detail_compareLayout).performClick();
        waitForText(select, "Compare prices");
        // The basket opens in its own pane on the same activity instead of replacing the products.
        assertTrue(in(select, R.id.content_basket) instanceof BasketFragment);
        assertEquals("1", quantity(select.findViewById(R.id.ded_basket_recyclerView), "Shampoo 400 ml", R.id.ded_basket_item_quantity_textView));

        tap(select, "Compare prices");
        assertEquals(OutletCompareActivity.class.getName(), Host.nextStarted(select).getComponent().getClassName());
    }

    @Test
    public void allPromotionsShowTheChosenDetailsAndAddToTheBasket() {
        // No orderType extra is passed; the branch comes from the chosen promotion.
        Activity promotions = open(ViewAllPromotionsActivity.class, null);
        waitForText(promotions, "PRM-0501");
        assertTrue(texts(promotions).containsAll(Arrays.asList("Hair care duo", "Water and juice")));

        tap(promotions, "Two bags of basmati rice");
        waitForText(promotions, "PRM-0502");
        assertTrue(in(promotions, R.id.content_frame_details) instanceof PromotionsDetailsFragment);
        tap(promotions, "Add to basket");
        waitForText(promotions, "Compare prices");

        assertTrue(in(promotions, R.id.content_basket) instanceof BasketFragment);
        assertEquals("1", quantity(promotions.findViewById(R.id.ded_basket_recyclerView), "Two bags of basmati rice", R.id.ded_basket_item_quantity_textView));
        // Adding the promotion set the basket's branch to "201", and that id is later passed on to
        // the products screen.
        assertEquals("201", Basket.getInstance().getBranchesList().get(0).id);

        tap(promotions, "Add products");
        // "Add products" reaches SelectProductsActivity through one intermediate screen, so two
        // starts are followed.
        Activity products = Host.follow(Host.follow(promotions, 10000), 10000);
        assertTrue(products instanceof SelectProductsActivity);
        assertEquals("201", products.getIntent().getStringExtra("branch_id"));
    }
}
