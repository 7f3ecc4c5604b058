/*
 * Drives the consumer flows end to end under Robolectric. Each test starts at the splash screen,
 * reaches the consumer screen through Home's tile and its warning dialog, and fills a participant
 * tab and then the details pages that follow it. Tests that submit read the request number from
 * the answer dialog and use it to fetch the filed request, then check the JSON that was sent.
 * Tests that stop short check each page's field errors, and check that no activity starts or that
 * no kept request carries the sender's name. Lookups must be cached before any list entry is
 * taken, and a tab must be selected before its page is read.
 */
package dedc.app.com.dedc_2.complaints.activities.consumer_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lamudi.phonefield.PhoneEditText;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.activities.complaint_details.DetailsScreens;
import dedc.app.com.dedc_2.complaints.fragments.b_complaint.BusinessScreens;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.redesign.splash.view.SplashScreenActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.ComplaintRoutes;
import stubs.backend.Store;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ConsumerRequestsTest {

    /**
     * Limit handed to every Host wait and follow in this class; lookups and screen changes must
     * finish within it or the asserts fail.
     */
    private static final long WAIT = 10000;

    @Test
    public void complaintIsFiledAndItsNumberShown() throws Exception {
        // The details page is reached with subject 'Expired milk' and defendant 'Corner Grocery',
        // which the JSON checks below expect.
        Activity details = complaintDetails("Complaint Sender");
        DetailsScreens.addPhotoComment(details, R.id.addCommentIV, "The date on the carton");
        // The terms link opens a separate activity; the test checks its header, then goes back to
        // tick the box on the details page.
        details.findViewById(R.id.tcTV).performClick();
        Activity terms = Host.follow(details, WAIT);
        assertTrue(Host.texts(terms.getWindow().getDecorView()).contains(terms.getString(R.string.terms_conditions_header)));
        details.findViewById(R.id.tcCB).performClick();
        details.findViewById(R.id.complaintBT).performClick();

        // The number parsed from the answer dialog is the key used to fetch the kept request, so
        // the check ties what was shown to what was sent.
        JsonObject kept = DetailsScreens.filedRequest(shownNumber(details, R.string.ded_str_your_complaint_number));
        assertEquals("Expired milk", kept.getAsJsonObject("RequestDetails").get("Subject").getAsString());
        assertEquals("Corner Grocery", kept.getAsJsonObject("RequestDetails").get("TradeLicenseName").getAsString());
        JsonObject comment = kept.getAsJsonArray("Comments").get(0).getAsJsonObject();
        assertEquals("The date on the carton", comment.get("Value").getAsString());
        // The photo from addPhotoComment goes out as the first attachment of the first comment,
        // named 1.jpg and carrying non-empty data.
        assertEquals("1.jpg", comment.getAsJsonArray("Attachments").get(0).getAsJsonObject().get("Name").getAsString());
        assertTrue(comment.getAsJsonArray("Attachments").get(0).getAsJsonObject().get("Data").getAsString().length() > 0);
    }

    @Test
    public void inquiryIsSentAndItsNumberShown() {
        Activity consumer = openConsumerScreen();
        // Tab 1 holds the inquiry form; its participant fields share ids with the other tabs, so
        // fillParticipant serves all three.
        View form = tab(consumer, 1);
        fillParticipant(form, "Inquiry Sender");
        form.findViewById(R.id.inquiryBT).performClick();
        Activity details = Host.follow(consumer, WAIT);
        assertNotNull(details);
        // Picks the second inquiry category by its English name; the request below must carry that
        // entry's value, not its name.
        DetailsScreens.pick(details.findViewById(R.id.inquireCategoryTV), DBLookUp.getInquiryCategoryList().get(1).nameEn);
        ((EditText) details.findViewById(R.id.inquiryDetailsET)).setText("Is a receipt required for a refund?");
        details.findViewById(R.id.tcCB).performClick();
        details.findViewById(R.id.submitBtn).performClick();

        JsonObject kept = DetailsScreens.filedRequest(shownNumber(details, R.string.ded_str_your_inquiry_number));
        assertEquals("CONSUMER_INQUIRY_WF", kept.getAsJsonObject("WorkflowRequest").get("WorkflowKey").getAsString());
        assertEquals(DBLookUp.getInquiryCategoryList().get(1).value, kept.getAsJsonObject("RequestDetails").get("InquiryCategory").getAsString());
        assertEquals("Inquiry Sender", kept.getAsJsonObject("RequestDetails").getAsJsonObject("ParticipantDetails").get("NameEN").getAsString());
    }

    @Test
    public void commentIsSentAndItsNumberShown() {
        Activity consumer = openConsumerScreen();
        // Tab 2 holds the comment form.
        View form = tab(consumer, 2);
        fillParticipant(form, "Comment Sender");
        form.findViewById(R.id.commentDetailBT).performClick();
        Activity details = Host.follow(consumer, WAIT);
        assertNotNull(details);
        // Ticking the suggestion box sets the comment type, which the request carries as "2".
        details.findViewById(R.id.suggestionCB).performClick();
        ((EditText) details.findViewById(R.id.commentsET)).setText("Please open on Fridays");
        details.findViewById(R.id.tcCB).performClick();
        details.findViewById(R.id.submitBtn).performClick();

        JsonObject kept = DetailsScreens.filedRequest(shownNumber(details, R.string.ded_str_your_commment_number));
        assertEquals("CONSUMER_COMMENT_WF", kept.getAsJsonObject("WorkflowRequest").get("WorkflowKey").getAsString());
        assertEquals("2", kept.getAsJsonObject("RequestDetails").get("CommentType").getAsString());
        assertEquals("Please open on Fridays", kept.getAsJsonObject("RequestDetails").get("CallerComment").getAsString());
    }

    @Test
    public void participantFormsFlagMissingAndInvalidFields() {
        Activity consumer = openConsumerScreen();
        // Button ids line up with tab indices 0, 1 and 2, so each pass presses the Next of the
        // page it has just filled.
        int[] buttons = {R.id.defendantBT, R.id.inquiryBT, R.id.commentDetailBT};
        for (int i = 0; i < buttons.length; i++) {
            View form = tab(consumer, i);
            ((EditText) form.findViewById(R.id.emailET)).setText("not-an-email");
            ((PhoneEditText) form.findViewById(R.id.edtMobileNumber)).getEditText().setText("12345");
            form.findViewById(buttons[i]).performClick();

            // Name, nationality and residence are left empty and flagged as empty, while email and
            // mobile are filled wrongly and get their own messages. The mobile message is
            // formatted with 8 as its minimum digit count, and five digits fall short of it.
            assertEquals(consumer.getString(R.string.ded_str_empty_error_msg), String.valueOf(BusinessScreens.error(form, R.id.fullNameET)));
            assertEquals(consumer.getString(R.string.ded_str_empty_error_msg), String.valueOf(BusinessScreens.error(form, R.id.nationalTV)));
            assertEquals(consumer.getString(R.string.ded_str_empty_error_msg), String.valueOf(BusinessScreens.error(form, R.id.residentTV)));
            assertEquals(consumer.getString(R.string.ded_str_invalid_email_id), String.valueOf(BusinessScreens.error(form, R.id.emailET)));
            assertEquals(consumer.getString(R.string.ded_error_invalid_mob, 8), String.valueOf(BusinessScreens.error(form, R.id.edtMobileNumber)));
            // Runs the posted main-thread work first, so that any start queued by the click would
            // be seen; none may be.
            ShadowLooper.idleMainLooper();
            assertNull(Host.nextStarted(consumer));
        }
    }

    @Test
    public void complaintScreensNeedTheirFieldsAndAcceptedTerms() {
        Activity consumer = openConsumerScreen();
        fillParticipant(tab(consumer, 0), "Unsent Complaint");
        // Tab 0 was selected just above, so its Next button is found from the activity's root.
        consumer.findViewById(R.id.defendantBT).performClick();
        Activity defendant = Host.follow(consumer, WAIT);
        // Next with no trade name sets an error on that field and starts nothing.
        defendant.findViewById(R.id.complaintBT).performClick();
        assertEquals(defendant.getString(R.string.ded_str_empty_error_msg),
                String.valueOf(BusinessScreens.error(defendant.getWindow().getDecorView(), R.id.tradeNameET)));
        ShadowLooper.idleMainLooper();
        assertNull(Host.nextStarted(defendant));

        ((EditText) defendant.findViewById(R.id.tradeNameET)).setText("Corner Grocery");
        defendant.findViewById(R.id.complaintBT).performClick();
        Activity details = Host.follow(defendant, WAIT);
        View screen = details.getWindow().getDecorView();
        // All four fields of the details page are empty and the terms box is unticked.
        details.findViewById(R.id.complaintBT).performClick();
        assertEquals(details.getString(R.string.ded_error_selectcommercialsector),
                String.valueOf(BusinessScreens.error(screen, R.id.commercialTV)));
        assertEquals(details.getString(R.string.ded_error_selectcomplaintype), String.valueOf(BusinessScreens.error(screen, R.id.complaintTV)));
        assertEquals(details.getString(R.string.ded_str_empty_error_msg), String.valueOf(BusinessScreens.error(screen, R.id.subjectET)));
        assertEquals(details.getString(R.string.ded_str_empty_error_msg), String.valueOf(BusinessScreens.error(screen, R.id.complaintDetailsET)));
        ShadowLooper.idleMainLooper();
        // While fields are missing, the terms message must not appear: the fields are checked
        // before the terms.
        assertFalse(Host.texts(screen).contains(details.getString(R.string.ded_error_verifyterms)));

        DetailsScreens.pick(details.findViewById(R.id.commercialTV), DBLookUp.getCommercialList().get(0).nameEn);
        DetailsScreens.pick(details.findViewById(R.id.complaintTV), DBLookUp.getComplaintTypeList().get(0).nameEn);
        ((EditText) details.findViewById(R.id.subjectET)).setText("Unsent subject");
        ((EditText) details.findViewById(R.id.complaintDetailsET)).setText("Unsent details");
        details.findViewById(R.id.complaintBT).performClick();
        // The fields are now valid but the terms box is still unticked, so only the terms message
        // should stop the submission.
        assertTermsAsked(details, "Unsent Complaint");
    }

    @Test
    public void inquiryAndCommentNeedTheirFieldsAndAcceptedTerms() {
        Activity consumer = openConsumerScreen();
        View inquiryForm = tab(consumer, 1);
        fillParticipant(inquiryForm, "Unsent Inquiry");
        inquiryForm.findViewById(R.id.inquiryBT).performClick();
        Activity inquiry = Host.follow(consumer, WAIT);
        // Submitting with nothing chosen flags both the inquiry category and the details field.
        inquiry.findViewById(R.id.submitBtn).performClick();
        assertEquals(inquiry.getString(R.string.error_select_inquiry_categotry),
                String.valueOf(BusinessScreens.error(inquiry.getWindow().getDecorView(), R.id.inquireCategoryTV)));
        assertEquals(inquiry.getString(R.string.ded_error_emptyvalue),
                String.valueOf(BusinessScreens.error(inquiry.getWindow().getDecorView(), R.id.inquiryDetailsET)));
        DetailsScreens.pick(inquiry.findViewById(R.id.inquireCategoryTV), DBLookUp.getInquiryCategoryList().get(0).nameEn);
        ((EditText) inquiry.findViewById(R.id.inquiryDetailsET)).setText("Unsent question");
        inquiry.findViewById(R.id.submitBtn).performClick();
        assertTermsAsked(inquiry, "Unsent Inquiry");

        // The same consumer activity is used again, now its comment tab, with a different sender
        // so that the check below applies to this form only.
        View commentForm = tab(consumer, 2);
        fillParticipant(commentForm, "Unsent Comment");
        commentForm.findViewById(R.id.commentDetailBT).performClick();
        Activity comment = Host.follow(consumer, WAIT);
        comment.findViewById(R.id.submitBtn).performClick();
        assertEquals(comment.getString(R.string.ded_error_selectcommenttype),
                String.valueOf(BusinessScreens.error(comment.getWindow().getDecorView(), R.id.commentTypeTV)));
        assertEquals(comment.getString(R.string.ded_error_emptyvalue),
                String.valueOf(BusinessScreens.error(comment.getWindow().getDecorView(), R.id.commentsET)));
        // Ticking the comment box chooses a comment type, so after this the type error cannot be
        // what stops the submission.
        comment.findViewById(R.id.commentCB).performClick();
        ((EditText) comment.findViewById(R.id.commentsET)).setText("Unsent comment");
        comment.findViewById(R.id.submitBtn).performClick();
        assertTermsAsked(comment, "Unsent Comment");
    }

    /** From the launcher to Home (once the lookups are cached), its consumer tile and the warning's Continue. */
    private static Activity openConsumerScreen() {
        // A freshly built splash either shows its language buttons or, with a language chosen
        // before, moves on by itself; both cases are handled.
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        View english = splash.findViewById(R.id.splash_language_english_button);
        // One-slot array so the lambda can record the intent the splash starts; a local variable
        // captured by a lambda must be effectively final.
        Intent[] next = new Intent[1];
        // Waits for either case; the assignment inside the condition keeps the started intent for
        // the branch below.
        assertTrue(Host.waitFor(WAIT, () -> english.isShown() || (next[0] = Host.nextStarted(splash)) != null));
        if (next[0] == null) {
            english.performClick();
        }
        // An intent the splash already started is launched directly; otherwise the English click
        // is followed to the next screen.
        Activity home = next[0] != null ? Host.start(next[0]) : Host.follow(splash, WAIT);
        assertNotNull(home);
        // Every lookup list must be non-empty first, because fillParticipant and the details
        // pickers take entries 0 and 1 by position and would throw on empty lists.
        assertTrue(Host.waitFor(WAIT, () -> DBLookUp.getNationalityList().size() > 0 && DBLookUp.getLocationList().size() > 0
                && DBLookUp.getComplaintTypeList().size() > 0 && DBLookUp.getCommercialList().size() > 0
                && DBLookUp.getCurrencyCodeList().size() > 0 && DBLookUp.getInquiryCategoryList().size() > 0));
        home.findViewById(R.id.consumerComplaintRL).performClick();
        // The consumer tile opens a warning dialog, and its OK button leads on to
        // ConsumerActivity.
        Dialog warning = Host.dialog();
        assertNotNull(warning);
        warning.findViewById(R.id.ded_dialog_ok_btn).performClick();
        Activity consumer = Host.follow(home, WAIT);
        assertTrue(consumer instanceof ConsumerActivity);
        return consumer;
    }

    /** From Home's consumer tile to the complaint details page, with the sender, the defendant and the complaint filled in. */
    public static Activity complaintDetails(String sender) {
        // Returns the page with every field filled but the terms box unticked, so each caller
        // decides how the submission goes.
        Activity consumer = openConsumerScreen();
        fillParticipant(tab(consumer, 0), sender);
        consumer.findViewById(R.id.defendantBT).performClick();
        Activity defendant = Host.follow(consumer, WAIT);
        assertNotNull(defendant);
        ((EditText) defendant.findViewById(R.id.tradeNameET)).setText("Corner Grocery");
        defendant.findViewById(R.id.complaintBT).performClick();
        Activity details = Host.follow(defendant, WAIT);
        assertNotNull(details);
        // Takes the first commercial sector and the first complaint type by position and picks
        // them by their English names.
        DetailsScreens.pick(details.findViewById(R.id.commercialTV), DBLookUp.getCommercialList().get(0).nameEn);
        DetailsScreens.pick(details.findViewById(R.id.complaintTV), DBLookUp.getComplaintTypeList().get(0).nameEn);
        ((EditText) details.findViewById(R.id.subjectET)).setText("Expired milk");
        ((EditText) details.findViewById(R.id.complaintDetailsET)).setText("Sold after its date");
        return details;
    }

    /** The screen asks for the terms and the stand-in receives nothing from {@code sender}. */
    private static void assertTermsAsked(Activity screen, String sender) {
        // The terms message is read from resources, so the check follows the current locale.
        String terms = screen.getString(R.string.ded_error_verifyterms);
        assertTrue(Host.waitFor(WAIT, () -> Host.texts(screen.getWindow().getDecorView()).contains(terms)));
        // Once the message shows, no kept request may mention the sender's name, which each test
        // makes unique.
        List<?> requests = Store.items(ComplaintRoutes.REQUESTS);
        // Iterates while holding the list's monitor, so no writer that locks the same list can
        // change it during the loop.
        synchronized (requests) {
            for (Object request : requests) {
                assertFalse(request.toString().contains(sender));
            }
        }
    }

    /** Selects a tab of the consumer screen and returns its page. */
    private static View tab(Activity consumer, int index) {
        ((TabLayout) consumer.findViewById(R.id.sliding_tabs)).getTabAt(index).select();
        // Lets the tab change reach the pager before its page is read.
        ShadowLooper.idleMainLooper();
        ViewPager pager = consumer.findViewById(R.id.pager);
        // The page is the view of the adapter's fragment for that index, so that view must already
        // exist.
        return ((ConsumerPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /**
     * Fills valid participant data: a nine-digit mobile, which passes the 8-digit minimum, the
     * first nationality in the list and the ticked resident box.
     */
    private static void fillParticipant(View screen, String name) {
        ((EditText) screen.findViewById(R.id.fullNameET)).setText(name);
        ((EditText) screen.findViewById(R.id.emailET)).setText("sender@example.com");
        ((PhoneEditText) screen.findViewById(R.id.edtMobileNumber)).getEditText().setText("501234567");
        DetailsScreens.pick(screen.findViewById(R.id.nationalTV), DBLookUp.getNationalityList().get(0).nameEn);
        screen.findViewById(R.id.residentCB).performClick();
    }

    /** Waits for the dialog that answers a submission, "<label> <number> ...", and returns the number. */
    public static String shownNumber(Activity screen, int label) {
        // Trims the label and adds one space, so a label with or without trailing spaces gives the
        // same prefix.
        String prefix = screen.getString(label).trim() + " ";
        // For the message 'label AB-12-345 more text', the part after the prefix, split at spaces,
        // yields AB-12-345.
        String number = DetailsScreens.answerMessage(prefix).substring(prefix.length()).split(" ")[0];
        // The number must be two capitals, two digits and a run of digits joined by hyphens; on
        // failure the message shows what was read.
        assertTrue(number, number.matches("[A-Z]{2}-\\d{2}-\\d+"));
        return number;
    }
}
