package us.zoom.uicommon.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Toasts drawn with the big toast view: a message and an optional icon (-1 for none).
 */
object ToastUtils2 {

    fun show(context: Context, text: CharSequence, duration: Int) {
        showWithIcon(context, text, duration, -1)
    }

    fun showWithIcon(context: Context, text: CharSequence, duration: Int, @DrawableRes icon: Int) {
        val view = ZMBigToastView(context)
        view.setIconRes(icon)
        view.setMessage(text)
        val toast = Toast(context.applicationContext)
        toast.duration = if (duration == Toast.LENGTH_LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        @Suppress("DEPRECATION")
        toast.view = view
        toast.show()
    }
    /** This object, for callers that read the toaster as a shared instance. */
    val instance: ToastUtils2
        get() = this

    /** Like [showWithIcon]; nothing is shown without a context (e.g. no front activity). */
    fun showToast(context: Context?, text: CharSequence, duration: Int, @DrawableRes icon: Int) {
        if (context == null) {
            return
        }
        showWithIcon(context, text, duration, icon)
    }

    /** Called when a clickable part of a [Builder] text is tapped. */
    interface ClickListener {
        fun onClick(v: View)
    }

    /** Builds a toast text from plain parts and coloured, clickable parts. */
    class Builder(private val context: Context) {
        private val text = SpannableStringBuilder()

        fun append(part: CharSequence?): Builder {
            if (part != null) {
                text.append(part)
            }
            return this
        }

        fun appendClickable(part: CharSequence?, @ColorRes color: Int, listener: ClickListener?): Builder {
            if (part.isNullOrEmpty()) {
                return this
            }
            val start = text.length
            text.append(part)
            val colorValue = ContextCompat.getColor(context, color)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = colorValue
                    ds.isUnderlineText = false
                }
            }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return this
        }

        fun build(): CharSequence = text
    }
}
