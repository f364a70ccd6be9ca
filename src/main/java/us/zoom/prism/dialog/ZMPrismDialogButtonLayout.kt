package us.zoom.prism.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.core.view.ViewCompat
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.videomeetings.R

/**
 * LinearLayout to be used as the bottom button bar in a PrismDialog.
 * Automatically stacks buttons vertically after onMeasure if there is not enough width to
 * display them side-by-side.
 */
class ZMPrismDialogButtonLayout(
    context: Context,
    attrs: AttributeSet?
) : ZMPrismLinearLayout(context, attrs) {

    /**
     * Starts at -1 so the first measure always counts as a wider width; only a growing width can
     * unstack the buttons.
     */
    private var lastMeasuredWidth = -1
    private var stacked = false

    init {
        // An orientation of VERTICAL set from XML means the bar starts stacked, so the spacer and
        // child order are set up to match.
        if (orientation == VERTICAL) {
            setStacked(true)
        }
    }

    // Returns the index of the first visible child from startPos to the end of the button bar.
    // Returns -1 if no visible child exists from startPos to the end.
    private fun indexOfFirstVisibleChild(startPos: Int): Int {
        val numChildren = childCount
        for (i in startPos until numChildren) {
            val child: View = getChildAt(i)
            if (child.visibility == VISIBLE) {
                return i
            }
        }
        return -1
    }

    private fun setStacked(stacked: Boolean) {
        if (this.stacked != stacked) {
            this.stacked = stacked
            orientation =
                if (this.stacked) VERTICAL else HORIZONTAL
            gravity =
                if (this.stacked) Gravity.END else Gravity.BOTTOM
            val spacer = findViewById<View>(R.id.spacer)
            if (spacer != null) {
                // When stacked the spacer is GONE so it takes no room. When side by side it stays
                // INVISIBLE so it still fills width.
                spacer.visibility = if (this.stacked) GONE else INVISIBLE
            }
            val numChildren = childCount
            // Reverses the order of all children: each pass moves one to the end, so the last
            // child ends up first and the first ends up last. Toggling twice brings back the
            // starting order.
            for (i in numChildren - 2 downTo 0) {
                bringChildToFront(getChildAt(i))
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val withMeasureSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        // Buttons stacked at a narrower width may fit in one row once more width is offered, so
        // the row layout is tried again.
        if (withMeasureSpecSize > lastMeasuredWidth && stacked) {
            // If there is more room to work with we need to remeasure unstacked.
            setStacked(false)
        }
        lastMeasuredWidth = withMeasureSpecSize

        var pass = 0
        var measure = widthMeasureSpec

        // Measure unstacked with an AT_MOST width to detect whether the buttons fit side-by-side.
        if (!stacked && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            // With EXACTLY the parent would report fitting no matter what, so AT_MOST lets
            // MEASURED_STATE_TOO_SMALL show that the buttons overflow.
            measure = MeasureSpec.makeMeasureSpec(withMeasureSpecSize, MeasureSpec.AT_MOST)
            pass = 1
        }
        super.onMeasure(measure, heightMeasureSpec)

        if (!stacked && (measuredWidthAndState and MEASURED_STATE_MASK) == MEASURED_STATE_TOO_SMALL) {
            setStacked(true)
            pass = 1
        }

        // Measure again with the original spec if the spec or the orientation changed.
        if (pass != 0) {
            // The final measure uses the caller's spec, so the size that gets reported matches
            // what the parent asked for.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

        // Compute the minimum height to display the topmost button.
        var minHeight = 0
        val firstVisible = indexOfFirstVisibleChild(0)
        if (firstVisible >= 0) {
            val top: View = getChildAt(firstVisible)
            val lp = top.getLayoutParams() as ZMPrismLinearLayout.LayoutParams
            var height = paddingTop + top.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
            if (!stacked) {
                height += paddingBottom
            } else {
                val nextVisible = indexOfFirstVisibleChild(firstVisible + 1)
                if (nextVisible >= 0) {
                    val nextTop: View = getChildAt(nextVisible)
                    val spacing =
                        (spacerDp * resources.displayMetrics.density).toInt()
                    height = height + spacing + nextTop.paddingTop
                }
            }
            minHeight = height
        }

        if (ViewCompat.getMinimumHeight(this) != minHeight) {
            setMinimumHeight(minHeight)
            // A spec of 0 means UNSPECIFIED with size 0, so the height comes from the content and
            // must be measured again with the new minimum.
            if (heightMeasureSpec == 0) {
                // Force another measure. We changed the min height which changes our overall
                // height.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }

    companion object {
        // The minimum spacing between sequential buttons when we are stacked,
        // specified in logical "dp" units.
        private const val spacerDp = 16
    }
}
