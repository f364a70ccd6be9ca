/*
 * Declares what a share-out renderer must do. It is bound to content info and a view, attached to
 * a container, and given height and capture-state updates. It draws onto a canvas or from a
 * bitmap. reset and release default to no-ops.
 */
package us.zoom.feature.shareout.ui.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.FrameLayout
import us.zoom.feature.shareout.data.ShareOutContentInfo
import us.zoom.feature.shareout.state.CapturingFrameState
import us.zoom.feature.shareout.ui.view.BaseShareOutView

interface ShareOutRenderer {

    fun reset() {}

    fun release() {}

    fun bindInfo(
        info: ShareOutContentInfo,
        baseShareOutView: BaseShareOutView
    )

    fun setHeight(height: Int)

    fun updateState(
        state: CapturingFrameState
    )

    fun drawCanvas(canvas: Canvas?)

    fun drawBitmap(bitmap: Bitmap, canvas: Canvas)

    fun attachTo(
        container: FrameLayout,
        context: Context
    )
}
