/*
 * Checks and requests runtime permissions for location, and for camera together with storage. Each
 * request method returns true when nothing is needed, either below API 23 or when all permissions
 * are already granted. Otherwise it returns false, either because a rationale case was found or
 * because it has just asked the system. The system's answer arrives later in the activity's
 * onRequestPermissionsResult with REQUEST_PERMISSIONS as the code, so callers must act on that
 * callback rather than on this return value.
 */
package dedc.app.com.dedc_2.complaints.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {


    public static final String STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String AUDIO_PERMISSION = Manifest.permission.RECORD_AUDIO;
    public static final String CAMERA_PERMISSION = Manifest.permission.CAMERA;
    public static final String LOCATION_FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String LOCATION_COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;

    public static final int PERMISSION_GRANTED = PackageManager.PERMISSION_GRANTED;
    /**
     * Both methods pass this same code, so a result handler can tell location from camera requests
     * only by the permissions array.
     */
    public static final int REQUEST_PERMISSIONS = 0xa5;


    public static boolean isMarshMallow() {

        // Anything above LOLLIPOP_MR1 (API 22) means API 23 or later, where runtime permissions
        // apply.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1; //is marshmellow
    }

    public static Boolean requestLocationAccess(Activity mActivity) {
        if (!isMarshMallow())
            return true;

        Boolean shouldShowRationale = false;
        List<String> request = new ArrayList<>();

        // Each missing permission is queued, and if the system reports a rationale case for any of
        // them, nothing is requested at all.
        if (ContextCompat.checkSelfPermission(mActivity, LOCATION_FINE) != PERMISSION_GRANTED) {
            request.add(LOCATION_FINE);
            if (mActivity.shouldShowRequestPermissionRationale(LOCATION_FINE))
                shouldShowRationale = true;
        }

        if (ContextCompat.checkSelfPermission(mActivity, LOCATION_COARSE) != PERMISSION_GRANTED) {
            request.add(LOCATION_COARSE);
            if (mActivity.shouldShowRequestPermissionRationale(LOCATION_COARSE))
                shouldShowRationale = true;
        }

        // Example: fine location was denied once before, so its rationale is true, while coarse is
        // granted. The list holds one entry, yet false is returned and no dialog appears.
        if (shouldShowRationale)
            return false;
        else if (request.size() == 0)
            return true;
        else // request permissions.
            ActivityCompat.requestPermissions(mActivity, request.toArray(new String[request.size()]), REQUEST_PERMISSIONS);
        // Reached after requestPermissions, while the grant is still pending, hence false.
        return false;

    }

    public static Boolean requestCameraAccess(Activity mActivity) {
        if (!isMarshMallow())
            return true;

        Boolean shouldShowRationale = false;
        List<String> request = new ArrayList<>();

        if (ContextCompat.checkSelfPermission(mActivity, CAMERA_PERMISSION) != PERMISSION_GRANTED) {
            request.add(CAMERA_PERMISSION);
            if (mActivity.shouldShowRequestPermissionRationale(CAMERA_PERMISSION))
                shouldShowRationale = true;
        }

        // Storage is checked alongside the camera. With the camera granted and storage missing,
        // only storage is requested.
        if (ContextCompat.checkSelfPermission(mActivity, STORAGE_PERMISSION) != PERMISSION_GRANTED) {
            request.add(STORAGE_PERMISSION);
            if (mActivity.shouldShowRequestPermissionRationale(STORAGE_PERMISSION))
                shouldShowRationale = true;
        }

        // Unlike the location path, a rationale case here also shows a snackbar pointing to
        // settings before returning false.
        if (shouldShowRationale) {
            Utils.showSettingsSnackbar(mActivity, mActivity.getString(R.string.settings_permission));
            return false;
        } else if (request.size() == 0)
            return true;
        else // request permissions.
            ActivityCompat.requestPermissions(mActivity, request.toArray(new String[request.size()]), REQUEST_PERMISSIONS);
        return false;
    }
}
