/*
 * Wraps a RecyclerView with a vertical LinearLayoutManager, an empty-state view, an optional
 * sticky section header and per-section-type bottom dividers. initViews inflates the layout and
 * hooks a scroll listener that calls updateStickyHeader on every scroll. setAdapter stores a
 * ZMSectionAdapter, attaches its RecyclerView adapter and registers an observer that re-checks the
 * empty state after any data change. The sticky header is a section-header holder taken from the
 * adapter and placed just after the list in child order; it is rebound when the first visible
 * section changes and pushed upward as the next header approaches. setEnableStickyHeader must be
 * called before the adapter holds any items.
 */
package us.zoom.uicommon.widget.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import us.zoom.core.helper.LogHelper
import us.zoom.uicommon.widget.recyclerview.SectionHolders.SectionViewHolder
import us.zoom.uicommon.widget.recyclerview.ZMSectionAdapter.SectionKey
import us.zoom.uicommon.widget.recyclerview.ZMSectionAdapter.SectionType
import us.zoom.videomeetings.R

open class ZMSectionRecyclerView : FrameLayout {

    companion object {
        private const val TAG = "ZMQuickSearchRecycleView"

        private const val ADAPTER_TAG = "ZMQuickSearchRecycleView_Adapter"

        private const val DEBUG = false

        const val MAX_VISIBLE_ITEMS = 8

        protected const val DEFAULT_PAGE_SIZE = 5

    }

    /**
     * The setter ignores repeated values; otherwise it hands the HEADER type to setDividerEnabled,
     * which adds or removes the shared decoration only when the overall on/off state flips. The
     * footer and data flags below work the same way for their own types.
     */
    var headerDividersEnabled = false
        set(value) {
            if (value == field) {
                return
            }
            field = value
            setDividerEnabled(ZMSectionAdapter.SectionType.HEADER, value)
        }

    var footerDividersEnabled = false
        set(value) {
            if (value == field) {
                return
            }
            field = value
            setDividerEnabled(ZMSectionAdapter.SectionType.FOOTER, value)
        }

    var dataDividersEnabled = false
        set(value) {
            if (value == field) {
                return
            }
            field = value
            setDividerEnabled(ZMSectionAdapter.SectionType.DATA, value)
        }

    /**
     * A caller-supplied view that takes precedence over the built-in empty layout in
     * updateEmptyView; this class only toggles its visibility and never adds it to the hierarchy.
     */
    var emptyView: View? = null
    private var emptyLayout: View? = null
    private var emptyTextView: TextView? = null
    private var emptyButton: Button? = null
    lateinit var recyclerView: RecyclerView
    /**
     * Assigned only through setAdapter; the sticky header and decoration code return early while
     * it is null.
     */
    var _adapter: ZMSectionAdapter<out AdapterItem, out AdapterItem, out AdapterItem>? = null
        private set
    private var touchListener: OnTouchListener? = null

    /**
     * Section last shown by the sticky header; when the section is unchanged and the header is
     * visible, scrolling skips rebinding.
     */
    private var stickySectionName: String? = null

    private var stickyHolder: SectionViewHolder? = null

    private var enableStickyHeader: Boolean = false

    /**
     * Key last bound to the sticky holder; it is rebuilt before each bind, so this placeholder
     * value is never bound.
     */
    private var currentSection: SectionKey = SectionKey(SectionType.DATA, "", null)

    private var itemDecoration = SectionDecoration()

    /**
     * The observer and the adapter it was registered on are kept as a pair, so a later setAdapter
     * can unregister it from the correct adapter.
     */
    private var dataObserver: RecyclerView.AdapterDataObserver? = null

    private var observedAdapter: RecyclerView.Adapter<*>? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        initViews()
    }

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(
        context,
        attr,
        defStyle
    ) {
        initViews()
    }

    fun getEnableStickyHeader(): Boolean {
        return enableStickyHeader
    }

    /**
     * Throws once the adapter already has items. Enabling creates and attaches the holder,
     * disabling hides and drops it, and the header is then refreshed for the current scroll
     * position.
     */
    fun setEnableStickyHeader(enable: Boolean) {
        if (enable == this.enableStickyHeader) {
            return
        }
        if (_adapter?.hasItems() == true) {
            throw IllegalStateException("You should always call this before adding any data into the list")
        }
        this.enableStickyHeader = enable
        updateStickyViewAttachment(enable)
        updateStickyHeader()
    }

    /**
     * Runs on every scroll and after toggling. The hook fires before any adapter or sticky checks,
     * so subclasses see every update. Example: the first visible index moves from an item in
     * section "A" to one in "B" that can stick; the holder is rebound to "B" and shown, then
     * repositioned against the next header.
     */
    private fun updateStickyHeader() {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
        if (firstVisibleIndex == RecyclerView.NO_POSITION) {
            return
        }
        onFirstVisibleItemChanged(firstVisibleIndex)
        val adapter = _adapter ?: return
        if (firstVisibleIndex !in 0 until adapter.getItemCount()) {
            return
        }
        val stickyHolder = stickyHolder ?: return
        if (!enableStickyHeader) {
            stickyHolder.itemView.visibility = View.INVISIBLE
            return
        }
        val item = adapter.getListItemAt(firstVisibleIndex)
        val sectionName = item?.sectionName
        if (item == null || sectionName == null || !adapter.canStick(item)) {
            stickyHolder.itemView.visibility = View.INVISIBLE
        } else if (sectionName != stickySectionName || stickyHolder.itemView.visibility != View.VISIBLE) {
            stickyHolder.itemView.visibility = View.VISIBLE
            currentSection = SectionKey(
                type = SectionType.values().firstOrNull { it.viewType == item.itemType } ?: SectionType.DATA,
                key = sectionName,
                title = sectionName
            )
            // Position 0 is passed because the sticky holder is not part of the list.
            adapter.bindSectionHeaderViewHolder(stickyHolder, 0, currentSection)
        }
        // Stored even when the header was hidden; a hidden header forces a rebind anyway through
        // the visibility check above.
        this.stickySectionName = sectionName
        val stickyView = stickyHolder.itemView
        updateStickyHeaderPosition(layoutManager, adapter, firstVisibleIndex, sectionName, stickyView)
    }

    /**
     * Called to init UI components
     */
    @SuppressLint("ClickableViewAccessibility")
    @CallSuper
    open fun initViews() {
        // Subclasses may swap the layout through getLayoutResId, but it must contain
        // sect_recycler_view or the non-null assertion throws.
        inflate(context, getLayoutResId(), this)
        recyclerView = findViewById<RecyclerView>(R.id.sect_recycler_view)!!
        recyclerView.isVerticalScrollBarEnabled = false
        recyclerView.overScrollMode = OVER_SCROLL_NEVER
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Routes touches to the listener given to the overridden setOnTouchListener; returning
        // false when none is set leaves normal RecyclerView scrolling intact.
        recyclerView.setOnTouchListener { view, event ->
            touchListener?.onTouch(view, event) ?: false
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateStickyHeader()
            }
        })
        val itemAnimator = recyclerView.itemAnimator as? SimpleItemAnimator
        // With change animations off, item changes are redrawn in place without a crossfade.
        itemAnimator?.supportsChangeAnimations = false
        emptyLayout = findViewById(R.id.sect_empty_view)
        emptyTextView = findViewById(R.id.sect_empty_txt)
        emptyButton = findViewById(R.id.sect_empty_btn)
    }

    /**
     * INVISIBLE rather than GONE keeps the list in layout while the empty view is shown, so it
     * keeps its size.
     */
    @CallSuper
    open fun updateEmptyView() {
        val adapter = _adapter ?: return
        val emptyView = emptyView ?: emptyLayout ?: return
        if (adapter.hasItems()) {
            emptyView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        } else {
            emptyView.visibility = View.VISIBLE
            recyclerView.visibility = View.INVISIBLE
        }
    }

    fun setEmptyViewText(@StringRes resId: Int) {
        val emptyText = context.getString(resId)
        setEmptyViewText(emptyText)
    }

    /**
     * Set the empty button's string
     *
     * @param btnStr button text; an empty string hides the button
     * @param listener click listener of the button
     */
    fun setEmptyButton(btnStr: String, listener: OnClickListener?) {
        // An empty string hides the button; any other text shows it.
        emptyButton?.visibility = if (btnStr.isEmpty()) GONE else VISIBLE
        emptyButton?.text = btnStr
        emptyButton?.setOnClickListener(listener)
    }

    open fun getLayoutResId(): Int {
        return R.layout.zm_section_recycle_view
    }

    /**
     * Scrolls the list so that the item at the given position is visible.
     */
    open fun jumpToPosition(position: Int) {
        // Brings the item into view with the least scrolling, unlike scrollToPosition below, which
        // aligns the item's top at an offset.
        recyclerView?.let {
            it.scrollToPosition(position)
        }
    }

    open fun scrollToPosition(position: Int, offset: Int = 0) {
        recyclerView?.let {
            // Only LinearLayoutManager supports an offset; with any other layout manager the call
            // does nothing.
            if (it.layoutManager is LinearLayoutManager) {
                (it.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    position,
                    offset
                )
            }
        }
    }

    fun smoothScrollToPosition2(position: Int) {
        recyclerView.smoothScrollToPosition(position)
    }

    fun clearBackground() {
        recyclerView?.setBackgroundColor(Color.TRANSPARENT)
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }

    fun setEmptyViewText(text: String) {
        emptyTextView?.let {
            it.text = text
        }
    }

    fun setEmptyButton(@StringRes resId: Int, listener: OnClickListener?) {
        val emptyBtnStr = context.getString(resId)
        setEmptyButton(emptyBtnStr, listener)
    }

    /**
     * Hook for subclasses, called with the first visible position on every sticky-header update,
     * even when the sticky header is disabled.
     */
    open fun onFirstVisibleItemChanged(position: Int) {

    }

    fun stopScroll2() {
        recyclerView?.stopScroll()
    }

    /**
     * The adapter must be stored before updateStickyViewAttachment, which asks it for the header
     * holder. A holder created for an earlier adapter is kept, because one is only created while
     * the field is null.
     */
    fun <H : AdapterItem, D : AdapterItem, F : AdapterItem> setAdapter(adapter: ZMSectionAdapter<H, D, F>) {
        this._adapter = adapter
        updateStickyViewAttachment(this.enableStickyHeader)
        recyclerView.adapter = adapter.getAdapter()
        // Every kind of data change re-checks the empty state. The observer from an earlier call
        // is unregistered first, so only one is active.
        dataObserver?.let { observedAdapter?.unregisterAdapterDataObserver(it) }
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                updateEmptyView()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                updateEmptyView()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                updateEmptyView()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                updateEmptyView()
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                updateEmptyView()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                updateEmptyView()
            }
        }
        dataObserver = observer
        observedAdapter = adapter.getAdapter()
        adapter.getAdapter().registerAdapterDataObserver(observer)
        // Asks the section adapter to refresh once the observer is in place, so observer callbacks
        // from this refresh reach the empty-state check.
        adapter.notifyDataChanged()
    }

    /**
     * Captures listeners set on this layout so the inner RecyclerView's touch handler can forward
     * events to them.
     */
    override fun setOnTouchListener(l: OnTouchListener?) {
        touchListener = l
    }

    /**
     * The decoration is added when the first type is enabled (result 1) and removed when the last
     * is disabled (result -1). A result of 0 means the overall state is unchanged, so the
     * decoration is never added twice. Example: header on gives 1 and adds it; data on next gives
     * 0 and returns here.
     */
    private fun setDividerEnabled(type: ZMSectionAdapter.SectionType, enabled: Boolean) {
        when {
            this.itemDecoration.updateTypeEnabled(type, enabled) == 0 -> {
                return
            }
            enabled -> {
                recyclerView.addItemDecoration(this.itemDecoration)
            }
            else -> {
                recyclerView.removeItemDecoration(this.itemDecoration)
            }
        }
        this.recyclerView.invalidateItemDecorations()
    }

    private fun logMessage(message: String) {
        LogHelper.e(ADAPTER_TAG, message)
    }

    /**
     * Add a scroll listener to the RecyclerView instance.
     *
     * @param l scroll lister
     */
    fun addOnScrollListener(l: RecyclerView.OnScrollListener) {
        recyclerView?.addOnScrollListener(l)
    }

    /**
     * Remove scroll listener from the RecyclerView instance.
     *
     * @param l scroll lister
     */
    fun removeOnScrollListener(l: RecyclerView.OnScrollListener) {
        recyclerView?.removeOnScrollListener(l)
    }

    /**
     * Returns -1 for layout managers that are not linear; the linear manager itself reports
     * NO_POSITION (-1) when nothing is visible.
     */
    fun getLastVisiblePosition(): Int {
        recyclerView?.let {
            val layoutMgr = it.layoutManager
            if (layoutMgr is LinearLayoutManager) {
                return (layoutMgr).findLastVisibleItemPosition()
            }
        }
        return -1
    }

    fun findViewHolderAt(position: Int): RecyclerView.ViewHolder? {
        return this.recyclerView.findViewHolderForAdapterPosition(position)
    }

    /**
     * find child index by its coordinate(x,y), returning -1 as the result indicates not found.
     */
    fun findChildIndexAt(x: Int, y: Int): Int {
        // Scans from the last child to the first so the child drawn on top wins where children
        // overlap. Bounds include translation, so moving items are matched where they are drawn,
        // and edges count as inside.
        for (i in this.recyclerView.childCount - 1 downTo 0) {
            val child = this.recyclerView.getChildAt(i)
            val translationX = child.translationX
            val translationY = child.translationY
            if ((x >= child.left + translationX && x <= child.right + translationX)
                && (y >= child.top + translationY && y <= child.bottom + translationY)
            ) {
                return i
            }
        }
        return -1
    }

    fun performClickAt(position: Int) {
        // Only works for positions whose holder is currently laid out; other positions do nothing.
        this.recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.performClick()
    }

    fun getFirstVisiblePosition(): Int {
        recyclerView?.let { recyclerView ->
            val layoutMgr = recyclerView.layoutManager
            if (layoutMgr is LinearLayoutManager) {
                return (layoutMgr).findFirstVisibleItemPosition()
            }
        }
        return -1
    }

    /**
     * Drawable and height reserved under each item of one section type; disabled by default.
     */
    class DividerConfig(var drawable: Drawable, var height: Int = drawable.intrinsicHeight) {

        var enabled = false
    }

    fun clearItemAnimator() {
        recyclerView.itemAnimator = null
    }


    /**
     * The default height of -1 makes the decoration use the drawable's intrinsic height.
     */
    fun setHeaderDividersDrawable(drawable: Drawable, height: Int = -1) {
        itemDecoration.setDivider(SectionType.HEADER, drawable, height)
    }

    fun setDataDividersDrawable(drawable: Drawable, height: Int = -1) {
        itemDecoration.setDivider(SectionType.DATA, drawable, height)
    }

    fun setFooterDividerDrawable(drawable: Drawable, height: Int = -1) {
        itemDecoration.setDivider(SectionType.FOOTER, drawable, height)
    }

    /**
     * Without an adapter no holder is created, which is why setAdapter calls this again. The
     * header starts hidden until updateStickyHeader shows it. It is inserted right after the
     * RecyclerView so it draws over the list, and only when the RecyclerView is a direct child.
     * Disabling sets it to GONE and drops the reference, but the view stays a child of this
     * layout.
     */
    private fun updateStickyViewAttachment(enable: Boolean) {
        if (enable && stickyHolder == null) {
            stickyHolder = _adapter?.onCreateSectionHeaderViewHolder(recyclerView, 0)
            stickyHolder?.let { stickyHolder ->
                val stickyView = stickyHolder.itemView
                stickyView.visibility = View.INVISIBLE
                val childCount = childCount
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    if (child === recyclerView) {
                        addView(stickyView, i + 1)
                        return
                    }
                }
            }
        } else if (!enable) {
            stickyHolder?.let { stickyHolder ->
                stickyHolder.itemView.visibility = View.GONE
                this.stickyHolder = null
            }
        }
    }

    /**
     * Pushes the sticky header up as the next section header reaches it. Example: sticky height 40
     * and the next header's top at 25 gives translationY -15; a top of 50 exceeds 40, so the
     * offset resets to 0.
     */
    private fun updateStickyHeaderPosition(
        layoutManager: LinearLayoutManager,
        adapter: ZMSectionAdapter<*, *, *>,
        firstVisibleIndex: Int,
        sectionName: String?,
        stickyView: View
    ) {
        val nextIndex = firstVisibleIndex + 1
        // Returns without touching the translation when there is no next item or its view is not
        // laid out.
        if (nextIndex >= adapter.getItemCount()) {
            return
        }
        val nextItem = adapter.getListItemAt(nextIndex) ?: return
        val view = layoutManager.findViewByPosition(nextIndex) ?: return
        if (!nextItem.isSectionHeader) {
            if (stickyView.translationY != 0f) {
                stickyView.translationY = 0f
            }
            return
        }
        if (sectionName == null || view.top > stickyView.height) {
            stickyView.translationY = 0f
            return
        }
        stickyView.translationY = (view.top - stickyView.height).toFloat()
    }

    /**
     * A single instance serves all three section types; setDividerEnabled adds or removes it as a
     * whole.
     */
    inner class SectionDecoration : RecyclerView.ItemDecoration() {
        private val tempRect = Rect()

        private val dividers = HashMap<SectionType, DividerConfig>()

        private val attrs = intArrayOf(android.R.attr.listDivider)

        /**
         * Each type is seeded with the theme's listDivider at its intrinsic height, and all three
         * configs share the same drawable. If the theme has none, the map stays empty, and
         * enabling or setting dividers then has no effect for any type.
         */
        init {
            val typedArray = context.obtainStyledAttributes(attrs)
            val divider = typedArray.getDrawable(0)
            typedArray.recycle()
            divider?.let {
                this.dividers[SectionType.HEADER] =
                    DividerConfig(it, divider.intrinsicHeight)
                this.dividers[SectionType.DATA] = DividerConfig(it, divider.intrinsicHeight)
                this.dividers[SectionType.FOOTER] =
                    DividerConfig(it, divider.intrinsicHeight)
            }
        }

        /**
         * Compares whether any type was enabled before and after the change: 0 means no overall
         * change, 1 means the first type turned on, and -1 means the last one turned off.
         */
        fun updateTypeEnabled(type: SectionType, enabled: Boolean): Int {
            val oldEnabled = this.dividers.values.any { it.enabled }
            this.dividers[type]?.enabled = enabled
            val newEnabled = this.dividers.values.any { it.enabled }
            if (oldEnabled == newEnabled) {
                return 0
            }
            return if (newEnabled) {
                1
            } else {
                -1
            }
        }

        fun setDivider(type: SectionType, drawable: Drawable, height: Int) {
            this.dividers[type]?.let {
                it.drawable = drawable
                // A negative height, the default in the public setters, falls back to the
                // drawable's own height.
                it.height = if (height < 0) drawable.intrinsicHeight.coerceAtLeast(0) else height
            }
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val adapter = _adapter ?: return
            val itemIndex = recyclerView.getChildLayoutPosition(view)
            // Reserves the divider's height below each item whose section type has its divider
            // enabled; other items get no offset.
            val dividers = dividers[adapter.getSectionTypeAt(itemIndex)]
            if (dividers != null && dividers.enabled) {
                outRect.set(0, 0, 0, dividers.height)
            } else {
                outRect.set(0, 0, 0, 0)
            }
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            parent.layoutManager ?: return
            val adapter = _adapter ?: return
            canvas.save()
            var left: Int
            var right: Int
            // When the list clips to its padding, dividers span only the padded width and are
            // clipped to it; otherwise they use the full width.
            if (parent.clipToPadding) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
                canvas.clipRect(
                    left, parent.paddingTop, right,
                    parent.height - parent.paddingBottom
                )
            } else {
                left = 0
                right = parent.width
            }
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val dataIndex = recyclerView.getChildLayoutPosition(child)
                val config = dividers[adapter.getSectionTypeAt(dataIndex)]
                if (config != null && config.enabled) {
                    parent.getDecoratedBoundsWithMargins(child, tempRect)
                    // The rounded translationY lets the divider follow a moving item. The divider
                    // fills the reserved strip at the bottom of the decorated bounds; for example,
                    // a bottom of 200 and a height of 2 give bounds from 198 to 200.
                    val bottom: Int =
                        tempRect.bottom + Math.round(child.translationY)
                    val top = bottom - config.height
                    config.drawable.setBounds(left, top, right, bottom)
                    config.drawable.draw(canvas)
                }
            }
            canvas.restore()
        }
    }
}
