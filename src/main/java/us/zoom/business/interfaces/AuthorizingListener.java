package us.zoom.business.interfaces;

import us.zoom.core.interfaces.FeatureMarker;

/**
 * Hears that the login asks for a second factor (multi-factor authentication).
 */
public interface AuthorizingListener extends FeatureMarker {
    void OnMultiFactorAuthRequest(com.belrozo.videobox.ptapp.PTAppProtos.MultiFactorAuth multiFactorAuth);
}
