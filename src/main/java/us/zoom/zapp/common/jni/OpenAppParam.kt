/*
 * Holds the arguments ZappBridge.openApp takes to open an app; only appId, openPurpose and
 * runningEnv must be given, the rest default to empty, zero or false, and needNavigate to true.
 */
package us.zoom.zapp.common.jni

data class OpenAppParam(
    val appId: String,
    val openPurpose: Int,
    val runningEnv: Int,
    val action: String = "",
    val type: String = "",
    val targetUrl: String = "",
    val invitationUUID: String = "",
    val extraParaMap: Map<Int, String> = emptyMap(),
    val isTransferredApp: Boolean = false,
    val needNavigate: Boolean = true,
    val navigationCheckType: Int = 0,
    val allowAllWhiteDomains: Boolean = false,
    val routingUrl : String = "",
    val location: Int = 0,
    val launchType: Int = 0,
) {
}
