package us.zoom.component.sdk.meetingsdk.api.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

/**
 * Queries and controls one share source by its ID within a conference instance.
 */
interface ShareSourceManager {
    fun isShareSourceHidden(info: ConfInstInfo, shareSourceId: Long): Boolean
    fun isShareSourceReady(info: ConfInstInfo, shareSourceId: Long): Boolean
    fun isShareUserActive(info: ConfInstInfo, userId: Long): Boolean
    fun getShareSourceThumbnail(info: ConfInstInfo, shareSourceId: Long): ByteArray?
    fun isShareUserEligible(info: ConfInstInfo, userId: Long): Boolean
    fun getShareSourceType(info: ConfInstInfo, shareSourceId: Long): Int
    /**
     * May return null, so callers must check for it.
     */
    fun getShareParticipants(info: ConfInstInfo, userId: Long): List<Long>?
    fun getShareSourceData(info: ConfInstInfo, shareSourceId: Long): ByteArray?
    fun isShareSourceActive(info: ConfInstInfo, shareSourceId: Long): Boolean
    fun isShareSourceVisible(info: ConfInstInfo, shareSourceId: Long): Boolean
    fun isShareSourceLocked(info: ConfInstInfo, shareSourceId: Long): Boolean
    fun isShareSourceSelected(info: ConfInstInfo, shareSourceId: Long): Boolean
    fun getShareSourceOwner(info: ConfInstInfo, shareSourceId: Long): Long
    fun stopShare(info: ConfInstInfo, shareSourceId: Long): Boolean
    fun getShareMode(info: ConfInstInfo): Int
    fun revokeShareControl(info: ConfInstInfo, shareSourceId: Long, targetUserId: Long): Boolean
    fun getShareSourceState(info: ConfInstInfo, shareSourceId: Long): Int
    fun getShareState(info: ConfInstInfo): Int
    /**
     * A single call covers both grabbing and releasing; the grab flag picks which one.
     */
    fun grabShareControl(info: ConfInstInfo, shareSourceId: Long, assignUserId: Long, grab: Boolean): Boolean
    fun assignShareTarget(info: ConfInstInfo, shareSourceId: Long, targetUserId: Long): Boolean
    /**
     * Like startShare, but also picks a screen by its index.
     */
    fun startShareOnScreen(info: ConfInstInfo, shareSourceId: Long, screenIndex: Int): Boolean
    fun startShare(info: ConfInstInfo, shareSourceId: Long): Boolean
    fun setShareMode(info: ConfInstInfo, mode: Int): Boolean
    fun getShareCount(info: ConfInstInfo): Int
}
