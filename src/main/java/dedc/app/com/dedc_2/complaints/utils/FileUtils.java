package dedc.app.com.dedc_2.complaints.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import dedc.app.com.dedc_2.core.helper.FileHelper;

/**
 * Turns the Uri a gallery or file picker returns into a file path that the image decoders can
 * open.
 */
public class FileUtils {

    /**
     * Handles file Uris, media store Uris (ACTION_PICK) and the document Uris that
     * ACTION_GET_CONTENT gives for images from KitKat on: media images, files on the primary
     * external storage and downloads. Returns null when a document cannot be mapped to a file.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // e.g. "primary:Pictures/a.jpg"
                String[] parts = documentId.split(":", 2);
                if ("primary".equalsIgnoreCase(parts[0]) && parts.length == 2) {
                    return Environment.getExternalStorageDirectory() + "/" + parts[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                long id;
                try {
                    id = Long.parseLong(documentId);
                } catch (NumberFormatException e) {
                    return null;
                }
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id);
                return getDataColumn(context, contentUri, null, null);
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // e.g. "image:42"
                String[] parts = documentId.split(":", 2);
                return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{parts[1]});
            }
            return null;
        }
        return FileHelper.getRealPathFromURI(uri, context);
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) : null;
        } finally {
            cursor.close();
        }
    }
}
