/*
 * Static file utilities: reading a whole file into Base64 text, taking the extension from a file
 * name, and resolving a content Uri to a path through the media store's data column. If that
 * lookup fails, the Uri's own path is returned.
 */
package dedc.app.com.dedc_2.core.helper;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileHelper {

    /**
     * helper to encode a input file using Base64 format
     *
     * @param input the input file
     * @return encoddeed string value
     * @throws Exception if failed to encode the input file
     */
    public static String encodeFileToString(File input) throws Exception {
        byte[] buffer = null;
        // The stream opens before the try, so a missing file throws straight to the caller.
        FileInputStream fin = new FileInputStream(input.getAbsolutePath());
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        try {
            // Copies 1024 bytes at a time until read returns -1, holding the whole file in memory.
            for (int readNum; (readNum = fin.read(buf)) != -1; ) {
                bos.write(buf, 0, readNum);
            }
            buffer = bos.toByteArray();
        } catch (IOException e) {
            throw e;
        } finally {
            fin.close();
        }
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }


    public static String getFileExtension(String file) {
        String extension = "";
        int i = file.lastIndexOf('.');
        // i > 0 skips a leading dot: ".profile" and "name" give "", and "a.tar.gz" gives "gz".
        if (i > 0) {
            extension = file.substring(i + 1);
        }
        return extension;
    }

    public static String getRealPathFromURI(Uri contentUri, Context mContext) {
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = mContext.getContentResolver().query(contentUri, proj, null, null, null);
            try {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                return cursor.getString(column_index);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            // Any failure, including a null cursor from query, falls back to the Uri path.
            return contentUri.getPath();
        }
    }
}
