/*
 * Inflates a toolbar layout into this frame layout and exposes its title text view and its close
 * and confirm buttons as read-only properties. Styled XML attributes then set the title and
 * confirm text, and they set the close icon and its description only when those attributes are
 * given.
 */
package us.zoom.prism.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.PrismFullScreenDialogToolbarBinding

/**
 * A custom Toolbar for full screen dialogs, with a title, a close button and a confirm button.
 */
class ZMPrismFullScreenDialogToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ZMPrismFrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    val tvTitle: ZMPrismTextView
    val btnClose: ZMPrismButton
    val btnConfirm: ZMPrismButton

    init {
        // Passing attachToRoot as true adds the inflated views directly as children of this
        // layout.
        val binding = PrismFullScreenDialogToolbarBinding.inflate(
            LayoutInflater.from(context), this, true)
        tvTitle = binding.titleText
        btnClose = binding.btnClose
        btnConfirm = binding.btnConfirm

        val attributesArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZMPrismFullScreenDialogToolbar,
            defStyleAttr,
            0
        )

        // If the attribute is missing, getString returns null and the title is cleared, while
        // getText at the next assignment keeps any styled spans in the confirm label.
        tvTitle.text =
            attributesArray
                .getString(R.styleable.ZMPrismFullScreenDialogToolbar_prismTitleText)
        btnConfirm.text =
            attributesArray
                .getText(R.styleable.ZMPrismFullScreenDialogToolbar_prismConfirmText)

        // Close icon and description are overwritten only when present, so the inflated layout's
        // defaults otherwise remain.
        if (attributesArray.hasValue(R.styleable.ZMPrismFullScreenDialogToolbar_prismCloseIcon)) {
            btnClose.icon = attributesArray.getDrawable(
                R.styleable.ZMPrismFullScreenDialogToolbar_prismCloseIcon
            )
        }
        if (attributesArray.hasValue(
                R.styleable.ZMPrismFullScreenDialogToolbar_prismCloseIconDescription
            )
        ) {
            btnClose.contentDescription =
                attributesArray
                    .getString(R.styleable.ZMPrismFullScreenDialogToolbar_prismCloseIconDescription)
        }

        // Recycling returns the TypedArray to its pool, so no attribute may be read after this
        // line.
        attributesArray.recycle()
    }
}
