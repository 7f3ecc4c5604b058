// Stand-in for Fabric (io.fabric.sdk.android), a reporting service that is not rebuilt here.
package io.fabric.sdk.android;

/**
 * A service that {@link Fabric#with} starts.
 */
public abstract class Kit {
}
