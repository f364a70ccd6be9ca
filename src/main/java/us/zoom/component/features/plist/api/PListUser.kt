/*
 * Read-only properties of one listed user: name, images, audio and video flags, mute, pin and
 * selection state.
 */
package us.zoom.component.features.plist.api

import us.zoom.component.clientbase.uicore.image.ImageData

interface PListUser {
    val name: String
    val avatar: ImageData?
    val hasAudio: Boolean
    val hasVideo: Boolean
    val iconRes: Int?
    val image: ImageData
    val isMuted: Boolean
    val isPinned: Boolean
    val audioOn: Boolean
    val videoOn: Boolean
    val inSelection: Boolean
}
