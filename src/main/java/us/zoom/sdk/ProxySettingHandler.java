/*
 * Exposes a proxy's host, port and description, and takes a username and password or a cancel.
 */
package us.zoom.sdk;

public interface ProxySettingHandler {
	void cancel();
	String getProxyDescription();
	String getProxyHost();
	int getProxyPort();
	void inputUsernamePassword(String userName, String password);
}
