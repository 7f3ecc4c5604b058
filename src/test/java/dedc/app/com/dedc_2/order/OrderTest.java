/*
 * Follows a grocery order from price comparison through availability and slot choice to placement,
 * then checks what the backend stub stored and what My orders shows. The helpers chain screens:
 * comparePrices from Orders fills the basket and opens the compare screen, check picks a branch
 * and follows the next activity, and pickUpAtASlot goes on to the order screen and picks tomorrow
 * at 09:00. Tests after the rules divider build Branch and Product objects from JSON and put them
 * straight into the Basket singleton, so prices, stock and minimums are set by the test. Each test
 * begins signed in as a new user.
 */
package dedc.app.com.dedc_2.order;

import static dedc.app.com.dedc_2.order.Orders.WAIT;
import static dedc.app.com.dedc_2.order.Orders.comparePrices;
import static dedc.app.com.dedc_2.shopping.Screens.dialogText;
import static dedc.app.com.dedc_2.shopping.Screens.dialogTexts;
import static dedc.app.com.dedc_2.shopping.Screens.find;
import static dedc.app.com.dedc_2.shopping.Screens.root;
import static dedc.app.com.dedc_2.shopping.Screens.tap;
import static dedc.app.com.dedc_2.shopping.Screens.tapInDialog;
import static dedc.app.com.dedc_2.shopping.Screens.texts;
import static dedc.app.com.dedc_2.shopping.Screens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.DEDNetworkService;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.core.manager.TokenManager;
import dedc.app.com.dedc_2.core.view.WebViewActivity;
import dedc.app.com.dedc_2.order.compare.branch.OutletCompareActivity;
import dedc.app.com.dedc_2.order.details.OrderActivity;
import dedc.app.com.dedc_2.order.view.CheckAvailabilityActivity;
import dedc.app.com.dedc_2.order.view.SelectAddressActivity;
import dedc.app.com.dedc_2.shopping.Basket;
import dedc.app.com.dedc_2.shopping.Screens;
import dedc.app.com.dedc_2.shopping.model.Product;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.OrderRoutes;
import stubs.backend.Store;

/**
 * The qualifiers pin the screen to 360 by 640 dp at xhdpi, so the layouts searched by text for
 * tapping are the same on every run.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrderTest {

    private static final String KARAMA = "Al Karama";
    private static final String GREEN_BASKET = "Green Basket Al Karama";
    private static final String CITY_FRESH = "City Fresh Al Karama";
    private static final String MILK = "Full cream milk 1 L";
    private static final String CHEESE = "Cheddar cheese slices 200 g";

    private String user;

    @Before
    public void signIn() {
        Orders.lookupsLoaded();
        // A nanoTime suffix gives each test its own user, so addresses and orders saved by other
        // tests do not show up.
        user = "orders-" + System.nanoTime();
        Screens.logIn(user);
    }

    /**
     * Tomorrow rather than today keeps the chosen day in the future at any hour; the pattern is
     * the English weekday name then dd-MM-yyyy, as the day dialog's entries are matched by text.
     */
    private static String tomorrow() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        return new SimpleDateFormat("EEEE dd-MM-yyyy", Locale.ENGLISH).format(day.getTime());
    }

    /**
     * The last stored order is the one just placed; an empty list throws
     * IndexOutOfBoundsException.
     */
    private static JsonObject lastOrder() {
        List<JsonObject> orders = Store.items(OrderRoutes.ORDERS);
        return orders.get(orders.size() - 1);
    }

    private static OutletCompareActivity waterAtGreenBasket() {
        String water = "Mineral water 6 x 1.5 L";
        // Each product name stands for one unit, so the water is ordered six times, as milk, named
        // twice, later shows quantity 2.
        return comparePrices("Delivery", KARAMA, new String[]{GREEN_BASKET}, "Food and beverages", "Beverages", water, water, water, water, water, water);
    }

    private static OutletCompareActivity milkAndCheeseAtKarama() {
        return comparePrices("Pick up", KARAMA, new String[]{GREEN_BASKET, CITY_FRESH}, "Food and beverages", "Dairy", MILK, MILK, CHEESE);
    }

    /** The branch chosen on the compare screen, checked for availability. */
    private static Activity check(Activity compare, String branch, String next) {
        tap(compare, branch);
        tap(compare, next);
        return Host.follow(compare, WAIT);
    }

    private static void chooseSlot(Activity order) {
        tap(order, "Select day");
        tapInDialog(tomorrow());
        tap(order, "Select time");
        tapInDialog("09:00");
    }

    /** The pick-up order screen for the milk and cheese at {@code branch}, a day and time chosen. */
    private static Activity pickUpAtASlot(String branch) {
        Activity check = check(milkAndCheeseAtKarama(), branch, "Check availability");
        tap(check, "Place order");
        Activity order = Host.follow(check, WAIT);
        chooseSlot(order);
        return order;
    }

    private static Activity myOrders() {
        Activity orders = Screens.openFromDrawer("Smart consumer");
        // My orders loads asynchronously; waiting for the newest order's code keeps the texts read
        // afterwards from missing it.
        waitForText(orders, lastOrder().get("OrderCode").getAsString());
        return orders;
    }

    @Test
    public void comparePricesTotalsTheBasketAtEachBranch() {
        OutletCompareActivity compare = milkAndCheeseAtKarama();
        // Totals are shown with one decimal: City Fresh's 21.62 reads 21.6 and Green Basket's
        // 22.75 reads 22.8; waiting for one means the totals are ready.
        waitForText(compare, "21.6 AED");

        assertEquals("Select store", compare.getSupportActionBar().getTitle().toString());
        assertTrue(texts(compare).containsAll(Arrays.asList(GREEN_BASKET, "22.8 AED", CITY_FRESH, "Check availability")));
        tap(compare, "Check availability");
        // With no branch chosen, Check availability only toasts and starts nothing.
        assertEquals("Please select a branch", ShadowToast.getTextOfLatestToast());

        Activity check = check(compare, CITY_FRESH, "Check availability");
        assertTrue(check instanceof CheckAvailabilityActivity);
        // The chosen City Fresh branch is kept in the Basket as id 201.
        assertEquals("201", Basket.getInstance().getSelectedBranch().id);
    }

    @Test
    public void aBranchTappedBeforeTheListRedrawsIsIgnored() {
        OutletCompareActivity compare = milkAndCheeseAtKarama();
        waitForText(compare, "21.6 AED");
        View green = find(root(compare), GREEN_BASKET);
        View city = find(root(compare), CITY_FRESH);
        // The label's own view is not clickable, so the loops climb to the first clickable
        // ancestor, the row.
        while (!green.isClickable()) {
            green = (View) green.getParent();
        }
        while (!city.isClickable()) {
            city = (View) city.getParent();
        }

        // Both clicks land without running the looper in between, before the list redraws; only
        // the first, Green Basket with id 101, is kept.
        green.performClick();
        city.performClick();

        tap(compare, "Check availability");
        assertTrue(Host.follow(compare, WAIT) instanceof CheckAvailabilityActivity);
        assertEquals("101", Basket.getInstance().getSelectedBranch().id);
    }

    @Test
    public void checkAvailabilityListsEachItemAtTheBranch() {
        Activity check = check(milkAndCheeseAtKarama(), GREEN_BASKET, "Check availability");
        waitForText(check, "Available");

        assertEquals("Products availability", ((CheckAvailabilityActivity) check).getSupportActionBar().getTitle().toString());
        // The first text on screen is skipped; the rest are the header, then item, quantity and
        // status for each row.
        assertEquals(Arrays.asList("Item", "Quantity", "Status", MILK, "2", "Available", CHEESE, "1", "Available", "Place order"),
                texts(check).subList(1, texts(check).size()));
        tap(check, "Place order");
        Activity order = Host.follow(check, WAIT);
        // The order screen shows Green Basket's total with two decimals, 22.75.
        assertTrue(texts(order).containsAll(Arrays.asList(GREEN_BASKET, "22.75", "Pick-up day")));
    }

    @Test
    public void pickUpOrderAtASlotAppearsUnderMyOrders() {
        Activity order = pickUpAtASlot(CITY_FRESH);
        tap(order, "Place order");

        JsonObject placed = lastOrder();
        String code = placed.get("OrderCode").getAsString();
        assertTrue(Host.waitFor(WAIT, () -> dialogText("OK")));
        assertEquals("Your order " + code + " Submitted successfully.", dialogTexts().get(0));
        // Status 2 and the unrounded total 21.62 are what the store recorded for the pick-up
        // order.
        assertEquals(2, placed.get("Status").getAsInt());
        assertEquals(21.62, placed.get("TotalAmount").getAsDouble(), 0.001);
        assertTrue(placed.get("TimeSlot").getAsString().endsWith("T09:00:00"));
        List<String> shown = texts(myOrders());
        // Passing the texts as the message prints everything on screen if the check fails.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(CITY_FRESH, "City Fresh Market", code, "21.62", "Pick up", "New")));
    }

    @Test
    public void deliveryOrderToAnAddedAddressAppearsUnderMyOrders() {
        Activity addresses = check(waterAtGreenBasket(), GREEN_BASKET, "Select address");
        assertTrue(addresses instanceof SelectAddressActivity);
        // The image view opens the add-address dialog, whose text field and button are read from
        // Host.dialog.
        addresses.findViewById(R.id.imageView).performClick();
        ((EditText) Host.dialog().findViewById(R.id.addAddresstET)).setText("Villa 12, Street 5, Al Karama");
        Host.dialog().findViewById(R.id.addAdressBtn).performClick();
        tap(addresses, "Check availability");
        Activity check = Host.follow(addresses, WAIT);
        tap(check, "Place order");
        Activity order = Host.follow(check, WAIT);
        // The goods come to 54.0 here; with AdditionalFees of 10 recorded, My orders shows 54 + 10
        // = 64.0.
        assertTrue(texts(order).containsAll(Arrays.asList("Delivery day", "Delivery time", "54.0")));
        chooseSlot(order);
        tap(order, "Place order");

        assertTrue(Host.waitFor(WAIT, () -> dialogText("OK")));
        JsonObject placed = lastOrder();
        assertEquals("Villa 12, Street 5, Al Karama", placed.get("DeliveryAddress").getAsString());
        assertEquals(10, placed.get("AdditionalFees").getAsInt());
        assertTrue(texts(myOrders()).containsAll(Arrays.asList(GREEN_BASKET, placed.get("OrderCode").getAsString(), "64.0", "Delivery")));
    }

    @Test
    public void termsLinkShowsTheTermsAndPayOnlineOpensThePaymentPageThatItsReceiptEnds() {
        Activity order = pickUpAtASlot(GREEN_BASKET);
        // The first ClickableSpan in the link text is invoked directly with the view, not through
        // a touch.
        TextView link = order.findViewById(R.id.txtTermsAndConditions);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        Activity terms = Host.follow(order, WAIT);
        assertEquals(order.getString(R.string.termsAndCondition), ((TextView) terms.findViewById(R.id.termsConditionTV)).getText().toString());
        tap(order, "Pay online");
        // Pay online needs the terms box checked before the order goes through.
        order.findViewById(R.id.chkTermsAndConditions).performClick();
        tap(order, "Place order");

        Activity page = Host.follow(order, WAIT);
        assertTrue(page instanceof WebViewActivity);
        WebView web = page.findViewById(R.id.registration_webView);
        // The amount is the 22.75 total without its decimal point, 2275, and the order id is the
        // one just stored.
        assertEquals(DEDNetworkService.host + "en/Handler/Pay?OrderID=" + lastOrder().get("Id").getAsString() + "&Amount=2275",
                shadowOf(web).getLastLoadedUrl());
        assertEquals(TokenManager.getInstance().getToken(), shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization"));
        // True means the page's client took over the receipt URL; for PaymentRepsonse=1 it toasts
        // code_declined and finishes the page.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, DEDNetworkService.host + "en/paymentreceipt?PaymentRepsonse=1"));
        assertEquals(page.getString(R.string.code_declined), ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    // ---- the rules ---------------------------------------------------------------------------

    private static Branch branch(String id, String outlet, String area, String name) {
        // Built by string joining, so no argument may contain a quote; MinimumDeliveryCharge 50 is
        // the minimum checked with the rice order.
        return new Gson().fromJson("{\"Id\":\"" + id + "\",\"OutletId\":\"" + outlet + "\",\"AreaCode\":\"" + area + "\",\"NameEn\":\""
                + name + "\",\"MinimumDeliveryCharge\":50}", Branch.class);
    }

    /** A catalogue product as the product search gives it, with its prices at the branches that sell it. */
    private static Product product(String id, String name, int stock, String... branchPrices) {
        // branchPrices alternates branch id and price, so an odd count throws
        // ArrayIndexOutOfBoundsException; the first pair also gives UnitPrice and the
        // BranchProductId prefix, e.g. ("101", "6.5") for id "1001" gives "1011001" and UnitPrice
        // 6.5.
        StringBuilder branches = new StringBuilder();
        for (int i = 0; i < branchPrices.length; i += 2) {
            branches.append(i > 0 ? "," : "").append("{\"Id\":\"").append(branchPrices[i]).append("\",\"ProductPrice\":").append(branchPrices[i + 1]).append("}");
        }
        return new Gson().fromJson("{\"Id\":\"" + id + "\",\"DedProductId\":\"" + id + "\",\"BranchProductId\":\"" + branchPrices[0] + id
                + "\",\"NameEn\":\"" + name + "\",\"UnitPrice\":" + branchPrices[1] + ",\"IsAvilableInStock\":1,\"AvailableQuantity\":" + stock
                + ",\"Branches\":[" + branches + "]}", Product.class);
    }

    /**
     * Branches 101 and 301 are added for every compare; each product argument is added once, so
     * repeating one raises its quantity.
     */
    private static OutletCompareActivity compare(String type, Product... products) {
        Basket basket = Basket.getInstance();
        basket.setShoppingType(type);
        basket.addBranch(branch("101", "1", "318", GREEN_BASKET));
        basket.addBranch(branch("301", "3", "232", "Family Hypermarket Al Qusais"));
        for (Product product : products) {
            basket.addProduct(product);
        }
        return (OutletCompareActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(), OutletCompareActivity.class));
    }

    @Test
    public void aBranchIsCheaperOnlyForWhatItSellsAndTheMinimumHolds() {
        Product toothpaste = product("1061", "Toothpaste 100 ml", 50, "101", "6.0");
        // Green Basket sells all three, 6.0 + 6.0 + 6.5 = 18.5; Family Hypermarket sells only the
        // milk at 7.02, shown as 7.0 with one item not available.
        OutletCompareActivity compare = compare("pickup", toothpaste, toothpaste, product("1001", MILK, 40, "101", "6.5", "301", "7.02"));

        assertTrue(texts(compare).containsAll(Arrays.asList(GREEN_BASKET, "18.5 AED", "Family Hypermarket Al Qusais", "7.0 AED", "1 items not available")));
        Activity check = check(compare, "Family Hypermarket Al Qusais", "Check availability");
        waitForText(check, "Out of stock");
        tap(check, "Place order");
        // The warning dialog still offers Place order, and the order screen then holds only the
        // milk at 7.02.
        assertEquals("Some products are out of stock", dialogTexts().get(0));
        tapInDialog("Place order");
        Activity order = Host.follow(check, WAIT);
        assertTrue(texts(order).containsAll(Arrays.asList("Family Hypermarket Al Qusais", "7.02")));

        Basket.getInstance().clearBasket();
        // Rice at 42.0 is under the branch minimum of 50, so Select address toasts and starts
        // nothing.
        compare = compare("delivery", product("1011", "Basmati rice 5 kg", 15, "101", "42.0", "301", "45.36"));
        tap(compare, GREEN_BASKET);
        tap(compare, "Select address");
        assertEquals("Minimum order amount is 50 AED", ShadowToast.getTextOfLatestToast());
        assertNull(Host.nextStarted(compare));
    }

    @Test
    public void itemsOutOfStockAreLeftOutOrStopTheOrder() {
        Product rice = product("1011", "Basmati rice 5 kg", 15, "101", "42.0", "301", "45.36");
        // Sixteen units against a stock of 15: the availability row shows 15.0 out of stock and
        // the order total is 15 x 42.0 = 630.0, the extra unit left out.
        Product[] sixteen = new Product[16];
        Arrays.fill(sixteen, rice);
        Activity check = check(compare("pickup", sixteen), GREEN_BASKET, "Check availability");
        waitForText(check, "15.0 Out of stock");
        tap(check, "Place order");
        Activity order = Host.follow(check, WAIT);
        assertTrue(texts(order).contains("630.0"));

        Basket.getInstance().clearBasket();
        // Family Hypermarket does not sell the toothpaste, so nothing is in stock and the dialog
        // offers only OK, which starts no order screen.
        check = check(compare("pickup", product("1061", "Toothpaste 100 ml", 50, "101", "6.0")), "Family Hypermarket Al Qusais", "Check availability");
        waitForText(check, "Out of stock");
        tap(check, "Place order");
        assertEquals(Arrays.asList("Products out of stock", "OK"), dialogTexts());
        tapInDialog("OK");
        assertNull(Host.nextStarted(check));
    }

    @Test
    public void anOrderNeedsADayAndTimeAndIsPlacedOnce() {
        Activity check = check(milkAndCheeseAtKarama(), GREEN_BASKET, "Check availability");
        tap(check, "Place order");
        Activity order = Host.follow(check, WAIT);
        // Both the missing day and, after a day is picked, the missing time give the same "Please
        // select a date" toast.
        tap(order, "Place order");
        assertEquals("Please select a date", ShadowToast.getTextOfLatestToast());
        tap(order, "Select day");
        tapInDialog(tomorrow());
        tap(order, "Place order");
        assertEquals("Please select a date", ShadowToast.getTextOfLatestToast());
        tap(order, "Select time");
        tapInDialog("16:00");
        // Paying online without the terms box checked is refused; switching to Cash lets the order
        // through.
        tap(order, "Pay online");
        tap(order, "Place order");
        assertEquals("Please accept the terms and conditions", ShadowToast.getTextOfLatestToast());
        tap(order, "Cash");
        tap(order, "Place order");
        tapInDialog("OK");

        // A second Place order is refused, and the stored order keeps the 16:00 slot.
        tap(order, "Place order");
        String code = lastOrder().get("OrderCode").getAsString();
        assertTrue(Host.waitFor(WAIT, () -> ("The order " + code + " is placed already").equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(lastOrder().get("TimeSlot").getAsString().endsWith("T16:00:00"));
    }

    @Test
    public void aDeliveryNeedsAnAddressSavedOnce() {
        Activity addresses = check(waterAtGreenBasket(), GREEN_BASKET, "Select address");
        // Without a saved address the screen has no Check availability button.
        assertFalse(texts(addresses).contains("Check availability"));

        // The second address differs only in case and outer spaces; it is refused as a duplicate,
        // so one address is saved and shown selected.
        for (String address : new String[]{"Flat 4, Building 9, Al Karama", " flat 4, building 9, al karama "}) {
            addresses.findViewById(R.id.imageView).performClick();
            ((EditText) Host.dialog().findViewById(R.id.addAddresstET)).setText(address);
            Host.dialog().findViewById(R.id.addAdressBtn).performClick();
            waitForText(addresses, "Check availability");
        }

        assertEquals("This address already exists", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Select address", "Delivery address", "Flat 4, Building 9, Al Karama", "Check availability"), texts(addresses));
        assertEquals("[{\"Address\":\"Flat 4, Building 9, Al Karama\"}]", Store.profile(user).get("AddressList").toString());
        assertTrue(find(root(addresses), "Flat 4, Building 9, Al Karama").isSelected());
    }
}
