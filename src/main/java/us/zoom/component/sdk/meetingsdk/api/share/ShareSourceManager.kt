/*
 * Declares operations on share sources, most keyed by a ConfInstInfo and a Long shareSourceId. A
 * few apply to the whole meeting, such as getShareCount, getShareMode, setShareMode and
 * getShareState, while others take a user id and link users to the source ids the other calls
 * expect. States, modes and session types come back as Int codes, and getPresenterLayout and
 * getSharerScreensParam return nullable raw ByteArrays. Callers can check an id with
 * isValidShareSourceId before passing it to other members.
 */
package us.zoom.component.sdk.meetingsdk.api.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

interface ShareSourceManager {
    fun getShareCount(confInstInfo: ConfInstInfo): Int
    fun revokeShareControl(confInstInfo: ConfInstInfo, shareSourceId: Long, userId: Long): Boolean
    fun getShareMode(confInstInfo: ConfInstInfo): Int
    fun getShareSourceOwner(confInstInfo: ConfInstInfo, shareSourceId: Long): Long
    fun assignShareTarget(confInstInfo: ConfInstInfo, shareSourceId: Long, userIdToBeAssigned: Long): Boolean
    fun getShareSourceState(confInstInfo: ConfInstInfo, shareSourceId: Long): Int
    fun stopShare(confInstInfo: ConfInstInfo, shareSourceId: Long): Boolean
    /**
     * Besides the source and user ids, takes a Boolean about the idle timer that the caller must
     * supply.
     */
    fun grabShareControl(confInstInfo: ConfInstInfo, shareSourceId: Long, userId: Long, canUserOperateIdleTimer: Boolean): Boolean
    fun getShareState(confInstInfo: ConfInstInfo): Int
    fun setShareMode(confInstInfo: ConfInstInfo, mode: Int): Boolean
    /**
     * Same keys as startShare plus an Int optimizeType.
     */
    fun startShareOnScreen(confInstInfo: ConfInstInfo, shareSourceId: Long, optimizeType: Int): Boolean
    fun startShare(confInstInfo: ConfInstInfo, shareSourceId: Long): Boolean
    fun isShareContentReceiving(confInstInfo: ConfInstInfo, shareSourceId: Long): Boolean
    fun isShareSourcePaused(confInstInfo: ConfInstInfo, shareSourceId: Long): Boolean
    fun isPresenterSharingAudio(confInstInfo: ConfInstInfo, shareSourceId: Long): Boolean
    fun isValidShareSourceId(confInstInfo: ConfInstInfo, shareSourceId: Long): Boolean
    fun getPresenterLayout(confInstInfo: ConfInstInfo, shareSourceId: Long): ByteArray?
    fun getShareSourceIdsByUserId(confInstInfo: ConfInstInfo, userId: Long): List<Long>?
    fun getShareSessionType(confInstInfo: ConfInstInfo, shareSourceId: Long): Int
    /**
     * Keyed by userId rather than shareSourceId.
     */
    fun isUserSendingASShare(confInstInfo: ConfInstInfo, userId: Long): Boolean
    /**
     * Nullable raw bytes with no format fixed by this interface; callers must check for null
     * before parsing.
     */
    fun getSharerScreensParam(confInstInfo: ConfInstInfo, shareSourceId: Long): ByteArray?
    fun requestToStartShareDesktopForProctoringMode(confInstInfo: ConfInstInfo, shareSourceId: Long): Boolean
    fun canISelectShareScreenForProctoringMode(confInstInfo: ConfInstInfo, shareSourceId: Long): Boolean
    fun isMyShareSource(confInstInfo: ConfInstInfo, shareSourceId: Long): Boolean
    /** Whether the normal share is shown in a small group (seat) of the immersive scene. */
    fun isShareInSmallGroup(confInstInfo: ConfInstInfo, shareSourceId: Long): Boolean
    /** Whether the small share view of the immersive scene mirrors the share the given node sends. */
    fun isSmallShareViewMirrorMyShare(confInstInfo: ConfInstInfo, shareSourceId: Long, myShareSrcNodeId: Long): Boolean
    fun getViewerCount(confInstInfo: ConfInstInfo, shareSourceId: Long): Int
    fun hasShareSourceFocus(confInstInfo: ConfInstInfo, shareSourceId: Long): Boolean
    fun getShareFrameId(confInstInfo: ConfInstInfo, shareSourceId: Long): Long
    /** Shows the sharer's screen of the given index (of its screens param) in the share. */
    fun setScreenIndex(confInstInfo: ConfInstInfo, shareSourceId: Long, index: Int): Boolean
}
