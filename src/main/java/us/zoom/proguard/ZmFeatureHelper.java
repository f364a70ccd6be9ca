package us.zoom.proguard;

/**
 * Stand-in for the engine's feature flags: whether the feature of the given type is on.
 */
public class ZmFeatureHelper {
    public static native boolean isFeatureEnabled(int featureType);
}
