/*
 * Operations on apps hosted in webviews, mostly keyed by a webviewGuid; openApp and launchApp take
 * their parameter objects plus a ZappCommonCallback.
 */
package us.zoom.zapp.common.jni

import us.zoom.zapp.protos.ZappProtos

interface ZappBridge {
    fun getHoverUrlInfo(hoverUrl: String): String

    fun getAppInfo(appIndex: Int): ZappProtos.ZoomLabAppInfo

    fun sendMessage(webviewGuid: String, message: String, runningEnv: Int)
    fun setCallback(webviewGuid: String, zappCallback: ZappCommonCallback?)

    fun refreshApp(webviewGuid: String, refreshType: Int): Boolean

    fun openApp(webviewGuid: String, openAppParam: OpenAppParam, zappCallback: ZappCommonCallback): Boolean

    fun launchApp(webviewGuid: String, launcherParam: OpenLauncherParam, zappCallback: ZappCommonCallback): Boolean

    /**
     * Turns a runningEnv code, as carried in OpenAppParam and OpenLauncherParam, into a name.
     */
    fun getRunningEnvName(runningEnv: Int): String
}
