/*
 * Single-method callback that hands a picked map coordinate onward.
 */
package dedc.app.com.dedc_2.core.generic;

import com.google.android.gms.maps.model.LatLng;

public interface OnLocationReadyCallback {
    void onLocationPicked(LatLng latLng);
}
