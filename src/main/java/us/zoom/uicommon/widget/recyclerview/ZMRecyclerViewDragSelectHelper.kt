/*
 * Lets the user press one RecyclerView item and drag across others to select or deselect a range.
 * onInterceptTouchEvent records the item under the down event. Once a move passes the touch slop,
 * it asks the SelectionHandler which action applies to that item, and any answer other than
 * ACTION_NONE starts the drag. From then on, onTouchEvent reports the range from the start item to
 * the item under the finger. Moves in the top or bottom edge zone post a runnable that keeps
 * scrolling the list. Up or cancel applies the final range, calls onCancel and resets the shared
 * state.
 */
package us.zoom.uicommon.widget.recyclerview

import android.graphics.Rect
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.annotation.IntDef
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ZMRecyclerViewDragSelectHelper (
    private val recyclerView: RecyclerView,
    private val selectionHandler: SelectionHandler
) : RecyclerView.OnItemTouchListener {
    companion object {
        /**
         * Each edge scroll zone is the list height divided by this value.
         */
        const val EDGE_SCROLL_DIVISOR = 8
        const val ACTION_NONE = 0
        const val ACTION_SELECT = 1
        const val ACTION_DESELECT = 2
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(ACTION_NONE, ACTION_SELECT, ACTION_DESELECT)
    annotation class ActionType

    /**
     * Handles the selection action announced from this helper
     */
    interface SelectionHandler {
        /**
         * Called when a drag starts, right before the first applySelection.
         */
        fun onStart() {}

        /**
         * Also called when a drag ends by a normal lift, after the final applySelection.
         */
        fun onCancel() {}

        /**
         * Returning ACTION_NONE declines the drag; the handler is asked again on each later move
         * past the slop while the finger stays down.
         */
        @ActionType
        fun getActionForPosition(downPosition: Int): Int

        /**
         * startPosition is always the down item; endPosition may be before or after it, or equal
         * to it.
         */
        fun applySelection(startPosition: Int, endPosition: Int, @ActionType actionType: Int)
    }

    /**
     * Movement in pixels, on either axis, beyond which a press counts as a drag.
     */
    private val touchSlop: Int = ViewConfiguration.get(recyclerView.context).scaledTouchSlop

    /**
     * The position of the initial {@link MotionEvent#ACTION_DOWN}
     */
    private var startPosition = -1

    /**
     * The action we are applying to this drag.
     */
    @ActionType
    private var actionType: Int = 0

    /**
     * The down x coordinate
     */
    private var downX = 0F
    /**
     * The down y coordinate
     */
    private var downY = 0F
    /**
     * True if we've hit a move event past the touch slop
     */
    private var dragging = false
    /**
     * Whether or not we are currently scrolling vertically
     */
    private var scrollingUp = false
    /**
     * Each edge branch clears the opposite flag, so these two are never both set by onTouchEvent.
     */
    private var scrollingDown = false
    /**
     * Control for how fast we scroll when dragging
     */
    private var scrollSpeed = 0
    /**
     * Only down events inside this rect start a drag; null allows any position
     */
    var hitRect: Rect? = null

    /**
     * Top edge of the recyclerview that triggers us to scroll up
     */
    private var topEdge = -1
    /**
     * Bottom edge of the recyclerview that triggers us to scroll down
     */
    private var bottomEdge = -1
    /**
     * Whether drag selection is enabled.
     */
    var selectionActive = false
    /**
     * Whether to scroll the list when the user drags near the top or bottom edge.
     */
    var edgeScrollEnabled = true
    /**
     * The runnable we post for scrolling
     */
    private val autoScrollRunnable   = object : Runnable {
        // Re-posts itself every animation frame while its flag holds and the list can still scroll
        // that way, moving scrollSpeed pixels per frame. It stops at the list end, or when reset
        // or the middle zone removes it.
        override fun run() {
            when {
                scrollingUp -> {
                    if (recyclerView.canScrollVertically(-1)) {
                        recyclerView.smoothScrollBy(0, -scrollSpeed)
                        recyclerView.postOnAnimation(this)
                    }
                }
                scrollingDown -> {
                    if (recyclerView.canScrollVertically(1)) {
                        recyclerView.smoothScrollBy(0, scrollSpeed)
                        recyclerView.postOnAnimation(this)
                    }
                }
            }
        }
    }

    init {
        recyclerView.addOnLayoutChangeListener { _, left, top, right, bottom, _, oldTop, _, oldBottom ->
            if (bottom - top != oldBottom - oldTop) {
                // Recomputed only when the height changes; e.g. a height of 800 gives topEdge 100
                // and bottomEdge 700.
                topEdge = recyclerView.height / EDGE_SCROLL_DIVISOR
                bottomEdge = recyclerView.height - topEdge
            }
        }
    }

    /**
     * Also cancels any pending auto scroll, so no scrolling outlives the gesture.
     */
    private fun reset() {
        dragging = false
        startPosition = -1
        downX = 0F
        downY = 0F
        actionType = ACTION_NONE
        recyclerView.removeCallbacks(autoScrollRunnable)
        scrollingUp = false
        scrollingDown = false
    }

    /**
     * Scans children from the last index down and returns the first whose left and top both lie
     * before the touch point. This fills gaps and space past the last item, where nothing lies
     * under the finger.
     */
    private fun findPositionAbove(e: MotionEvent): Int {
        for (i in (recyclerView.childCount - 1) downTo 0) {
            val child = recyclerView.getChildAt(i)
            if (child.left < e.x && child.top < e.y) {
                return recyclerView.getChildAdapterPosition(child)
            }
        }
        return RecyclerView.NO_POSITION
    }

    /**
     * NO_POSITION when no child is under the point or the child has no adapter position.
     */
    private fun findPositionUnder(e: MotionEvent): Int {
        return recyclerView.findChildViewUnder(
            e.x,
            e.y
        )?.let { view ->
            recyclerView.getChildAdapterPosition(view)
        } ?: RecyclerView.NO_POSITION
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (!selectionActive) {
            return false
        }
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A null hitRect accepts any point; the rect's edges count as inside.
                val contains = hitRect?.let {
                    e.x >= it.left && e.x <= it.right && e.y >= it.top && e.y <= it.bottom
                } ?: true
                if (contains) {
                    val hitPosition = findPositionUnder(e)
                    // A down on empty space leaves startPosition at -1, so no drag can start from
                    // it.
                    if (hitPosition != RecyclerView.NO_POSITION) {
                        downX = e.x
                        downY = e.y
                        startPosition = hitPosition
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                reset()
            }
            MotionEvent.ACTION_MOVE -> {
                // E.g. with touchSlop 16 and a down at (100,200), a move to (100,210) is ignored,
                // but one to (100,220) is a drag.
                if (startPosition != RecyclerView.NO_POSITION &&
                    (abs(e.x - downX) > touchSlop || abs(e.y - downY) > touchSlop)) {
                    actionType = selectionHandler.getActionForPosition(startPosition)
                    if (actionType != ACTION_NONE) {
                        dragging = true
                        selectionHandler.onStart()
                        // Marks the start item at once, so a drag that never leaves it still
                        // applies the action to it.
                        selectionHandler.applySelection(
                            startPosition,
                            startPosition,
                            actionType
                        )
                    }
                }
            }
        }
        // Returning true takes the gesture from the RecyclerView's own scrolling and routes later
        // events to onTouchEvent.
        return dragging
    }

    /**
     * Requests by children to disallow interception are ignored here.
     */
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        if (selectionActive) {
            if (dragging) {
                when (e.actionMasked) {
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        var hitPosition = findPositionUnder(e)
                        if (hitPosition == RecyclerView.NO_POSITION) {
                            hitPosition = findPositionAbove(e)
                        }
                        if (hitPosition != RecyclerView.NO_POSITION) {
                            selectionHandler.applySelection(startPosition, hitPosition, actionType)
                        }
                        // onCancel ends both a cancelled drag and a normal lift.
                        selectionHandler.onCancel()
                        reset()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        var hitPosition = findPositionUnder(e)
                        if (hitPosition == RecyclerView.NO_POSITION) {
                            hitPosition = findPositionAbove(e)
                        }
                        if (hitPosition != RecyclerView.NO_POSITION) {
                            selectionHandler.applySelection(startPosition, hitPosition, actionType)
                        }
                        if (edgeScrollEnabled) {
                            when {
                                e.y <= topEdge -> {
                                    scrollingDown = false
                                    // Posting only on entering the zone keeps a single runnable in
                                    // flight, while scrollSpeed is still updated on every move.
                                    if (!scrollingUp) {
                                        scrollingUp = true
                                        recyclerView.removeCallbacks(autoScrollRunnable)
                                        recyclerView.post(autoScrollRunnable)
                                    }
                                    // Speed grows with depth into the zone: with topEdge 100, y 40
                                    // gives 30 px per frame and y 0 gives 50.
                                    scrollSpeed = (topEdge - e.y).toInt() / 2
                                }
                                e.y >= bottomEdge -> {
                                    scrollingUp = false
                                    if (!scrollingDown) {
                                        scrollingDown = true
                                        recyclerView.removeCallbacks(autoScrollRunnable)
                                        recyclerView.post(autoScrollRunnable)
                                    }
                                    // With bottomEdge 700, y 760 gives 30 px per frame.
                                    scrollSpeed = (e.y - bottomEdge).toInt() / 2
                                }
                                else -> {
                                    // Moving back between the edges stops the auto scroll.
                                    if (scrollingUp || scrollingDown) {
                                        recyclerView.removeCallbacks(autoScrollRunnable)
                                        scrollingUp = false
                                        scrollingDown = false
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
