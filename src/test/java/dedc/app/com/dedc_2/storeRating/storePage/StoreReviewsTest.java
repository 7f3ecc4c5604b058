/*
 * Checks review actions on a store page against both the screen and the backend records. It covers
 * like and dislike votes on the page and on the all-reviews screen, an author deleting their own
 * review, and claiming a store and then finding the claim pending. It also covers an owner
 * registering and replying to a review. StoreRatingHost creates stores and posts reviews as
 * different signed-in users before each page opens.
 */
package dedc.app.com.dedc_2.storeRating.storePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.redesign.login.view.Accounts;
import dedc.app.com.dedc_2.storeRating.StoreRatingHost;
import dedc.app.com.dedc_2.storeRating.addReview.ReplyReviewActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Store;

@RunWith(AppTestRunner.class)
public class StoreReviewsTest {

    /**
     * Returns entry i of the store's ReviewsList as the backend holds it.
     */
    private static JsonObject review(String placeId, int i) {
        return StoreRatingHost.store(placeId).getAsJsonArray("ReviewsList").get(i).getAsJsonObject();
    }

    /**
     * Waits up to 10000 ms for the latest toast to equal the given string resource.
     */
    private static boolean toast(Activity activity, int message) {
        return Host.waitFor(10000, () -> activity.getString(message).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void likeThenDislikeOnThePageAndInAllReviews() {
        // Three reviews by three users: the page shows two cards and the all-reviews screen shows
        // all three.
        String store = StoreRatingHost.newStore("restaurant");
        for (String title : new String[]{"First visit", "Second visit", "Third visit"}) {
            StoreRatingHost.signedIn("Reviewer " + title);
            StoreRatingHost.postReview(store, 4, title);
        }
        String user = StoreRatingHost.signedIn("Voter");

        Activity page = StoreRatingHost.openStorePage(store);
        RecyclerView cards = StorePageTest.list(page, R.id.ded_store_page_reviews_cards, 2);
        assertTrue(Host.texts(cards).contains("Third visit"));
        cards.getChildAt(0).findViewById(R.id.btnLikeReview).performClick();
        assertTrue(Host.waitFor(10000, () -> Host.texts(cards).contains("1 Likes")));
        // Card 0 maps to backend index 2, the last review posted, and its LikesUsers now holds the
        // voter.
        assertEquals(List.of(user), List.of(review(store, 2).getAsJsonArray("LikesUsers").get(0).getAsString()));

        StoreRatingHost.tap(page, R.id.btnReadReviewAll);
        Activity all = Host.follow(page, 10000);
        assertEquals(StorePageReviewActivity.class, all.getClass());
        RecyclerView list = StorePageTest.list(all, R.id.recyclerview, 3);
        // On the all-reviews screen the like button is disabled for the review already liked;
        // disliking it moves the vote, giving 0 likes and 1 dislike.
        assertFalse(list.getChildAt(0).findViewById(R.id.btnLikeReview).isEnabled());
        list.getChildAt(0).findViewById(R.id.btnDislikeReview).performClick();
        assertTrue(Host.waitFor(10000, () -> Host.texts(list).containsAll(List.of("0 Likes", "1 Dislikes"))));
        assertEquals(0, review(store, 2).get("TotalLike").getAsInt());
        assertEquals(1, review(store, 2).get("TotalDisLike").getAsInt());
        assertEquals(user, review(store, 2).getAsJsonArray("DisLikesUsers").get(0).getAsString());
    }

    @Test
    public void deleteOwnReview() {
        String store = StoreRatingHost.newStore("pharmacy");
        StoreRatingHost.signedIn("Author");
        StoreRatingHost.postReview(store, 2, "Wrong change given");

        Activity page = StoreRatingHost.openStorePage(store);
        RecyclerView cards = StorePageTest.list(page, R.id.ded_store_page_reviews_cards, 1);
        View delete = cards.getChildAt(0).findViewById(R.id.imgReviewerDelete);
        // The delete icon is visible on the author's own review.
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        // Confirming the dialog deletes the review, shows the success toast and leaves the list
        // empty.
        assertTrue(toast(page, R.string.deleteReviewSuccessMsg));
        assertEquals(0, cards.getAdapter().getItemCount());
    }

    @Test
    public void claimStoreThenItIsPending() {
        String store = StoreRatingHost.newStore("pharmacy");
        String user = StoreRatingHost.signedIn("Owner To Be");

        Activity page = StoreRatingHost.openStorePage(store);
        shadowOf(page).clickMenuItem(R.id.ded_menu_claim_store);
        // The first claim succeeds and stores a record with the store's GoogleId and the
        // claimant's UserName.
        assertTrue(toast(page, R.string.claimStoreSuccessMsg));
        JsonObject claim = Store.items("storeClaims").get(Store.items("storeClaims").size() - 1);
        assertEquals(store, claim.get("GoogleId").getAsString());
        assertEquals(user, claim.get("UserName").getAsString());

        Activity again = StoreRatingHost.openStorePage(store);
        shadowOf(again).clickMenuItem(R.id.ded_menu_claim_store);
        // Claiming again shows the pending status and adds no record: the last stored claim is
        // still the first one.
        assertTrue(toast(again, R.string.storePendingClaimStatus));
        assertEquals(claim, Store.items("storeClaims").get(Store.items("storeClaims").size() - 1));
    }

    @Test
    public void ownerRegistersThenRepliesToAReview() {
        String store = "ChIJ-city-electronics-deira";
        // The owner account is registered under the store's OwnerUserName so the app treats it as
        // the store's owner.
        String owner = StoreRatingHost.store(store).get("OwnerUserName").getAsString();
        Activity[] screens = Accounts.loginAndRegistration();
        Accounts.fillIn(screens[1], owner, "Store Owner", Accounts.newMobile());
        Accounts.tap(screens[1], R.id.btn_submit);
        // Registration must finish before login; screens[1] is the registration screen and
        // screens[0] the login screen.
        assertTrue(Host.waitFor(Accounts.WAIT, screens[1]::isFinishing));
        Accounts.logIn(screens[0], owner, Accounts.PASSWORD);
        assertTrue(Host.waitFor(Accounts.WAIT, screens[0]::isFinishing));

        Activity page = StoreRatingHost.openStorePage(store);
        // As owner, the add-review and like buttons are hidden and the reply button is offered.
        assertEquals(View.GONE, page.findViewById(R.id.btnAddYourReview).getVisibility());
        View card = StorePageTest.list(page, R.id.ded_store_page_reviews_cards, 1).getChildAt(0);
        assertEquals(View.GONE, card.findViewById(R.id.btnLikeReview).getVisibility());
        card.findViewById(R.id.btnReplyReview).performClick();
        Activity reply = Host.follow(page, 10000);
        assertEquals(ReplyReviewActivity.class, reply.getClass());
        ((EditText) reply.findViewById(R.id.edtReplayReview)).setText("Bring the card in and we will stamp it.");
        StoreRatingHost.tap(reply, R.id.btnSubmitReplyReview);

        assertTrue(toast(reply, R.string.replyAdded));
        assertTrue(reply.isFinishing());
        // The reply is stored as FullText of the first ReplyList entry of review 0.
        assertEquals("Bring the card in and we will stamp it.",
                review(store, 0).getAsJsonArray("ReplyList").get(0).getAsJsonObject().get("FullText").getAsString());
        // A reply answers the review: the page still shows one review card and its rating.
        Activity again = StoreRatingHost.openStorePage(store);
        View content = again.findViewById(R.id.lnrFragmentContainer);
        boolean shown = Host.waitFor(10000, () -> Host.texts(content).containsAll(List.of("1 Review", "2.0")));
        assertTrue(Host.texts(content).toString(), shown);
        // Exactly one review card must still be listed.
        StorePageTest.list(again, R.id.ded_store_page_reviews_cards, 1);
    }
}
