package us.zoom.business.interfaces;

import us.zoom.core.interfaces.FeatureMarker;

/**
 * Hears how sending the SMS code for a login ended (0: sent, else the error code).
 */
public interface SignInEventListener extends FeatureMarker {
    void onSendSMSCodeForLoginDone(int result);
}
