/*
 * Callback that receives a detected Location, or a notice that detection failed.
 */
package dedc.app.com.dedc_2.interfaces;

import android.location.Location;

public interface LocationDetectionListener {

    void onLocationDetection(Location location);

    void onLocationDetectionFailure();

}
