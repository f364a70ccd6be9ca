/*
 * A Material slider whose value label shows rounded integers, or, with showDecimals, whole values
 * without decimals and other values with two. On construction it reads showDecimals from
 * attributes, installs the formatter, and then applies theme colors only when the current Prism
 * theme is not the default one. Halo, thumb, stroke, track and tick colors come from the dynamic
 * theme resources. The value label's text and background colors are set by reflection on the
 * slider's private label list. setRange rejects a reversed or empty range and clamps the current
 * value into the new one.
 */
package us.zoom.prism.slider

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.google.android.material.resources.TextAppearance
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.Slider
import com.google.android.material.tooltip.TooltipDrawable
import kotlin.math.roundToInt
import us.zoom.prism.dynamictheme.DynamicThemeConfig
import us.zoom.prism.dynamictheme.DynamicThemeManager
import us.zoom.prism.log.PrismLog
import us.zoom.prism.manager.PrismManager
import us.zoom.videomeetings.R

public class ZMPrismSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismSliderStyle,
) : Slider(context, attrs, defStyleAttr) {

    /**
     * Changing it invalidates the view so the label is redrawn in the new format.
     */
    public var showDecimals: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    init {
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.ZMPrismSlider, defStyleAttr, 0
        )
        showDecimals = ta.getBoolean(
            R.styleable.ZMPrismSlider_prismShowDecimals, false
        )
        ta.recycle()

        // The formatter is an inner class, so it reads showDecimals when it formats, not the value
        // at install time.
        setLabelFormatter(ShowDecimalsLabelFormatter())
        applyThemeColors(attrs, defStyleAttr)
    }

    public fun setRange(from: Float, to: Float) {
        // Equal bounds are rejected too, for example from 5 and to 5; the range is left unchanged
        // and only an error is logged.
        if (from >= to) {
            PrismLog.error(logTag, "to value must bigger than from value")
            return
        }
        // Bounds are set first and the value is then clamped into them; for example, value 12 with
        // a new range of 0 to 10 becomes 10.
        valueFrom = from
        valueTo = to
        value = value.coerceIn(from, to)
    }

    private fun applyThemeColors(attrs: AttributeSet?, defStyleAttr: Int) {
        // With the default theme nothing is overridden, so the colors from the slider's style
        // stay.
        val theme = PrismManager.getTheme() as DynamicThemeConfig
        if (theme.isDefaultTheme()) {
            return
        }

        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.ZMPrismSlider, defStyleAttr, 0
        )

        // Each color is applied only when the theme resources resolve a list for its attribute;
        // missing ones keep the current tint.
        DynamicThemeManager.getThemeResources().getColorStateListFromAttributes(
            context, ta, R.styleable.ZMPrismSlider_haloColor
        )?.let {
            setHaloTintList(it)
        }
        DynamicThemeManager.getThemeResources().getColorStateListFromAttributes(
            context, ta, R.styleable.ZMPrismSlider_thumbColor
        )?.let {
            setThumbTintList(it)
        }
        DynamicThemeManager.getThemeResources().getColorStateListFromAttributes(
            context, ta, R.styleable.ZMPrismSlider_thumbStrokeColor
        )?.let {
            setThumbStrokeColor(it)
        }
        DynamicThemeManager.getThemeResources().getColorStateListFromAttributes(
            context, ta, R.styleable.ZMPrismSlider_trackColorActive
        )?.let {
            setTrackActiveTintList(it)
        }
        DynamicThemeManager.getThemeResources().getColorStateListFromAttributes(
            context, ta, R.styleable.ZMPrismSlider_trackColorInactive
        )?.let {
            setTrackInactiveTintList(it)
        }
        DynamicThemeManager.getThemeResources().getColorStateListFromAttributes(
            context, ta, R.styleable.ZMPrismSlider_tickColorActive
        )?.let {
            setTickActiveTintList(it)
        }
        DynamicThemeManager.getThemeResources().getColorStateListFromAttributes(
            context, ta, R.styleable.ZMPrismSlider_tickColorInactive
        )?.let {
            setTickInactiveTintList(it)
        }
        // The label style id is read before the array is recycled; 0 means there is no label
        // style, so no label colors change.
        val labelStyleId = ta.getResourceId(R.styleable.ZMPrismSlider_labelStyle, 0)
        ta.recycle()

        if (labelStyleId != 0) {
            applyLabelStyle(labelStyleId)
        }
    }

    @SuppressLint("ResourceType")
    private fun applyLabelStyle(@StyleRes labelStyle: Int) {
        // Resolves the text appearance referenced by the label style, then that appearance's text
        // color, each 0 when absent.
        val textAppearanceResId = context.obtainStyledAttributes(labelStyle, intArrayOf(
            android.R.attr.textAppearance)).let {
            val resId = it.getResourceId(0, 0)
            it.recycle()
            resId
        }
        val textAppearanceColorResId = context.obtainStyledAttributes(textAppearanceResId, intArrayOf(
            android.R.attr.textColor)).let {
            val resId = it.getResourceId(0, 0)
            it.recycle()
            resId
        }
        val ta = context.obtainStyledAttributes(labelStyle, intArrayOf(android.R.attr.textColor, com.google.android.material.R.attr.backgroundTint))
        var textColorId = textAppearanceColorResId
        // A textColor set directly on the label style overrides the one from its text appearance.
        if (ta.hasValue(0)) {
            textColorId = ta.getResourceId(0, 0)
        }
        val backgroundTintColorId = ta.getResourceId(1, 0)
        ta.recycle()

        // Nothing to apply when neither color was found.
        if (textColorId == 0 && backgroundTintColorId == 0) {
            return
        }

        // The slider's label drawables are kept in a private field, so they are reached by reflection.
        try {
            val baseSliderClass = Class.forName("com.google.android.material.slider.BaseSlider")
            val labelsField = baseSliderClass.getDeclaredField("labels")
            labelsField.isAccessible = true
            val labels = labelsField.get(this) as List<*>
            // With an empty label list, nothing is recolored.
            if (labels.isEmpty()) {
                return
            }
            // Only the first label is recolored.
            val tooltipDrawable = labels[0]

            if (backgroundTintColorId != 0) {
                DynamicThemeManager.getThemeResources().getColorStateList(context, backgroundTintColorId)?.let {
                    (tooltipDrawable as MaterialShapeDrawable).fillColor = it
                }
            }

            if (textColorId != 0) {
                // getTextAppearance is looked up and invoked by reflection; the variable
                // getTextColor holds the setTextColor method.
                val textAppearance = TooltipDrawable::class.java.getMethod("getTextAppearance").invoke(tooltipDrawable)
                val getTextColor = TextAppearance::class.java.getMethod("setTextColor", *arrayOf(ColorStateList::class.java))
                DynamicThemeManager.getThemeResources().getColorStateList(context, textColorId)?.let {
                    getTextColor.invoke(textAppearance, it)
                }
            }
        } catch (e: Exception) {
            // Any failure here is logged with its stack trace, and the label keeps its colors.
            PrismLog.error(logTag, "apply theme failed, exception: ${e.stackTraceToString()}")
        }

    }

    internal inner class ShowDecimalsLabelFormatter : LabelFormatter {
        override fun getFormattedValue(value: Float): String {
            return if (showDecimals == true) {
                // A whole value such as 3.0 prints as 3, while 3.456 prints as 3.46.
                val format = if (value.toInt().toFloat() == value) "%.0f" else "%.2f"
                String.format(format, value)
            } else {
                // Without decimals the value is rounded to the nearest integer, so 2.5 becomes 3
                // and 2.4 becomes 2.
                value.roundToInt().toString()
            }
        }
    }

    public companion object {
        private const val logTag = "ZMPrismSlider"

        public const val MODE_NONE: Int = 0
        public const val MODE_ONE: Int = 1
        public const val MODE_TWO: Int = 2
        public const val MODE_THREE: Int = 3
    }
}
