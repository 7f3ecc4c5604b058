/*
 * Opens outlet detail screens from the outlets list and checks the shown data and the like and
 * dislike buttons on a review. The first test waits until the review list's adapter holds both
 * reviews, then looks for each expected text anywhere in the window. The second signs a fresh user
 * in by saving a token issued straight from Store, taps like and then dislike on one review, and
 * polls that review's JSON object in Store to see each vote arrive.
 */
package dedc.app.com.dedc_2.redesign.outlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.manager.TokenManager;
import dedc.app.com.dedc_2.outlets.OutletsScreen;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;

import stubs.backend.Store;

@RunWith(AppTestRunner.class)
public class OutletDetailActivityTest {

    @Test
    public void showsTheOutletAndItsReviews() {
        Activity details = OutletsScreen.openStore(OutletsScreen.open(), "Green Basket Al Karama");
        assertTrue(details instanceof OutletDetailActivity);
        // Waits on the adapter count because reviews load after the screen opens; this outlet has
        // exactly 2.
        assertTrue(Host.waitFor(10000, () -> reviews(details).getItemCount() == 2));
        List<String> texts = Host.texts(details.getWindow().getDecorView());
        // containsAll ignores order and any extra texts; the full list found is the failure
        // message.
        assertTrue(texts.toString(), texts.containsAll(List.of("Green Basket Al Karama", "2", "Street 12b, Al Karama",
                "042000101", "Mariam Al Hashemi", "The fruit section is well kept and the shelf prices match the till.",
                "Rahul Menon", "Good choice of goods, but only two tills were open on Friday evening.")));
    }

    @Test
    public void aLikeOfAReviewReachesTheBackend() {
        // nanoTime keeps this user's name distinct from any registered before.
        String user = "outlet.liker." + System.nanoTime();
        Store.registerUser(user, "secret", new JsonObject());
        // A saved token that Store issued for the user makes the app act signed in without the
        // login screen; it is saved with the "bearer " prefix.
        TokenManager.getInstance().saveToken("bearer " + Store.issueToken(user));
        Activity details = OutletsScreen.openStore(OutletsScreen.open(), "Barsha Electronics Hub");
        assertTrue(Host.waitFor(10000, () -> reviews(details).getItemCount() > 0));
        View review = OutletsScreen.row(details.findViewById(R.id.ded_outlet_detail_reviewList), "Fatima Saeed");

        review.findViewById(R.id.outlet_rate_like_txt).performClick();

        // The review is looked up once and then polled, so the checks see only changes made to
        // this same object in Store.
        JsonObject liked = reviewBy("Fatima Saeed");
        assertTrue(Host.waitFor(10000, () -> liked.getAsJsonArray("LikesUsers").toString().contains(user)));
        review.findViewById(R.id.outlet_rate_dislike_icon).performClick();
        assertTrue(Host.waitFor(10000, () -> liked.getAsJsonArray("DisLikesUsers").toString().contains(user)));
        // A dislike also takes the user out of LikesUsers, leaving it empty.
        assertEquals("[]", liked.getAsJsonArray("LikesUsers").toString());
        // Waits for exactly two entries under this log tag after both taps.
        assertTrue(Host.waitFor(10000, () -> ShadowLog.getLogsForTag("Outlet_OutletDetai").size() == 2));
        assertTrue(review.isShown());
    }

    private static RecyclerView.Adapter<?> reviews(Activity details) {
        return details.<RecyclerView>findViewById(R.id.ded_outlet_detail_reviewList).getAdapter();
    }

    private static JsonObject reviewBy(String reviewer) {
        // Iterates while holding the list's own lock; this keeps out only writers that lock the
        // same list.
        synchronized (Store.items("outletReviews")) {
            for (JsonObject review : Store.items("outletReviews")) {
                if (reviewer.equals(review.getAsJsonObject("Reviewer").get("Name").getAsString())) {
                    return review;
                }
            }
        }
        // Null when no review's Reviewer Name matches.
        return null;
    }
}
