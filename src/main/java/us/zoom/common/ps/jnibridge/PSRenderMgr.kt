/*
 * Declares the native calls for presentation-studio renderers. nativeCreateRender returns a long
 * handle, and every other call names its renderer by passing that handle as renderInfo, until
 * nativeDestroyRender ends it.
 */
package us.zoom.common.ps.jnibridge

/**
 * The engine's renderers for presentation-studio render units; each renderer is named by the
 * handle nativeCreateRender returns.
 */
class PSRenderMgr {
    /**
     * viewWidth and viewHeight are the whole GL view; left, top, width and height place the unit's
     * box inside it, the same split nativeUpdateRendererInfo takes.
     */
    external fun nativeCreateRender(
        renderType: Int, isKeyUnit: Boolean, needPostProcess: Boolean, groupIndex: Int,
        viewWidth: Int, viewHeight: Int, left: Int, top: Int, width: Int, height: Int, unitIndex: Int
    ): Long

    external fun nativeDestroyRender(renderInfo: Long): Boolean

    external fun nativeUpdateRendererInfo(
        renderInfo: Long, viewWidth: Int, viewHeight: Int, left: Int, top: Int, width: Int, height: Int, unitIndex: Int
    )

    external fun nativeGlViewSizeChanged(renderInfo: Long, width: Int, height: Int)

    external fun nativeClearRender(renderInfo: Long)

    external fun nativeClearRenderRes(renderInfo: Long)

    external fun nativeBringToTop(renderInfo: Long): Boolean

    external fun nativeInsertUnder(renderInfo: Long, targetUnitIndex: Int): Boolean

    external fun nativeSetAspectMode(renderInfo: Long, aspectMode: Int): Boolean

    external fun nativeSetRemoveRendererBackground(renderInfo: Long, enable: Boolean): Boolean

    external fun nativeSetRendererBackgroundColor(renderInfo: Long, color: Int)

    /**
     * A picture is named by index and zOrder together; nativeRemovePic and nativeMovePic take the
     * same pair, with the same left/top/right/bottom box form.
     */
    external fun nativeAddPic(
        renderInfo: Long, index: Int, pixels: IntArray?, bmpWidth: Int, bmpHeight: Int, alpha: Int, mask: Int,
        left: Int, top: Int, right: Int, bottom: Int, zOrder: Int, isAlphaFilter: Boolean
    ): Long

    external fun nativeRemovePic(renderInfo: Long, index: Int, zOrder: Int): Boolean

    external fun nativeMovePic(renderInfo: Long, index: Int, zOrder: Int, left: Int, top: Int, right: Int, bottom: Int): Boolean
}
