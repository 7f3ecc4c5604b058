package dedc.app.com.dedc_2.scan.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.utils.DedKeys;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * Barcode scanner: shows the camera preview in content_frame and decodes its frames. The first
 * barcode read opens ScanDetailsActivity with the code under DedKeys.BARCODE_OBJ and closes this
 * screen; cancel closes it without a result.
 */
public class QrScannerActivitiy extends AbstractBaseAppCompatActivity
        implements SurfaceHolder.Callback, Camera.PreviewCallback {

    @BindView(R.id.content_frame)
    FrameLayout contentFrame;

    private Camera camera;
    /**
     * The camera's frame size, read once when it opens rather than on every frame.
     */
    private Camera.Size previewSize;
    private SurfaceHolder surfaceHolder;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Set once a code has been read, so later frames are ignored.
     */
    private boolean scanned;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);
        ButterKnife.bind(this);

        SurfaceView preview = new SurfaceView(this);
        preview.getHolder().addCallback(this);
        contentFrame.addView(preview);

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    @Override
    protected void setUpPresenter() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        camera = Camera.open();
        if (camera == null) {
            // No back-facing camera on this device.
            finish();
            return;
        }
        previewSize = camera.getParameters().getPreviewSize();
        camera.setDisplayOrientation(isPortrait() ? 90 : 0);
        camera.setPreviewCallback(this);
        startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @OnClick(R.id.cancel_scan)
    void onCancel() {
        finish();
    }

    private void startPreview() {
        if (camera == null || surfaceHolder == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
    }

    /**
     * Frames come in the camera's landscape orientation (NV21, luminance first). In portrait the
     * barcode is held turned by a quarter, so a frame not read as it is is read again turned.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (scanned || data == null) {
            return;
        }
        String barcode = decode(data, previewSize.width, previewSize.height);
        if (barcode == null && isPortrait()) {
            barcode = decode(rotate(data, previewSize.width, previewSize.height), previewSize.height, previewSize.width);
        }
        if (barcode != null) {
            scanned = true;
            onBarcodeScanned(barcode);
        }
    }

    private void onBarcodeScanned(String barcode) {
        Intent intent = new Intent(this, ScanDetailsActivity.class);
        intent.putExtra(DedKeys.BARCODE_OBJ, barcode);
        startActivity(intent);
        finish();
    }

    private String decode(byte[] data, int width, int height) {
        PlanarYUVLuminanceSource source =
                new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    /**
     * Turns the luminance plane a quarter clockwise: width x height becomes height x width.
     */
    private static byte[] rotate(byte[] data, int width, int height) {
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + height - 1 - y] = data[y * width + x];
            }
        }
        return rotated;
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
