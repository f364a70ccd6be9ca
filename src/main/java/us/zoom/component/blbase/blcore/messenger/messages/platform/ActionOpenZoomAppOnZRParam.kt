package us.zoom.component.blbase.blcore.messenger.messages.platform

import java.io.Serializable

/**
 * Java serialization covers every property, including the Int, String and Boolean ones.
 */
data class ActionOpenZoomAppOnZRParam(
    val zmcRunningEnv: Int,
    val appId: String,
    val appName: String,
    val zrTargetUrl: String,
    val isTransfer: Boolean
) : Serializable
