package dedc.app.com.dedc_2.core;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import dedc.app.com.dedc_2.interfaces.PermissionsListener;

/**
 * Asks for one runtime permission at a time. The answer comes back through the PermissionsListener
 * methods: onPermissionGranted with the permission and the caller's own request code, or
 * onPermissionDenied.
 */
public abstract class PermissionsHandlerActivity extends AbstractBaseAppCompatActivity implements PermissionsListener {

    private static final int REQUEST_CODE_PERMISSION = 0x50;

    private String requestedPermission;
    private int callerRequestCode;

    /**
     * Reports at once when the permission is already held, and asks the user otherwise. The
     * request code may be any value, -1 included; it is handed back unchanged.
     */
    protected void checkPermissions(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted(permission, requestCode);
        } else {
            requestedPermission = permission;
            callerRequestCode = requestCode;
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_CODE_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSION) {
            return;
        }
        if (grantResults.length > 0 && allGranted(grantResults)) {
            onPermissionGranted(requestedPermission, callerRequestCode);
        } else {
            onPermissionDenied();
        }
    }
}
