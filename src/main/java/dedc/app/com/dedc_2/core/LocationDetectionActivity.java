/*
 * Subclasses call checkLocationPermissions and implement the LocationDetectionListener callbacks.
 * When no last known fix exists, the update listener and the timeout runnable race: whichever runs
 * first calls stopUpdates, which cancels the other. onDestroy calls it too, so neither outlives
 * the screen. The base class's onRequestPermissionsResult still runs first and may also call
 * permissionGrantSuccess.
 */
package dedc.app.com.dedc_2.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import dedc.app.com.dedc_2.interfaces.LocationDetectionListener;

/**
 * Finds the device location for screens that filter by distance. checkLocationPermissions asks for
 * the location permission when needed and then reports through LocationDetectionListener: the
 * newest last known fix of an enabled provider, else the first new fix within
 * LOCATION_TIMEOUT_MS. A refused permission, no enabled provider or no fix in time gives
 * onLocationDetectionFailure.
 */
public abstract class LocationDetectionActivity extends AbstractBaseAppCompatActivity implements LocationDetectionListener {

    /**
     * Results carrying any other request code are ignored here and left to the base class.
     */
    private static final int REQUEST_CODE_LOCATION = 0x51;
    /**
     * 15000 ms gives a fresh fix 15 seconds to arrive once updates start.
     */
    private static final long LOCATION_TIMEOUT_MS = 15000;

    private LocationManager locationManager;
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper());

    /**
     * The first fix from either provider ends the attempt. Provider status changes are ignored, so
     * a provider switched off during the wait is only caught by the timeout.
     */
    private final LocationListener updateListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            stopUpdates();
            onLocationDetection(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            stopUpdates();
            onLocationDetectionFailure();
        }
    };

    protected void checkLocationPermissions() {
        // Either permission is enough; if neither is held, both are requested together.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            detectLocation();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_LOCATION) {
            return;
        }
        // Unlike the base class, which needs every result granted, one grant is enough here:
        // coarse granted with fine refused still detects. An empty result array counts as refused.
        boolean anyGranted = false;
        for (int result : grantResults) {
            anyGranted |= result == PackageManager.PERMISSION_GRANTED;
        }
        if (anyGranted) {
            detectLocation();
        } else {
            onLocationDetectionFailure();
        }
    }

    @SuppressWarnings("MissingPermission")
    private void detectLocation() {
        // Cancels any earlier attempt first, so calling again does not leave an old listener or
        // timeout running.
        stopUpdates();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location lastKnown = null;
        // getProviders(true) lists only enabled providers, and the newest fix by getTime wins:
        // fixes taken at times 1000 and 5000 give the one at 5000.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (lastKnown == null || location.getTime() > lastKnown.getTime())) {
                lastKnown = location;
            }
        }
        if (lastKnown != null) {
            onLocationDetection(lastKnown);
            return;
        }
        boolean listening = false;
        // Only GPS and network are listened to, both at once when both are on; the 0, 0 arguments
        // ask for updates with no minimum time or distance between them.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                locationManager.requestLocationUpdates(provider, 0, 0, updateListener, Looper.getMainLooper());
                listening = true;
            }
        }
        // The timeout is armed only when some provider is listening; with none enabled, failure is
        // reported at once.
        if (listening) {
            timeoutHandler.postDelayed(timeoutRunnable, LOCATION_TIMEOUT_MS);
        } else {
            onLocationDetectionFailure();
        }
    }

    private void stopUpdates() {
        timeoutHandler.removeCallbacks(timeoutRunnable);
        if (locationManager != null) {
            locationManager.removeUpdates(updateListener);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the listener and any pending timeout so that no callback reaches a destroyed
        // screen.
        stopUpdates();
        super.onDestroy();
    }
}
