/*
 * Holds the description, host and port of a proxy that asks for credentials, filled in by the
 * setters. It answers the prompt by passing the host and port back to the common app, either with
 * the user's credentials or with empty strings to cancel. The setters need to run before cancel or
 * inputUsernamePassword; otherwise the host is sent as null and the port as 0.
 */
package us.zoom.internal.impl;

import com.belrozo.videobox.ptapp.ZmPTApp;

import us.zoom.sdk.ProxySettingHandler;

public class ProxySettingImpl implements ProxySettingHandler {
    private String proxyDescription;
    private String proxyHost;
    private int proxyPort;

    @Override
    public void cancel() {
        // Cancelling sends empty credentials with the last flag set to true; inputUsernamePassword
        // sends false.
        ZmPTApp.getInstance().getCommonApp().userInputUsernamePasswordForProxy(proxyHost, proxyPort, "", "", true);
    }

    @Override
    public String getProxyDescription() {
        return proxyDescription;
    }

    @Override
    public String getProxyHost() {
        return proxyHost;
    }

    @Override
    public int getProxyPort() {
        return proxyPort;
    }

    @Override
    public void inputUsernamePassword(String userName, String password) {
        ZmPTApp.getInstance().getCommonApp().userInputUsernamePasswordForProxy(this.proxyHost, this.proxyPort, userName, password, false);

    }

    public void setProxyPort(int proxyPort) {
        this.proxyPort = proxyPort;
    }

    public void setProxyDescription(String proxyDescription) {
        this.proxyDescription = proxyDescription;
    }

    public void setProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;
    }
}
