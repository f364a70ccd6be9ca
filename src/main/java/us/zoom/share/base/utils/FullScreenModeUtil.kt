package us.zoom.share.base.utils

import us.zoom.share.base.data.ShareSource

/**
 * Decides whether full screen mode and group private share are offered.
 */
interface FullScreenModeUtil {

    fun isFullScreenModeEnabled(): Boolean

    fun isGroupPrivateShareEnabled(): Boolean

    fun getShareSourceList(confInstanceType: Int): List<ShareSource>

    /** The meeting's share is in full-screen (proctoring) mode. */
    fun isInFullScreenMode(): Boolean

}
