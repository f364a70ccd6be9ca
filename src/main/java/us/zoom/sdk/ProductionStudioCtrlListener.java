package us.zoom.sdk;

import us.zoom.core.interfaces.FeatureMarker;

/**
 * Fires once for each user whose Production Studio state changes.
 */
public interface ProductionStudioCtrlListener extends FeatureMarker {
    /**
     * Production Studio user status changed callback.
     *
     * @param userid       user who status changed
     * @param isInPSMode        whether the user is in production studio mode or not
     */
    void onPSUserStatusChanged(long userid, boolean isInPSMode);
}
