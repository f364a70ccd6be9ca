package us.zoom.business.interfaces;

import us.zoom.core.interfaces.FeatureMarker;

/**
 * Hears that the signed-in account must bind a phone number before it goes on.
 */
public interface LoginStateListener extends FeatureMarker {
    void onNotifyNeedBindPhone();
}
