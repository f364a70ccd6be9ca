/*
 * Wraps the proxy-setting handler so that each of its calls, after running in the parent, is
 * reported through EventTrackHelper under one handler label. Getters return the parent's value
 * unchanged. Methods with no result report once the parent call has returned.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.ProxySettingImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;

/**
 * Proxy setting handler that reports every API call to the SDK bridge for event tracking.
 */
public class ProxySettingEventTracker extends ProxySettingImpl {
    /**
     * Label sent as the component name in every report from this handler.
     */
    private static final String handlerName = "ProxySettingHandler";

    @Override // us.zoom.internal.impl.ProxySettingHandlerImpl
    public void cancel() {
        // The report follows the parent's cancel, so it is sent only if that call returns without
        // throwing.
        super.cancel();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), handlerName, "cancel");
    }

    @Override // us.zoom.internal.impl.ProxySettingHandlerImpl
    public String getProxyDescription() {
        String ret = super.getProxyDescription();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), handlerName, "getProxyDescription");
        return ret;
    }

    @Override // us.zoom.internal.impl.ProxySettingHandlerImpl
    public String getProxyHost() {
        String ret = super.getProxyHost();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), handlerName, "getProxyHost");
        return ret;
    }

    @Override // us.zoom.internal.impl.ProxySettingHandlerImpl
    public int getProxyPort() {
        int ret = super.getProxyPort();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), handlerName, "getProxyPort");
        return ret;
    }

    @Override // us.zoom.internal.impl.ProxySettingHandlerImpl
    public void inputUsernamePassword(String username, String password) {
        // The username and password go only to the parent. The report call receives just the label
        // and method name, never the credentials.
        super.inputUsernamePassword(username, password);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), handlerName, "inputUsernamePassword");
    }
}
