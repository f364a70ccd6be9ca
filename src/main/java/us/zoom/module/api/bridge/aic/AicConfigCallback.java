/*
 * Listener with one no-argument method that signals only that a configuration changed, carrying no
 * new values.
 */
package us.zoom.module.api.bridge.aic;

public interface AicConfigCallback {
    void onConfigChanged();
}
