package us.zoom.component.sdk.meetingsdk.api.render

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

/**
 * Renderers are identified by the Long handle from createRenderInfo; every other call takes that
 * handle.
 */
interface RenderEngine {
    /**
     * The view size and the unit rectangle inside it are set here together; setViewport later
     * replaces both. Returns the handle used by every other call.
     */
    fun createRenderInfo(
        confInstInfo: ConfInstInfo,
        isKeyRenderer: Boolean,
        needPostProcess: Boolean,
        groupIndex: Int,
        viewWidth: Int,
        viewHeight: Int,
        unitLeft: Int,
        unitTop: Int,
        unitWidth: Int,
        unitHeight: Int,
        unitIndex: Int
    ): Long

    /**
     * After this the handle must not be passed to any other call.
     */
    fun releaseRenderer(confInstInfo: ConfInstInfo, renderInfo: Long)
    /**
     * Takes the same geometry arguments as createRenderInfo, so a layout change can reuse them
     * without creating a new renderer.
     */
    fun setViewport(confInstInfo: ConfInstInfo, renderInfo: Long, viewWidth: Int, viewHeight: Int, unitLeft: Int, unitTop: Int, unitWidth: Int, unitHeight: Int, unitIndex: Int): Boolean
    fun resizeRenderer(confInstInfo: ConfInstInfo, renderInfo: Long, width: Int, height: Int)
    fun setZOrder(confInstInfo: ConfInstInfo, renderInfo: Long, index: Int, zOrder: Int): Boolean
    fun setRendererEnabled(confInstInfo: ConfInstInfo, renderInfo: Long, enable: Boolean): Boolean
    fun setBackgroundColor(confInstInfo: ConfInstInfo, renderInfo: Long, color: Int)
    fun isRendererAttached(confInstInfo: ConfInstInfo, rendererInfo: Long): Boolean
    /**
     * The crop region is given as left, top, right and bottom edges, not as a width and height.
     */
    fun setCropRegion(confInstInfo: ConfInstInfo, renderInfo: Long, index: Int, left: Int, top: Int, right: Int, bottom: Int): Boolean
    fun setAspectMode(confInstInfo: ConfInstInfo, renderInfo: Long, aspectMode: Int): Boolean
    fun isRendererReady(confInstInfo: ConfInstInfo, rendererInfo: Long): Boolean
    fun isUnitActive(confInstInfo: ConfInstInfo, renderInfo: Long, unitIndex: Int): Boolean
    fun isRendererVisible(confInstInfo: ConfInstInfo, renderInfo: Long): Boolean
    fun isRendererFrozen(confInstInfo: ConfInstInfo, renderInfo: Long): Boolean
    fun refreshRenderer(confInstInfo: ConfInstInfo, renderInfo: Long)
    fun isRendererMirrored(confInstInfo: ConfInstInfo, renderInfo: Long): Boolean
    fun setMaskTransparency(confInstInfo: ConfInstInfo, renderInfo: Long, maskTypeIndex: Int, transparency: Int): Boolean
    /**
     * Depends only on the mask type index, not on any conference or renderer.
     */
    fun isMaskTypeSupported(maskTypeIndex: Int): Boolean
    /**
     * Same as isMaskTypeSupported: set per mask type index with no conference or renderer; pixels
     * is nullable.
     */
    fun setMaskBitmap(maskTypeIndex: Int, width: Int, height: Int, pixels: IntArray?): Boolean
    /**
     * Pixels may be null; the left, top, right and bottom edges place the bitmap, and zOrder
     * stacks it. Returns a Long.
     */
    fun drawPixels(confInstInfo: ConfInstInfo, renderInfo: Long, index: Int, pixels: IntArray?, bmpWidth: Int, bmpHeight: Int, alpha: Int, mask: Int, left: Int, top: Int, right: Int, bottom: Int, zOrder: Int, isAlphaFilter: Boolean): Long
}
