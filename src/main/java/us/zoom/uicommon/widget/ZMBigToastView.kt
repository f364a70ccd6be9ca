/*
 * Shows a toast body inflated from a layout, with an optional icon and a message whose link spans
 * can be tapped. When an accessibility service is running, a Spannable message has its links
 * stripped and focus moved to the whole content view, so a screen reader treats the toast as one
 * element. The view can also remove itself from whatever ViewGroup holds it.
 */
package us.zoom.uicommon.widget

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.videomeetings.R

internal class ZMBigToastView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val iconView: ImageView
    private val messageView: TextView
    val contentView: View

    init {
        LayoutInflater.from(context).inflate(R.layout.zm_big_toast, this)
        contentView = requireViewById<View>(R.id.contentView)
        iconView = requireViewById<ImageView>(R.id.imgIcon)
        messageView = requireViewById<TextView>(R.id.tvMessage)
        // Without LinkMovementMethod, ClickableSpans in the message would render but ignore taps.
        messageView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setIconRes(@DrawableRes res: Int) {
        // -1 means no icon; GONE rather than INVISIBLE so the icon takes no space.
        if (res == -1) {
            iconView.visibility = GONE
        } else {
            iconView.setImageResource(res)
            iconView.visibility = VISIBLE
        }
    }

    fun setMessage(text: CharSequence) {
        // With accessibility on, the whole content view takes focus and forwards a click to a single link
        if (AccessibilityUtils.isAccessibilityServiceEnabled(context)) {
            if (text is Spannable) {
                val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
                // A click on the content view forwards to the link only when there is exactly one;
                // with two or more links, all are removed and none stays reachable by click.
                if (spans.size == 1) {
                    contentView.setOnClickListener {
                        spans[0].onClick(messageView)
                    }
                }
                // Spans are removed from the caller's own Spannable object, while the listener
                // keeps its own reference to the span it forwards to.
                spans.forEach { text.removeSpan(it) }
                messageView.isFocusable = false
                messageView.isFocusableInTouchMode = false
                contentView.isFocusable = true
                contentView.isFocusableInTouchMode = true
            }
        }
        messageView.text = text
    }

    /**
     * Does nothing when the view has no ViewGroup parent.
     */
    fun detach() {
        val parent = parent
        if (parent is ViewGroup) {
            parent.removeView(this)
        }
    }
}
