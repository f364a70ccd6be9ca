/*
 * Positions a drawable inside a content ViewGroup's overlay so that it follows an anchor view's
 * screen position plus an offset. attach stores the anchor and the group, measures both screen
 * locations, sets the bounds and registers a layout listener on the group. After that, each layout
 * of the group re-measures both locations and resets the bounds only when a location has moved.
 * show and hide add the drawable to the group's overlay or remove it, and subclasses supply the
 * size through intrinsicWidth and intrinsicHeight.
 */
package us.zoom.prism.drawable

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import us.zoom.prism.extension.findContentView

abstract class AnchoredDrawable internal constructor(): Drawable() {
    private var contentGroup: ViewGroup? = null
    private var anchorView: View? = null
    private var contentLocation: IntArray? = null
    private var anchorLocation: IntArray? = null
    private var offsetX = 0
    private var offsetY = 0
    private var shown = false

    /**
     * The listener is registered on the content group, not on the anchor, so only layouts of the
     * group trigger a re-measure.
     */
    private val layoutListener = View.OnLayoutChangeListener {
            v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        this@AnchoredDrawable.onAnchorLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
    }

    private fun onAnchorLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The update methods allocate new arrays, so these references still hold the previous
        // values for comparison. contentEquals treats two nulls as equal and treats null against
        // an array as different.
        val oldContentLocation = contentLocation
        val oldAnchorLocation = anchorLocation

        updateContentLocation()
        updateAnchorLocation()

        if (oldContentLocation.contentEquals(contentLocation) && oldAnchorLocation.contentEquals(anchorLocation)) {
            return
        }

        updateBounds()
    }

    fun hide() {
        val contentGroup = contentGroup ?: return
        contentGroup.overlay.remove(this)
        this.shown = false
    }

    fun setOffset(offsetX: Int, offsetY: Int) {
        if (this.offsetX == offsetX && this.offsetY == offsetY) {
            return
        }
        this.offsetX = offsetX
        this.offsetY = offsetY
        updateBounds()
    }

    fun attachToAnchor(anchorView: View) {
        val contentView = anchorView.findContentView() ?: return
        attach(anchorView, contentView)
    }

    fun attach(anchorView: View, contentGroup: ViewGroup) {
        // Attaching again to the same anchor and group does nothing, so the listener is never
        // added twice.
        if (this.anchorView != anchorView || this.contentGroup != contentGroup) {
            // The listener is taken off the old group before the fields switch, so an old group's
            // layouts no longer move this drawable.
            this.contentGroup?.removeOnLayoutChangeListener(this.layoutListener)
            this.anchorView = anchorView
            this.contentGroup = contentGroup
            updateContentLocation()
            updateAnchorLocation()
            updateBounds()
            this.contentGroup?.addOnLayoutChangeListener(this.layoutListener)
        }
    }

    fun detach() {
        // hide runs before contentGroup is cleared because it needs the group to reach the
        // overlay.
        hide()
        contentGroup?.removeOnLayoutChangeListener(layoutListener)
        contentGroup = null
        anchorView = null
        contentLocation = null
        anchorLocation = null
    }

    fun show() {
        val contentGroup = contentGroup ?: return
        contentGroup.overlay.add(this)
        this.shown = true
    }

    fun isAttached(): Boolean {
        return this.contentGroup != null && this.anchorView != null
    }

    fun isShown(): Boolean {
        return this.shown
    }

    private fun updateAnchorLocation() {
        val anchorView = anchorView

        if (anchorView == null) {
            this.anchorLocation = null
            return
        }

        // The array is stored before it is filled, and filling it in place is enough because
        // nothing reads it in between.
        val anchorLocation = intArrayOf(0, 0)
        this.anchorLocation = anchorLocation
        anchorView.getLocationOnScreen(anchorLocation)
    }

    /**
     * Bounds are the anchor's position relative to the group plus the offset. An anchor at (300,
     * 500) on screen, a group at (0, 80) and an offset of (10, -5) give left 310 and top 415. If
     * either location is missing, only the offset is used.
     */
    fun updateBounds() {
        var x = offsetX
        var y = offsetY
        val contentLocation = contentLocation
        val anchorLocation = anchorLocation

        if (contentLocation != null && anchorLocation != null) {
            x += anchorLocation[0] - contentLocation[0]
            y += anchorLocation[1] - contentLocation[1]
        }

        // Width and height come from the subclass's intrinsic size, so a size of 0 collapses the
        // bounds to a point.
        setBounds(x, y, x + intrinsicWidth, y + intrinsicHeight)
        invalidateSelf()
    }

    private fun updateContentLocation() {
        var contentGroup = this.contentGroup

        if (contentGroup == null) {
            this.contentLocation = null
            return
        }

        val contentLocation = intArrayOf(0, 0)
        this.contentLocation = contentLocation
        contentGroup.getLocationOnScreen(contentLocation)
    }
}
