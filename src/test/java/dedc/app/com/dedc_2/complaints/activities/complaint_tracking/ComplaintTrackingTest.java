package dedc.app.com.dedc_2.complaints.activities.complaint_tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.navigation.HomeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubs.backend.Store;
import stubs.backend.TrackingRoutes;

@RunWith(AppTestRunner.class)
public class ComplaintTrackingTest {

    /**
     * A consumer complaint as the submit route keeps it: just filed, in its workflow's first step.
     */
    static String fileComplaint(String email, String mobile) {
        String code = "CC-25-" + (9000 + Store.nextId("requests:tracking-test"));
        Store.items(TrackingRoutes.REQUESTS).add(new JsonParser().parse("{\"SubmitMode\": 2, \"Comments\": [],"
                + " \"RequestDetails\": {\"Subject\": \"Broken kettle\", \"ParticipantDetails\": {\"NameEN\": \"Sara Ali\","
                + " \"Email\": \"" + email + "\", \"MobileNumber\": \"" + mobile + "\"}},"
                + " \"WorkflowRequest\": {\"WorkflowKey\": \"CONSUMER_COMPLAINT_WF\", \"RequestCode\": \"" + code + "\","
                + " \"Workflow\": {\"Id\": \"0c6a54e2-1b7d-4f3e-9a21-5d8e7f01a001\", \"Key\": \"CONSUMER_COMPLAINT_WF\", \"Name\": \"Consumer complaint\"},"
                + " \"Created\": \"2025-03-04T09:15:00\", \"ConsumerChoiceEmail\": \"" + email + "\", \"ConsumerChoiceMobile\": \"" + mobile + "\","
                + " \"CurrentStep\": {\"Id\": \"0c6a54e2-1b7d-4f3e-9a21-5d8e7f01b001\", \"UniqueKey\": \"CC_SUBMITTED\", \"EnglishName\": \"Submitted\"},"
                + " \"History\": [{\"Step\": {\"UniqueKey\": \"CC_SUBMITTED\"}, \"Action\": {\"UniqueKey\": \"CC_SUBMIT\"}, \"Created\": \"2025-03-04T09:15:00\"}]}}")
                .getAsJsonObject());
        return code;
    }

    public static ComplaintsTrackingActivity openFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.trackComplaintRL).performClick();
        return (ComplaintsTrackingActivity) Host.follow(home, 10000);
    }

    public static List<String> search(ComplaintsTrackingActivity tracking, String code) {
        RecyclerView list = tracking.findViewById(R.id.complaintRV);
        EditText search = tracking.findViewById(R.id.searchET);
        search.setText(code);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Host.waitFor(10000, () -> list.getChildCount() == 1
                && Host.texts(list).contains(code.toUpperCase())));
        return Host.texts(list);
    }

    static List<String> searchAgain(ComplaintsTrackingActivity tracking, String status) {
        RecyclerView list = tracking.findViewById(R.id.complaintRV);
        tracking.findViewById(R.id.searchIV).performClick();
        assertTrue(Host.waitFor(10000, () -> Host.texts(list).contains(status)));
        return Host.texts(list);
    }

    static boolean shows(Activity activity, String text) {
        return Host.texts(activity.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void homeTrackTileFindsAFiledComplaintByItsCode() {
        String code = fileComplaint("sara@example.com", "0501234567");
        ComplaintsTrackingActivity tracking = openFromHome();
        assertNotNull(tracking);

        List<String> card = search(tracking, code.toLowerCase());

        assertTrue(card.contains("Submitted"));
        assertTrue(card.contains("Not assigned"));
        assertTrue(card.contains("sara@example.com"));
        assertTrue(card.contains("0501234567"));
        assertTrue(card.contains("04-Mar-2025"));
        assertTrue(card.contains("9:15 AM Dubai time"));
    }

    @Test
    public void stepActionsAreTakenOnlyByTheirRoleFromTheirStepAndTheNewStateShows() {
        String code = fileComplaint("omar@example.com", "0559876543");
        ComplaintsTrackingActivity tracking = openFromHome();
        assertTrue(search(tracking, code).contains("Submitted"));

        assertFalse(TrackingRoutes.take(code, "REVIEW", TrackingRoutes.APP_ROLE));
        assertFalse(TrackingRoutes.take(code, "CLOSE", "SUPERVISOR"));
        assertTrue(TrackingRoutes.take(code, "REVIEW", "SUPERVISOR"));
        List<String> card = searchAgain(tracking, "Under review");
        assertTrue(card.contains("Mariam Saeed"));

        assertTrue(TrackingRoutes.take(code, "CLOSE", "SUPERVISOR"));
        searchAgain(tracking, "Closed");
    }

    @Test
    public void unknownAndMalformedCodesAreRefused() {
        ComplaintsTrackingActivity tracking = openFromHome();
        EditText search = tracking.findViewById(R.id.searchET);

        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Host.waitFor(10000, () -> shows(tracking, "Please enter the ID")));

        search.setText("CC-2025-1");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Host.waitFor(10000, () -> shows(tracking, "Invalid complaint ID")));

        search.setText("ZZ-25-999999");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Host.waitFor(10000, () -> shows(tracking, "Not a valid ID")));
        assertEquals(0, ((RecyclerView) tracking.findViewById(R.id.complaintRV)).getChildCount());
    }
}
