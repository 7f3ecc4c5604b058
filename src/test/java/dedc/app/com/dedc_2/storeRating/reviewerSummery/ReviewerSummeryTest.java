/*
 * Opens a store page while signed out and taps the reviewer area of its only review card. It then
 * checks the reviewer summary screen: name, rank, review, like and dislike counts, and the
 * per-rating review counts and progress bars.
 */
package dedc.app.com.dedc_2.storeRating.reviewerSummery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.storeRating.StoreRatingHost;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class ReviewerSummeryTest {

    @Test
    public void reviewerSummaryFromAReviewCard() {
        StoreRatingHost.signedOut();
        Activity page = StoreRatingHost.openStorePage("ChIJ-al-manara-pharmacy-karama");
        RecyclerView cards = page.findViewById(R.id.ded_store_page_reviews_cards);
        // Cards load asynchronously; waiting for exactly one child makes getChildAt(0) below
        // valid.
        assertTrue(Host.waitFor(10000, () -> cards.getChildCount() == 1));
        cards.getChildAt(0).findViewById(R.id.frameLayoutUserReviews).performClick();

        Activity summary = Host.follow(page, 10000);
        assertEquals(ReviewerSummeryActivity.class, summary.getClass());
        View counts = summary.findViewById(R.id.lnrSearchContainer);
        // The visibility of lnrSearchContainer is the signal that the summary has loaded, so the
        // screen's texts are read only after it.
        assertTrue(Host.waitFor(10000, () -> counts.getVisibility() == View.VISIBLE));
        List<String> texts = Host.texts(summary.getWindow().getDecorView());
        // The failure message prints every text found, which shows what loaded instead.
        assertTrue(texts.toString(), texts.containsAll(List.of("Fatima Saeed", "Platinum Reviewer", "1 Reviews", "2 Likes", "0 Dislikes")));
        assertEquals("1 Reviews", ((TextView) summary.findViewById(R.id.txtExcellentReviewsCount)).getText().toString());
        assertEquals("0 Reviews", ((TextView) summary.findViewById(R.id.txtPoorReviewsCount)).getText().toString());
        ProgressBar excellent = summary.findViewById(R.id.progressExcellent);
        // The reviewer's one review counts as excellent, so that bar is full: its progress equals
        // its max.
        assertEquals(excellent.getMax(), excellent.getProgress());
    }
}
