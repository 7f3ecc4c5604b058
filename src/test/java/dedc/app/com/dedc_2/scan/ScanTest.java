/*
 * Drives a barcode scan end to end under Robolectric. Home receives a granted camera permission
 * and starts the scanner, and a generated NV21 preview frame holding an EAN-13 barcode is passed
 * to the scanner camera's preview callback. Decoding it finishes the scanner, which leads to the
 * details screen. One test reads a known product's prices per branch, and the other feeds the bars
 * turned and expects the not-found state.
 */
package dedc.app.com.dedc_2.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.navigation.HomeActivity;
import dedc.app.com.dedc_2.scan.view.QrScannerActivitiy;
import dedc.app.com.dedc_2.scan.view.ScanDetailsActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** Barcode scan: from the camera permission on Home to the product's prices per branch. */
@RunWith(AppTestRunner.class)
public class ScanTest {

    /**
     * A camera preview frame (NV21) of the barcode, black bars on white; turned, the bars run
     * across the frame as they do when the phone is held upright.
     */
    private static byte[] frame(String barcode, int width, int height, boolean turned) {
        // When turned, the matrix is encoded with the frame's height as its length and the frame's
        // width as its bar height, so it fits after being rotated into the frame. For a 640x480
        // preview the turned request is 360 by 213, and the upright one is 480 by 160.
        BitMatrix bars = turned
                ? new EAN13Writer().encode(barcode, BarcodeFormat.EAN_13, height * 3 / 4, width / 3)
                : new EAN13Writer().encode(barcode, BarcodeFormat.EAN_13, width * 3 / 4, height / 3);
        // NV21 holds a full-size luma plane followed by interleaved chroma at half the size, so
        // 640x480 gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 0xFF);
        // 0x80 is neutral chroma, so the whole frame stays grey-scale and only the luma plane
        // carries the bars.
        Arrays.fill(frame, width * height, frame.length, (byte) 0x80);
        // When turned, the matrix's rows lie along the frame's width and its columns along the
        // frame's height, so the two extents swap.
        int across = turned ? bars.getHeight() : bars.getWidth();
        int down = turned ? bars.getWidth() : bars.getHeight();
        for (int y = 0; y < down; y++) {
            for (int x = 0; x < across; x++) {
                // BitMatrix.get takes (column, row). Swapping the arguments makes each bar column
                // become a frame row, so the bars run across the frame.
                if (turned ? bars.get(y, x) : bars.get(x, y)) {
                    // Writes black (0) into the luma plane only, offset by half the spare space on
                    // each axis so the barcode sits in the centre.
                    frame[((height - down) / 2 + y) * width + (width - across) / 2 + x] = 0;
                }
            }
        }
        return frame;
    }

    /**
     * Returns the activity the scanner starts after it decodes the frame, so callers can assert on
     * the details screen.
     */
    private static Activity scan(String barcode, boolean turned) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Delivers the granted result straight to Home as the system would after the prompt. Home
        // then starts the scanner, which the next two lines follow and check.
        home.onRequestPermissionsResult(HomeActivity.CAMERA_PERMISSION_CODE,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        Activity scanner = Host.follow(home, 10000);
        assertTrue(scanner instanceof QrScannerActivitiy);
        // The frame must match the preview size the scanner's own camera reports, so the camera is
        // read from the activity's private field.
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The shadow calls the registered preview callback at once with this frame, so decoding
        // happens before the next line checks it.
        shadowOf(camera).invokePreviewCallback(frame(barcode, size.width, size.height, turned));
        assertTrue(scanner.isFinishing());
        return Host.follow(scanner, 10000);
    }

    @Test
    public void scannedBarcodeShowsItsPricesPerBranch() {
        Activity details = scan("6291000000143", false);
        assertTrue(details instanceof ScanDetailsActivity);
        ExpandableListView prices = details.findViewById(R.id.expListViewPrices);
        // The prices arrive after the screen opens, so the list has no adapter until then.
        Host.waitFor(10000, () -> prices.getExpandableListAdapter() != null);
        // The list creates its group and child rows only when measured and laid out, so without
        // this the branch rows would be missing from the collected texts. 4000 px is tall enough
        // for every row.
        prices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        prices.layout(0, 0, 1080, 4000);

        List<String> texts = Host.texts(details.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Low fat yoghurt 500 g"));
        // The rows run in list order: each store's name, then each of its branches followed by
        // that branch's price. The slice spans from the first store to the last price.
        assertEquals(Arrays.asList("Green Basket Supermarket", "Green Basket Al Karama", "4.25AED", "Green Basket Al Barsha", "4.25AED",
                        "City Fresh Market", "City Fresh Al Karama", "4.04AED", "Family Hypermarket", "Family Hypermarket Al Qusais", "4.59AED"),
                texts.subList(texts.indexOf("Green Basket Supermarket"), texts.indexOf("4.59AED") + 1));
    }

    @Test
    public void barcodeHeldUprightIsReadAndAnUnknownOneIsNotFound() {
        // This barcode is fed turned, which checks reading upright bars, and the backend does not
        // know it.
        Activity details = scan("4006381333931", true);
        View found = details.findViewById(R.id.lnrProductsDetails);
        // The product details layout is hidden once the lookup reports no product.
        Host.waitFor(10000, () -> found.getVisibility() == View.GONE);
        assertTrue(Host.texts(details.getWindow().getDecorView()).contains("Product not found"));
    }
}
