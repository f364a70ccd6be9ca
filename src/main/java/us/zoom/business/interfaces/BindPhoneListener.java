package us.zoom.business.interfaces;

import us.zoom.core.interfaces.FeatureMarker;

/**
 * The result of binding a phone number to the signed-in account with its verification code
 * (0: bound; otherwise an error code).
 */
public interface BindPhoneListener extends FeatureMarker {
    void onSendVerifyCodeForBindPhoneDone(int result);
}
