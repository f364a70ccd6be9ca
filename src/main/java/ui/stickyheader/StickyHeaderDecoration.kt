/*
 * Draws the header of the topmost visible section as an overlay pinned above a RecyclerView, and
 * turns taps on that overlay into a callback. onDrawOver takes the adapter position under the
 * padded top edge and walks back with isHeader to its header. It then binds, measures and lays out
 * a detached holder for that header, cached until the adapter changes or the list relayouts. When
 * a following header reaches the overlay's bottom, the overlay is pushed up, either clipped or
 * faded. The touch listener uses the cached header's bottom to decide whether both press and
 * release fell on the overlay.
 */
package ui.stickyheader

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BrandCategoryBinding

@SuppressLint("ClickableViewAccessibility")
class StickyHeaderDecoration(
    parent: RecyclerView,
    private val shouldFadeOutHeader: Boolean = false,
    private val headerPosition: Int,
    private val binding: BrandCategoryBinding,
    private val headerClicked: (() -> Unit)?,
    private val checkInitialState: ((headerPosition: Int, binding: BrandCategoryBinding) -> Unit)?,
    private val isHeader: (position: Int) -> Boolean
) :
    RecyclerView.ItemDecoration() {

    /**
     * Header position and its detached bound holder; null makes the next draw rebuild it and makes
     * isWithinHeaderBounds treat the bottom as 0.
     */
    private var cachedHeader: Pair<Int, RecyclerView.ViewHolder?>? = null
    /**
     * Y of the last ACTION_DOWN, so an ACTION_UP only counts as a tap when the press also started
     * on the header.
     */
    var touchDownY = 0f
    var lastAction = 99

    init {
        parent.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // A full data change can move headers, so the cache is dropped and checkInitialState
            // may refresh the binding for headerPosition.
            override fun onChanged() {
                cachedHeader = null
                checkInitialState?.invoke(headerPosition, binding)
            }
        })

        // The cached header was measured against the old parent width, so any relayout discards
        // it.
        parent.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            cachedHeader = null
        }
        parent.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                // Null when the item at headerPosition is not currently laid out, such as when it
                // has scrolled away.
                val holder = rv.findViewHolderForAdapterPosition(headerPosition)
                val itemView = holder?.itemView

                // Check for a DOWN Event in order to know where it was last pressed - see below where this is used
                if (event.action == MotionEvent.ACTION_DOWN) {
                    touchDownY = event.y
                }

                // Both the release position and the preceding press position must lie within the header
                if (event.action == MotionEvent.ACTION_UP && isWithinHeaderBounds(event.y) && isWithinHeaderBounds(touchDownY)) {
                    // Either the callback is triggered immediately
                    if (headerClicked != null && itemView == null) {
                        // Only the overlay header is visible, so the tap is taken; returning true
                        // intercepts it from the list.
                        headerClicked.invoke()
                        lastAction = event.action
                        return true
                    }
                    // Or only when the event has a higher position than the bottom of the current header view
                    if (headerClicked != null && event.y > itemView!!.bottom) {
                        headerClicked.invoke()
                        lastAction = event.action
                        return true
                    }

                }
                // Unmatched events pass through so scrolling and item clicks keep working.
                lastAction = event.action
                return false

            }
        })
    }


    /**
     * Shifts by the top padding only for this draw; save/restore keeps the translation from
     * leaking.
     */
    private fun drawHeader(c: Canvas, header: View, paddingTop: Int) {
        c.apply {
            save()
            translate(0f, paddingTop.toFloat())
            header.draw(this)
            restore()
        }
    }

    /**
     * Measures the detached header as a child of parent: MATCH_PARENT width becomes the parent's
     * width minus horizontal padding, and the height is unconstrained. It is laid out at 0,0, so
     * all placement comes from canvas translation.
     */
    private fun measureAndLayout(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )

        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /**
     * Returns the child whose decorated bounds span contactPoint, top inclusive, bottom exclusive:
     * bounds 100..180 match 100 through 179; a gap or a point past the last child gives null.
     */
    private fun findChildAtContactPoint(parent: RecyclerView, contactPoint: Int): View? {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val bounds = Rect()
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (bounds.bottom > contactPoint) {
                if (bounds.top <= contactPoint) {
                    return child
                }
            }
        }
        return null
    }


    /**
     * Scans back from itemPosition inclusive; items before the first header yield NO_POSITION.
     */
    private fun findHeaderPosition(itemPosition: Int): Int {
        var position = itemPosition
        while (position >= 0) {
            if (isHeader(position)) {
                return position
            }
            position--
        }
        return RecyclerView.NO_POSITION
    }

    private fun getHeaderView(itemPosition: Int, parent: RecyclerView): View? {
        val adapter = parent.adapter ?: return null
        val headerPosition = findHeaderPosition(itemPosition)
        if (headerPosition == RecyclerView.NO_POSITION) {
            return null
        }
        val headerType = adapter.getItemViewType(headerPosition)
        // Reuse needs both the same position and the same view type, so a header whose type
        // changed is rebuilt.
        if (cachedHeader != null && cachedHeader?.first == headerPosition && cachedHeader?.second?.itemViewType == headerType) {
            return cachedHeader?.second?.itemView
        }
        // Created and bound outside RecyclerView's recycling, so the view is never attached and
        // must be measured and laid out by hand before drawing.
        val headerHolder = adapter.createViewHolder(parent, headerType)
        headerHolder?.let { holder ->
            adapter.onBindViewHolder(holder, headerPosition)
            val header = holder.itemView
            measureAndLayout(parent, header)

            cachedHeader = headerPosition to holder
        }
        return headerHolder?.itemView
    }

    private fun isWithinHeaderBounds(y: Float): Boolean {
        // Since the header is laid out at 0, its bottom equals its height; top padding is not
        // added.
        val bottomHeaderHeight = cachedHeader?.second?.itemView?.bottom ?: 0
        return (y <= bottomHeaderHeight)
    }

    /**
     * Draws currentHeader with its bottom resting on nextHeader's top, so the incoming header
     * pushes it upward.
     */
    private fun drawPushedHeader(c: Canvas, currentHeader: View, nextHeader: View, paddingTop: Int) {
        c.save()
        if (!shouldFadeOutHeader) {
            // Clipping to the header's normal slot keeps the shifted header off the padding area
            // above.
            c.clipRect(0, paddingTop, c.width, currentHeader.height + paddingTop)
        } else {
            // Alpha follows how far nextHeader sits below the padding: padding 0, height 60, top
            // 30 gives 30/60*255 = 127.
            c.saveLayerAlpha(
                RectF(0F, 0F, c.width.toFloat(), c.height.toFloat()),
                ((nextHeader.top - paddingTop).toFloat() / nextHeader.height * 255).toInt()
            )
        }
        // E.g. next top 30 and header height 60 translate by -30, leaving half the header visible.
        c.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(c)
        if (shouldFadeOutHeader) {
            // Pops the saveLayerAlpha layer; the last restore undoes the initial save.
            c.restore()
        }
        c.restore()
    }


    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // The child under the padded top-left corner decides the current section.
        val topChild = parent.findChildViewUnder(parent.paddingLeft.toFloat(), parent.paddingTop.toFloat())
            ?: return
        val itemPosition = parent.getChildAdapterPosition(topChild)
        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }

        val headerView = getHeaderView(itemPosition, parent) ?: return
        // Finds the child spanning the overlay's bottom edge in list coordinates.
        val childInContact = findChildAtContactPoint(parent, headerView.bottom + parent.paddingTop)
        childInContact?.let {
            val nextHeaderPosition = parent.getChildAdapterPosition(childInContact)
            // A header touching the overlay pushes it up; any other item leaves it pinned; no
            // child there means nothing is drawn.
            if (isHeader(nextHeaderPosition)) {
                drawPushedHeader(c, headerView, childInContact, parent.paddingTop)
                return
            }
            drawHeader(c, headerView, parent.paddingTop)
        }
    }
}
