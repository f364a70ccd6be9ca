package us.zoom.component.sdk.meetingsdk.api.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

/**
 * Touch and key input for a share view, aimed by the render handle from RenderEngine.
 */
interface ShareInputHandler {
    fun isShareDragging(info: ConfInstInfo, renderInfo: Long): Boolean
    fun isShareZoomed(info: ConfInstInfo, renderInfo: Long): Boolean
    fun onShareKeyEvent(info: ConfInstInfo, renderInfo: Long, key: Int): Boolean
    /**
     * Touch coordinates are Floats, while setShareViewport takes Ints.
     */
    fun onShareTouchMove(info: ConfInstInfo, renderInfo: Long, x: Float, y: Float): Boolean
    fun setShareSourceVisible(info: ConfInstInfo, renderInfo: Long, shareSourceId: Long, show: Boolean): Boolean
    fun isShareFocused(info: ConfInstInfo, renderInfo: Long): Boolean
    fun onShareTouchDown(info: ConfInstInfo, renderInfo: Long, x: Float, y: Float): Boolean
    fun onShareTouchUp(info: ConfInstInfo, renderInfo: Long, x: Float, y: Float): Boolean
    /**
     * left and top place the viewport and scaleWidth and scaleHeight size it.
     */
    fun setShareViewport(info: ConfInstInfo, renderInfo: Long, left: Int, top: Int, scaleWidth: Int, scaleHeight: Int): Boolean
    fun onShareFling(info: ConfInstInfo, renderInfo: Long, x: Float, y: Float): Boolean
    /**
     * Keyed by share source ID and not by render handle, unlike the other calls here.
     */
    fun setShareListening(info: ConfInstInfo, shareSourceId: Long, listen: Boolean): Boolean
    fun onShareScroll(info: ConfInstInfo, renderInfo: Long, x: Float, y: Float): Boolean
    fun setShareLabel(info: ConfInstInfo, renderInfo: Long, str: String): Boolean
    /**
     * Returns an untyped value or null; callers must cast it.
     */
    fun getShareOverlay(info: ConfInstInfo, renderInfo: Long): Any?
}
