package dedc.app.com.dedc_2.storeRating;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.request.AddReviewOnStoreRequest;
import dedc.app.com.dedc_2.api.request.AddReviewRequestDetails;
import dedc.app.com.dedc_2.core.utils.DEDUtilty;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.redesign.login.view.Accounts;
import dedc.app.com.dedc_2.redesign.login.view.LoginActivity;
import dedc.app.com.dedc_2.shopping.Screens;

import java.util.ArrayList;
import java.util.UUID;

import org.robolectric.RuntimeEnvironment;

import stubs.backend.Store;

/**
 * The device and user parts of the store rating tests: the content provider Android creates at
 * start, the device location, the lookups the splash caches, users who sign in, and stores and
 * reviews set up on the backend.
 */
public final class StoreRatingHost {

    private StoreRatingHost() {
    }

    /**
     * Taps a view and lets the main looper run, as between two taps of a user (ButterKnife takes
     * one click per frame).
     */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Host.waitFor(0, () -> true);
    }

    /** The device reports this location, and the app may read it. */
    public static void deviceAt(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(location);
    }

    /** The stores list as Home's drawer opens it, the device at the given place. */
    public static Activity startStores(double lat, double lng) {
        deviceAt(lat, lng);
        return Screens.openFromDrawer("Browse all stores");
    }

    /**
     * The store page of a store as a user opens it: the stores list with the device at the store,
     * and a tap on the first (nearest) row.
     */
    public static Activity openStorePage(String placeId) {
        JsonObject location = Store.stores().get(placeId).getAsJsonObject("geometry").getAsJsonObject("location");
        Activity stores = startStores(location.get("lat").getAsDouble(), location.get("lng").getAsDouble());
        RecyclerView list = stores.findViewById(R.id.recyclerview);
        Host.waitFor(10000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Activity page = Host.follow(stores, 10000);
        Host.waitFor(10000, () -> page.findViewById(R.id.ded_store_page_scroll_view).getVisibility() == View.VISIBLE);
        return page;
    }

    /**
     * A new store of one type, with no reviews, alone at a place of its own (for tests that
     * change a store).
     */
    public static String newStore(String type) {
        String placeId = "test-" + UUID.randomUUID();
        JsonObject store = Store.stores().get("ChIJ-gulf-fashion-barsha").deepCopy();
        store.addProperty("place_id", placeId);
        store.addProperty("name", "Test store " + placeId.substring(5, 13));
        store.getAsJsonArray("types").set(0, new JsonPrimitive(type));
        JsonObject location = store.getAsJsonObject("geometry").getAsJsonObject("location");
        location.addProperty("lat", 22.9 + Math.random());
        location.addProperty("lng", 52.0 + Math.random());
        Store.stores().put(placeId, store);
        return placeId;
    }

    /**
     * Posts a review on the store as the signed-in user, through the app's own service call (for
     * tests of what is done with reviews).
     */
    public static void postReview(String placeId, int score, String title) {
        boolean[] done = new boolean[1];
        ApiServiceFactory.getInstance().getFacade().addReviewOnStore(new AddReviewOnStoreRequest(
                new AddReviewRequestDetails(score, title, title + ": " + "a fair account of the visit. ".repeat(4), placeId, new ArrayList<>())))
                .subscribe(response -> { }, error -> done[0] = true, () -> done[0] = true);
        Host.waitFor(10000, () -> done[0]);
    }

    /** The backend's store. */
    public static JsonObject store(String placeId) {
        return Store.stores().get(placeId);
    }

    /** Has the app fetch and cache the emirates and store types, as its splash does. */
    public static void cacheLookups() {
        ApiServiceFactory.getInstance().getFacade().getEmirate_hc();
        ApiServiceFactory.getInstance().getFacade().getStoreTypes();
        Host.waitFor(10000, () -> !DBLookUp.getEmirateListValue("01").isEmpty() && !DBLookUp.getStoreTypeList().isEmpty());
    }

    /** Registers a new user with the backend and returns the user name. */
    public static String newUser(String fullName) {
        String userName = "user" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example";
        JsonObject profile = new JsonObject();
        profile.addProperty("UserName", userName);
        profile.addProperty("FullName", fullName);
        profile.addProperty("FullNameEN", fullName);
        profile.addProperty("Address", "Dubai");
        Store.registerUser(userName, "Secret-123", profile);
        return userName;
    }

    /** Signs the user in on the login screen (started as a screen that wants a result). */
    public static void signIn(Activity login, String userName) {
        Accounts.logIn(login, userName, "Secret-123");
        Host.waitFor(10000, login::isFinishing);
    }

    /** No user signed in on this device (as after signing out). */
    public static void signedOut() {
        DEDUtilty.clearCache();
    }

    /** A new user, signed in. */
    public static String signedIn(String fullName) {
        String userName = newUser(fullName);
        signIn(Host.start(LoginActivity.createActivity(RuntimeEnvironment.getApplication(), false)), userName);
        return userName;
    }
}
