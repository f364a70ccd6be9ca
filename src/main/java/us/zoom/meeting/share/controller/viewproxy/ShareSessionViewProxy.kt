package us.zoom.meeting.share.controller.viewproxy

/**
 * isShareSource marks whether the bound share is the local share source.
 */
interface ShareSessionViewProxy : ViewProxy {
    /**
     * Bind a share to the proxy
     */
    fun bindShare(confInstType: Int, userId: Long, streamId: Long, isShareSource: Boolean)
}
