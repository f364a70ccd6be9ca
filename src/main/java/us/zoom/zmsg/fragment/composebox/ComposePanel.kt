/*
 * Base for compose-box panels, with show and dismiss hooks and a main-thread Handler for deferred
 * work that cancelPending clears.
 */
package us.zoom.zmsg.fragment.composebox

import android.os.Handler
import android.os.Looper
import us.zoom.zmsg.fragment.composebox.viewpanel.EmojiViewPanel

abstract class ComposePanel {
    private val handler = Handler(Looper.getMainLooper())
    abstract val viewPanel: ViewPanel
    open val isInlinePanel: Boolean
        get() {
            return this is EmojiViewPanel
        }

    /**
     * Because the runnable is removed first, posting the same instance twice before it runs
     * executes it only once.
     */
    fun post(runnable: Runnable) {
        handler.removeCallbacks(runnable)
        handler.post(runnable)
    }

    fun postDelayed(runnable: Runnable, delay: Long) {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, delay)
    }

    abstract fun show()
    abstract fun dismiss()
    open fun onCancelled() {

    }

    /**
     * Drops every pending callback on this panel's handler, then calls onCancelled.
     */
    fun cancelPending() {
        handler.removeCallbacksAndMessages(null)
        onCancelled()
    }

    open fun onShown() {

    }
}
