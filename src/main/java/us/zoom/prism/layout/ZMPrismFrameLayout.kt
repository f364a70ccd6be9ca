/*
 * Gives FrameLayout the prism's theme-aware background and a reading order for each child.
 * Children get this class's own LayoutParams, which read that order from XML, keep it when copied
 * and expose it through AccessibilityValue. The accessibility node is handed to addSortedChildren
 * once the base class has filled it.
 */
package us.zoom.prism.layout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.prism.accessibility.AccessibilityValue
import us.zoom.prism.drawable.RoundDrawable
import us.zoom.prism.dynamictheme.BackgroundHelper
import us.zoom.prism.extension.addSortedChildren
import us.zoom.prism.extension.applyBackgroundKeepPadding
import us.zoom.videomeetings.R

/**
 * Customized FrameLayout implement
 */
@StabilityInferred(parameters = 0)
open class ZMPrismFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val backgroundHelper = BackgroundHelper(this)

    /**
     * Runs at construction: the helper reads the attributes first, and any drawable RoundDrawable
     * builds from the same attributes is applied after it.
     */
    init {
        backgroundHelper.applyAttributes(attrs, defStyleAttr)
        RoundDrawable.fromAttributes(context, attrs, defStyleAttr, 0)?.run {
            this@ZMPrismFrameLayout.applyBackgroundKeepPadding(this)
        }
    }

    /**
     * FrameLayout's own default is match_parent both ways; here a child added without params wraps
     * its content both ways and gets order 0.
     */
    public override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(LayoutParams.WRAP_CONTENT_SIZE, LayoutParams.WRAP_CONTENT_SIZE)
    }

    /**
     * The inflater's path: each child's XML attributes go through the XML constructor below, so
     * prismAccessibilityOrder is read here.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * Only a source of this class's own LayoutParams keeps its accessibility order; every other
     * branch starts the order at 0. Kotlin picks the most specific constructor per branch, so
     * FrameLayout params and margins are copied where the source has them.
     */
    public override fun generateLayoutParams(lp: ViewGroup.LayoutParams): LayoutParams {
        // Branches run from most to least specific: prism params also match the FrameLayout and
        // margin branches, where the order would restart at 0. ViewGroup's addView only reaches
        // this when FrameLayout's checkLayoutParams rejects the params.
        return when (lp) {
            is LayoutParams -> LayoutParams(lp)
            is FrameLayout.LayoutParams -> LayoutParams(lp)
            is ViewGroup.MarginLayoutParams -> LayoutParams(lp)
            else -> LayoutParams(lp)
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        addSortedChildren(info)
    }

    /**
     * The resource goes only to the helper; View's own setBackgroundResource is not called from
     * here.
     */
    override fun setBackgroundResource(@DrawableRes resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }

    @StabilityInferred(parameters = 0)
    class LayoutParams : FrameLayout.LayoutParams, AccessibilityValue {
        companion object {
            const val MATCH_PARENT_SIZE = ViewGroup.LayoutParams.MATCH_PARENT
            const val WRAP_CONTENT_SIZE = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        /**
         * 0 means unset; apart from setValue, only the XML constructor and the prism copy
         * constructor give it another value.
         */
        private var accessibilityOrder: Int = 0

        // for xml
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            // Reads the order and then recycles the array; the value is copied into the field
            // first because a recycled TypedArray must not be read. An absent attribute gives 0.
            val ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.ZMPrismFrameLayout_Layout
            )
            accessibilityOrder = ta.getInt(
                R.styleable.ZMPrismFrameLayout_Layout_prismAccessibilityOrder,
                0
            )
            ta.recycle()
        }

        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams) : super(source)
        /**
         * Used by the margin branch, so the source's margins survive while gravity starts unset.
         */
        constructor(source: ViewGroup.MarginLayoutParams) : super(source)

        // Copy constructor
        constructor(source: FrameLayout.LayoutParams) : super(source)

        // Copy constructor
        constructor(source: LayoutParams) : super(source) {
            // The only constructor that carries an existing order over; super copies the
            // FrameLayout fields, gravity included.
            this.accessibilityOrder = source.accessibilityOrder
        }

        /**
         * Through AccessibilityValue, code can read or change a child's order without knowing
         * which prism layout holds it; setValue only stores the value and asks for no new layout
         * or accessibility update.
         */
        override fun getValue(): Int {
            return accessibilityOrder
        }

        override fun setValue(value: Int) {
            accessibilityOrder = value
        }
    }
}
