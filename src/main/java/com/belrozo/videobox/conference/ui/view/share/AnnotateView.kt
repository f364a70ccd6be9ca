package com.belrozo.videobox.conference.ui.view.share

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout
import com.belrozo.videobox.conference.model.data.JsonResponseUtils
import com.belrozo.videobox.share.AnnoDrawViewCallback
import com.belrozo.videobox.share.ShareContentCallback
import com.belrozo.videobox.share.ShareViewProvider
import us.zoom.core.helper.LogHelper

/**
 * The annotation layer over shared-out content: a layer view in the host's container, shown while
 * annotation is started and enabled. It keeps the tools' mode (the entry point or the full bar,
 * in which the content is in drawing mode) and blends the layer into the frame the content is
 * drawn into.
 */
class AnnotateView {
    private var container: FrameLayout? = null
    /** The layer the annotations are shown in, once attached. */
    var layerView: FrameLayout? = null
        private set
    private var callback: AnnoDrawViewCallback? = null
    private var shareContent: ShareContentCallback? = null
    private var shareViewProvider: ShareViewProvider? = null
    private var blendCanvas: Canvas? = null

    private var isEnabled = false
    private var isStarted = false
    private var isBarMode = false
    private var isCapturing = false
    private var contentWidth = 0
    private var contentHeight = 0
    private var bottomHeight = 0

    /** The whiteboard's current page and page count; 0 before the first page change. */
    var currentPage = 0
        private set
    var pageCount = 0
        private set

    /** The layer changed since the shared frame was last drawn with it. */
    var isAnnoDataChanged = false
        private set

    fun attach(container: FrameLayout, context: Context, callback: AnnoDrawViewCallback) {
        LogHelper.info(TAG, "[attach]")
        layerView?.let { (it.parent as? FrameLayout)?.removeView(it) }
        val layer = FrameLayout(context)
        container.addView(
            layer,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        this.container = container
        this.layerView = layer
        this.callback = callback
        updateVisibility()
    }

    fun attachShareContentView(shareContent: ShareContentCallback) {
        this.shareContent = shareContent
        shareContent.setDrawingMode(isBarMode)
    }

    fun setShareViewForAnno(provider: ShareViewProvider) {
        shareViewProvider = provider
    }

    /** Lays the layer over the content: the content's size (when known) centred in the container, above the bottom height. */
    fun updateLayout() {
        val container = container ?: return
        val layer = layerView ?: return
        val width = shareContent?.getShareContentWidth()?.takeIf { it > 0 } ?: contentWidth
        val height = shareContent?.getShareContentHeight()?.takeIf { it > 0 } ?: contentHeight
        val params = (layer.layoutParams as? FrameLayout.LayoutParams)
            ?: FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        val availWidth = container.width
        val availHeight = container.height - bottomHeight
        if (width > 0 && height > 0 && availWidth > 0 && availHeight > 0) {
            val scale = minOf(availWidth.toFloat() / width, availHeight.toFloat() / height)
            params.width = (width * scale).toInt()
            params.height = (height * scale).toInt()
            params.gravity = android.view.Gravity.CENTER_HORIZONTAL or android.view.Gravity.TOP
            params.topMargin = (availHeight - params.height) / 2
        } else {
            params.width = FrameLayout.LayoutParams.MATCH_PARENT
            params.height = FrameLayout.LayoutParams.MATCH_PARENT
            params.topMargin = 0
        }
        params.bottomMargin = bottomHeight
        layer.layoutParams = params
        updateVisibility()
    }

    fun onLayoutChanged() {
        updateLayout()
    }

    fun setHeight(height: Int) {
        bottomHeight = height
        updateLayout()
    }

    /** The canvas of the whiteboard's cached frame; the layer is blended into it on the next draw. */
    fun setBlendCanvas(canvas: Canvas) {
        blendCanvas = canvas
    }

    /** Draws the layer over the content already drawn into the frame's canvas. */
    fun setCanvas(canvas: Canvas?) {
        val target = canvas ?: blendCanvas ?: return
        val layer = layerView
        if (isStarted && isEnabled && layer != null && layer.width > 0 && layer.height > 0) {
            layer.draw(target)
        }
        isAnnoDataChanged = false
    }

    fun onIdle() {
        isCapturing = false
        updateVisibility()
    }

    fun onRunning() {
        isCapturing = true
        updateVisibility()
    }

    fun onAnnotateStartedUp(width: Int, height: Int) {
        LogHelper.info(TAG, "[onAnnotateStartedUp] width:$width, height:$height")
        isStarted = true
        contentWidth = width
        contentHeight = height
        updateLayout()
        markChanged()
    }

    fun onAnnotateShutDown() {
        LogHelper.info(TAG, "[onAnnotateShutDown]")
        isStarted = false
        switchToPoint()
        updateVisibility()
        markChanged()
    }

    /** Back while the full bar is up goes back to the entry point instead of leaving the screen. */
    fun shouldInterruptGoBack(): Boolean {
        if (isStarted && isBarMode) {
            switchToPoint()
            callback?.onUISwitchToPoint()
            return true
        }
        return false
    }

    fun switchToPoint() {
        isBarMode = false
        shareContent?.setDrawingMode(false)
        updateVisibility()
    }

    fun switchToBar() {
        if (!isEnabled) {
            return
        }
        isBarMode = true
        shareContent?.setDrawingMode(true)
        updateVisibility()
    }

    fun onToolbarVisibilityChanged(isVisible: Boolean) {
        shareContent?.onToolbarVisibilityChanged(isVisible)
    }

    fun updateWBPageNum(event: JsonResponseUtils) {
        currentPage = event.currentPage
        pageCount = event.pageCount
        markChanged()
    }

    /** Saving the photo waits on the storage permission; once granted the save goes ahead. */
    fun handleRequestPermissionResult(requestCode: Int, permission: String, grantResult: Int) {
        LogHelper.info(TAG, "[handleRequestPermissionResult] requestCode:$requestCode, permission:$permission")
        if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE
            && grantResult == PackageManager.PERMISSION_GRANTED
        ) {
            callback?.onSavePhoto()
        }
    }

    fun updateEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        if (!isEnabled) {
            switchToPoint()
        }
        updateVisibility()
    }

    /** Closes the tools: back to the entry point, the layer hidden until annotation is shown again. */
    fun close() {
        switchToPoint()
        layerView?.visibility = View.GONE
    }

    /** Forgets the share: not started, entry point mode, no frame or content size. */
    fun reset() {
        isStarted = false
        isBarMode = false
        shareContent?.setDrawingMode(false)
        isCapturing = false
        contentWidth = 0
        contentHeight = 0
        currentPage = 0
        pageCount = 0
        blendCanvas = null
        shareViewProvider = null
        isAnnoDataChanged = false
        updateVisibility()
    }

    private fun markChanged() {
        isAnnoDataChanged = true
        callback?.onRepaintAnno()
    }

    private fun updateVisibility() {
        layerView?.visibility = if (isStarted && isEnabled && (isCapturing || shareViewProvider != null)) View.VISIBLE else View.GONE
    }

    companion object {
        private const val TAG = "AnnotateView"
    }
}
