package dedc.app.com.dedc_2.outlets.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.outlets.OutletsActivity;
import dedc.app.com.dedc_2.outlets.OutletsScreen;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Store;

@RunWith(AppTestRunner.class)
public class AddStoreFragmentTest {

    private static OutletsActivity addStore() {
        OutletsActivity activity = OutletsScreen.open();
        activity.findViewById(R.id.ded_add_store_view).performClick();
        // The null check comes first because the area spinner is only looked up after the click
        // has shown the form. A count above 1 is taken as the areas having loaded.
        assertTrue(Host.waitFor(10000, () -> activity.findViewById(R.id.ded_add_store_branch_area) != null
                && ((Spinner) activity.findViewById(R.id.ded_add_store_branch_area)).getCount() > 1));
        return activity;
    }

    private static void fill(OutletsActivity activity, String name) {
        ((TextView) activity.findViewById(R.id.ded_add_store_branch_name_en)).setText(name);
        ((TextView) activity.findViewById(R.id.ded_add_store_branch_name_ar)).setText("متجر " + name);
        ((TextView) activity.findViewById(R.id.ded_add_store_address_editText)).setText("Shop 4, Al Qusais 1, Dubai");
        ((Spinner) activity.findViewById(R.id.ded_add_store_branch_area)).setSelection(2);
        ((Spinner) activity.findViewById(R.id.ded_add_store_branch_outlet_type)).setSelection(2);
    }

    @Test
    public void aStoreIsSubmittedToTheStoreWorkflow() {
        OutletsActivity activity = addStore();
        // nanoTime makes the name unique, so the nameEn check below matches this submission and
        // not one recorded earlier.
        String name = "Corner Bakery " + System.nanoTime();
        fill(activity, name);

        activity.findViewById(R.id.ded_add_store_submit_button).performClick();

        assertTrue(Host.waitFor(10000, () -> Host.dialog() != null
                && Host.texts(Host.dialog().getWindow().getDecorView()).contains("Your request sent successfully")));
        JsonObject sent = OutletsScreen.lastRequest();
        assertEquals("STORE_WF", sent.get("Workflow").getAsString());
        JsonObject details = sent.getAsJsonObject("RequestDetails");
        assertEquals(name, details.get("nameEn").getAsString());
        assertEquals("متجر " + name, details.get("nameAr").getAsString());
        assertEquals("Shop 4, Al Qusais 1, Dubai", details.get("address").getAsString());
        // outletTypeCode equals the spinner position 2 that fill chose. areaCode is the value the
        // test expects for the area at that same position.
        assertEquals(232, details.get("areaCode").getAsLong());
        assertEquals(2, details.get("outletTypeCode").getAsLong());
    }

    @Test
    public void missingFieldsAreRefusedAndResetClearsTheForm() {
        OutletsActivity activity = addStore();
        // The list is counted before the submit, so an equal count afterwards shows the refused
        // form sent nothing.
        int sent = Store.items("storeRequests").size();
        ((TextView) activity.findViewById(R.id.ded_add_store_branch_name_en)).setText("Half filled");

        activity.findViewById(R.id.ded_add_store_submit_button).performClick();
        Host.waitFor(0, () -> true);

        assertEquals("Some fields are missing", ShadowToast.getTextOfLatestToast());
        assertNull(Host.dialog());
        assertEquals(sent, Store.items("storeRequests").size());

        fill(activity, "To be cleared");
        // The form is refilled first so that the reset has non-empty text and non-zero spinner
        // selections to clear.
        activity.findViewById(R.id.ded_add_store_reset_button).performClick();
        Host.waitFor(0, () -> true);

        for (int field : List.of(R.id.ded_add_store_branch_name_en, R.id.ded_add_store_branch_name_ar, R.id.ded_add_store_address_editText)) {
            assertEquals("", ((TextView) activity.findViewById(field)).getText().toString());
        }
        assertEquals(0, ((Spinner) activity.findViewById(R.id.ded_add_store_branch_area)).getSelectedItemPosition());
        assertEquals(0, ((Spinner) activity.findViewById(R.id.ded_add_store_branch_outlet_type)).getSelectedItemPosition());
    }
}
