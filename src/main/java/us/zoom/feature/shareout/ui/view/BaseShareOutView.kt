/*
 * Declares the lifecycle, size and drawing hooks of a share-out view; every member except isReady
 * has an empty default, so implementers override only what they need.
 */
package us.zoom.feature.shareout.ui.view

import android.graphics.Canvas

interface BaseShareOutView {

    fun isReady(): Boolean

    fun getShareContentHeight(): Int = 0

    fun getShareContentWidth(): Int = 0

    fun pause() {}

    fun resume() {}

    fun setDrawingMode(isEnable: Boolean) {}

    fun start() {}

    fun stop() {}

    fun updateToolbar(isVisible: Boolean, toolbarHeight: Int, isInHalfOpenMode: Boolean) {}

    fun onDestroy() {}

    fun releaseResource() {}

    fun drawContent(canvas: Canvas) {}
}
