package us.zoom.proguard

import com.belrozo.videobox.ptapp.IMProtos

/**
 * One shortcut of a session's compose box as stored (its id, whether it is an app's own one and
 * whether it is hidden); isLocal marks the fixed ones the app builds itself.
 */
data class ComposeShortcutData(
    val data: IMProtos.CustomizedComposeShortcutItem,
    val isLocal: Boolean,
    val isNew: Boolean = false,
    val hasMore: Boolean = false,
)
