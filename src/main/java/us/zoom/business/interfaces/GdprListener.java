package us.zoom.business.interfaces;

import us.zoom.core.interfaces.FeatureMarker;

/**
 * Requests of the privacy (GDPR) flow, delivered through PTUI.
 */
public interface GdprListener extends FeatureMarker {
    void NotifyUIToLogOut();

    void OnShowPrivacyDialog(String sessionName, String privacyText);
}
