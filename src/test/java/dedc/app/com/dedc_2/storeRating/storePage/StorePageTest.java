/*
 * Checks the store page: its details text, the photo gallery and full-screen viewer, the rating
 * summary, related stores, the order of review cards and the map marker. It also checks that the
 * home screen's random review card opens its store. The list helper waits for a RecyclerView to
 * load and is shared with StoreReviewsTest.
 */
package dedc.app.com.dedc_2.storeRating.storePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.navigation.HomeActivity;
import dedc.app.com.dedc_2.storeRating.StoreRatingHost;
import dedc.app.com.dedc_2.storeRating.models.Store;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.maps.MapRenderer;

@RunWith(AppTestRunner.class)
public class StorePageTest {

    /**
     * Waits up to 10000 ms for an adapter holding exactly the given number of items and at least
     * one child view, then asserts it, so callers can read child views at once.
     */
    static RecyclerView list(Activity page, int id, int items) {
        RecyclerView list = page.findViewById(id);
        assertTrue(Host.waitFor(10000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == items
                && list.getChildCount() > 0));
        return list;
    }

    @Test
    public void detailsHoursPhotosSummaryRelatedStoresAndReviews() {
        // MAPS is cleared so that index 0 at the end is this page's map.
        MapRenderer.MAPS.clear();
        Activity page = StoreRatingHost.openStorePage("ChIJ-union-coop-al-twar");

        View content = page.findViewById(R.id.lnrFragmentContainer);
        List<String> expected = List.of("Union Coop Al Twar", "2 Reviews", "0700", " to 2300",
                "Al Twar 1, Dubai, United Arab Emirates", "04 263 1234", "4.0", "2 Photos");
        // Details load asynchronously; on failure the message prints the texts that were found.
        boolean all = Host.waitFor(10000, () -> Host.texts(content).containsAll(expected));
        assertTrue(Host.texts(content).toString(), all);

        assertEquals(2, list(page, R.id.ded_store_page_photo_gallery, 2).getAdapter().getItemCount());
        RecyclerView photos = page.findViewById(R.id.ded_store_page_photo_gallery);
        photos.getChildAt(1).performClick();
        Intent gallery = shadowOf(page).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // Tapping photo 1 passes position 1 and the full URL list; entry 1 of that list is the
        // store's second image.
        assertEquals(1, gallery.getIntExtra("STORE_IMAGE_POSITION", -1));
        assertTrue(gallery.getStringArrayListExtra("STORE_IMAGE_URL").get(1).endsWith("/Content/images/stores/union-coop-al-twar-2.jpg"));
        // Starting the gallery from that intent opens the pager on item 1 of 2.
        ViewPager pager = Host.start(gallery).findViewById(R.id.pagerGallery);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The tapped photo is drawn: the stand-in's 64 x 64 picture, its progress gone.
        View shown = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).requireView();
        assertTrue(Host.waitFor(10000, () -> shown.findViewById(R.id.progressImage).getVisibility() == View.GONE));
        assertEquals(64, ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.imgStoreImage)).getDrawable()).getBitmap().getWidth());

        // The summary grid lists each category label followed by its score.
        assertEquals(List.of("Prices", "4", "Service", "4"), Host.texts(list(page, R.id.ded_store_page_review_details_gv, 2)));
        RecyclerView relatedStores = list(page, R.id.ded_store_page_search_gallery, 2);
        List<String> related = Host.texts(relatedStores);
        // The current store is listed before Sharjah Coop Al Majaz; clicking the second entry
        // starts a page for that store.
        assertTrue(related.toString(), related.indexOf("Union Coop Al Twar") < related.indexOf("Sharjah Coop Al Majaz"));
        relatedStores.getChildAt(1).performClick();
        assertEquals("Sharjah Coop Al Majaz", ((Store) shadowOf(page).getNextStartedActivity().getParcelableExtra("STORE_DATA")).getName());
        List<String> reviews = Host.texts(list(page, R.id.ded_store_page_reviews_cards, 2));
        // Review cards are checked in order: "Long queues in the evening" comes before "Fair
        // prices and fresh produce".
        assertTrue(reviews.toString(), reviews.indexOf("Long queues in the evening") < reviews.indexOf("Fair prices and fresh produce"));
        // With two reviews, the read-all button stays hidden.
        assertEquals(View.GONE, page.findViewById(R.id.btnReadReviewAll).getVisibility());

        // The page's map marks the store itself with one titled marker.
        assertEquals("Union Coop Al Twar", MapRenderer.MAPS.get(0).markers.get(0).getTitle());
    }

    @Test
    public void homeRandomReviewOpensItsStore() {
        Activity home = Host.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // The random review card is hidden until its data arrives, so the test waits for it to
        // become visible.
        View card = home.findViewById(R.id.lnrRandomReview);
        assertTrue(Host.waitFor(10000, () -> card.getVisibility() == View.VISIBLE));
        String store = ((TextView) home.findViewById(R.id.txtStoreName)).getText().toString();

        card.performClick();
        Activity page = Host.follow(home, 10000);
        assertEquals(StorePageActivity.class, page.getClass());
        // The store page must show the store name read from the card.
        assertTrue(Host.waitFor(10000, () -> Host.texts(page.findViewById(R.id.lnrFragmentContainer)).contains(store)));
    }
}
