/*
 * Arguments for ZappBridge.launchApp; only runningEnv and purpose lack defaults.
 */
package us.zoom.zapp.common.jni

data class OpenLauncherParam(
    val runningEnv: Int,
    val purpose: Int,
    val needNavigate: Boolean = true,
    val appId: String = "",
    val inClientAuthUrl: String = "",
    val channelId: String = "",
) {

}
