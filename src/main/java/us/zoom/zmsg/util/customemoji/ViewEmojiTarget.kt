/*
 * Ties an emoji load to a View's window attachment. The current request is stored as a view tag
 * and read back through requestTarget; attaching calls its begin and adds this target to the
 * activity holder, while detaching calls its execute and removes the target. The attach listener
 * is installed lazily on the first onLoadStarted, and onDestroy stops the request and removes the
 * listener so a later start installs a fresh one.
 */
package us.zoom.zmsg.util.customemoji

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
abstract class ViewEmojiTarget(
    private val view: View,
) : CustomEmojiLoadListener {
    /**
     * Stays null until the first onLoadStarted; onDestroy removes the listener and resets it to
     * null.
     */
    private var attachListener: AttachStateListener? = null

    open val requestTarget: CustomEmojiUtils.ActivityHolderRequest?
        get() = view.getTag(R.id.zm_custom_emoji_tag) as? CustomEmojiUtils.ActivityHolderRequest

    override fun onDestroy() {
        requestTarget?.execute()
        attachListener?.let { view.removeOnAttachStateChangeListener(it) }
        attachListener = null
    }

    override fun onLoadStarted(fileId: String) {
        // The attach listener is registered on the first load start after creation or onDestroy;
        // later starts skip this whole block.
        if (attachListener == null) {
            val listener = AttachStateListener()
            attachListener = listener
            view.addOnAttachStateChangeListener(listener)
            // A view already attached gets no attach callback for this listener, so it is added to
            // the holder here; begin is not called on this path.
            if (view.isAttachedToWindow) {
                requestTarget?.activityHolder?.addRequest(this)
            }
        }
    }

    open fun setRequest(request: CustomEmojiTask?) {
        // Passing null removes the tag, after which requestTarget is null.
        view.setTag(R.id.zm_custom_emoji_tag, request)
    }

    private fun registerWithHolder() {
        requestTarget?.begin()
        requestTarget?.activityHolder?.addRequest(this)
    }

    private fun unregisterFromHolder() {
        requestTarget?.execute()
        requestTarget?.activityHolder?.removeRequest(this)
    }

    inner class AttachStateListener : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            ViewEmojiTarget.handleAttach(this@ViewEmojiTarget)
        }

        override fun onViewDetachedFromWindow(v: View) {
            ViewEmojiTarget.handleDetach(this@ViewEmojiTarget)
        }
    }

    companion object {
        @JvmStatic
        fun handleDetach(target: ViewEmojiTarget) {
            target.unregisterFromHolder()
        }

        @JvmStatic
        fun handleAttach(target: ViewEmojiTarget) {
            target.registerWithHolder()
        }
    }
}
