package dedc.app.com.dedc_2.outlets;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.shopping.Screens;

import java.util.List;

import stubs.backend.Store;

/**
 * The outlet screens as the tests reach them: OutletsActivity opened from Home's drawer after the
 * outlet types are cached as the splash caches them, the rows of its lists, and the last store
 * request the stand-in received.
 */
public final class OutletsScreen {

    private OutletsScreen() {
    }

    /** Starts the outlet search screen and waits for its store list. */
    public static OutletsActivity open() {
        ApiServiceFactory.getInstance().getFacade().getOutletTypes();
        assertTrue(Host.waitFor(10000, () -> !DBLookUp.getOutletTypeList().isEmpty()));
        OutletsActivity activity = (OutletsActivity) Screens.openFromDrawer("Search stores");
        RecyclerView list = activity.findViewById(R.id.ded_outlets_list);
        assertTrue(Host.waitFor(10000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        return activity;
    }

    /** Taps the store named {@code name} in the list and returns the screen it opens. */
    public static Activity openStore(OutletsActivity activity, String name) {
        row(activity.findViewById(R.id.ded_outlets_list), name).performClick();
        return Host.follow(activity, 10000);
    }

    /** The row of {@code list} that shows {@code text}, scrolled into view; null if none does. */
    public static View row(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            Host.waitFor(0, () -> true);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null && Host.texts(holder.itemView).contains(text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** The last store request (a review or a new store) the stand-in received. */
    public static JsonObject lastRequest() {
        List<JsonObject> requests = Store.items("storeRequests");
        synchronized (requests) {
            return requests.get(requests.size() - 1);
        }
    }
}
