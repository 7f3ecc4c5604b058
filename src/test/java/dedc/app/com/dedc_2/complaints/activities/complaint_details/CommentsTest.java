/*
 * Checks the comment list on the complaint details screen: a comment with a photo is added through
 * DetailsScreens.addPhotoComment and listed as one row with its text and one image, then edited
 * and deleted through the row's popup menu. The screen is started on its own with a RequestDetails
 * extra that holds only a participant's name. Each step waits with Host.waitFor until the list
 * shows the change, and menu finds entries among all window roots, as the popup is a window of its
 * own.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.ParticipantDetails;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.RequestDetails;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class CommentsTest {

    @Test
    public void aPhotoCommentIsListedWithItsImageThenEditedAndDeleted() throws Exception {
        ParticipantDetails participant = new ParticipantDetails();
        participant.setNameEN("Sara Ali");
        RequestDetails request = new RequestDetails();
        request.setParticipantDetails(participant);
        // Host.start builds and sets up the activity that the intent names, so the request arrives
        // as it would from another screen.
        ComplaintDetailActivity details = (ComplaintDetailActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(),
                ComplaintDetailActivity.class).putExtra("request_object", request));
        RecyclerView comments = details.findViewById(R.id.commentRV);

        DetailsScreens.addPhotoComment(details, R.id.addCommentIV, "The receipt");

        assertTrue(Host.waitFor(DetailsScreens.WAIT, () -> comments.getChildCount() == 1));
        assertEquals("The receipt", ((TextView) comments.getChildAt(0).findViewById(R.id.commentTV)).getText().toString());
        // The dialog's image list counted two items once the photo was picked, while the row's
        // image list holds one.
        assertEquals(1, ((RecyclerView) comments.getChildAt(0).findViewById(R.id.commentIVRV)).getAdapter().getItemCount());

        // The entry with id changeLanguageTV opens the edit dialog, already filled with the
        // comment's text.
        menu(comments, R.id.changeLanguageTV).performClick();
        Dialog edit = Host.dialog();
        assertNotNull(edit);
        assertEquals("Edit comment", ((TextView) edit.findViewById(R.id.txtAddCommentTitle)).getText().toString());
        EditText text = edit.findViewById(R.id.addCommentET);
        assertEquals("The receipt", text.getText().toString());
        text.setText("The receipt, front side");
        edit.findViewById(R.id.addCommentBtn).performClick();
        // The count must stay at one, so an edit that added a second row instead of changing the
        // first would fail.
        assertTrue(Host.waitFor(DetailsScreens.WAIT, () -> comments.getChildCount() == 1
                && Host.texts(comments).contains("The receipt, front side")));

        // The entry with id logoutTV removes the comment; the list empties.
        menu(comments, R.id.logoutTV).performClick();
        assertTrue(Host.waitFor(DetailsScreens.WAIT, () -> comments.getChildCount() == 0));
    }

    /**
     * Opens the first comment's menu and returns its entry with the given id.
     */
    private static View menu(RecyclerView comments, int entry) {
        comments.getChildAt(0).findViewById(R.id.moreIV).performClick();
        // A one-element array lets the lambda hand back the view it finds, as it can only capture
        // locals that are effectively final.
        View[] found = new View[1];
        assertTrue(Host.waitFor(DetailsScreens.WAIT, () -> {
            List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
            // Window roots are searched from the last added back to the first, skipping those not
            // shown, and the search stops at the first match, so the newest popup wins over an
            // older window with the same id.
            for (int i = roots.size() - 1; i >= 0 && found[0] == null; i--) {
                found[0] = roots.get(i).isShown() ? roots.get(i).findViewById(entry) : null;
            }
            return found[0] != null;
        }));
        return found[0];
    }
}
