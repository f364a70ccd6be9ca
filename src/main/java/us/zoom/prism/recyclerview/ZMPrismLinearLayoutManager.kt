package us.zoom.prism.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical linear layout manager of the prism lists. A [LayoutDelegate] can pin the list to a
 * position (with an offset) on each layout pass, and a [ScrollListener] scrolls to rows as the
 * adapter adds them.
 */
open class ZMPrismLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private var layoutDelegate: LayoutDelegate? = null
    private var scrollListener: ScrollListener? = null

    fun setLayoutDelegate(delegate: LayoutDelegate?) {
        layoutDelegate = delegate
        requestLayout()
    }

    /** Replaces the current listener (null: no automatic scrolling). */
    fun setScrollListener(listener: ScrollListener?) {
        scrollListener?.detach()
        scrollListener = listener
        listener?.attach()
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val delegate = layoutDelegate
        if (delegate != null && !state.isPreLayout && delegate.isSticky(recycler, state)) {
            val position = delegate.getPosition(recycler, state)
            if (position in 0 until state.itemCount) {
                scrollToPositionWithOffset(position, delegate.getOffset(recycler, state))
            }
        }
        super.onLayoutChildren(recycler, state)
    }

    /**
     * Watches the adapter and scrolls the layout manager to the first row of each insertion, so
     * new rows come into view.
     */
    class ScrollListener(
        private val layoutManager: ZMPrismLinearLayoutManager,
        private val adapter: RecyclerView.Adapter<*>,
    ) : RecyclerView.AdapterDataObserver() {

        private var attached = false

        fun attach() {
            if (!attached) {
                adapter.registerAdapterDataObserver(this)
                attached = true
            }
        }

        fun detach() {
            if (attached) {
                adapter.unregisterAdapterDataObserver(this)
                attached = false
            }
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (itemCount > 0) {
                layoutManager.scrollToPosition(positionStart)
            }
        }
    }
}
