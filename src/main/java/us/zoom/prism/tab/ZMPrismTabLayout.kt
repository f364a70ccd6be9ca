/*
 * Tab bar that scrolls horizontally. It wraps one LinearLayout strip of item views and keeps a
 * list of Tab models that matches the strip child by child. It draws the selected tab's underline
 * on the strip's overlay. Tabs come from ZMPrismTabNode children declared in XML, which the
 * addView overrides turn into Tabs, or from addTab and setTabs. Clicking an item calls selectTab.
 * Each selection change goes through setCurrentIndex, which records the previous index and
 * restarts a 0-to-1 animator. The indicator uses that fraction to slide between the old and new
 * tab views.
 */
package us.zoom.prism.tab

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.annotation.IntDef
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.children
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import java.lang.ref.WeakReference

import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmOverloads

import us.zoom.prism.dynamictheme.DynamicThemeManager
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
open class ZMPrismTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        /**
         * Means "no selection" for selectedIndex and "append" for the index passed to addTab.
         */
        const val NO_POSITION = -1
        const val MODE_FIXED = 0
        const val MODE_SCROLLABLE = 1

        /**
         * Milliseconds the indicator takes to slide from one tab to the next.
         */
        private const val ANIMATION_DURATION = 200L
    }

    @IntDef(
        MODE_FIXED,
        MODE_SCROLLABLE
    )
    /**
     * Source retention lets lint check that only the two mode constants are passed, without
     * keeping the annotation in compiled classes.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class TabMode

    /** Interface for a callback when a tab is selected. */
    interface OnTabSelectListener {
        /**
         * Called after the checked state is updated, even when the tab that is already selected is
         * selected again.
         */
        fun onTabSelected(tab: Tab, parent: ZMPrismTabLayout)

        /**
         * Called before onTabSelected, for the tab losing selection, and only when the selected
         * index actually changes.
         */
        fun onTabUnselected(tab: Tab, parent: ZMPrismTabLayout) {
            // Do nothing.
        }
    }

    open class Tab {
        var id: Int = View.NO_ID

        var tag: Any? = null

        var text: CharSequence? = null
            set(value) {
                field = value
                view?.get()?.text = value
            }

        /**
         * The reference is weak, so a Tab does not keep its item view alive; addTab creates a new
         * view when this is null or cleared.
         */
        var view: WeakReference<ZMPrismTabItem>? = null
            private set

        /**
         * Text is copied before the view is stored, so a reused or new view shows the tab's
         * current text at once.
         */
        fun attachView(view: ZMPrismTabItem) {
            view.text = text
            this.view = WeakReference(view)
        }

        /**
         * The text is cleared while the view link still exists, so the setter also blanks the
         * detached item view before the link is dropped.
         */
        fun reset() {
            id = View.NO_ID
            tag = null
            text = null
            view = null
        }
    }

    /**
     * A horizontal ViewGroup to host all the tabs.
     */
    inner class TabStrip(context: Context) : LinearLayout(context) {
        /**
         * Drawn in the strip's overlay, so the line sits above the tab views; it is added and
         * removed with attach and detach.
         */
        private val indicatorDrawable = TabIndicatorDrawable()

        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER
            isFocusable = true
        }

        public override fun generateDefaultLayoutParams(): LayoutParams {
            // A zero width with weight 1 gives each child an equal share; tabs added through
            // addTab use createTabLayoutParams instead.
            return LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
            }
        }

        public override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            overlay.add(indicatorDrawable)
        }

        public override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            overlay.remove(indicatorDrawable)
        }

        override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(info)
            // Tells accessibility services the tabs form one row with one column per tab and
            // single selection.
            AccessibilityNodeInfoCompat.wrap(info).setCollectionInfo(
                AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                    1, tabs.size, false, AccessibilityNodeInfo.CollectionInfo.SELECTION_MODE_SINGLE
                )
            )
        }

        public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            // The bounds cover the whole strip, so draw can place the line from bounds.height().
            indicatorDrawable.setBounds(0, 0, width, height)
        }
    }

    /**
     * A [Drawable] to draw indicator under the tab.
     */
    inner class TabIndicatorDrawable : Drawable() {
        private val strokeWidth = resources.getDimensionPixelSize(R.dimen.stroke_xs)
        private val bottomInset = resources.getDimensionPixelSize(R.dimen.stroke_xxs)
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@TabIndicatorDrawable.strokeWidth.toFloat()
        }

        override fun draw(canvas: Canvas) {
            // Nothing is drawn with no selection or no tab views.
            if (selectedIndex != NO_POSITION && tabContainer.childCount != 0) {
                // The view for the selected tab.
                val currentView = tabContainer.getChildAt(selectedIndex) ?: return
                // The view for the previous selected tab.
                val previousView =
                    tabContainer.getChildAt(previousIndex.coerceAtLeast(0)) ?: return
                // The colour is chosen for the tab layout's current drawable state, falling back
                // to the list's default colour.
                paint.color = indicatorColor.getColorForState(drawableState, indicatorColor.defaultColor)

                // Width and start are interpolated linearly. Example: previous tab at x=0 with
                // width 100, current tab at x=100 with width 200, fraction 0.5. That gives width
                // 150, start 50 and end 200.
                val indicatorWidth =
                    previousView.width + (currentView.width - previousView.width) * indicatorSwitchFraction
                val indicatorStart =
                    previousView.x + (currentView.x - previousView.x) * indicatorSwitchFraction
                val indicatorEnd = indicatorStart + indicatorWidth
                // Centres the stroke so its bottom edge sits bottomInset pixels above the strip's
                // bottom.
                val y = bounds.height() - strokeWidth / 2f - bottomInset
                canvas.drawLine(
                    indicatorStart, y,
                    indicatorEnd, y,
                    paint
                )
            }
        }

        /**
         * Alpha and colour filter are held only by the paint, so they apply to the next draw.
         */
        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        override fun getOpacity() = PixelFormat.TRANSLUCENT

        override fun getAlpha(): Int {
            return paint.alpha
        }

        override fun getColorFilter(): ColorFilter? {
            return paint.colorFilter
        }
    }

    /**
     * addTab and removeTab insert and remove the model and its view at the same position. That
     * keeps an index here equal to the child index in tabContainer, which draw and scrolling rely
     * on.
     */
    private val mutableTabs = ArrayList<Tab>()
    /**
     * The only direct child of this scroll view; it is added in init.
     */
    private val tabContainer = TabStrip(context)
    private var indicatorColor: ColorStateList = ColorStateList.valueOf(
        DynamicThemeManager.getThemeResources().getColor(context, R.color.fill_fill_primary, null)
    )
    /**
     * A value of 1 means the indicator sits fully on the selected tab; the animator drives it from
     * 0 to 1 on each change.
     */
    private var indicatorSwitchFraction = 1f

    /**
     * Created on first use; cancel then start always replays the slide from 0.
     */
    private val indicatorAnimator by lazy {
        ValueAnimator().apply {
            duration = ANIMATION_DURATION
            setFloatValues(0f, 1f)
            addUpdateListener { animation ->
                setIndicatorSwitchFraction(animation.animatedFraction)
            }
        }
    }

    @TabMode
    private var tabMode: Int = MODE_FIXED

    /**
     * The tab the indicator slides from; draw reads it together with selectedIndex.
     */
    private var previousIndex = 0
    val selectedTab: Tab?
        get() {
            return tabs.getOrNull(selectedIndex)
        }
    var selectedIndex: Int = NO_POSITION
        private set

    /**
     * A read-only view of mutableTabs, so it always reflects later changes.
     */
    val tabs: List<Tab> = mutableTabs

    var onTabSelectListener: OnTabSelectListener? = null

    // The padding to be added on the left and right of the view, in pixels.
    var horizontalInnerPadding: Int = 0
        set(value) {
            // The padding goes on the strip rather than on this view, and is applied only when the
            // value changes.
            if (field != value) {
                field = value
                tabContainer.setPadding(
                    value, 0, value, 0
                )
            }
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ZMPrismTabLayout, defStyleAttr, 0).apply {
            DynamicThemeManager.getThemeResources().getColorStateListFromAttributes(
                context,
                this,
                R.styleable.ZMPrismTabLayout_prismIndicatorColor
            )?.let {
                indicatorColor = it
            }
            // Assigned through the setter, so the attribute's padding reaches the strip.
            horizontalInnerPadding = getDimensionPixelSize(
                R.styleable.ZMPrismTabLayout_prismHorizontalInnerPadding, 0
            )
            // Read before any XML children are added, so their layout params follow this mode.
            tabMode = getInt(
                R.styleable.ZMPrismTabLayout_prismTabMode,
                MODE_FIXED
            )
            recycle()
        }
        // super.addView skips the overrides below, which reject anything that is not a
        // ZMPrismTabNode.
        super.addView(tabContainer, 0, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ))
    }

    /**
     * Every addView overload ignores the given params and routes to addTabView; -1 equals
     * NO_POSITION, so the tab is appended.
     */
    final override fun addView(child: View, width: Int, height: Int) {
        addTabView(child, -1)
    }

    final override fun addView(child: View) {
        addTabView(child, -1)
    }

    final override fun addView(child: View, index: Int) {
        addTabView(child, index)
    }

    final override fun addView(child: View, params: ViewGroup.LayoutParams?) {
        addTabView(child, -1)
    }

    final override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        addTabView(child, index)
    }

    private fun addTabView(child: View, index: Int) {
        if (child !is ZMPrismTabNode) {
            throw IllegalArgumentException(
                "Only ZMPrismTabNode can be added to ZMPrismTabLayout."
            )
        }
        addTabNode(child, index)
    }

    private fun addTabNode(node: ZMPrismTabNode, index: Int) {
        addTab(createTab(node), index)
    }

    /**
     * A new ZMPrismTabItem is made; the node only supplies id, tag and text and is never placed in
     * the hierarchy.
     */
    private fun createTab(node: ZMPrismTabNode): Tab {
        return Tab().apply {
            id = node.tabId
            tag = node.tag
            text = node.text
            attachView(ZMPrismTabItem(context))
        }
    }

    fun setTabs(tabList: List<Tab>) {
        removeAllTabs()
        addTabs(tabList)
    }

    fun addTabs(tabList: List<Tab>) {
        // Each tab is appended in list order.
        tabList.forEach(::addTab)
    }

    @JvmOverloads
    fun addTab(tab: Tab, index: Int = NO_POSITION) {
        var tabIndex = index
        if (tabIndex == NO_POSITION) {
            tabIndex = mutableTabs.size
        }
        // An existing live view is reused, so a Tab can be moved between calls without losing its
        // view.
        var view = tab.view?.get()
        if (view == null) {
            view = ZMPrismTabItem(context)
            tab.attachView(view)
        }
        // ArrayList.add throws IndexOutOfBoundsException if the index is beyond the current size.
        mutableTabs.add(tabIndex, tab)
        val lp = createTabLayoutParams()
        tabContainer.addView(
            view, tabIndex, lp
        )
        // The listener captures the Tab rather than its index, so it stays right after insertions
        // and removals shift positions.
        view.setOnClickListener {
            selectTab(tab)
        }
        // Inserting at or before the selected tab shifts the selection up to keep the same tab.
        // Example: with tab 2 selected, inserting at 1 makes selectedIndex 3. Appends never shift
        // it.
        if (index != NO_POSITION && index <= selectedIndex) {
            setCurrentIndex(selectedIndex + 1)
        }
    }

    fun removeTab(tab: Tab) {
        // An unknown tab gives -1, which the range check ignores.
        removeTab(mutableTabs.indexOf(tab))
    }

    fun removeTab(position: Int) {
        if (position !in mutableTabs.indices) {
            return
        }
        val tab = mutableTabs.removeAt(position)
        tab.view?.get()?.let {
            tabContainer.removeView(it)
        }
        tab.reset()
        // Removing the selected tab clears the selection; removing an earlier tab shifts the index
        // down so the same tab stays selected.
        if (selectedIndex == position) {
            setCurrentIndex(NO_POSITION)
        } else if (position < selectedIndex) {
            setCurrentIndex(selectedIndex - 1)
        }
    }

    fun removeTabsById(tabId: Int) {
        // Walking backwards means each removal shifts only indices already visited.
        tabs.indices.reversed().forEach { index ->
            if (tabId == tabs[index].id) {
                removeTab(index)
            }
        }
    }

    fun removeAllTabs() {
        // Unlike removeTab, tabs are not reset here. A cleared tab keeps its text and view link,
        // and re-adding it reuses that view.
        selectedTab?.view?.get()?.isChecked = false
        mutableTabs.clear()
        tabContainer.removeAllViews()
        setCurrentIndex(NO_POSITION)
    }

    fun selectTab(tab: Tab) {
        selectTab(mutableTabs.indexOf(tab))
    }

    fun selectTab(position: Int) {
        // Also ignores -1 from a failed indexOf lookup.
        if (position !in mutableTabs.indices) {
            return
        }
        previousIndex = selectedIndex
        setCurrentIndex(position)

        // Runs only on a real change; otherwise no unselect callback is sent and no slide is
        // replayed.
        if (previousIndex != selectedIndex) {
            mutableTabs.getOrNull(previousIndex)?.let {
                it.view?.get()?.isChecked = false
                onTabSelectListener?.onTabUnselected(it, this)
            }
            startIndicatorAnimation()
        }
        // Reselecting the current tab still marks it checked, notifies the listener and scrolls.
        mutableTabs[position].view?.get()?.isChecked = true
        onTabSelectListener?.onTabSelected(mutableTabs[position], this)
        scrollToSelectedTab()
    }

    fun selectTabById(tabId: Int) {
        val index = tabs.indexOfFirst {
            it.id == tabId
        }
        selectTab(index)
    }

    fun setTabMode(@TabMode mode: Int) {
        if (this.tabMode != mode) {
            this.tabMode = mode
            updateChildLayoutParams()
        }
    }

    private fun createTabLayoutParams(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // In fixed mode tabs share the width equally; in scrollable mode each tab wraps its
            // content.
            if (tabMode == MODE_FIXED) {
                width = 0
                weight = 1f
            }
        }
    }

    private fun updateChildLayoutParams() {
        // Existing tabs get new params, so a mode change takes effect on the next layout.
        tabContainer.children.forEach {
            it.layoutParams = createTabLayoutParams()
        }
    }

    private fun startIndicatorAnimation() {
        indicatorAnimator.cancel()
        indicatorAnimator.start()
    }

    private fun scrollToSelectedTab() {
        // Fixed mode fills the view, so there is nothing to scroll.
        if (tabMode == MODE_FIXED) {
            return
        }

        val selectedTabView = tabContainer.getChildAt(selectedIndex) ?: return
        // Centres the tab in the viewport. Example: view width 400, tab at x=600 with width 100,
        // no padding. That gives 600 + (100 - 400) / 2 = 450, and the tab centre at 650 sits 200
        // past the scroll position.
        val xScroll = paddingStart + selectedTabView.x + (selectedTabView.width - width) / 2f
        smoothScrollTo(xScroll.toInt(), 0)
    }

    private fun setCurrentIndex(value: Int) {
        // Every index change, including removals, records the previous index here and replays the
        // slide only if the index changed.
        previousIndex = selectedIndex
        val currentIndex = previousIndex
        selectedIndex = value
        if (currentIndex != selectedIndex) {
            startIndicatorAnimation()
        }
    }

    private fun setIndicatorSwitchFraction(value: Float) {
        this.indicatorSwitchFraction = value
        // Invalidating the strip redraws its overlay on the next animation frame.
        tabContainer.postInvalidateOnAnimation()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The strip is the single child. In fixed mode it is remeasured to exactly the inner
        // width, so the weighted tabs fill the view. Example: width 360 with 8 px padding each
        // side gives 344.
        if (childCount == 1) {
            val maxWidth = measuredWidth - paddingStart - paddingEnd
            val child = getChildAt(0)
            if (tabMode == MODE_FIXED && child.measuredWidth != maxWidth) {
                val widthSpec =
                    MeasureSpec.makeMeasureSpec(
                        maxWidth,
                        MeasureSpec.EXACTLY
                    )
                val heightSpec = getChildMeasureSpec(
                    heightMeasureSpec,
                    paddingTop + paddingBottom,
                    child.layoutParams.height
                )
                child.measure(widthSpec, heightSpec)
            }
        }
    }
}
