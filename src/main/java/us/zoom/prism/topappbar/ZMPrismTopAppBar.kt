/*
 * Lays out a title and two groups of element views, start and end, in one row, with the title
 * either below the row (expanded) or between the groups (collapsed), blended by collapseFraction
 * from 0 to 1. Children added with start or end LayoutParams are sorted into startViews and
 * endViews by onViewAdded and onViewRemoved, and onMeasure and onLayout read those lists.
 * onMeasure fills spacerWidth and maxChildHeight, which the next onLayout relies on. In scroll
 * mode inside an AppBarLayout, onOffsetChanged drives collapseFraction, scrollOffset, title text
 * size and background color. The expanded and collapsed modes pin those values instead.
 */
package us.zoom.prism.topappbar

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.IntDef
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import com.google.android.material.appbar.AppBarLayout
import us.zoom.prism.baseview.ZMPrismViewGroup
import us.zoom.prism.extension.isLayoutRtl
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.videomeetings.R
import kotlin.math.max

/**
 * Custom view that manages layout behavior for top app bar elements in Prism.
 */
public class ZMPrismTopAppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ZMPrismViewGroup(context, attrs, defStyle, defStyleRes), AppBarLayout.OnOffsetChangedListener {

    /**
     * Values for scrollMode; applyScrollMode maps each one to enableScrollBehavior, expand or
     * collapse.
     */
    public companion object {
        /**
         * Value for [scrollMode]. In this mode, the view will have scrolling behaviors.
         */
        public const val SCROLL_MODE_SCROLL: Int = 0

        /**
         * Value for [scrollMode]. In this mode, the view will stay expanded.
         */
        public const val SCROLL_MODE_EXPANDED: Int = 1

        /**
         * Value for [scrollMode]. In this mode, the view will stay collapsed.
         */
        public const val SCROLL_MODE_COLLAPSED: Int = 2
    }

    /**
     * Child layout params that tag a view as a start element, an end element or neither. A child
     * in neither group is skipped by onMeasure and onLayout.
     */
    public class LayoutParams : ViewGroup.LayoutParams {
        companion object {
            const val ELEMENT_TYPE_NONE = 0
            const val ELEMENT_TYPE_START = 1
            const val ELEMENT_TYPE_END = 2
        }

        @IntDef(
            ELEMENT_TYPE_NONE,
            ELEMENT_TYPE_START,
            ELEMENT_TYPE_END
        )
        @Retention(AnnotationRetention.SOURCE)
        annotation class ElementType

        /**
         * Read when a view is added or removed to choose its list, so it should be set before the
         * view is added.
         */
        @property:ElementType
        var elementType: Int = ELEMENT_TYPE_NONE

        constructor(width: Int, height: Int) : super(width, height)

        constructor(width: Int, height: Int, elementType: Int) : super(width, height) {
            this.elementType = elementType
        }

        /**
         * A generic source carries no element type, so the copy keeps ELEMENT_TYPE_NONE.
         */
        constructor(source: ViewGroup.LayoutParams) : super(source)

        constructor(source: LayoutParams) : super(source) {
            elementType = source.elementType
        }

        /**
         * Used for children inflated from XML; a missing prismAppBarElement attribute leaves the
         * child untyped.
         */
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
            // Parse attributes
            val a = c.obtainStyledAttributes(attrs, R.styleable.ZMPrismTopAppBar_Layout)
            elementType =
                a.getInt(R.styleable.ZMPrismTopAppBar_Layout_prismAppBarElement, ELEMENT_TYPE_NONE)
            a.recycle()
        }
    }

    // Internal view references
    private val titleView = ZMPrismTextView(context)
    /**
     * Kept in add order, which is also the order the views are placed from the start edge.
     */
    private val startViews = mutableListOf<View>()
    private val endViews = mutableListOf<View>()
    private var appBarLayout: AppBarLayout? = null

    /**
     * 0 means fully expanded and 1 fully collapsed; padding, title width and position, text size
     * and background are all interpolated from it.
     */
    private var collapseFraction = 0f
    /**
     * Width left between the start and end groups, filled by onMeasure. It is negative when the
     * elements are wider than the content area.
     */
    private var spacerWidth = 0
    /**
     * Height of the tallest start or end element, which is the height of the element row.
     */
    private var maxChildHeight = 0
    /**
     * How far AppBarLayout has scrolled this view up; onLayout adds it to the top so the element
     * row stays in view.
     */
    private var scrollOffset = 0

    // Style attributes
    private var expandedTextSize = 0f
    private var collapsedTextSize = 0f

    @ColorInt
    private var expandedBackgroundColor = 0

    @ColorInt
    private var collapsedBackgroundColor = 0
    private var expandedTitleTopPadding = 0
    private var elementPadding = 0
    private var parentPadding = 0

    /**
     * The scroll mode of this app bar.
     */
    @ScrollMode
    public var scrollMode: Int = SCROLL_MODE_SCROLL
        set(value) {
            // Stopping offset updates first keeps a stale listener from overriding the fixed state
            // of the new mode. While detached, onAttachedToWindow applies the mode later.
            if (field != value) {
                disableScrollBehavior()

                field = value

                if (isAttachedToWindow) {
                    applyScrollMode()
                }
            }
        }

    init {
        with(titleView) {
            // The title is kept to one line and ends with an ellipsis when the space narrows as it
            // collapses.
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            textDirection = View.TEXT_DIRECTION_LOCALE
        }

        context.obtainStyledAttributes(attrs, R.styleable.ZMPrismTopAppBar, defStyle, defStyleRes).run {
            getColorStateList(R.styleable.ZMPrismTopAppBar_android_textColor)?.let {
                titleView.setTextColor(it)
            }
            titleView.text = getString(R.styleable.ZMPrismTopAppBar_android_text)

            expandedTextSize =
                getDimension(R.styleable.ZMPrismTopAppBar_prismExpansionTextSize, 0f)
            collapsedTextSize =
                getDimension(R.styleable.ZMPrismTopAppBar_prismCollapseTextSize, 0f)
            expandedBackgroundColor =
                getColor(R.styleable.ZMPrismTopAppBar_prismExpansionBackgroundColor, 0)
            collapsedBackgroundColor =
                getColor(R.styleable.ZMPrismTopAppBar_prismCollapseBackgroundColor, 0)
            expandedTitleTopPadding =
                getDimensionPixelSize(R.styleable.ZMPrismTopAppBar_prismExpansionTitleTopPadding, 0)
            elementPadding =
                getDimensionPixelSize(R.styleable.ZMPrismTopAppBar_prismTitleElementPadding, 0)
            parentPadding =
                getDimensionPixelSize(R.styleable.ZMPrismTopAppBar_prismTitleParentPadding, 0)
            // The view is not attached yet, so this setter call only clears the (still empty)
            // listener state.
            scrollMode = getInt(R.styleable.ZMPrismTopAppBar_prismAppBarScrollMode, SCROLL_MODE_SCROLL)

            recycle()
        }

        // The title gets plain ViewGroup.LayoutParams, so it never lands in either list,
        // removeElement refuses it, and onMeasure measures it separately.
        addView(titleView, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    }

    public fun addStartView(view: View) {
        addStartView(view, WRAP_CONTENT, WRAP_CONTENT)
    }

    public fun addEndView(view: View) {
        addEndView(view, WRAP_CONTENT, WRAP_CONTENT)
    }

    public fun addStartView(view: View, width: Int, height: Int) {
        addView(view, LayoutParams(width, height, LayoutParams.ELEMENT_TYPE_START))
    }

    public fun addEndView(view: View, width: Int, height: Int) {
        addView(view, LayoutParams(width, height, LayoutParams.ELEMENT_TYPE_END))
    }

    public fun removeElementById(@IdRes id: Int) {
        // findViewById also matches this view and its descendants; an unknown id returns without
        // doing anything.
        removeElement(findViewById<View>(id) ?: return)
    }

    public fun removeElement(view: View) {
        val params = view.layoutParams

        // Only tagged start or end elements are removed, so the title and untyped children are
        // left in place.
        if (params is LayoutParams && params.elementType != LayoutParams.ELEMENT_TYPE_NONE) {
            removeView(view)
        }
    }

    /**
     * Returns the title text of this app bar.
     */
    public fun getTitle(): CharSequence? = titleView.text

    /**
     * Sets the title text of this app bar.
     */
    public fun setTitle(text: CharSequence) {
        titleView.text = text
    }

    /**
     * Creates a new instance of [LayoutParams] with all properties set to default values.
     *
     * @return a new instance of [LayoutParams]
     */
    public fun createLayoutParams(): LayoutParams = LayoutParams(
        WRAP_CONTENT,
        WRAP_CONTENT
    )

    /**
     * Collapse the app bar so it is never expanded.
     */
    private fun collapse() {
        // Scroll flags are cleared only when the parent is an AppBarLayout, so the bar no longer
        // scrolls away.
        clearScrollFlags()
        setCollapseFraction(1F)
        scrollOffset = 0

        titleView.setTextSize(COMPLEX_UNIT_PX, collapsedTextSize)
        setBackgroundColor(collapsedBackgroundColor)
    }

    /**
     * Expand the app bar so it is always expanded.
     */
    private fun expand() {
        // Same steps as collapse, but pinned at fraction 0 with the expanded text size and
        // background.
        clearScrollFlags()
        setCollapseFraction(0F)
        scrollOffset = 0

        titleView.setTextSize(COMPLEX_UNIT_PX, expandedTextSize)
        setBackgroundColor(expandedBackgroundColor)
    }

    private fun enableScrollBehavior() {
        val parent = parent
        val params = layoutParams

        // Scrolling needs an AppBarLayout parent with its own layout params. Without them the bar
        // falls back to the collapsed state.
        if (parent is AppBarLayout && params is AppBarLayout.LayoutParams) {
            // The bar scrolls until only its minimum height is left, and snaps to the nearest
            // state when a scroll stops.
            params.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP

            parent.addOnOffsetChangedListener(this)
            appBarLayout = parent

            // Starts from the expanded look; later offsets then blend it toward the collapsed
            // values.
            titleView.setTextSize(COMPLEX_UNIT_PX, expandedTextSize)
            setBackgroundColor(expandedBackgroundColor)
        } else {
            collapse()
        }
    }

    private fun applyScrollMode() {
        when (scrollMode) {
            SCROLL_MODE_SCROLL -> enableScrollBehavior()
            SCROLL_MODE_EXPANDED -> expand()
            SCROLL_MODE_COLLAPSED -> collapse()
        }
    }

    private fun disableScrollBehavior() {
        // Safe to call repeatedly: with no registered parent it only clears the reference.
        appBarLayout?.removeOnOffsetChangedListener(this)
        appBarLayout = null
    }

    private fun clearScrollFlags() {
        val parent = parent
        val params = layoutParams

        if (parent is AppBarLayout && params is AppBarLayout.LayoutParams) {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        }
    }

    private fun updateTitlePadding() {
        // Next to an element the title uses elementPadding; at the bar's edge it uses
        // parentPadding.
        val startPadding = if (startViews.isNotEmpty()) elementPadding else parentPadding
        val endPadding = if (endViews.isNotEmpty()) elementPadding else parentPadding

        // Goes from parentPadding at fraction 0 to the chosen padding at 1, e.g. parentPadding 16,
        // elementPadding 8, fraction 0.5 gives 16 - 8 * 0.5 = 12. Relative padding keeps start and
        // end correct in RTL.
        titleView.setPaddingRelative(
            (parentPadding - (parentPadding - startPadding) * collapseFraction).toInt(),
            0,
            (parentPadding - (parentPadding - endPadding) * collapseFraction).toInt(),
            0
        )
    }

    private fun setCollapseFraction(value: Float) {
        collapseFraction = value
        updateTitlePadding()
        // Measurement depends on the fraction through the title's width, so a full layout pass is
        // requested, not just a redraw.
        requestLayout()
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams = createLayoutParams()

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams =
        LayoutParams(context, attrs)

    /**
     * Applied here because the parent and its layout params are known once attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        applyScrollMode()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Unregisters from the AppBarLayout so it stops calling a detached view.
        disableScrollBehavior()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val layoutInRtl = isLayoutRtl()

        // The row moves down by scrollOffset while the parent scrolls the bar up by the same
        // amount, so the row stays put on screen.
        val contentTop = paddingTop + scrollOffset
        // offset walks from the start edge inward: rightward in LTR, leftward from the right
        // padding in RTL.
        var offset = if (layoutInRtl) measuredWidth - paddingRight else paddingLeft

        for (child in startViews) {
            // The tallest element sits at the row top; shorter ones are centered, e.g. 40 in a 48
            // row gets top contentTop + 4.
            val top = when (child.measuredHeight) {
                maxChildHeight -> contentTop
                else -> contentTop + (maxChildHeight - child.measuredHeight) / 2
            }

            if (layoutInRtl) {
                val left = offset - child.measuredWidth

                child.layout(left, top, offset, top + child.measuredHeight)
                offset = left
            } else {
                val right = offset + child.measuredWidth

                child.layout(offset, top, right, top + child.measuredHeight)
                offset = right
            }
        }

        // Despite its name, this is the title's expanded start edge in either direction.
        val right = if (layoutInRtl) measuredWidth - paddingStart else paddingStart
        // With no elements the collapsed title is centered in the whole view; otherwise it is
        // centered in the element row.
        val centerTop = when {
            startViews.isEmpty() && endViews.isEmpty() ->
                (measuredHeight - titleView.measuredHeight) / 2

            else -> contentTop + (maxChildHeight - titleView.measuredHeight) / 2
        }
        // The expanded title sits below the element row plus expandedTitleTopPadding.
        val top = contentTop + maxChildHeight + expandedTitleTopPadding

        // Moves from the start edge toward the end of the start group; with paddingStart 0, a 48
        // start group and fraction 0.5 it lands at 24.
        val left = (right - (right - offset) * collapseFraction).toInt()
        // E.g. top 56 and centerTop 12 at fraction 0.5 give 56 - 44 * 0.5 = 34.
        val titleTop = (top - (top - centerTop) * collapseFraction).toInt()

        if (layoutInRtl) {
            titleView.layout(
                left - titleView.measuredWidth,
                titleTop,
                left,
                titleTop + titleView.measuredHeight
            )
        } else {
            titleView.layout(
                left,
                titleTop,
                left + titleView.measuredWidth,
                titleTop + titleView.measuredHeight
            )
        }

        // Skipping the spacer from the end of the start group puts the end group flush against the
        // end padding, whatever the fraction.
        offset = if (layoutInRtl) offset - spacerWidth else offset + spacerWidth

        for (child in endViews) {
            val endTop = when (child.measuredHeight) {
                maxChildHeight -> contentTop
                else -> contentTop + (maxChildHeight - child.measuredHeight) / 2
            }

            if (layoutInRtl) {
                val start = offset - child.measuredWidth

                child.layout(start, endTop, offset, endTop + child.measuredHeight)
                offset = start
            } else {
                val end = offset + child.measuredWidth

                child.layout(offset, endTop, end, endTop + child.measuredHeight)
                offset = end
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var desiredHeight = 0

        children.forEach { child ->
            val params = child.layoutParams

            if (params is LayoutParams && params.elementType != LayoutParams.ELEMENT_TYPE_NONE) {
                // measureChild subtracts this view's padding from the parent specs before
                // measuring each element.
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
            }
        }

        val availableWidth = widthSize - (paddingLeft + paddingRight)

        // E.g. width 400 with no padding, start elements 48 and end elements 96 leave a spacer of
        // 256.
        spacerWidth =
            availableWidth - startViews.sumOf { it.measuredWidth } -
                    endViews.sumOf { it.measuredWidth }

        // The title width goes from the full content width when expanded to the spacer when
        // collapsed: 400 - 144 * 0.5 = 328 at fraction 0.5.
        val spacerWidthSpec =
            MeasureSpec.makeMeasureSpec(
                (availableWidth - (availableWidth - spacerWidth) * collapseFraction).toInt(),
                MeasureSpec.EXACTLY
            )
        val childHeightSpec =
            getChildMeasureSpec(
                heightMeasureSpec,
                paddingBottom + paddingTop,
                titleView.layoutParams.height
            )

        titleView.measure(spacerWidthSpec, childHeightSpec)

        val startHeight = startViews.maxOfOrNull(View::getMeasuredHeight) ?: 0
        val endHeight = endViews.maxOfOrNull(View::getMeasuredHeight) ?: 0
        maxChildHeight = max(startHeight, endHeight)

        // Scroll mode measures the full expanded height so AppBarLayout has a range to scroll;
        // collapsed mode only reserves the element row.
        when (scrollMode) {
            SCROLL_MODE_SCROLL, SCROLL_MODE_EXPANDED ->
                desiredHeight =
                    paddingBottom + paddingTop + titleView.measuredHeight + maxChildHeight +
                            expandedTitleTopPadding

            SCROLL_MODE_COLLAPSED -> desiredHeight = paddingBottom + paddingTop + maxChildHeight
        }

        // The width always takes the spec size; resolveSize caps the height to an AT_MOST limit or
        // uses an EXACTLY size.
        setMeasuredDimension(widthSize, resolveSize(desiredHeight, heightMeasureSpec))
    }

    override fun onOffsetChanged(appBar: AppBarLayout, verticalOffset: Int) {
        // Fraction of the scroll range consumed: verticalOffset runs from 0 (fully expanded) down
        // to -totalScrollRange, so -(-60)/120 gives 0.5. A zero scroll range is treated as
        // fully expanded.
        val scrollRange = appBar.totalScrollRange
        setCollapseFraction(if (scrollRange != 0) -verticalOffset.toFloat() / scrollRange else 0f)

        // Feeds onLayout, which moves the row down as far as the bar scrolled up.
        scrollOffset = -verticalOffset

        // E.g. expanded 28px, collapsed 20px at fraction 0.5 give 28 - 8 * 0.5 = 24px.
        val textSize =
            expandedTextSize - (expandedTextSize - collapsedTextSize) * collapseFraction

        titleView.setTextSize(COMPLEX_UNIT_PX, textSize)

        // With equal colors the blend could not change anything, so no background is set on each
        // scroll step.
        if (expandedBackgroundColor != collapsedBackgroundColor) {
            setBackgroundColor(
                ColorUtils.blendARGB(expandedBackgroundColor, collapsedBackgroundColor, collapseFraction)
            )
        }
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)

        if (child == null) {
            return
        }

        val params = child.layoutParams

        // Untyped children and the title are ignored; the padding is still refreshed because it
        // depends on whether each list is empty.
        if (params is LayoutParams) {
            when (params.elementType) {
                LayoutParams.ELEMENT_TYPE_START -> {
                    startViews.add(child)
                }

                LayoutParams.ELEMENT_TYPE_END -> {
                    endViews.add(child)
                }
            }
        }

        updateTitlePadding()
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)

        if (child == null) {
            return
        }

        val params = child.layoutParams

        // The list is chosen by the child's current elementType, mirroring onViewAdded.
        if (params is LayoutParams) {
            when (params.elementType) {
                LayoutParams.ELEMENT_TYPE_START -> {
                    startViews.remove(child)
                }

                LayoutParams.ELEMENT_TYPE_END -> {
                    endViews.remove(child)
                }
            }
        }

        // Removing the last start or end element switches that side back to parentPadding.
        updateTitlePadding()
    }

    /**
     * Annotation for [ZMPrismTopAppBar] scroll mode values.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(SCROLL_MODE_SCROLL, SCROLL_MODE_EXPANDED, SCROLL_MODE_COLLAPSED)
    public annotation class ScrollMode
}
