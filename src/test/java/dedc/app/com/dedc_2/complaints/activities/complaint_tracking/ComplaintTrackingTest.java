/*
 * Tests the complaint search reached from the home screen's tracking tile. One test files a
 * complaint through the consumer flow, takes its number from the screen and its creation time from
 * the kept request, then searches by the number in lower case and checks the card's fields. The
 * other two give the search field or its icon an empty, a malformed and an unknown code and check
 * the message each gets. openFromHome, search and shows are the helpers all three use.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.activities.complaint_details.DetailsScreens;
import dedc.app.com.dedc_2.complaints.activities.consumer_home.ConsumerRequestsTest;
import dedc.app.com.dedc_2.navigation.HomeActivity;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class ComplaintTrackingTest {

    /**
     * Builds the home screen, taps its tracking tile and runs the activity that this starts; if
     * none starts within 10 s, Host.follow gives null and the cast keeps it.
     */
    private static ComplaintsTrackingActivity openFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.trackComplaintRL).performClick();
        return (ComplaintsTrackingActivity) Host.follow(home, 10000);
    }

    private static List<String> search(ComplaintsTrackingActivity tracking, String code) {
        RecyclerView list = tracking.findViewById(R.id.complaintRV);
        EditText search = tracking.findViewById(R.id.searchET);
        search.setText(code);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits until exactly one card shows and it holds the code in upper case, so a code
        // searched in lower case must still be found and shown in upper case.
        assertTrue(Host.waitFor(10000, () -> list.getChildCount() == 1
                && Host.texts(list).contains(code.toUpperCase())));
        return Host.texts(list);
    }

    private static boolean shows(Activity activity, String text) {
        return Host.texts(activity.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void homeTrackTileFindsAFiledComplaintByItsCode() {
        Activity details = ConsumerRequestsTest.complaintDetails("Sara Ali");
        // tcCB is ticked before complaintBT is tapped; the screen then shows the number under
        // ded_str_your_complaint_number.
        details.findViewById(R.id.tcCB).performClick();
        details.findViewById(R.id.complaintBT).performClick();
        String code = ConsumerRequestsTest.shownNumber(details, R.string.ded_str_your_complaint_number);
        // Created is parsed with LocalDateTime.parse, so the kept value must be an ISO local
        // date-time without a zone; a time of 14:05 must show on the card as 2:05 PM Dubai time.
        LocalDateTime created = LocalDateTime.parse(DetailsScreens.filedRequest(code)
                .getAsJsonObject("WorkflowRequest").get("Created").getAsString());
        ComplaintsTrackingActivity tracking = openFromHome();
        assertNotNull(tracking);

        // The code is lowered here so that the card check in search tests the case of the search.
        List<String> card = search(tracking, code.toLowerCase());

        assertTrue(card.containsAll(Arrays.asList("Submitted", "Not assigned", "sender@example.com", "+971-501234567",
                created.format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)),
                created.format(DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH)) + " Dubai time")));
    }

    @Test
    public void unknownAndMalformedCodesAreRefused() {
        ComplaintsTrackingActivity tracking = openFromHome();
        EditText search = tracking.findViewById(R.id.searchET);

        // Each search replaces the field's text, and each case waits for a message of its own, so
        // a message left from an earlier case cannot satisfy a later check.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Host.waitFor(10000, () -> shows(tracking, "Please enter the ID")));

        search.setText("CC-2025-1");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Host.waitFor(10000, () -> shows(tracking, "Invalid complaint ID")));

        // An unknown code in the right shape must show its message and leave the list with no
        // card.
        search.setText("ZZ-25-999999");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Host.waitFor(10000, () -> shows(tracking, "Not a valid ID")));
        assertEquals(0, ((RecyclerView) tracking.findViewById(R.id.complaintRV)).getChildCount());
    }

    @Test
    public void theSearchIconChecksTheCodeToo() {
        // The same code as the malformed case above, sent through the search icon instead of the
        // keyboard's search action, must get the same message.
        ComplaintsTrackingActivity tracking = openFromHome();
        ((EditText) tracking.findViewById(R.id.searchET)).setText("CC-2025-1");
        tracking.findViewById(R.id.searchIV).performClick();
        assertTrue(Host.waitFor(10000, () -> shows(tracking, "Invalid complaint ID")));
    }
}
