/*
 * Resizes chat-list item views so that a whole number of items plus part of another fits across
 * the screen width. The scale is computed once per instance. The screen width is divided by an
 * 88dp design item, snapToStep snaps that count, and computeScale turns it into a ratio.
 * scaleItemView multiplies the fixed sizes, paddings, margins and text of the row and four child
 * views by that ratio. A zero ratio leaves them untouched.
 */
package us.zoom.zimmsg.chatlist.panel.viewmodel

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import kotlin.math.ceil
import kotlin.math.floor

import us.zoom.core.helper.AppContextHelper
import us.zoom.core.helper.LogHelper
import us.zoom.ktx.dpToPx
import us.zoom.videomeetings.R

class MMCLPanelSizeAdapter {
    companion object {
        private const val TAG = "MMCLPanelSizeAdapter"
        private const val DESIGN_WIDTH_DP = 88f
        private const val SNAP_THRESHOLD = 0.35f
        private const val MIN_WIDTH_RATIO = 3
    }

    /**
     * Computed on first access and then kept, so later display width changes are not picked up.
     */
    private val targetScale by lazy {
        computeScale()
    }

    init {
        // Reading targetScale here forces the lazy computation during construction.
        LogHelper.log(TAG, "target scacle: $targetScale")
    }

    fun scaleItemView(itemView: View) {
        val scale = currentTargetScale()
        // Zero means no adjustment is needed or the screen is too narrow.
        if (scale <= 0f) {
            return
        }
        scaleView(itemView, scale)
        scaleView(itemView.findViewById(R.id.imgOptIcon), scale)
        scaleView(itemView.findViewById(R.id.txtOptNoteBubble), scale)
        scaleView(itemView.findViewById(R.id.imgOptNoteBubble), scale)
        scaleView(itemView.findViewById(R.id.txtOptName), scale)
    }

    // Scales fixed sizes, paddings, margins, text size and max width by the given factor.
    private fun scaleView(view: View?, scale: Float) {
        if (view == null) {
            return
        }
        val lp = view.layoutParams
        // MATCH_PARENT and WRAP_CONTENT are negative constants, so only explicit pixel sizes are
        // scaled.
        if (lp.width > 0) {
            lp.width = (lp.width * scale).toInt()
        }
        if (lp.height > 0) {
            lp.height = (lp.height * scale).toInt()
        }
        view.setPadding(
            (view.paddingLeft * scale).toInt(),
            (view.paddingTop * scale).toInt(),
            (view.paddingRight * scale).toInt(),
            (view.paddingBottom * scale).toInt(),
        )
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.setMargins(
                (lp.leftMargin * scale).toInt(),
                (lp.topMargin * scale).toInt(),
                (lp.rightMargin * scale).toInt(),
                (lp.bottomMargin * scale).toInt(),
            )
        }
        (view as? TextView)?.let {
            // textSize is in pixels, so it is set back with the pixel unit rather than the default
            // scaled-pixel unit.
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.textSize * scale)
            // Int.MAX_VALUE is the unbounded default and is left alone.
            if (it.maxWidth > 0 && it.maxWidth != Int.MAX_VALUE) {
                it.maxWidth = (it.maxWidth * scale).toInt()
            }
        }
    }

    // Returns 0 when the fractional part already shows a partial item; otherwise the nearest
    // item count that leaves a partial item visible.
    private fun snapToStep(capacity: Float): Float {
        val fraction = capacity - capacity.toInt()
        return when {
            fraction in SNAP_THRESHOLD..0.65f -> 0f
            fraction > 0.5f -> ceil(capacity.toDouble()).toFloat() - SNAP_THRESHOLD
            else -> floor(capacity.toDouble()).toFloat() + SNAP_THRESHOLD
        }
    }

    // Number of design-width items that fit across the screen.
    private fun getWidthUnits() =
        AppContextHelper.getContext().applicationContext.resources.displayMetrics.widthPixels / DESIGN_WIDTH_DP.dpToPx()

    private fun currentTargetScale() = targetScale

    private fun computeScale(): Float {
        val capacity = getWidthUnits()
        // Screens holding three or fewer items are never scaled.
        if (capacity <= MIN_WIDTH_RATIO) {
            return 0f
        }
        val stepValue = snapToStep(capacity)
        if (stepValue <= 0f) {
            return 0f
        }
        // Example: capacity 4.1 snaps to 4.35, giving a scale of about 0.94. Capacity 4.9 snaps to
        // 4.65, giving about 1.05.
        return capacity / stepValue
    }
}
