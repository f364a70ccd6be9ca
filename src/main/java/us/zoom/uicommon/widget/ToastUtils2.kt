package us.zoom.uicommon.widget

import android.content.Context
import android.widget.Toast
import androidx.annotation.DrawableRes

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
}
