/*
 * A vertical form field that stacks a label text view, an input box holding the edit text, and a
 * supporting text view, in that order. The init block reads styled attributes, builds the three
 * children, applies text, appearance and color settings, then adds the children and sets the
 * orientation before applying the box style. Most properties forward to the input box or its edit
 * text. fieldState is kept here, pushed to the input box and exposed as custom drawable states
 * that the text views mirror. SavedState parcels the text, label, supporting text, field state and
 * box style so they survive view recreation.
 */
package us.zoom.prism.text.textfield

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.annotation.StyleRes
import androidx.customview.view.AbsSavedState
import kotlin.annotation.AnnotationRetention
import us.zoom.prism.dynamictheme.DynamicThemeManager
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.text.ZMPrismEditText
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.videomeetings.R

/**
 * Prism TextField
 */
open class ZMPrismTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismTextFieldStyle,
    defStyleRes: Int = 0,
) : ZMPrismLinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    
    /**
     * Owns the edit text and the box chrome. It is built in init with the style resource taken
     * from prismInputBoxStyle.
     */
    private val inputBox: ZMPrismInputBox
    private var labelView: ZMPrismTextView
    private var supportingView: ZMPrismTextView
    
    /**
     * Read from the input box on every access, so it always reflects the box's current edit text.
     */
    val editText: ZMPrismEditText
        get() = inputBox.editText
    
    var text: CharSequence?
        get() = editText.text
        set(text) {
            editText.setText(text)
        }
    
    var hint: CharSequence?
        get() = editText.getHint()
        set(hint) {
            editText.setHint(hint)
        }
    
    var labelText: CharSequence?
        get() = labelView.getText()
        set(text) {
            // A null or empty label is set to GONE so it takes no vertical space; any other value
            // makes it visible again.
            labelView.setVisibility(if (text.isNullOrEmpty()) View.GONE else View.VISIBLE)
            labelView.setText(text)
        }
    
    var supportingText: CharSequence?
        get() = supportingView.getText()
        set(text) {
            // Same visibility rule as the label: GONE for null or empty, VISIBLE otherwise.
            supportingView.setVisibility(if (text.isNullOrEmpty()) View.GONE else View.VISIBLE)
            supportingView.setText(text)
        }
    
    var boxStyle: Int
        get() = inputBox.getBoxStyle()
        set(boxStyle) {
            inputBox.setBoxStyle(boxStyle)
        }
    
    @FieldState
    var fieldState: Int = FIELD_STATE_NORMAL
        set(fieldState) {
            // Only a real change does any work. Setting the current value again skips both the
            // input box update and the drawable-state refresh.
            if (field != fieldState) {
                field = fieldState
                inputBox.fieldState = fieldState
                // Makes onCreateDrawableState run again so the new state set is merged. Without
                // it, state-based colors in this view and the text views that copy its state would
                // not change until some other state change.
                refreshDrawableState()
            }
        }

    @JvmOverloads
    fun setLeadingIcon(@DrawableRes resId: Int, contentDesc: String? = null) {
        inputBox.setLeadingIcon(resId, contentDesc)
    }

    @JvmOverloads
    fun setLeadingIcon(iconDrawable: Drawable?, contentDesc: String? = null) {
        inputBox.setLeadingIcon(iconDrawable, contentDesc)
    }

    fun setHintColor(@ColorInt hintColor: Int) {
        editText.setHintTextColor(hintColor)
    }

    fun setHintColor(colorStateList: ColorStateList) {
        editText.setHintTextColor(colorStateList)
    }

    fun setLabelTextColor(@ColorInt labelTextColor: Int) {
        labelView.setTextColor(labelTextColor)
    }

    fun setLabelTextColor(colorStateList: ColorStateList) {
        labelView.setTextColor(colorStateList)
    }

    fun setSupportingTextColor(@ColorInt textColor: Int) {
        supportingView.setTextColor(textColor)
    }

    fun setSupportingTextColor(colorStateList: ColorStateList) {
        supportingView.setTextColor(colorStateList)
    }

    fun setTextColor(@ColorInt color: Int) {
        editText.setTextColor(color)
    }

    fun setTextColor(colorStateList: ColorStateList) {
        editText.setTextColor(colorStateList)
    }

    fun setShowClearIcon(show: Boolean) {
        inputBox.showClearIcon = show
    }

    private fun createLabelView(): ZMPrismTextView {
        val labelView = ZMPrismTextView(context)
        // Copies this layout's drawable state, including the states merged in
        // onCreateDrawableState, so color state lists on the label can follow the field state.
        labelView.setDuplicateParentStateEnabled(true)
        labelView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        return labelView
    }

    private fun createSupportingView(): ZMPrismTextView {
        val supportingView = ZMPrismTextView(context)
        // Copies the parent state like the label does, so supporting text colors follow the
        // normal, success or error state.
        supportingView.setDuplicateParentStateEnabled(true)
        supportingView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        return supportingView
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray? {
        // Asks for two extra slots because each merged set has at most two entries. For example,
        // FIELD_STATE_ERROR merges -prism_state_success and -prism_state_normal.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        // A value outside the three known states merges nothing, so the two reserved slots stay
        // unused.
        when (fieldState) {
            FIELD_STATE_NORMAL -> {
                View.mergeDrawableStates(drawableState, DEFAULT_STATE_SET)
            }

            FIELD_STATE_SUCCESS -> {
                View.mergeDrawableStates(drawableState, SUCCESS_STATE_SET)
            }

            FIELD_STATE_ERROR -> {
                View.mergeDrawableStates(drawableState, ERROR_STATE_SET)
            }

            else -> Unit
        }
        return drawableState
    }

    public override fun onRestoreInstanceState(state: Parcelable?) {
        // Any state not created by onSaveInstanceState here goes straight to the superclass.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
        } else {
            val savedState: SavedState = state
            // The super state is restored first. The fields are then applied through the property
            // setters, so label and supporting visibility, the input box field state and the
            // drawable state all update as they would for a normal set.
            super.onRestoreInstanceState(savedState.getSuperState())
            text = savedState.getText()
            labelText = savedState.getLabelText()
            supportingText = savedState.getSupportingText()
            fieldState = savedState.getFieldState()
            boxStyle = savedState.getBoxStyle()
        }
    }

    public override fun onSaveInstanceState(): Parcelable? {
        // When the superclass returns null, this returns null and none of this view's fields are
        // saved.
        val savedState = SavedState(
            super.onSaveInstanceState() ?: return null
        )
        // The CharSequence values are stored as String, so any spans in the text are not kept
        // across a save and restore.
        savedState.setText(text?.toString())
        savedState.setLabelText(labelText?.toString())
        savedState.setSupportingText(
            supportingText?.toString()
            )
        savedState.setFieldState(fieldState)
        savedState.setBoxStyle(boxStyle)
        return savedState
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The input box is a separate child, so it gets the enabled flag explicitly.
        // super.setEnabled only changes this layout.
        inputBox.setEnabled(enabled)
    }

    fun setLabelTextMargin(labelTextMargin: Int) {
        var params = labelView.getLayoutParams()
        // The start margin changes only when the params are MarginLayoutParams. The params are set
        // back either way, which requests a new layout.
        if (params is ViewGroup.MarginLayoutParams) {
            (params as ViewGroup.MarginLayoutParams).marginStart = labelTextMargin
        }
        labelView.setLayoutParams(params)
        params = supportingView.getLayoutParams()
        if (params is ViewGroup.MarginLayoutParams) {
            (params as ViewGroup.MarginLayoutParams).marginStart = labelTextMargin
        }
        // The supporting view gets the same start margin as the label, matching the layout built
        // in addFieldViews.
        supportingView.setLayoutParams(params)
    }

    fun setLabelTextSize(textSize: Float) {
        // The size is taken in pixels, not scaled pixels.
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setLabelTextAppearance(@StyleRes resId: Int) {
        labelView.setTextAppearance(resId)
    }

    fun setSupportingTextAppearance(@StyleRes resId: Int) {
        supportingView.setTextAppearance(resId)
    }

    /**
     * Limits box style ints to the three BOX_STYLE constants. It is checked at compile time only,
     * because retention is SOURCE.
     */
    @IntDef(BOX_STYLE_NONE, BOX_STYLE_FILLED, BOX_STYLE_OUTLINED)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class BoxStyle

    @IntDef(FIELD_STATE_NORMAL, FIELD_STATE_SUCCESS, FIELD_STATE_ERROR)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class FieldState

    /**
     * Holds this field's values alongside the superclass state. Box style defaults to
     * BOX_STYLE_NONE and field state to FIELD_STATE_NORMAL when nothing has been set.
     */
    class SavedState : AbsSavedState {
        private var text: String? = null
        private var labelText: String? = null
        private var supportingText: String? = null
        
        @FieldState
        private var fieldState: Int = FIELD_STATE_NORMAL
        private var boxStyle: Int = BOX_STYLE_NONE

        constructor(source: Parcel) : this(source, null)

        /**
         * Reads the three strings, then the two ints. This must match the order used in
         * writeToParcel, or the values land in the wrong fields.
         */
        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            text = source.readString()
            labelText = source.readString()
            supportingText = source.readString()
            fieldState = source.readInt()
            boxStyle = source.readInt()
        }

        constructor(superState: Parcelable) : super(superState)

        /**
         * The superclass data is written first, then the same five values in the order the parcel
         * constructor reads them.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(text)
            out.writeString(labelText)
            out.writeString(supportingText)
            out.writeInt(fieldState)
            out.writeInt(boxStyle)
        }

        fun setLabelText(labelText: String?) {
            this.labelText = labelText
        }

        fun getText(): String? {
            return text
        }

        fun setText(text: String?) {
            this.text = text
        }

        fun getSupportingText(): String? {
            return supportingText
        }

        fun setSupportingText(supportingText: String?) {
            this.supportingText = supportingText
        }

        @BoxStyle
        fun getBoxStyle(): Int {
            return boxStyle
        }

        fun setBoxStyle(@BoxStyle boxStyle: Int) {
            this.boxStyle = boxStyle
        }

        @FieldState
        fun getFieldState(): Int {
            return fieldState
        }

        fun setFieldState(@FieldState fieldState: Int) {
            this.fieldState = fieldState
        }

        fun getLabelText(): String? {
            return labelText
        }

        companion object {
            /**
             * Static creator that the platform uses to rebuild SavedState from a parcel.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =

        object : Parcelable.ClassLoaderCreator<SavedState> {
            override fun createFromParcel(source: Parcel): SavedState {
                // The form without a loader delegates with a null loader to the ClassLoaderCreator
                // form.
                return this.createFromParcel(source, null)
            }

            override fun createFromParcel(source: Parcel, loader: ClassLoader?): SavedState {
                return SavedState(source, loader)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
        }
    }

    /**
     * Each attribute is read from the TypedArray before it is recycled. The children must exist
     * before any property setter that uses them runs.
     */
    init {
        val a: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ZMPrismTextField, defStyleAttr, 0
        )
        // When prismInputBoxStyle is absent, the resource id is 0 and that is what the input box
        // receives as its style.
        inputBox = ZMPrismInputBox(
            context, defStyleRes = a.getResourceId(R.styleable.ZMPrismTextField_prismInputBoxStyle, 0)
        )
        inputBox.parent = this
        labelView = createLabelView()
        supportingView = createSupportingView()
        text = a.getString(R.styleable.ZMPrismTextField_android_text)
        hint = a.getString(R.styleable.ZMPrismTextField_android_hint)
        val editTextTextAppearance = a.getResourceId(
            R.styleable.ZMPrismTextField_android_textAppearance,
            0
        )
        // An id of 0 means no appearance was given, so the edit text keeps its own defaults.
        if (editTextTextAppearance != 0) {
            editText.setTextAppearance(editTextTextAppearance)
        }
        // Single line, input type and max lines are applied only when present in the XML.
        // Otherwise the edit text keeps its own values.
        if (a.hasValue(R.styleable.ZMPrismTextField_android_singleLine)) {
            editText.setSingleLine(a.getBoolean(R.styleable.ZMPrismTextField_android_singleLine, false))
        }
        if (a.hasValue(R.styleable.ZMPrismTextField_android_inputType)) {
            editText.setInputType(
                a.getInt(
                    R.styleable.ZMPrismTextField_android_inputType, InputType.TYPE_CLASS_TEXT
                )
            )
        }
        if (a.hasValue(R.styleable.ZMPrismTextField_android_maxLines)) {
            editText.setMaxLines(a.getInt(R.styleable.ZMPrismTextField_android_maxLines, Int.MAX_VALUE))
        }
        // The field is enabled unless android:enabled says false, and this also enables or
        // disables the input box.
        setEnabled(a.getBoolean(R.styleable.ZMPrismTextField_android_enabled, true))
        if (a.hasValue(R.styleable.ZMPrismTextField_prismMaxTextHeight)) {
            editText.setMaxHeight(
                a.getDimensionPixelSize(
                    R.styleable.ZMPrismTextField_prismMaxTextHeight,
                    Int.MAX_VALUE
                )
            )
        }

        // Pull LabelView attributes.
        val labelTextMargin = a.getDimensionPixelSize(
            R.styleable.ZMPrismTextField_prismLabelMargin,
            0
        )
        // The appearance is applied before the explicit color, so prismLabelTextColor overrides
        // any color that the appearance sets.
        val labelTextAppearance = a.getResourceId(
            R.styleable.ZMPrismTextField_prismLabelTextAppearance,
            0
        )
        if (labelTextAppearance != 0) {
            setLabelTextAppearance(labelTextAppearance)
        }
        // Set through the property, so a missing label attribute (null) hides the label view.
        labelText = a.getString(R.styleable.ZMPrismTextField_prismLabelText)

        // This is null when the attribute is absent, and the label then keeps the color from its
        // appearance.
        val labelTextColor: ColorStateList? = DynamicThemeManager.getThemeResources()
            .getColorStateListFromAttributes(context, a, R.styleable.ZMPrismTextField_prismLabelTextColor)
        if (labelTextColor != null) {
            setLabelTextColor(labelTextColor)
        }

        // Pull SupportingView attributes.
        val supportingTextAppearance: Int = a.getResourceId(
            R.styleable.ZMPrismTextField_prismSupportingTextAppearance, 0
        )
        // As with the label, the appearance comes first so an explicit supporting color wins.
        if (supportingTextAppearance != 0) {
            setSupportingTextAppearance(supportingTextAppearance)
        }
        supportingText = a.getString(R.styleable.ZMPrismTextField_prismSupportingText)

        val supportingTextColor: ColorStateList? = DynamicThemeManager.getThemeResources()
            .getColorStateListFromAttributes(
                context, a,
                R.styleable.ZMPrismTextField_prismSupportingTextColor
            )
        if (supportingTextColor != null) {
            setSupportingTextColor(supportingTextColor)
        }


        // InputBox attributes.
        inputBox.setBoxStyle(
            a.getInt(R.styleable.ZMPrismTextField_prismBoxBackgroundStyle, BOX_STYLE_NONE))
        inputBox.setLeadingIcon(
            a.getResourceId(R.styleable.ZMPrismTextField_prismLeadingIcon, 0),
            a.getString(R.styleable.ZMPrismTextField_prismLeadingIconDescription)
        )
        // The clear icon is off unless prismShowClearIcon is true.
        inputBox.showClearIcon =
            a.getBoolean(R.styleable.ZMPrismTextField_prismShowClearIcon, false)

        // Subviews attributes.
        @FieldState val fieldState = a.getInt(
            R.styleable.ZMPrismTextField_prismFieldState,
            FIELD_STATE_NORMAL
        )
        // Goes through the setter. Because the backing field starts at NORMAL, an XML value of
        // NORMAL changes nothing, while SUCCESS or ERROR updates the input box and refreshes the
        // drawable state.
        this.fieldState = fieldState

        // The children are added only after all attributes are applied. The array is recycled
        // after its last read.
        addFieldViews(labelTextMargin)
        a.recycle()

        // base class overrides.
        orientation = VERTICAL

        // apply boxStyle after orientation changed
        inputBox.applyBoxStyle()
    }

    private fun addFieldViews(labelTextMargin: Int) {
        val labelLayoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        labelLayoutParams.marginStart = labelTextMargin
        // The label is added first, so it sits above the input box in the vertical layout.
        addView(labelView, labelLayoutParams)

        // The input box fills the width and wraps its height, between the label and the supporting
        // text.
        addView(inputBox, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val infoTextLayoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The supporting text shares the label's start margin, so both line up.
        infoTextLayoutParams.marginStart = labelTextMargin
        addView(supportingView, infoTextLayoutParams)
    }

    companion object {
        /**
         * No border for this field.
         */
        const val BOX_STYLE_NONE: Int = 0

        /**
         * A realization of the Filled TextField specification.
         */
        const val BOX_STYLE_FILLED: Int = 1

        /**
         * A realization of the Outlined TextField specification.
         */
        const val BOX_STYLE_OUTLINED: Int = 2

        /**
         * Field state indicates nothing.
         */
        const val FIELD_STATE_NORMAL: Int = 0

        /**
         * Field state indicates success.
         */
        const val FIELD_STATE_SUCCESS: Int = 1

        /**
         * Field state indicates an error.
         */
        const val FIELD_STATE_ERROR: Int = 2

        /**
         * The normal set has one positive entry. The success set adds prism_state_success and
         * negates normal. The error set negates both and adds no positive attribute of its own.
         */
        private val DEFAULT_STATE_SET: IntArray = intArrayOf(R.attr.prism_state_normal)
        private val SUCCESS_STATE_SET: IntArray =
            intArrayOf(R.attr.prism_state_success, -R.attr.prism_state_normal)
        private val ERROR_STATE_SET: IntArray =
            intArrayOf(-R.attr.prism_state_success, -R.attr.prism_state_normal)
    }
}
