/*
 * Drives the help-us flow end to end. A signed-in user opens a store page, picks the help-us menu
 * item, chooses a comment type, types a comment and submits. The test then checks the success
 * toast, that the screen finishes, and the newest record the backend Store keeps under "helpUs".
 */
package dedc.app.com.dedc_2.storeRating.helpUs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.storeRating.StoreRatingHost;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Store;

@RunWith(AppTestRunner.class)
public class HelpUsTest {

    @Test
    public void sendAHelpUsComment() {
        String user = StoreRatingHost.signedIn("Helper");
        Activity page = StoreRatingHost.openStorePage("ChIJ-city-electronics-deira");
        shadowOf(page).clickMenuItem(R.id.ded_menu_help_us);
        // The menu item must lead to HelpUsActivity; checking the class first makes a wrong screen
        // fail here rather than at a missing view.
        Activity helpUs = Host.follow(page, 10000);
        assertEquals(HelpUsActivity.class, helpUs.getClass());

        RecyclerView types = helpUs.findViewById(R.id.rvCommentTypes);
        // The type list fills asynchronously, so the test waits up to 10000 ms for exactly four
        // rows before it reads their texts.
        assertTrue(Host.waitFor(10000, () -> types.getChildCount() == 4));
        assertEquals(List.of("Wrong information", "Wrong location", "Store is closed", "Duplicate store"), Host.texts(types));
        // Row 1 is "Wrong location", which the backend record must carry as the code
        // WRONG_LOCATION.
        types.getChildAt(1).performClick();
        ((EditText) helpUs.findViewById(R.id.edtHelpUsComment)).setText("The pin is one street off.");
        StoreRatingHost.tap(helpUs, R.id.btnSubmitHelpUs);

        assertTrue(Host.waitFor(10000, () -> helpUs.getString(R.string.helpUsSuccess).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(helpUs.isFinishing());
        // Only the last "helpUs" item is read, so items stored earlier do not affect the checks.
        JsonObject sent = Store.items("helpUs").get(Store.items("helpUs").size() - 1);
        assertEquals("WRONG_LOCATION", sent.get("CommentType").getAsString());
        assertEquals("The pin is one street off.", sent.get("Comment").getAsString());
        assertEquals(user, sent.get("UserName").getAsString());
    }
}
