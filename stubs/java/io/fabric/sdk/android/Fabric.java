// Stand-in for Fabric (io.fabric.sdk.android), a reporting service that is not rebuilt here.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

/**
 * Starts nothing: the reporting services are not part of this build. It only logs which kits
 * the app asked for.
 */
public class Fabric {

    private static final String TAG = "Fabric";

    public static void with(Context context, Kit... kits) {
        for (Kit kit : kits) {
            Log.i(TAG, kit.getClass().getSimpleName() + " not started: no reporting service in this build");
        }
    }
}
