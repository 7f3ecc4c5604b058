package dedc.app.com.dedc_2.order;

import static dedc.app.com.dedc_2.shopping.Screens.checkBranch;
import static dedc.app.com.dedc_2.shopping.Screens.chooseArea;
import static dedc.app.com.dedc_2.shopping.Screens.tap;
import static dedc.app.com.dedc_2.shopping.Screens.tapInRow;
import static dedc.app.com.dedc_2.shopping.Screens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.order.compare.branch.OutletCompareActivity;
import dedc.app.com.dedc_2.redesign.splash.view.SplashScreenActivity;
import dedc.app.com.dedc_2.shopping.Screens;
import dedc.app.com.dedc_2.shopping.ShoppingActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Store;

/**
 * What a user does on the order screens, and orders placed through the backend stand-in for the
 * tests whose job starts after placing (the tests' posts to the stand-in go through {@link #post}).
 */
public final class Orders {

    public static final long WAIT = 10000;

    private Orders() {
    }

    /**
     * Lets the launcher cache the lookups once (currencies, product categories), as a first start
     * does, and leaves the screen it goes on to unopened.
     */
    public static void lookupsLoaded() {
        lookupsLoaded(() -> DBLookUp.getCurrencyCodeList().size() > 0 && DBLookUp.getProductCategory().size() > 0);
    }

    /** As {@link #lookupsLoaded()}, for the lookups that {@code loaded} checks. */
    public static void lookupsLoaded(BooleanSupplier loaded) {
        if (loaded.getAsBoolean()) {
            return;
        }
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        View english = splash.findViewById(R.id.splash_language_english_button);
        if (Host.waitFor(3000, english::isShown)) {
            english.performClick();
        }
        assertTrue(Host.waitFor(WAIT, loaded));
        assertTrue(Host.waitFor(WAIT, () -> Host.nextStarted(splash) != null));
        while (Host.nextStarted(splash) != null) {
            // the launcher's next screens are not part of the test
        }
    }

    /** Opens a link as Android does: ACTION_VIEW, resolved by the package manager to the activity that declares it. */
    public static Activity open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertNotNull("nothing opens " + link, target);
        view.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        return Host.start(view);
    }

    /** The link in the share chooser that {@code from} started. */
    public static String sharedLink(Activity from) {
        Intent[] chooser = new Intent[1];
        assertTrue(Host.waitFor(WAIT, () -> (chooser[0] = Host.nextStarted(from)) != null));
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        return ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Shops as a signed-in user does: the order type, an area and its branches, then taps add on
     * each of the products (a name twice adds two) of a category's sub-category, opens the
     * basket and compares prices.
     */
    public static OutletCompareActivity comparePrices(String type, String area, String[] branches, String category,
                                                      String subCategory, String... products) {
        ShoppingActivity shop = (ShoppingActivity) Screens.openFromDrawer("Buy groceries");
        tap(shop, type);
        chooseArea(shop, area, branches[0]);
        for (String branch : branches) {
            checkBranch(shop, branch);
        }
        tap(shop, "Select products");
        tap(shop, category);
        tap(shop, subCategory);
        waitForText(shop, products[0]);
        RecyclerView list = shop.findViewById(R.id.ded_product_details_expandableListView);
        for (String product : products) {
            tapInRow(list, product, R.id.ded_product_item_add_imageButton);
        }
        shop.findViewById(R.id.ded_product_detail_compareLayout).performClick();
        tap(shop, "Compare prices");
        Activity compare = Host.follow(shop, WAIT);
        assertTrue(compare instanceof OutletCompareActivity);
        return (OutletCompareActivity) compare;
    }

    /**
     * Places an order as the app does, through the stand-in: the user checks the availability of
     * a product at a branch (1 pick-up, 2 delivery to the address), then places it at its first
     * suggested hour. Returns the order.
     */
    public static JsonObject place(String user, String branchId, int orderType, String address, String productId, int quantity)
            throws IOException {
        String token = Store.issueToken(user);
        JsonObject product = new JsonObject();
        product.addProperty("Id", productId);
        product.addProperty("DedProductId", productId);
        product.addProperty("Quantity", quantity);
        JsonArray products = new JsonArray();
        products.add(product);
        JsonObject check = new JsonObject();
        check.addProperty("BranchId", branchId);
        check.addProperty("OrderType", orderType);
        check.addProperty("DeliveryAddress", address);
        check.add("Products", products);
        check.add("Promotions", new JsonArray());
        JsonObject checked = post(token, "api/Order/CheckAvailability", check).getAsJsonObject("Data");
        JsonObject placement = new JsonObject();
        placement.add("Id", checked.get("Id"));
        placement.add("BranchId", checked.get("BranchId"));
        placement.add("SelectedSlot", checked.getAsJsonArray("SuggestedSlots").get(0).getAsJsonObject().get("From"));
        placement.addProperty("paymentMethod", 1);
        assertEquals(0, post(token, "api/Order/PlaceOrder", placement).getAsJsonObject("Response").get("Code").getAsInt());
        return checked;
    }

    /**
     * Adds a budget for the user through the stand-in as the budget screen does (dates as
     * yyyy-MM-ddTHH:mm:ss); returns its Id.
     */
    public static String budget(String user, int currency, long amount, String from, String to) throws IOException {
        JsonObject budget = new JsonObject();
        budget.addProperty("CurrencyCode", currency);
        budget.addProperty("OpenningBalance", amount);
        budget.addProperty("RemainningBalance", amount);
        budget.addProperty("FromDate", from);
        budget.addProperty("ToDate", to);
        JsonObject reply = post(Store.issueToken(user), "api/Budget", budget);
        assertEquals(0, reply.getAsJsonObject("Response").get("Code").getAsInt());
        return reply.get("Data").getAsString();
    }

    /**
     * Posts {@code body} as JSON to {@code path} of the backend stand-in with the user's
     * {@code token} (no Authorization header when it is null), asserts the stand-in answers 200
     * and returns its reply.
     */
    public static JsonObject post(String token, String path, JsonObject body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("ded.host") + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            connection.setRequestProperty("Authorization", "bearer " + token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
