/*
 * Renders a phone tab banner from a PhoneTabBannerBean. bind fills the title, content, sub
 * content, checkbox and page count, hides each optional part whose value is missing, caps the
 * content height and rebuilds the row of action buttons. Each bind resets what the previous one
 * set, so the view can be reused for another banner.
 */
package com.belrozo.videobox.view.sip.phonetab

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import kotlin.math.min
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.PhoneTabBannerBinding

/**
 * Phone tab banner container layout.
 */
class PhoneTabBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * init data binding
     */
    private val binding =
        PhoneTabBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * False whenever the checkbox is hidden, so a banner without a checkbox label never reports
     * checked.
     */
    val isCheckboxChecked: Boolean
        get() = binding.checkbox.isVisible && binding.checkbox.isChecked

    fun bind(bean: PhoneTabBannerBean) {
        // Content text
        binding.contentText.apply {
            text = bean.contentText
            requestLayout()
            // Lets text taller than the capped height below scroll inside the view.
            movementMethod = ScrollingMovementMethod()
        }

        // title Text
        binding.titleText.apply {
            isVisible = bean.titleText != null
            text = bean.titleText ?: ""
        }

        // Action 1 (Sub Content Text)
        binding.subContentText.apply {
            isVisible = bean.subContentText != null
            text = bean.subContentText ?: ""
        }

        // checkbox
        binding.checkbox.apply {
            // Reset on every bind so that a check from an earlier banner does not carry over. An
            // empty label hides the checkbox just as a null one does.
            isChecked = false
            isVisible = !bean.checkBoxLabel.isNullOrEmpty()
            text = bean.checkBoxLabel ?: ""
        }

        // count status
        binding.pageCountText.apply {
            isVisible = bean.pageCountText != null
            text = bean.pageCountText ?: ""
        }

        // Resize content text as min(existing-height, 100)
        val contentTextWidth = binding.contentText.width
        binding.contentText.apply {
            val parent = this@PhoneTabBannerView.parent
            // Measures at the parent's inner width, or at the view's current width when there is
            // no ViewGroup parent, with unbounded height, then caps the layout height at 100dp.
            // Example: a parent 1080 px wide with 16 px padding on each side gives 1048. A
            // measured 400 px against 300 px for 100dp at density 3 yields 300.
            val limitedW = if (parent != null && parent is ViewGroup) {
                parent.measuredWidth - parent.paddingLeft - parent.paddingRight
            } else {
                contentTextWidth
            }
            measure(
                MeasureSpec.makeMeasureSpec(limitedW, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            layoutParams.height = min(measuredHeight, UiUtils.dpToPx(context, 100f))
        }

        // Buttons
        binding.actionsLayout.removeAllViews()
        // Old buttons are removed first so repeated binds do not stack them. Items of any other
        // type are skipped.
        for (item in bean.actionItems) {
            if (item is PhoneTabActionItem) {
                binding.actionsLayout.addView(TextView(context).apply {
                    text = item.text
                    textSize = 14f
                    contentDescription = resources.getString(
                        R.string.zm_accessibility_button_99142, item.text
                    )
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // These margins are raw pixels, not dp.
                        setMargins(36, 0, 0, 0)
                    }
                    setTextColor(resources.getColor(R.color.zm_v1_blue_B400))
                    setOnClickListener(item.clickListener)
                })
            } else if (item is IconClickableAction) {
                binding.actionsLayout.addView(ImageView(context).apply {
                    setImageResource(item.iconRes)
                    contentDescription = item.iconDesc
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(36, 0, 0, 0)
                    }
                    setOnClickListener(item.clickListener)
                })
            }
        }
        // Sends a focus event on the root only when the bean asks for it.
        if (bean.requestAxFocus) {
            AccessibilityUtils.sendEventIfEnabled(
                binding.root,
                AccessibilityEvent.TYPE_VIEW_FOCUSED
            )
        }
        requestLayout()
    }

    companion object {
        private const val TAG = "PhoneTabBannerView"
    }
}
