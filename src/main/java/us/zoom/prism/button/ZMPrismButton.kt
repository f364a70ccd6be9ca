/*
 * An AppCompatButton that draws a rounded background, can act as a checkable toggle, and places an
 * icon, optionally layered over a decoration drawable, in one of its compound-drawable slots.
 * Style attributes are read once in init into backing fields. The icon setters call refreshIcon,
 * which tints the drawables, rebuilds iconDrawable through updateIconBounds and puts it in the
 * slot for the current gravity. layoutIcon runs after layout, text changes and alignment changes,
 * and computes pixel offsets so text-relative gravities sit beside the text. Checked state feeds
 * drawable state, accessibility info and state descriptions, and is kept across recreation by
 * SavedState.
 */
package us.zoom.prism.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Checkable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.customview.view.AbsSavedState
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads
import kotlin.math.ceil
import us.zoom.prism.common.CheckStateAttributes
import us.zoom.prism.common.CheckedChangeListener
import us.zoom.prism.common.StateDescriptionHelper
import us.zoom.prism.common.StateTextProvider
import us.zoom.prism.drawable.RoundDrawable
import us.zoom.prism.dynamictheme.DynamicThemeManager
import us.zoom.prism.dynamictheme.DynamicThemeTextHelper
import us.zoom.prism.extension.applyBackgroundKeepPadding
import us.zoom.prism.extension.isLayoutRtl
import us.zoom.prism.text.TextAppearanceHelper
import us.zoom.prism.text.createTypeface
import us.zoom.prism.utils.DisplayUtils
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
open class ZMPrismButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismButtonStyle
) : AppCompatButton(context, attrs, defStyleAttr), Checkable {

    /**
     * Applies the dynamic-theme style attributes at the start of init and re-applies text
     * appearance in setTextAppearance.
     */
    private val styleHelper = DynamicThemeTextHelper(this)

    /**
     * Rounded background installed in init with applyBackgroundKeepPadding; the corner-radius
     * setters and both setBackgroundColor overloads change this drawable rather than replacing the
     * view background.
     */
    private val cornerBackground: RoundDrawable
    /**
     * Produces the checked or unchecked state text used by updateCheckedStateDescription;
     * setStateDescriptionStrategy swaps its strategy.
     */
    private val stateDescriptionHelper: StateDescriptionHelper
    private var checkedChangeListener: CheckedChangeListener? = null

    /**
     * The drawable actually placed in a compound slot: the icon alone, the decoration alone, or a
     * two-layer LayerDrawable with the decoration underneath; null when neither is set. Only
     * updateIconBounds assigns it.
     */
    private var iconDrawable: Drawable? = null

    /**
     * Backing value for iconPadding; init writes it directly, so init copies it into
     * compoundDrawablePadding itself.
     */
    private var _iconPadding: Int = 0

    /**
     * Padding in pixels between the button's icon and its text.
     *
     * @see ZMPrismButton#setIconPadding
     */
    @get:Px
    var iconPadding: Int
        get() = _iconPadding
        set(@Px padding) {
            // The setter mirrors the value into compoundDrawablePadding, which is the gap TextView
            // leaves between a compound drawable and the text; the equality check skips a
            // redundant update.
            if (_iconPadding != padding) {
                _iconPadding = padding
                compoundDrawablePadding = padding
            }
        }

    /**
     * Tint changes call refreshIcon(false) because they do not change which drawable fills the
     * slot, only its colours.
     */
    private var _iconDecorationTint: ColorStateList? = null

    /**
     * [ColorStateList] of the [Drawable] input for [setIconDecoration].
     *
     * @see ZMPrismButton#setIconDecorationTint
     */
    var iconDecorationTint: ColorStateList?
        get() = _iconDecorationTint
        set(tint) {
            if (_iconDecorationTint != tint) {
                _iconDecorationTint = tint
                refreshIcon(false)
            }
        }

    private var _iconDecorationTintMode: PorterDuff.Mode? = null

    /**
     * [PorterDuff.Mode] of the [Drawable] input for [setIconDecoration].
     *
     * @see ZMPrismButton#setIconDecorationTintMode
     */
    var iconDecorationTintMode: PorterDuff.Mode?
        get() = _iconDecorationTintMode
        set(tintMode) {
            if (_iconDecorationTintMode != tintMode) {
                _iconDecorationTintMode = tintMode
                refreshIcon(false)
            }
        }

    /**
     * Size changes call refreshIcon(true), which resizes the layers or bounds and puts
     * iconDrawable back into its slot.
     */
    private var _iconDecorationSize: Int = 0

    /**
     * Size of the IconDecoration drawable
     *
     * @see ZMPrismButton#setIconDecorationSize
     */
    @get:Px
    var iconDecorationSize: Int
        get() = _iconDecorationSize
        set(@Px size) {
            if (_iconDecorationSize != size) {
                _iconDecorationSize = size
                refreshIcon(true)
            }
        }

    private var _iconDecoration: Drawable? = null

    /**
     * The IconDecoration drawable displayed in the button, or null
     *
     * @see ZMPrismButton#setIconDecoration
     */
    var iconDecoration: Drawable?
        get() = _iconDecoration
        set(iconDecoration) {
            // Besides refreshing, a new decoration changes the icon width, so the text-relative
            // offset is recomputed right away from the current measured size.
            if (_iconDecoration != iconDecoration) {
                _iconDecoration = iconDecoration
                refreshIcon(true)
                layoutIcon(measuredWidth, measuredHeight)
            }
        }

    /**
     * Constants that indicate the icon's gravity relative to the button's text.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class IconGravity

    /**
     * Holds one of the ICON_GRAVITY_* values; start and end variants map to the relative start and
     * end slots, top variants to the top slot, bottom to the bottom slot.
     */
    private var _iconGravity: Int = ICON_GRAVITY_START

    /**
     * Returns the icon's gravity relative to button's text.
     */
    /**
     * Set the icon's gravity relative to button's text.
     */
    //[ICON_GRAVITY_*]
    @IconGravity
    var iconGravity: Int
        get() = _iconGravity
        set(@IconGravity gravity) {
            // Only layoutIcon runs here; it moves the icon into the slot for the new gravity and
            // resets the offsets, but it returns early until a text layout exists.
            if (_iconGravity != gravity) {
                _iconGravity = gravity
                layoutIcon(measuredWidth, measuredHeight)
            }
        }

    /**
     * `true` if this Button is checkable, else `false`.
     */
    var isCheckable = false
        set(checkable) {
            // refreshDrawableState makes onCreateDrawableState merge or drop the checkable state
            // set.
            if (field != checkable) {
                field = checkable
                refreshDrawableState()
            }
            // Runs even when the value is unchanged: a checkable button gets a generated
            // checked/unchecked description, and a non-checkable one gets an empty description.
            updateCheckableStateDescription()
        }

    /**
     * Non-null when a caller set an explicit state description; while it is set,
     * updateCheckedStateDescription leaves the description alone.
     */
    private var stateDescriptionOverride: CharSequence? = null

    private var _icon: Drawable? = null

    /**
     * The [Drawable] input to display in the button, or null
     *
     * @see ZMPrismButton#setIcon
     */
    var icon: Drawable?
        get() = _icon
        set(icon) {
            if (_icon != icon) {
                _icon = icon
                refreshIcon(true)
                layoutIcon(measuredWidth, measuredHeight)
            }
        }

    private var _iconSize: Int = 0

    /**
     * size of the icon drawable
     */
    @get:Px
    var iconSize: Int
        get() = _iconSize
        set(@Px size) {
            if (_iconSize != size) {
                _iconSize = size
                refreshIcon(true)
            }
        }

    private var _iconTint: ColorStateList? = null

    /**
     * [ColorStateList] of the [Drawable] input for [setIcon].
     */
    var iconTint: ColorStateList?
        get() = _iconTint
        set(tint) {
            if (_iconTint != tint) {
                _iconTint = tint
                refreshIcon(false)
            }
        }

    private var _iconTintMode: PorterDuff.Mode? = null

    /**
     * [PorterDuff.Mode] of the [Drawable] input for [setIcon].
     */
    var iconTintMode: PorterDuff.Mode?
        get() = _iconTintMode
        set(tintMode) {
            if (_iconTintMode != tintMode) {
                _iconTintMode = tintMode
                refreshIcon(false)
            }
        }

    /**
     * `true` if the Button is Checked, else `false`.
     */
    private var checkedState: Boolean = false

    /**
     * Pixel shifts applied to iconDrawable bounds by updateIconBounds; layoutIcon computes them
     * for TEXT_* gravities so the icon moves from the button edge toward the text.
     */
    private var iconOffsetX: Int = 0
    private var iconOffsetY: Int = 0

    init {
        // Dynamic-theme attributes go first, then the background and the state-description helper,
        // which both read the same attrs and default style.
        styleHelper.applyStyleAttrs(attrs, defStyleAttr)
        cornerBackground = RoundDrawable(context, attrs, defStyleAttr, 0)
        stateDescriptionHelper = StateDescriptionHelper(this, attrs, defStyleAttr, 0)

        applyBackgroundKeepPadding(cornerBackground)

        val array =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.ZMPrismButton,
                defStyleAttr,
                0
            )

        // Checkable is read before checked because setChecked ignores calls while the button is
        // not checkable, so android:checked="true" without android:checkable leaves the button
        // unchecked.
        isCheckable = array.getBoolean(R.styleable.ZMPrismButton_android_checkable, false)
        setChecked(array.getBoolean(R.styleable.ZMPrismButton_android_checked, false))

        // Backing fields are written directly so the setters' refresh and layout work does not run
        // once per attribute; a single refreshIcon call at the end of init covers them all.
        _icon = array.getDrawable(R.styleable.ZMPrismButton_prismIcon)
        _iconSize =
            array.getDimensionPixelSize(R.styleable.ZMPrismButton_prismIconSize, 0)

        _iconTint = array.getColorStateList(R.styleable.ZMPrismButton_prismIconTint)
        // The tint mode stays null unless the attribute is present; its int value is mapped by
        // DisplayUtils.toPorterDuffMode, with SRC_IN passed as the fallback.
        if (array.hasValue(R.styleable.ZMPrismButton_prismIconTintMode)) {
            _iconTintMode =
                DisplayUtils.toPorterDuffMode(
                    array.getInt(
                        R.styleable.ZMPrismButton_prismIconTintMode,
                        -1
                    ), PorterDuff.Mode.SRC_IN
                )
        }

        _iconDecoration = array.getDrawable(R.styleable.ZMPrismButton_prismIconDecoration)
        _iconDecorationSize =
            array.getDimensionPixelSize(R.styleable.ZMPrismButton_prismIconDecorationSize, 0)

        _iconDecorationTint =
            array.getColorStateList(R.styleable.ZMPrismButton_prismIconDecorationTint)
        if (array.hasValue(R.styleable.ZMPrismButton_prismIconDecorationTintMode)) {
            _iconDecorationTintMode =
                DisplayUtils.toPorterDuffMode(
                    array.getInt(
                        R.styleable.ZMPrismButton_prismIconDecorationTintMode,
                        -1
                    ), PorterDuff.Mode.SRC_IN
                )
        }
        _iconGravity =
            array.getInt(R.styleable.ZMPrismButton_prismIconGravity, ICON_GRAVITY_START)
        _iconPadding =
            array.getDimensionPixelSize(R.styleable.ZMPrismButton_prismIconPadding, 0)

        // The typeface is replaced only when a font weight is given, so otherwise the typeface
        // from the style or text appearance is kept.
        if (array.hasValue(R.styleable.ZMPrismButton_prismFontWeight)) {
            val weight =
                array.getInt(
                    R.styleable.ZMPrismButton_prismFontWeight,
                    400
                )
            val typeface = createTypeface(weight)
            setTypeface(typeface)
        }

        // Recycled before TextAppearanceHelper runs, since that helper obtains its own attributes.
        array.recycle()

        TextAppearanceHelper.applyTextAppearanceAttrs(this, attrs, defStyleAttr)
        compoundDrawablePadding = iconPadding
        // Passes true only when there is an icon or a decoration, so applyCompoundDrawables
        // installs iconDrawable; otherwise the compare path in refreshIcon runs.
        refreshIcon(icon != null || iconDecoration != null)
    }

    public override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // layoutIcon runs after super because it needs the text layout and measured size from this
        // pass.
        super.onLayout(changed, left, top, right, bottom)
        layoutIcon(measuredWidth, measuredHeight)
    }

    public override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // New text changes the widest line width and text height that the offsets are based on.
        layoutIcon(measuredWidth, measuredHeight)
    }

    override fun setTextAlignment(textAlignment: Int) {
        super.setTextAlignment(textAlignment)
        // Alignment decides whether the icon can stay at the edge, sits beside centred text, or is
        // pushed across the free space.
        layoutIcon(measuredWidth, measuredHeight)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Exposes the toggle semantics to accessibility services, since AppCompatButton does not
        // report checkable or checked itself.
        info.isCheckable = this.isCheckable
        info.isChecked = isChecked()
        info.isClickable = isClickable
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        event.isChecked = isChecked()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only SavedState, which onSaveInstanceState creates, carries the checked flag; any other
        // state goes straight to super.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        val ss = state
        super.onRestoreInstanceState(ss.superState)
        // Has no effect if the button is not checkable at restore time.
        setChecked(ss.isCheckedState)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
            ?: return null
        val ss = SavedState(superState)
        ss.isCheckedState = isChecked()
        return ss
    }

    public override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves two extra entries for the checkable and checked state sets merged below.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        if (this.isCheckable) {
            View.mergeDrawableStates(drawableState,
                CheckStateAttributes.CHECKABLE_STATE_SET
            )
        }
        if (isChecked()) {
            View.mergeDrawableStates(drawableState,
                CheckStateAttributes.CHECKED_STATE_SET
            )
        }
        return drawableState
    }

    override fun isChecked(): Boolean {
        return checkedState
    }

    override fun toggle() {
        setChecked(!checkedState)
    }

    override fun setChecked(checked: Boolean) {
        // A non-checkable button ignores the call completely: no state change, no listener call
        // and no description update.
        if (!isCheckable)
            return

        if (checkedState != checked) {
            checkedState = checked
            // The listener is told only about real changes, before the drawable state refresh.
            if (checkedChangeListener != null) {
                checkedChangeListener!!.onCheckedChanged(checked)
            }
            refreshDrawableState()
        }
        // Runs even when the state did not change, so a new description strategy or a cleared
        // override is reflected.
        updateCheckedStateDescription()
    }

    /**
     * Set the current [StateTextProvider] for generating state text not at composable.
     *
     * @param strategy the [StateTextProvider] instance to use to generate descriptive state
     * text.
     */
    fun setStateDescriptionStrategy(strategy: StateTextProvider) {
        stateDescriptionHelper.setStrategy(strategy)
        // Goes through the overridden setStateDescription, which regenerates the text for a
        // checkable button.
        updateCheckableStateDescription()
    }

    /**
     * Return the number of pixels the widest line of the text takes up. Note that this is not
     * necessarily the same as the width of the text layout, since that is the width used to
     * word-wrap lines of text.
     */
    private fun getTextLayoutWidth(): Int {
        // Takes the widest line rather than the layout width, because layoutIcon needs the space
        // the glyphs use. For example, line widths 40.2 and 55.1 give ceil(55.1) = 56.
        var maxLineWidth = 0f
        val linesCount = lineCount
        for (i in 0 until linesCount) {
            maxLineWidth = maxLineWidth.coerceAtLeast(getLayout().getLineWidth(i))
        }
        return ceil(maxLineWidth.toDouble()).toInt()
    }

    override fun setLineHeight(lineHeight: Int) {
        TextViewCompat.setLineHeight(this, lineHeight)
    }

    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(resId)
        TextAppearanceHelper.applyTextAppearance(this, resId)
        styleHelper.applyTextAppearance(resId)
    }

    private fun updateCheckedStateDescription() {
        // setStateDescription exists only from API 30; super is called directly so the generated
        // text is not saved as an override.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && stateDescriptionOverride == null) {
            super.setStateDescription(stateDescriptionHelper.getStateDescription(isChecked()))
        }
    }

    private fun updateCheckableStateDescription() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // This goes through the overridden setter: null clears the override and generates the
            // checked/unchecked text, while an empty string is stored as the override and blocks
            // later generated updates.
            stateDescription = if (isCheckable) null else ""
        }
    }

    /**
     * Set the label to use for the button in environments which do not support displaying state
     * for checkbox-like UI elements.
     *
     * @param stateDescription the text to read for state-only announcements
     */
    @RequiresApi(Build.VERSION_CODES.R)
    override fun setStateDescription(stateDescription: CharSequence?) {
        // A non-null value is kept and shown, and later checked changes do not replace it; null
        // gives control back to the generated text.
        stateDescriptionOverride = stateDescription
        if (stateDescription == null) {
            updateCheckedStateDescription()
        } else {
            super.setStateDescription(stateDescription)
        }
    }

    /**
     * Set a listener to receive a callback when the checked state changes.
     *
     * @param listener to notify.
     */
    fun setOnCheckedChangeListener(listener: CheckedChangeListener?) {
        this.checkedChangeListener = listener
    }

    /**
     * Set the corner radius of the button
     *
     * @param radius the radius of the corners
     */
    fun setCornerRadius(radius: Float) {
        // Applies the same radius to all four corners of the rounded background.
        cornerBackground.setCornerRadii(radius, radius, radius, radius)
    }

    fun setCornerRadii(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
        cornerBackground.setCornerRadii(topLeft, topRight, bottomLeft, bottomRight)
    }

    fun setIconResource(@DrawableRes resId: Int) {
        // Loads the drawable through DynamicThemeManager's resources and assigns it through the
        // icon setter, so it is tinted, sized and laid out.
        icon = DynamicThemeManager.getThemeResources().getDrawable(context, resId, null)
    }

    /**
     * Set the background color of the view.
     *
     * @param color background color.
     */
    override fun setBackgroundColor(@ColorInt color: Int) {
        // Changes the fill of the rounded background instead of letting View replace the
        // background with a plain ColorDrawable, which would lose the corners.
        cornerBackground.setFillColor(ColorStateList.valueOf(color))
    }

    /**
     * Set the background fill colors.
     *
     * @param color the fill colors, or null.
     */
    fun setBackgroundColor(color: ColorStateList?) {
        cornerBackground.setFillColor(color)
    }

    private fun refreshIcon(resetIcon: Boolean) {
        if (_icon != null) {
            // Wrapping and mutating gives the drawable its own tint state, so tinting does not
            // leak into other users of the same resource; the wrapped instance replaces the stored
            // icon.
            _icon = DrawableCompat.wrap(
                _icon!!
            ).mutate()
            DrawableCompat.setTintList(_icon!!, iconTint)
            DrawableCompat.setTintMode(_icon!!, iconTintMode)
        }
        if (_iconDecoration != null) {
            _iconDecoration = DrawableCompat.wrap(
                _iconDecoration!!
            ).mutate()
            DrawableCompat.setTintList(_iconDecoration!!, iconDecorationTint)
            DrawableCompat.setTintMode(_iconDecoration!!, iconDecorationTintMode)
        }
        // Bounds and iconDrawable must be current before the slot is compared or re-applied below.
        updateIconBounds()
        if (resetIcon) {
            // A reset always re-applies, which also clears the other three compound slots.
            applyCompoundDrawables()
        } else {
            val existingDrawables = TextViewCompat.getCompoundDrawablesRelative(this)
            val drawableStart = existingDrawables[0]
            val drawableTop = existingDrawables[1]
            val drawableEnd = existingDrawables[2]
            val drawableBottom = existingDrawables[3]
            // Re-applies compound drawables only when the slot for the current gravity no longer
            // holds iconDrawable, for example after updateIconBounds built a new LayerDrawable.
            if (isIconStartGravity() && drawableStart !== iconDrawable ||
                isIconEndGravity() && drawableEnd !== iconDrawable ||
                isIconVerticalGravity() && drawableTop !== iconDrawable ||
                isIconBottomGravity() && drawableBottom !== iconDrawable
            ) {
                applyCompoundDrawables()
            }
        }
    }

    private fun updateIconBounds() {
        if (iconDecoration == null) {
            if (icon != null) {
                // An iconSize of 0 or less falls back to the intrinsic size. For example, a
                // 24-pixel intrinsic icon with iconOffsetX 10 gets bounds (10, 0, 34, 24).
                val width = if (iconSize > 0) iconSize else icon!!.intrinsicWidth
                val height = if (iconSize > 0) iconSize else icon!!.intrinsicHeight
                icon!!.setBounds(
                    iconOffsetX,
                    iconOffsetY, width + iconOffsetX, height + iconOffsetY
                )
            }
            // Assigned even when icon is null, so with no icon and no decoration iconDrawable
            // becomes null.
            iconDrawable = icon
        } else {
            if (icon == null) {
                val width =
                    if (iconDecorationSize > 0) iconDecorationSize else iconDecoration!!.intrinsicWidth
                val height =
                    if (iconDecorationSize > 0) iconDecorationSize else iconDecoration!!.intrinsicHeight
                iconDecoration!!.setBounds(
                    iconOffsetX,
                    iconOffsetY, width + iconOffsetX, height + iconOffsetY
                )
                iconDrawable = iconDecoration
            } else {
                val current = iconDrawable
                // The existing LayerDrawable is reused when it still holds exactly these two
                // drawables in order; otherwise a new one is built, and the new instance is what
                // refreshIcon's identity check sees as a changed slot.
                if (current !is LayerDrawable || current.numberOfLayers != 2 ||
                    current.getDrawable(0) !== iconDecoration || current.getDrawable(1) !== icon
                ) {
                    iconDrawable = LayerDrawable(arrayOf(iconDecoration, icon))
                }
                // A layer size of -1 tells LayerDrawable to use that layer's intrinsic size.
                if (iconDecorationSize != 0) {
                    (iconDrawable as LayerDrawable).setLayerSize(
                        0,
                        iconDecorationSize,
                        iconDecorationSize
                    )
                } else {
                    (iconDrawable as LayerDrawable).setLayerSize(0, -1, -1)
                }
                if (iconSize != 0) {
                    (iconDrawable as LayerDrawable).setLayerSize(1, iconSize, iconSize)
                } else {
                    (iconDrawable as LayerDrawable).setLayerSize(1, -1, -1)
                }
                (iconDrawable as LayerDrawable).setLayerGravity(0, Gravity.CENTER)
                (iconDrawable as LayerDrawable).setLayerGravity(1, Gravity.CENTER)
                (iconDrawable as LayerDrawable).setBounds(
                    iconOffsetX,
                    iconOffsetY,
                    iconOffsetX + (iconDrawable as LayerDrawable).intrinsicWidth,
                    iconOffsetY + (iconDrawable as LayerDrawable).intrinsicHeight
                )
            }
        }
    }

    private fun layoutIcon(buttonWidth: Int, buttonHeight: Int) {
        // Before the first measure there is no text layout, so the offsets are computed on the
        // next onLayout.
        if (layout == null) {
            return
        }
        if (iconDrawable == null) { // ignore.
            return
        }
        var width = 0
        var height = 0
        // Width and height are those of whatever fills the slot, with the same size fallbacks
        // updateIconBounds uses.
        if (iconDrawable is LayerDrawable) {
            width = (iconDrawable as LayerDrawable).intrinsicWidth
            height = (iconDrawable as LayerDrawable).intrinsicHeight
        } else if (iconDrawable == icon) {
            width = if (iconSize > 0) iconSize else icon!!.intrinsicWidth
            height = if (iconSize > 0) iconSize else icon!!.intrinsicHeight
        } else if (iconDrawable == iconDecoration) {
            width = if (iconDecorationSize > 0) iconDecorationSize else iconDecoration!!.intrinsicWidth
            height = if (iconDecorationSize > 0) iconDecorationSize else iconDecoration!!.intrinsicHeight
        }
        if (isIconStartGravity() || isIconEndGravity()) { // horizontal layout
            iconOffsetY = 0
            val alignment = getActualTextAlignment()
            // Plain START and END keep the icon at the button edge, so there is no horizontal
            // shift.
            if (iconGravity == ICON_GRAVITY_START || iconGravity == ICON_GRAVITY_END) {
                iconOffsetX = 0
                refreshIcon(false)
                return
            }
            // The text already touches the icon's edge in these cases (text-start with normal
            // alignment, text-end with opposite alignment), so no shift is needed.
            if (iconGravity == ICON_GRAVITY_TEXT_START && alignment == Layout.Alignment.ALIGN_NORMAL || iconGravity == ICON_GRAVITY_TEXT_END && alignment == Layout.Alignment.ALIGN_OPPOSITE) {
                iconOffsetX = 0
                refreshIcon(false)
                return
            }
            // Free horizontal space between the text and the icon. For example, width 200, text
            // 80, icon 24, padding 8 and side paddings 16 and 16 give 56, which becomes 28 when
            // the text is centred.
            var offset = (buttonWidth
                    - getTextLayoutWidth()
                    - width
                    - iconPadding
                    - ViewCompat.getPaddingStart(this)
                    - ViewCompat.getPaddingEnd(this))
            if (alignment == Layout.Alignment.ALIGN_CENTER) {
                offset /= 2
            }
            // The shift points toward the text: positive for TEXT_START in left-to-right layouts,
            // negative for TEXT_END, with both signs flipped in right-to-left layouts.
            offset = if (isLayoutRtl() != (iconGravity == ICON_GRAVITY_TEXT_END)) {
                -offset
            } else {
                offset
            }
            // Refreshing only when the offset changes matters because re-applying compound
            // drawables can cause another layout pass, which calls this method again.
            if (iconOffsetX != offset) {
                iconOffsetX = offset
                refreshIcon(false)
            }
        } else if (isIconVerticalGravity()) {
            iconOffsetX = 0
            // TOP keeps the icon at the top edge; TEXT_TOP moves it down toward the text.
            if (iconGravity == ICON_GRAVITY_TOP) {
                iconOffsetY = 0
                refreshIcon(false)
                return
            }
            // Half the free vertical space, clamped at 0. For example, height 120, text 20, icon
            // 24, padding 8 and top and bottom paddings 12 and 12 give 44 / 2 = 22.
            var offset = (buttonHeight
                    - getTextHeight()
                    - height
                    - iconPadding
                    - paddingTop
                    - paddingBottom) / 2
            offset = offset.coerceAtLeast(0)
            if (iconOffsetY != offset) {
                iconOffsetY = offset
                refreshIcon(false)
            }
        } else if (isIconBottomGravity()) {
            // Bottom gravity uses the bottom compound slot, which already centres the icon
            // horizontally below the text, so no offset is needed.
            iconOffsetX = 0
            iconOffsetY = 0
            refreshIcon(false)
        }
    }

    /**
     * These four checks group the seven gravities into the four compound slots used by
     * applyCompoundDrawables and refreshIcon.
     */
    private fun isIconStartGravity(): Boolean {
        return iconGravity == ICON_GRAVITY_START || iconGravity == ICON_GRAVITY_TEXT_START
    }

    private fun isIconEndGravity(): Boolean {
        return iconGravity == ICON_GRAVITY_END || iconGravity == ICON_GRAVITY_TEXT_END
    }

    private fun isIconVerticalGravity(): Boolean {
        return iconGravity == ICON_GRAVITY_TOP || iconGravity == ICON_GRAVITY_TEXT_TOP
    }

    private fun isIconBottomGravity(): Boolean = iconGravity == ICON_GRAVITY_BOTTOM

    /**
     * Uses relative slots, so start and end follow the layout direction; each call clears the
     * three slots not in use.
     */
    private fun applyCompoundDrawables() {
        if (isIconStartGravity()) {
            TextViewCompat.setCompoundDrawablesRelative(this, iconDrawable, null, null, null)
        } else if (isIconEndGravity()) {
            TextViewCompat.setCompoundDrawablesRelative(this, null, null, iconDrawable, null)
        } else if (isIconVerticalGravity()) {
            TextViewCompat.setCompoundDrawablesRelative(this, null, iconDrawable, null, null)
        } else if (isIconBottomGravity()) {
            TextViewCompat.setCompoundDrawablesRelative(this, null, null, null, iconDrawable)
        }
    }

    /**
     * Height of the text: the layout height for multi-line text, else the height of the
     * single line's text bounds, at most the layout height.
     */
    private fun getTextHeight(): Int {
        if (lineCount > 1) {
            return getLayout().height
        }
        val textPaint = getPaint()
        // The transformation is applied so the measured bounds match the text actually shown, for
        // example after an all-caps transformation.
        val text = if ((transformationMethod != null)) {
            transformationMethod.getTransformation(getText().toString(), this).toString()
        } else {
            getText().toString()
        }
        val rect = Rect()
        textPaint.getTextBounds(text, 0, text.length, rect)
        // Text bounds are the tight glyph box, which can be smaller than the line height; they are
        // capped at the layout height.
        return rect.height().coerceAtMost(getLayout().height)
    }

    /**
     * See [.getTextAlignment], convert textAlignment to Layout#ALIGN_*.
     */
    private fun getActualTextAlignment(): Layout.Alignment {
        // Maps View text alignment to Layout alignment; INHERIT and any unknown value are treated
        // as normal alignment.
        when (getTextAlignment()) {
            TEXT_ALIGNMENT_GRAVITY -> return getGravityTextAlignment()
            TEXT_ALIGNMENT_TEXT_END, TEXT_ALIGNMENT_VIEW_END -> return Layout.Alignment.ALIGN_OPPOSITE
            TEXT_ALIGNMENT_TEXT_START, TEXT_ALIGNMENT_VIEW_START, TEXT_ALIGNMENT_INHERIT -> return Layout.Alignment.ALIGN_NORMAL
            TEXT_ALIGNMENT_CENTER -> return Layout.Alignment.ALIGN_CENTER
        }
        return Layout.Alignment.ALIGN_NORMAL
    }

    /**
     * See [.getGravity], convert gravity to Layout#ALIGN_*.
     */
    private fun getGravityTextAlignment(): Layout.Alignment {
        val gravity = getGravity()
        // The relative mask keeps the start/end bits, so relative gravities match START or END
        // before the absolute LEFT and RIGHT cases.
        when (gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
            Gravity.START, Gravity.LEFT -> return Layout.Alignment.ALIGN_NORMAL
            Gravity.END, Gravity.RIGHT -> return Layout.Alignment.ALIGN_OPPOSITE
            Gravity.CENTER_HORIZONTAL -> return Layout.Alignment.ALIGN_CENTER
        }
        return Layout.Alignment.ALIGN_NORMAL
    }

    /**
     * Saves only the checked flag, written after the superclass state and read back in the same
     * order.
     */
    class SavedState : AbsSavedState {
        var isCheckedState: Boolean = false

        constructor(source: Parcel) : this(source, null)

        constructor(superState: Parcelable) : super(superState)

        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            // Stored as an int: 1 means checked, and any other value reads as unchecked.
            isCheckedState = source.readInt() == 1
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(if (this.isCheckedState) 1 else 0)
        }

        companion object {

            /**
             * A ClassLoaderCreator, so the superclass state can be unparceled with the caller's
             * class loader.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.ClassLoaderCreator<SavedState> {
                    override fun createFromParcel(
                        source: Parcel,
                        loader: ClassLoader?
                    ): SavedState {
                        return SavedState(source, loader)
                    }

                    override fun createFromParcel(source: Parcel): SavedState {
                        return SavedState(source, null)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    companion object {
        /**
         * The integer read from prismIconGravity in init is compared against these values, so the
         * attribute's values have to match them.
         */
        const val ICON_GRAVITY_START: Int = 0
        const val ICON_GRAVITY_TEXT_START: Int = 1
        const val ICON_GRAVITY_END: Int = 2
        const val ICON_GRAVITY_TEXT_END: Int = 3
        const val ICON_GRAVITY_TOP: Int = 4
        const val ICON_GRAVITY_TEXT_TOP: Int = 5
        const val ICON_GRAVITY_BOTTOM: Int = 6
    }
}
