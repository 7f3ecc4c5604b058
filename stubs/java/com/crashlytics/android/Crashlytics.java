// Stand-in for Crashlytics (com.crashlytics.android), a crash reporting service that is not rebuilt here.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * The crash reporting kit handed to Fabric.with; it reports nothing.
 */
public class Crashlytics extends Kit {
}
