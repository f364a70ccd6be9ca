package us.zoom.business.interfaces;

import us.zoom.core.interfaces.FeatureMarker;

/**
 * Events of the app-level engine, delivered through PTUI.
 */
public interface PTUIListener extends FeatureMarker {
    void onDataNetworkStatusChanged(boolean connected);

    void onPTAppEvent(int eventId, long lParam);

    void onPTAppCustomEvent(int eventId, long lParam);
}
