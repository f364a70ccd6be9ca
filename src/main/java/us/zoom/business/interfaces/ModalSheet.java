package us.zoom.business.interfaces;

import us.zoom.core.interfaces.FeatureMarker;

/**
 * The result of asking for the SMS code that binds a phone number to the signed-in account
 * (0: the code was sent; otherwise an error code).
 */
public interface ModalSheet extends FeatureMarker {
    void onSendSMSCodeForBindPhoneDone(int result);
}
