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
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * What the user does on the details screens that the tests share: adding a comment with a photo
 * picked from the library.
 */
final class DetailsScreens {

    static final long WAIT = 10000;

    private DetailsScreens() {
    }

    /**
     * Taps the screen's add-comment view, adds a photo from the library in the comment dialog,
     * writes the text and confirms; the dialog closes.
     */
    static void addPhotoComment(Activity screen, int addView, String text) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        screen.findViewById(addView).performClick();
        Dialog comment = Host.dialog();
        assertNotNull(comment);
        RecyclerView images = comment.findViewById(R.id.imagesRV);
        Host.waitFor(WAIT, () -> images.getChildCount() == 1);
        images.getChildAt(0).performClick();

        ListView sources = ((androidx.appcompat.app.AlertDialog) Host.dialog()).getListView();
        sources.performItemClick(sources.getAdapter().getView(1, null, sources), 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(pick);
        File photo = File.createTempFile("receipt", ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(Host.waitFor(WAIT, () -> images.getAdapter().getItemCount() == 2));

        ((EditText) comment.findViewById(R.id.addCommentET)).setText(text);
        comment.findViewById(R.id.addCommentBtn).performClick();
        assertTrue(Host.waitFor(WAIT, () -> !comment.isShowing()));
    }
}
