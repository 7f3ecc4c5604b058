package dedc.app.com.dedc_2.core.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files for photos taken or picked for upload. They are written to the public Pictures folder,
 * which the app's FileProvider shares with the camera app.
 */
public class ImageHelper {

    /**
     * An empty, uniquely named JPEG file for the camera to write into, e.g.
     * Pictures/JPEG_20180627_101500_123.jpg.
     */
    public static File createImageFile() throws IOException {
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        storageDir.mkdirs();
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * Saves the bitmap as a JPEG at quality 80 in a new file and returns its path, which is what
     * the upload reads. Returns null if the file cannot be written.
     */
    public static String compressBitmapToSent(Bitmap bitmap) {
        try {
            File file = createImageFile();
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } finally {
                out.close();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Adds the bitmap to the media store and returns its content Uri.
     */
    public static Uri getImageUri(Context context, Bitmap bitmap) {
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null);
        return Uri.parse(path);
    }

    public static String getRealPathFromURI(Context context, Uri uri) {
        return FileHelper.getRealPathFromURI(uri, context);
    }
}
