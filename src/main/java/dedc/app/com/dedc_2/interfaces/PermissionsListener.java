/*
 * Callback for a granted permission, with a message and type, or for a denied one.
 */
package dedc.app.com.dedc_2.interfaces;

public interface PermissionsListener {

    void onPermissionGranted(String message, int permissionType);

    void onPermissionDenied();
}
