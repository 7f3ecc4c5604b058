package dedc.app.com.dedc_2.outlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.backend.Store;

@RunWith(AppTestRunner.class)
public class OutletReviewActivityTest {

    private static final String DEIRA = "501";

    /**
     * The wait for the store name makes sure the details screen has loaded before its add-review
     * layout is clicked. Both tests rely on the review screen showing exactly three criteria
     * before they touch it.
     */
    private static Activity writeReview(String store) {
        Activity details = OutletsScreen.openStore(OutletsScreen.open(), store);
        assertTrue(Host.waitFor(10000, () -> Host.texts(details.getWindow().getDecorView()).contains(store)));
        details.findViewById(R.id.ded_outlet_detail_add_reviewLayout).performClick();
        Activity review = Host.follow(details, 10000);
        RecyclerView criterias = review.findViewById(R.id.criteriasRV);
        assertTrue(Host.waitFor(10000, () -> criterias.getAdapter().getItemCount() == 3));
        return review;
    }

    @Test
    public void aRatedReviewIsSentToTheStoreWorkflow() {
        Activity review = writeReview("Deira Spice Kitchen");
        assertTrue(Host.texts(review.getWindow().getDecorView()).containsAll(List.of("Deira Spice Kitchen", "Prices")));
        ((TextView) review.findViewById(R.id.reviewTitleET)).setText("Quick lunch");
        ((TextView) review.findViewById(R.id.reviewDetailsET)).setText("Hot food served within ten minutes.");
        // The stars are clicked by child view id inside each rating bar. The checks below expect
        // the overall click on id 3 to send Score 4 and the Prices click on id 1 to send Ranking
        // 2.
        review.findViewById(R.id.overallRatingBar).findViewById(3).performClick();
        OutletsScreen.row(review.findViewById(R.id.criteriasRV), "Prices").findViewById(R.id.criteriaRatingBar).findViewById(1).performClick();

        review.findViewById(R.id.submitBtn).performClick();

        assertTrue(Host.waitFor(10000, () -> Host.texts(review.getWindow().getDecorView())
                .contains("Thanks for your feedback. Review submitted Successfully")));
        // lastRequest takes the newest entry of storeRequests, so these checks read this review
        // only if nothing else was recorded after the submit.
        JsonObject sent = OutletsScreen.lastRequest();
        assertEquals("STORE_WF", sent.get("Workflow").getAsString());
        JsonObject details = sent.getAsJsonObject("RequestDetails");
        assertEquals(DEIRA, details.get("BranchId").getAsString());
        assertEquals("Quick lunch", details.get("ReviewTitle").getAsString());
        assertEquals("Hot food served within ten minutes.", details.get("FullText").getAsString());
        assertEquals(4, details.get("Score").getAsInt());
        assertEquals(2, details.getAsJsonArray("Criterias").get(0).getAsJsonObject().get("Ranking").getAsInt());
    }

    @Test
    public void anIncompleteReviewIsNotSent() {
        Activity review = writeReview("Family Hypermarket Al Qusais");
        // The list is counted before the submit, so an equal count at the end shows the refused
        // review appended nothing, whatever the list already held.
        int sent = Store.items("storeRequests").size();

        review.findViewById(R.id.submitBtn).performClick();

        assertNotNull(((TextView) review.findViewById(R.id.reviewTitleET)).getError());
        assertNotNull(((TextView) review.findViewById(R.id.reviewDetailsET)).getError());
        assertTrue(Host.waitFor(10000, () -> Host.texts(review.getWindow().getDecorView()).contains("Please do the rating")));
        assertEquals(sent, Store.items("storeRequests").size());
    }
}
