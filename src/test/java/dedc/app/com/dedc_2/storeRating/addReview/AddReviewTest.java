/*
 * Tests writing a store review from the store page through to the backend and back. The steps
 * covered are the login prompt for signed-out users, the form's checks, a backend refusal,
 * criteria ratings, a gallery photo sent by the upload service, and a storage permission answered
 * after the screen is recreated. Stores, users and sessions come from StoreRatingHost, and each
 * screen is followed from the one that started it with Host.follow. Results are read from toasts,
 * field errors, started intents and the stub backend's store JSON.
 */
package dedc.app.com.dedc_2.storeRating.addReview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.utils.DEDConstants;
import dedc.app.com.dedc_2.redesign.login.view.LoginActivity;
import dedc.app.com.dedc_2.storeRating.StoreRatingHost;
import dedc.app.com.dedc_2.storeRating.services.UploadPhotosService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class AddReviewTest {

    /**
     * Long enough to pass the review length check, while its first 99 characters are refused as
     * too short in the second test.
     */
    private static final String TEXT = "The shelves were full, the prices matched the labels and the staff at the till "
            + "were quick and friendly on a busy evening.";

    @Test
    public void addReviewWithCriteriaAndAPhoto() throws Exception {
        // A fresh store with no reviews, so the saved review is the first entry of ReviewsList.
        String store = StoreRatingHost.newStore("electronics_store");
        String user = StoreRatingHost.signedIn("Photo Reviewer");
        // Storage is granted beforehand, so choosing the gallery goes straight to the picker
        // instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity page = StoreRatingHost.openStorePage(store);
        StoreRatingHost.tap(page, R.id.btnAddYourReview);
        Activity add = Host.follow(page, 10000);
        assertEquals(AddReviewActivity.class, add.getClass());

        RecyclerView criteria = add.findViewById(R.id.rvRatingCriteria);
        assertTrue(Host.waitFor(10000, () -> criteria.getAdapter() != null && criteria.getChildCount() == 3));
        assertEquals(List.of("Prices", "Service", "Warranty"), Host.texts(criteria));
        RatingBar prices = criteria.getChildAt(0).findViewById(R.id.ratingBarCriteria);
        prices.setRating(5);
        // setRating is followed by a direct call of the listener with fromUser true, as a touch on
        // the bar would make.
        prices.getOnRatingBarChangeListener().onRatingChanged(prices, 5, true);
        ((RatingBar) add.findViewById(R.id.ratingBarAddReview)).setRating(4);
        ((EditText) add.findViewById(R.id.edtReviewTitle)).setText("Quick tills");
        ((EditText) add.findViewById(R.id.edtReview)).setText(TEXT);

        RecyclerView photos = add.findViewById(R.id.rvReviewPhotos);
        // The photo list starts with one item, which opens a dialog of choices; choice 1 is
        // expected to start an activity for a result.
        Host.waitFor(1000, () -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        Intent gallery = shadowOf(add).getNextStartedActivityForResult().intent;
        // A 40 by 30 PNG is written to the cache directory, and its file URI is returned as the
        // gallery result.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shelf.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Receiving the picture grows the photo adapter from one item to two.
        assertTrue(Host.waitFor(10000, () -> photos.getAdapter().getItemCount() == 2));

        StoreRatingHost.tap(add, R.id.btnSubmitReview);
        assertTrue(Host.waitFor(10000, () -> add.getString(R.string.reviewAdded).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(add.isFinishing());
        JsonObject saved = StoreRatingHost.store(store);
        JsonObject review = saved.getAsJsonArray("ReviewsList").get(0).getAsJsonObject();
        assertEquals(user, review.getAsJsonObject("Reviewer").get("UserName").getAsString());
        assertEquals("Quick tills", review.get("ReviewTitle").getAsString());
        assertEquals(4, review.get("Score").getAsInt());

        // Submitting starts UploadPhotosService, which Robolectric only records, so the test
        // creates the service and runs its command itself.
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadPhotosService.class.getName(), upload.getComponent().getClassName());
        Robolectric.buildService(UploadPhotosService.class, upload).create().startCommand(0, 1);
        // Polls the review object read earlier, which relies on the backend adding the image to
        // that same JSON object.
        assertTrue(Host.waitFor(10000, () -> review.getAsJsonArray("ImagesLst").size() == 1));

        Activity again = StoreRatingHost.openStorePage(store);
        View content = again.findViewById(R.id.lnrFragmentContainer);
        // The reopened page must show the title, the score 4.0, the review count and the Prices
        // criterion rated 5.
        List<String> expected = List.of("Quick tills", "4.0", "1 Review", "Prices", "5");
        boolean all = Host.waitFor(10000, () -> Host.texts(content).containsAll(expected));
        assertTrue(Host.texts(content).toString(), all);
        RecyclerView cards = again.findViewById(R.id.ded_store_page_reviews_cards);
        cards.getChildAt(0).findViewById(R.id.btnLikeReview).performClick();
        assertTrue(Host.waitFor(10000, () -> Host.texts(cards).contains("1 Likes")));
        RecyclerView reviewPhotos = cards.getChildAt(0).findViewById(R.id.ded_store_page_review_gallery);
        reviewPhotos.getChildAt(0).performClick();
        Intent shown = shadowOf(again).getNextStartedActivity();
        // Tapping a review photo starts a viewer whose URL list begins with BASE_URL joined to the
        // stored image path.
        assertEquals(DEDConstants.BASE_URL + review.getAsJsonArray("ImagesLst").get(0).getAsString(),
                shown.getStringArrayListExtra("STORE_IMAGE_URL").get(0));
    }

    @Test
    public void aReviewAsksForLoginThenTheFormAndTheBackendRefuseWhatIsWrong() {
        // With no session, the add button shows the please-login dialog and starts nothing.
        StoreRatingHost.signedOut();
        Activity page = StoreRatingHost.openStorePage("ChIJ-al-manara-pharmacy-karama");
        StoreRatingHost.tap(page, R.id.btnAddYourReview);
        assertTrue(Host.texts(Host.dialog().getWindow().getDecorView()).contains(page.getString(R.string.ded_error_pleaselogin)));
        assertNull(shadowOf(page).getNextStartedActivity());

        Host.dialog().dismiss();
        // Signing in goes through a separate login screen, and then the store page's button is
        // tapped again.
        StoreRatingHost.signedIn("Now Signed In");
        StoreRatingHost.tap(page, R.id.btnAddYourReview);
        Activity add = Host.follow(page, 10000);
        assertEquals(AddReviewActivity.class, add.getClass());
        assertTrue(Host.waitFor(10000, () -> add.findViewById(R.id.scrlAddReview).getVisibility() == View.VISIBLE));
        EditText title = add.findViewById(R.id.edtReviewTitle);
        EditText text = add.findViewById(R.id.edtReview);

        StoreRatingHost.tap(add, R.id.btnSubmitReview);
        // An empty submit shows the rateStore toast and marks both text fields as empty.
        assertEquals(add.getString(R.string.rateStore), ShadowToast.getTextOfLatestToast());
        assertEquals(add.getString(R.string.ded_str_empty_error_msg), String.valueOf(title.getError()));
        assertEquals(add.getString(R.string.ded_str_empty_error_msg), String.valueOf(text.getError()));

        ((RatingBar) add.findViewById(R.id.ratingBarAddReview)).setRating(1);
        title.setText("Closed early");
        text.setText(TEXT.substring(0, 99));
        StoreRatingHost.tap(add, R.id.btnSubmitReview);
        assertEquals(add.getString(R.string.errorReviewLength), String.valueOf(text.getError()));

        // The session ends before the review is sent: the backend refuses it and the form stays.
        text.setText(TEXT);
        StoreRatingHost.signedOut();
        StoreRatingHost.tap(add, R.id.btnSubmitReview);
        assertTrue(Host.waitFor(10000, () -> add.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast())));
        // After the network error, the form stays open with what was typed.
        assertFalse(add.isFinishing());
    }

    @Test
    public void storageGrantedAfterTheScreenTurnedOpensTheGallery() {
        StoreRatingHost.signedIn("Turning Reviewer");
        Activity page = StoreRatingHost.openStorePage("ChIJ-al-manara-pharmacy-karama");
        StoreRatingHost.tap(page, R.id.btnAddYourReview);
        Intent[] next = new Intent[1];
        // Host.nextStarted takes the intent without starting it, so the form can be built by a
        // controller that can later recreate it.
        assertTrue(Host.waitFor(10000, () -> (next[0] = Host.nextStarted(page)) != null));
        ActivityController<AddReviewActivity> controller = Robolectric.buildActivity(AddReviewActivity.class, next[0]).setup();
        RecyclerView photos = controller.get().findViewById(R.id.rvReviewPhotos);
        Host.waitFor(1000, () -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        // Storage is not granted in this test, so choosing the gallery asks for it. The request
        // code and permissions are kept so the answer can be delivered later.
        ShadowActivity.PermissionsRequest asked = shadowOf(controller.get()).getLastRequestedPermission();

        // The device turns while Android asks; the new screen gets the answer.
        Activity turned = controller.recreate().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permission is granted in the shadow before the callback, so a check made inside it
        // also sees the permission. The new instance must then start a chooser for a result.
        turned.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(turned).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void theLoginPromptOpensTheLoginAndThenTheForm() {
        StoreRatingHost.signedOut();
        String user = StoreRatingHost.newUser("Prompted Reviewer");
        Activity page = StoreRatingHost.openStorePage("ChIJ-al-manara-pharmacy-karama");
        StoreRatingHost.tap(page, R.id.btnAddYourReview);
        // The dialog's button with id ded_dialog_cancel_btn is expected to start the login for a
        // result.
        Host.dialog().findViewById(R.id.ded_dialog_cancel_btn).performClick();
        ShadowActivity.IntentForResult login = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());

        Activity screen = Host.follow(page, 10000);
        StoreRatingHost.signIn(screen, user);
        // The login screen's result code is handed back to the store page, which must then open
        // the review form.
        shadowOf(page).receiveResult(login.intent, shadowOf(screen).getResultCode(), null);
        assertEquals(AddReviewActivity.class, Host.follow(page, 10000).getClass());
    }
}
