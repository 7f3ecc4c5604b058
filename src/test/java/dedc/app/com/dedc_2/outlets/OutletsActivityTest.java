/*
 * Checks the outlet search screen. It confirms the store list and outlet type list fill on opening
 * and that the all-types checkbox checks each type. Under a tablet landscape configuration, it
 * checks that the map beside the list is centred on its store.
 */
package dedc.app.com.dedc_2.outlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubs.maps.MapRenderer;

@RunWith(AppTestRunner.class)
public class OutletsActivityTest {

    @Test
    public void showsTheOutletTypesAndTheStoresFound() {
        OutletsActivity activity = OutletsScreen.open();

        View store = OutletsScreen.row(activity.findViewById(R.id.ded_outlets_list), "Green Basket Al Karama");
        assertTrue(Host.texts(store).containsAll(List.of("Street 12b, Al Karama", "2")));
        assertNotNull(OutletsScreen.row(activity.findViewById(R.id.ded_outlets_list), "Deira Spice Kitchen"));
        for (String type : List.of("Supermarket", "Electronics", "Furniture", "Car dealer", "Restaurant")) {
            assertNotNull(type, OutletsScreen.row(activity.findViewById(R.id.ded_search_outlet_list), type));
        }
    }

    @Test
    public void allOutletTypesChecksEveryType() {
        OutletsActivity activity = OutletsScreen.open();

        activity.findViewById(R.id.ded_outlet_type_check_list).performClick();
        // A zero wait with an already-true condition, used the same way OutletsScreen.row uses it
        // after scrolling, placed between the click and reading each row's checkbox.
        Host.waitFor(0, () -> true);

        for (String type : List.of("Supermarket", "Restaurant")) {
            View row = OutletsScreen.row(activity.findViewById(R.id.ded_search_outlet_list), type);
            assertTrue(type, ((CheckBox) row.findViewById(R.id.ded_outlet_type_check_list)).isChecked());
        }
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void onATabletTheStoreBesideTheListIsCentredOnItsMap() {
        // The map list is cleared first so that its last entry is a map made by this opening. The
        // wait then also requires that map to hold at least one marker.
        MapRenderer.MAPS.clear();
        OutletsScreen.open();
        assertTrue(Host.waitFor(10000, () -> !MapRenderer.MAPS.isEmpty() && !MapRenderer.MAPS.get(MapRenderer.MAPS.size() - 1).markers.isEmpty()));
        MapRenderer.Map map = MapRenderer.MAPS.get(MapRenderer.MAPS.size() - 1);
        assertEquals(1, map.markers.size());
        // Expects exactly one marker and a camera move to that marker's position at zoom 13.0. The
        // recorded call list serves as the failure message.
        assertTrue(map.calls.toString(), map.calls.contains("moveCamera[newLatLngZoom[" + map.markers.get(0).getPosition() + ", 13.0]]"));
    }
}
