package us.zoom.feature.videoeffects.data

import us.zoom.feature.videoeffects.api.data.CustomizedAvatarElementItem

/** Tells the customize-avatar UI what happened to an element item it asked for. */
interface CustomizedAvatarEmitter {
    /** The item's data was not ready; its download started and it is applied once downloaded. */
    fun onItemDownloadStarted(item: CustomizedAvatarElementItem)

    fun onItemApplied(item: CustomizedAvatarElementItem)
}
