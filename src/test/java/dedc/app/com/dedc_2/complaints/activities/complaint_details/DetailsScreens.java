package dedc.app.com.dedc_2.complaints.activities.complaint_details;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.ComplaintRoutes;
import stubs.backend.Store;

/**
 * What the user does on the request screens that the tests share: picking from a lookup popup,
 * adding a comment with a photo picked from the library, the message of the dialog that answers a
 * submission, and the request the stand-in keeps under the number it shows.
 */
public final class DetailsScreens {

    public static final long WAIT = 10000;

    private DetailsScreens() {
    }

    /**
     * Taps the screen's add-comment view, adds a photo from the library in the comment dialog,
     * writes the text and confirms; the dialog closes.
     */
    public static void addPhotoComment(Activity screen, int addView, String text) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        screen.findViewById(addView).performClick();
        Dialog comment = Host.dialog();
        assertNotNull(comment);
        RecyclerView images = comment.findViewById(R.id.imagesRV);
        assertTrue(Host.waitFor(WAIT, () -> images.getChildCount() == 1));
        images.getChildAt(0).performClick();

        ListView sources = ((androidx.appcompat.app.AlertDialog) Host.dialog()).getListView();
        sources.performItemClick(sources.getAdapter().getView(1, null, sources), 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(pick);
        shadowOf(screen).getNextStartedActivity(); // the same pick, answered below: the screen's next start is what follows
        File photo = File.createTempFile("receipt", ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(Host.waitFor(WAIT, () -> images.getAdapter().getItemCount() == 2));

        ((EditText) comment.findViewById(R.id.addCommentET)).setText(text);
        comment.findViewById(R.id.addCommentBtn).performClick();
        assertTrue(Host.waitFor(WAIT, () -> !comment.isShowing()));
    }

    /** Opens a lookup popup through its field and taps the row showing {@code text}. */
    public static void pick(View field, String text) {
        field.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View[] row = new View[1];
        assertTrue("no popup row " + text, Host.waitFor(WAIT, () -> (row[0] = popupRow(text)) != null));
        row[0].performClick();
    }

    private static View popupRow(String text) {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            RecyclerView list = roots.get(i).isShown() ? roots.get(i).findViewById(R.id.popUpRV) : null;
            for (int j = 0; list != null && j < list.getChildCount(); j++) {
                TextView label = list.getChildAt(j).findViewById(R.id.lookUpTV);
                if (label != null && text.contentEquals(label.getText())) {
                    return list.getChildAt(j);
                }
            }
        }
        return null;
    }

    /** Waits for the dialog that answers a submission to show a message starting with {@code prefix}, and returns the message. */
    public static String answerMessage(String prefix) {
        TextView[] message = new TextView[1];
        assertTrue(Host.waitFor(WAIT, () -> Host.dialog() != null
                && (message[0] = Host.dialog().findViewById(R.id.ded_dialog_msg_txt)) != null
                && message[0].getText().toString().startsWith(prefix)));
        return message[0].getText().toString();
    }

    /** The request the stand-in keeps under {@code number} (read through the test's own Gson). */
    public static JsonObject filedRequest(String number) {
        List<?> requests = Store.items(ComplaintRoutes.REQUESTS);
        synchronized (requests) {
            for (Object request : requests) {
                JsonObject copy = new JsonParser().parse(request.toString()).getAsJsonObject();
                if (number.equals(copy.getAsJsonObject("WorkflowRequest").get("RequestCode").getAsString())) {
                    return copy;
                }
            }
        }
        throw new AssertionError("no request kept as " + number);
    }
}
