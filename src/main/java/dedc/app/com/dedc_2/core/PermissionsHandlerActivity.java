package dedc.app.com.dedc_2.core;

import android.content.pm.PackageManager;
import android.os.Bundle;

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
    private static final String STATE_REQUESTED_PERMISSION = "state_requested_permission";
    private static final String STATE_CALLER_REQUEST_CODE = "state_caller_request_code";

    private String requestedPermission;
    private int callerRequestCode;

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_REQUESTED_PERMISSION, requestedPermission);
        outState.putInt(STATE_CALLER_REQUEST_CODE, callerRequestCode);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        requestedPermission = savedInstanceState.getString(STATE_REQUESTED_PERMISSION);
        callerRequestCode = savedInstanceState.getInt(STATE_CALLER_REQUEST_CODE);
    }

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
