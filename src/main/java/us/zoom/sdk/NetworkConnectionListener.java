/*
 * Callbacks that hand the app a handler to answer a proxy or SSL certificate prompt.
 */
package us.zoom.sdk;

import us.zoom.core.interfaces.FeatureMarker;

public interface NetworkConnectionListener extends FeatureMarker {
	void onProxySettingNotification(ProxySettingHandler handler);
	void onSSLCertVerifyNotification(SSLCertVerificationHandler handler);
}
