/*
 * Builds a horizontal input row of an optional leading icon, a text editor that takes the free
 * width, and an end icon, all over a rounded background drawable. Changes to fieldState,
 * showClearIcon or the enabled flag, plus a text watcher, decide whether the end icon is a clear
 * button, a success or error mark, or hidden. Every icon visibility change goes through one of two
 * setters, which also recompute the editor's side margins. Box style picks the fill and stroke
 * color lists handed to the background. Spoken output merges the owning text field's label and
 * supporting text with the icon description, the content or hint, and the state word.
 */
package us.zoom.prism.text.textfield

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import us.zoom.prism.drawable.RoundDrawable
import us.zoom.prism.dynamictheme.DynamicThemeManager
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.text.ZMPrismEditText
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
class ZMPrismInputBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, null, 0, defStyleRes) {

    /**
     * When null, the label and supporting text are left out of both the node text and the state
     * announcement.
     */
    internal var parent: ZMPrismTextField? = null

    private var _fieldState: Int = 0

    // 0: normal, 1: success, 2: error
    var fieldState: Int
        get() = _fieldState
        set(value) {
            // The equality check stops repeated sets of the same value from rebuilding the icon or
            // announcing the state twice.
            if (_fieldState != value) {
                _fieldState = value
                updateEndIcon()
                // The icon is updated before the announcement.
                announceFieldState(value)
            }
        }

    private var boxStyle: Int = 0

    private var fillColor: ColorStateList? = null
    private var strokeColor: ColorStateList? = null

    val editText: ZMPrismEditText
    private val leadingIconView: ZMPrismImageView
    private val endIconView: ZMPrismImageView

    /**
     * Defaults to true, so a new box in state 0 shows a clear icon as soon as it has text.
     */
    private var _showClearIcon: Boolean = true

    internal var showClearIcon: Boolean
        get() = _showClearIcon
        set(value) {
            if (_showClearIcon != value) {
                _showClearIcon = value
                updateClearIcon()
            }
        }

    /**
     * May be null; isAccessibilityEnabled then reports false and nothing is announced.
     */
    private val accessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?

    private val textMarginHorizontal: Int

    private val boxBackground: RoundDrawable

    init {
        editText = ZMPrismEditText(context)

        leadingIconView = ZMPrismImageView(context).apply {
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        endIconView = ZMPrismImageView(context)

        // Attributes come only from defStyleRes because no attribute set is passed; any that are
        // missing fall back to 0.
        val typedArray: TypedArray = context.obtainStyledAttributes(
            null,
            R.styleable.ZMPrismInputBox,
            0,
            defStyleRes
        )
        // Kept as a field because updateIconMargins reapplies it on every icon visibility change;
        // the vertical margins are only used here.
        textMarginHorizontal = typedArray.getDimensionPixelSize(R.styleable.ZMPrismInputBox_prismTextMarginHorizontal, 0)
        val textMarginVertical = typedArray.getDimensionPixelSize(R.styleable.ZMPrismInputBox_prismTextMarginVertical, 0)
        val iconMarginHorizontal = typedArray.getDimensionPixelSize(R.styleable.ZMPrismInputBox_prismIconMarginHorizontal, 0)
        val iconMarginVertical = typedArray.getDimensionPixelSize(R.styleable.ZMPrismInputBox_prismIconMarginVertical, 0)
        typedArray.recycle()

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        
        // Unlike the layout itself, the background receives the caller's attrs and defStyleAttr.
        boxBackground = RoundDrawable(context, attrs, defStyleAttr, defStyleRes)

        background = boxBackground
        
        val iconParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(iconMarginHorizontal, iconMarginVertical, iconMarginHorizontal, iconMarginVertical)
        }.apply {

            isDuplicateParentStateEnabled = true
        }
        addView(leadingIconView, iconParams)
        
        val editTextParams = LayoutParams(
            0,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // A zero width with weight 1 gives the editor all the width left over after the two
            // icons.
            weight = 1f
            topMargin = textMarginVertical
            bottomMargin = textMarginVertical
            isDuplicateParentStateEnabled = true
        }
        addView(editText, editTextParams)

        val endIconParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(iconMarginHorizontal, iconMarginVertical, iconMarginHorizontal, iconMarginVertical)
        }.apply {
            isDuplicateParentStateEnabled = true
        }
        addView(endIconView, endIconParams)
        
        // At this point fieldState is 0, showClearIcon is true and the text is empty, so
        // updateEndIcon leaves the end icon hidden; the leading icon stays hidden until a
        // setLeadingIcon call.
        addTextWatcher()
        updateEndIcon()
        setLeadingIconVisible(false)
        
        // The delegate sits on the editor, so focusing the editor reads the combined description
        // built below.
        editText.accessibilityDelegate = InputBoxAccessibilityDelegate(this)
    }
    
    @JvmOverloads
    fun setLeadingIcon(@DrawableRes res: Int, contentDescription: String? = null) {
        // A resource id of 0 hides the icon, but 0 is still passed on to setImageResource.
        setLeadingIconVisible(res != 0)
        leadingIconView.apply {
            setImageResource(res)
            setContentDescription(contentDescription)
        }
    }

    @JvmOverloads
    fun setLeadingIcon(drawable: Drawable?, contentDescription: String? = null) {
        // A null drawable hides the icon and clears the image.
        setLeadingIconVisible(drawable != null)
        leadingIconView.apply {
            setImageDrawable(drawable)
            setContentDescription(contentDescription)
        }
    }
    
    private fun addTextWatcher() {
        editText.addTextChangedListener(ClearIconTextWatcher(this))
    }

    private class ClearIconTextWatcher(private val box: ZMPrismInputBox) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        
        /**
         * Only this callback acts. For example, typing "a" into an empty box shows the clear icon,
         * and deleting it hides the icon again.
         */
        override fun afterTextChanged(s: Editable?) {
            // Outside state 0, or while disabled, the success or error icon, or the hidden icon,
            // is left as it is.
            if (box.showClearIcon && box.fieldState == 0 && box.isEnabled) {
                box.setEndIconVisible(s?.isNotEmpty() == true)
            }
        }
    }

    private fun isAccessibilityEnabled(): Boolean {
        return accessibilityManager?.isEnabled == true
    }
    
    private fun announceFieldState(state: Int) {
        if (!isAccessibilityEnabled()) {
            return
        }
        
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        
        // For states 1 and 2 the event text holds the state word followed by the parent's
        // supporting text, which is null when there is no parent.
        when (state) {
            // The normal state is not announced
            0 -> return
            2 -> {
                event.text.add(resources.getString(R.string.zm_prism_acc_error))
                event.text.add(parent?.supportingText)
            }
            1 -> {
                event.text.add(resources.getString(R.string.zm_prism_acc_success))
                event.text.add(parent?.supportingText)
            }
        }
        
        accessibilityManager?.sendAccessibilityEvent(event)
    }
    
    private fun applyColors() {
        // The drawable takes the color lists as they stand, including nulls before any style has
        // been applied.
        boxBackground.setFillColor(fillColor)
        boxBackground.setStrokeColor(strokeColor)
    }
    
    private fun clearText(view: View) {
        editText.setText(null)
    }
    
    /**
     * Acts only in state 0; in any other state it does nothing, even when showClearIcon changes.
     */
    private fun updateClearIcon() {
        when (fieldState) {
            0 -> {
                if (_showClearIcon) {
                    endIconView.apply {
                        setImageResource(R.drawable.zm_prism_text_field_clear_icon)
                        setOnClickListener { clearText(it) }
                    }
                    // Visibility follows the current text, so turning showClearIcon on with an
                    // empty editor keeps the icon hidden.
                    setEndIconVisible(!editText.text.isNullOrEmpty())
                    endIconView.apply {
                        setContentDescription(resources.getString(R.string.zm_prism_acc_clear))
                        // The clear icon is focusable for accessibility, while the success and
                        // error marks are not, since their meaning is already announced and added
                        // to the node text.
                        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    }
                } else {
                    setEndIconVisible(false)
                }
            }
        }
    }
    
    private fun updateEndIcon() {
        // Disabled always hides the end icon, whatever the state; setEnabled calls this again so
        // re-enabling restores it.
        if (!isEnabled) {
            setEndIconVisible(false)
            return
        }
        
        when (fieldState) {
            0 -> {
                updateClearIcon()
            }
            1 -> {
                endIconView.apply {
                    setImageResource(R.drawable.zm_prism_text_field_success_icon)
                    setOnClickListener(null)

                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }
                setEndIconVisible(true)
            }
            2 -> {
                endIconView.apply {
                    setImageResource(R.drawable.zm_prism_text_field_error_icon)
                    setOnClickListener(null)

                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }
                setEndIconVisible(true)
            }
        }
    }
    
    private fun updateIconMargins() {
        editText.layoutParams?.let { params ->
            if (params is MarginLayoutParams) {
                // A visible icon brings its own horizontal margins, so the editor side next to it
                // gets 0. For example, with textMarginHorizontal 16px, no leading icon and a
                // visible clear icon, start is 16 and end is 0.
                params.marginStart = if (leadingIconView.visibility == View.VISIBLE) {
                    0
                } else {
                    textMarginHorizontal
                }
                params.marginEnd = if (endIconView.visibility == View.VISIBLE) {
                    0
                } else {
                    textMarginHorizontal
                }
                // Setting the params again asks the editor to lay itself out with the new margins.
                editText.layoutParams = params
            }
        }
    }
    
    private fun getFieldStateDescription(): String? {
        return when (fieldState) {
            2 -> resources.getString(R.string.zm_prism_acc_error)
            1 -> resources.getString(R.string.zm_prism_acc_success)
            else -> null
        }
    }
    
    private fun setEndIconVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE frees the icon's space for the weighted editor.
        endIconView.visibility = if (isVisible) View.VISIBLE else View.GONE
        updateIconMargins()
    }
    
    private fun setLeadingIconVisible(isVisible: Boolean) {
        leadingIconView.visibility = if (isVisible) View.VISIBLE else View.GONE
        updateIconMargins()
    }
    
    fun getBoxStyle(): Int = boxStyle
    
    fun setBoxStyle(style: Int) {
        // Setting the same style again does nothing; applyBoxStyle can be called directly to
        // reapply the colors anyway.
        if (boxStyle == style) return
        
        boxStyle = style
        applyBoxStyle()
    }
    
    fun applyBoxStyle() {
        // Any style other than 0, 1 or 2 keeps the previous colors but still reapplies them.
        when (boxStyle) {
            // outlined
            0 -> {
                // The outlined colors are read from the context, while ghost and filled resolve
                // through DynamicThemeManager's theme resources.
                fillColor = ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.transparent))
                strokeColor = context.getColorStateList(R.color.zm_prism_text_field_outline_outline_color)
            }

            // ghost
            1 -> {
                fillColor = DynamicThemeManager
                    .getThemeResources()
                    .getColorStateList(
                        context,
                        R.color.zm_prism_text_field_ghost_fill_color
                    )

                strokeColor = DynamicThemeManager
                    .getThemeResources()
                    .getColorStateList(
                        context,
                        R.color.zm_prism_text_field_ghost_outline_color
                    )
            }
            // filled
            2 -> {
                fillColor = DynamicThemeManager
                    .getThemeResources()
                    .getColorStateList(
                        context,
                        R.color.zm_prism_text_field_filled_opaque_fill_color
                    )

                strokeColor = DynamicThemeManager
                    .getThemeResources()
                    .getColorStateList(
                        context,
                        R.color.zm_prism_text_field_filled_opaque_outline_color
                    )
            }
        }
        applyColors()
    }
    
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Children are toggled too, so the editor and both icons stop taking input when the box is
        // disabled.
        children.forEach { view ->
            view.isEnabled = enabled
        }
        
        // In state 0, re-enabling shows the clear icon again only if there is text and
        // showClearIcon is true.
        updateEndIcon()
    }
    
    private class InputBoxAccessibilityDelegate(private val box: ZMPrismInputBox) : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            
            // The parts are joined in a fixed order: label, leading icon description, content (or
            // the hint when empty), state word, supporting text. Each part is added only if
            // non-empty and is followed by ", ". For example, a label "Name", an empty editor with
            // hint "Required", and state 0 give "Name, Required, ".
            val sb = StringBuilder()
            val editText = box.editText
            val editTextContent = editText.text
            val hint = editText.hint ?: ""
            val labelText = box.parent?.labelText ?: ""
            val iconDescription = box.leadingIconView.contentDescription ?: ""
            val stateDes = box.getFieldStateDescription() ?: ""
            val supportingText = box.parent?.supportingText ?: ""

            if (labelText.isNotEmpty()) {
                sb.append(labelText).append(", ")
            }
            if (iconDescription.isNotEmpty()) {
                sb.append(iconDescription).append(", ")
            }
            if (editTextContent.isNullOrEmpty()) {
                if (hint.isNotEmpty()) {
                    sb.append(hint).append(", ")
                }
            } else {
                sb.append(editTextContent).append(", ")
            }

            if (stateDes.isNotEmpty()) {
                sb.append(stateDes).append(", ")
            }

            if (supportingText.isNotEmpty()) {
                sb.append(supportingText).append(", ")
            }

            // This replaces the node text set by the super call with the combined string, trailing
            // separator included.
            AccessibilityNodeInfoCompat.wrap(info).text = sb.toString()
        }
    }

}
