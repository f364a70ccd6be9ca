/*
 * Callback taking a feature bit mask, implemented by the app holders that forward it to their
 * gated apps.
 */
package us.zoom.zapp.internal.app.base;

public interface FeatureListener {
    void onFeaturesChanged(int features);
}
