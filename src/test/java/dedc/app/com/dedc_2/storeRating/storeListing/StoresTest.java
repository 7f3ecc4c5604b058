/*
 * Exercises the store listing. It covers the list and map views in the same nearest-first order,
 * the search screen with its filters, clearing them and resetting the emirate, empty results, and
 * the search screen started on its own, which needs the device location. It also covers the tablet
 * layout and the criteria list built from StoresFilters. The search screen is started for result;
 * openSearch starts it by hand, and returnResult hands its result back to the listing, so every
 * step runs in order within one test.
 */
package dedc.app.com.dedc_2.storeRating.storeListing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.storeRating.StoreRatingHost;
import dedc.app.com.dedc_2.storeRating.models.Location;
import dedc.app.com.dedc_2.storeRating.models.Store;
import dedc.app.com.dedc_2.storeRating.models.StoresFilters;
import dedc.app.com.dedc_2.storeRating.storePage.StorePageActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubs.maps.MapRenderer;

@RunWith(AppTestRunner.class)
public class StoresTest {

    /**
     * Waits up to 10000 ms for the adapter to hold items, then reads the names from the
     * StoresListFragment's data, not from views, so rows that are not laid out still count. The
     * wait's result is ignored; a timeout only shows up as a later assertion failure.
     */
    private static List<String> rows(Activity stores) {
        RecyclerView list = stores.findViewById(R.id.recyclerview);
        Host.waitFor(10000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (Store store : ((dedc.app.com.dedc_2.storeRating.storeListing.view.StoresListFragment)
                ((StoresActivity) stores).getSupportFragmentManager().findFragmentById(R.id.lnrFragmentContainer)).getStoresList()) {
            names.add(store.getName());
        }
        return names;
    }

    /**
     * Counts the backend stores whose IsHidden is false; the listing is expected to show exactly
     * that many.
     */
    private static long visibleStores() {
        return stubs.backend.Store.stores().values().stream().filter(store -> !store.get("IsHidden").getAsBoolean()).count();
    }

    @Test
    public void browseListThenMapNearestFirst() throws Exception {
        // The start point 25.3254, 55.3851 is the position the first marker and the camera are
        // checked against below.
        Activity stores = StoreRatingHost.startStores(25.3254, 55.3851);

        List<String> names = rows(stores);
        assertEquals(visibleStores(), names.size());
        // Nearest first: from this start point Sharjah Coop Al Majaz sorts to the top of the list.
        assertEquals("Sharjah Coop Al Majaz", names.get(0));
        assertTrue(Host.texts(stores.getWindow().getDecorView()).containsAll(List.of("Sharjah Coop Al Majaz", "3.0", "1 Reviews")));

        // MAPS is cleared so that index 0 below is the map created by this switch and not one left
        // from before.
        MapRenderer.MAPS.clear();
        StoreRatingHost.tap(stores, R.id.fabSwitchStoresView);
        // Waits until the map holds one marker per listed store.
        assertTrue(Host.waitFor(10000, () -> !MapRenderer.MAPS.isEmpty() && MapRenderer.MAPS.get(0).markers.size() == names.size()));
        MapRenderer.Map map = MapRenderer.MAPS.get(0);
        List<String> titles = new ArrayList<>();
        for (MarkerOptions marker : map.markers) {
            titles.add(marker.getTitle());
        }
        // Marker titles must equal the list rows in order, so the map keeps the list's
        // nearest-first order.
        assertEquals(names, titles);
        assertEquals(25.3254, map.markers.get(0).getPosition().latitude, 1e-6);
        // The second recorded map call must move the camera to the start point at zoom 15; on
        // failure the message prints every recorded call.
        assertTrue(map.calls.toString(), map.calls.get(1).startsWith("moveCamera[newLatLngZoom[lat/lng: (25.3254,55.3851), 15.0]"));

        // Clicking marker 1's info window must start StorePageActivity with the second listed
        // store as STORE_DATA.
        map.clickInfoWindow(1);
        Intent page = shadowOf(stores).getNextStartedActivity();
        assertEquals(StorePageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(names.get(1), ((Store) page.getParcelableExtra("STORE_DATA")).getName());

        // Switching back must restore the same rows in the same order.
        StoreRatingHost.tap(stores, R.id.fabSwitchStoresView);
        assertEquals(names, rows(stores));
    }

    @Test
    public void searchWithFiltersThenClearThem() {
        StoreRatingHost.cacheLookups();
        StoresActivity stores = (StoresActivity) StoreRatingHost.startStores(25.2048, 55.2708);
        // Called only for its wait, so the list has loaded before the search opens.
        rows(stores);

        Activity search = openSearch(stores);
        ((EditText) search.findViewById(R.id.edtSearchName)).setText("coop");
        ((Spinner) search.findViewById(R.id.spLocations)).setSelection(1);
        ((SwitchCompat) search.findViewById(R.id.switchOpeningNow)).setChecked(true);
        ((RatingBar) search.findViewById(R.id.ratingBarSearchStores)).setRating(4);
        // Name "coop", location index 1, open now and rating 4 together narrow the results to the
        // single store checked below.
        StoreRatingHost.tap(search, R.id.btnSearchStores);
        returnResult(stores, search);
        assertTrue(Host.waitFor(10000, () -> rows(stores).equals(List.of("Union Coop Al Twar"))));

        // Reopening the search must show the filters last sent: the name and the rating are still
        // set.
        Activity again = openSearch(stores);
        assertEquals("coop", ((EditText) again.findViewById(R.id.edtSearchName)).getText().toString());
        assertEquals(4, (int) ((RatingBar) again.findViewById(R.id.ratingBarSearchStores)).getRating());
        // Clear filters empties the name, sets the rating to 0 and puts the location spinner back
        // at index 0.
        StoreRatingHost.tap(again, R.id.txtClearFilters);
        assertEquals("", ((EditText) again.findViewById(R.id.edtSearchName)).getText().toString());
        assertEquals(0, (int) ((RatingBar) again.findViewById(R.id.ratingBarSearchStores)).getRating());
        assertEquals(0, ((Spinner) again.findViewById(R.id.spLocations)).getSelectedItemPosition());
        // With the name, location and rating cleared, searching shows searchStoresError instead of
        // finishing, so no result is returned here.
        StoreRatingHost.tap(again, R.id.btnSearchStores);
        assertTrue(Host.waitFor(2000, () -> again.getString(R.string.searchStoresError).equals(ShadowToast.getTextOfLatestToast())));

        ((Spinner) again.findViewById(R.id.spStoreTypes)).setSelection(3);
        // Store type index 3 is "Pharmacy"; with it set, the search is accepted and yields only Al
        // Manara Pharmacy Karama.
        assertEquals("Pharmacy", ((Spinner) again.findViewById(R.id.spStoreTypes)).getSelectedItem().toString());
        StoreRatingHost.tap(again, R.id.btnSearchStores);
        returnResult(stores, again);
        assertTrue(Host.waitFor(10000, () -> rows(stores).equals(List.of("Al Manara Pharmacy Karama"))));
    }

    @Test
    public void anEmirateSetBackToNoneNoLongerNarrowsTheSearch() {
        StoreRatingHost.cacheLookups();
        StoresActivity stores = (StoresActivity) StoreRatingHost.startStores(25.2048, 55.2708);
        rows(stores);

        Activity search = openSearch(stores);
        ((EditText) search.findViewById(R.id.edtSearchName)).setText("coop");
        ((Spinner) search.findViewById(R.id.spLocations)).setSelection(1);
        StoreRatingHost.tap(search, R.id.btnSearchStores);
        returnResult(stores, search);
        assertTrue(Host.waitFor(10000, () -> rows(stores).equals(List.of("Union Coop Al Twar"))));

        Activity again = openSearch(stores);
        ((Spinner) again.findViewById(R.id.spLocations)).setSelection(0);
        StoreRatingHost.tap(again, R.id.btnSearchStores);
        returnResult(stores, again);
        assertTrue(Host.waitFor(10000, () -> rows(stores).equals(List.of("Union Coop Al Twar", "Sharjah Coop Al Majaz"))));
    }

    @Test
    public void aSearchThatFindsNothingEmptiesTheList() {
        StoresActivity stores = (StoresActivity) StoreRatingHost.startStores(25.2048, 55.2708);
        rows(stores);

        Activity search = openSearch(stores);
        ((EditText) search.findViewById(R.id.edtSearchName)).setText("bookshop");
        StoreRatingHost.tap(search, R.id.btnSearchStores);
        returnResult(stores, search);
        // A name with no matches shows txtError and leaves the list with no rows.
        assertTrue(Host.waitFor(10000, () -> stores.findViewById(R.id.txtError).getVisibility() == View.VISIBLE));
        assertEquals(0, ((RecyclerView) stores.findViewById(R.id.recyclerview)).getChildCount());
    }

    @Test
    public void searchByItsOwnIntentNeedsTheDeviceLocation() {
        StoreRatingHost.deviceAt(25.2637, 55.3826);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchStoresActivity.class)
                .putExtra("KEY_FILTERS", new StoresFilters("", null, "", false, 0, false));
        Activity search = Host.start(intent);
        ((EditText) search.findViewById(R.id.edtSearchName)).setText("union");
        StoreRatingHost.tap(search, R.id.btnSearchStores);
        assertTrue(Host.waitFor(2000, () -> search.getString(R.string.searchStoresError).equals(ShadowToast.getTextOfLatestToast())));

        ((SwitchCompat) search.findViewById(R.id.switchNearby)).setChecked(true);
        StoreRatingHost.tap(search, R.id.btnSearchStores);
        assertTrue(search.isFinishing());
        StoresFilters sent = shadowOf(search).getResultIntent().getParcelableExtra("KEY_FILTERS");
        // The device position 25.2637, 55.3826 is formatted with six decimals as
        // "25.263700,55.382600".
        assertEquals("25.263700,55.382600", sent.getLocationFormatted());
        assertEquals("50000", sent.getRadius());
        assertEquals("union", sent.getQuery());
        assertTrue(sent.isNearby());
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void tabletShowsTheFirstStoreBesideTheListAndTheMapApart() {
        StoresActivity stores = (StoresActivity) StoreRatingHost.startStores(25.2452, 55.3035);
        List<String> names = rows(stores);
        // "Open 24 hours" appearing in the details pane marks the first store's details as loaded.
        assertTrue(Host.waitFor(10000, () -> Host.texts(stores.findViewById(R.id.storesDetailsFragmentContainer)).contains("Open 24 hours")));
        assertTrue(Host.texts(stores.findViewById(R.id.storesDetailsFragmentContainer)).contains(names.get(0)));

        StoreRatingHost.tap(stores, R.id.fabSwitchStoresView);
        ShadowActivity.IntentForResult map = shadowOf(stores).getNextStartedActivityForResult();
        // MAPS is cleared after the intent is taken and before MapsActivity starts, so index 0 is
        // that activity's map.
        MapRenderer.MAPS.clear();
        Activity maps = Host.start(map.intent);
        assertEquals(MapsActivity.class, maps.getClass());
        assertTrue(Host.waitFor(10000, () -> !MapRenderer.MAPS.isEmpty() && MapRenderer.MAPS.get(0).markers.size() == names.size()));
        StoreRatingHost.tap(maps, R.id.fabSwitchStoresView);
        // Tapping the switch on the map screen finishes it with RESULT_OK rather than opening the
        // list in a new screen.
        assertTrue(maps.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(maps).getResultCode());
    }

    @Test
    public void filtersSentAsCriteria() {
        StoresFilters filters = new StoresFilters("", new Location(25.2, 55.27), "", false, 0, true);
        assertJson("[{'Name':'language','Type':0,'Value':'en'},"
                + "{'Name':'location','Type':0,'Value':'25.200000,55.270000'},"
                + "{'Name':'nearby','Type':0,'Value':true},{'Name':'radius','Type':0},"
                + "{'Name':'opennow','Type':0,'Value':false},{'Name':'query','Type':0,'Value':''}]", filters);

        filters.setQuery("milk");
        filters.setStoreType("supermarket");
        filters.setEmirateId("01");
        filters.setStoreRating(3);
        filters.setRadius("50000");
        filters.setOpeningNow(true);
        assertJson("[{'Name':'language','Type':0,'Value':'en'},"
                + "{'Name':'location','Type':0,'Value':'25.200000,55.270000'},"
                + "{'Name':'nearby','Type':0,'Value':true},{'Name':'radius','Type':0,'Value':'50000'},"
                + "{'Name':'locationId','Type':0,'Value':'01'},{'Name':'opennow','Type':0,'Value':true},"
                + "{'Name':'query','Type':0,'Value':'milk supermarket'},{'Name':'rating','Type':'In','ValueList':[3]}]", filters);
    }

    /**
     * Compares parsed JSON trees, so quoting and spacing in the expected string do not matter, but
     * the order of the array's entries does.
     */
    private static void assertJson(String expected, StoresFilters filters) {
        assertEquals(new JsonParser().parse(expected), new Gson().toJsonTree(StoresFilters.getFiltersCriteria(filters)));
    }

    /**
     * Clicks the search menu item, takes the intent the listing started for result and starts that
     * activity from it.
     */
    private static Activity openSearch(StoresActivity stores) {
        shadowOf(stores).clickMenuItem(R.id.action_search);
        ShadowActivity.IntentForResult next = shadowOf(stores).getNextStartedActivityForResult();
        Activity search = Host.start(next.intent);
        search.setIntent(next.intent);
        return search;
    }

    /**
     * Asserts the search screen has finished, then delivers its result code and intent to the
     * listing through receiveResult. The request intent names SearchStoresActivity to match the
     * request openSearch triggered.
     */
    private static void returnResult(StoresActivity stores, Activity search) {
        assertTrue(search.isFinishing());
        shadowOf(stores).receiveResult(new Intent(stores, SearchStoresActivity.class),
                shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }
}
