/*
 * Feeds a Glide drawable load into an EmojiImageSpan and tells the span handler to redraw it at
 * each step. Glide hands its Request in through setRequest; cancel and clear stop it, and resume
 * restarts it only when it has been cleared. Size is taken from the span, and Glide's start and
 * stop lifecycle calls start and stop the span's animation. Loaded drawables get a callback that
 * turns their invalidations into handler updates, and GIFs are started on arrival.
 */
package us.zoom.zmsg.util.customemoji

import android.graphics.drawable.Drawable
import androidx.compose.runtime.internal.StabilityInferred
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.belrozo.videobox.emoji.EmojiImageSpan

@StabilityInferred(parameters = 0)
class GlideEmojiTarget(
    private val span: EmojiImageSpan,
    private val handler: EmojiSpanHandler,
) : Target<Drawable>, EmojiLoadController {
    private var request: Request? = null


    override fun cancel() {
        request?.clear()
    }

    override fun clear() {
        // Clearing through Glide ends the target's request, which leads to onLoadCleared releasing
        // the span.
        Glide.with(handler.context).clear(this)
        request?.clear()
    }

    override fun resume(): Boolean {
        // A request that is still running or complete is left alone; either way resume reports
        // true.
        request?.takeIf { it.isCleared }?.begin()
        return true
    }

    override fun onStart() {
        span.startAnimation()
    }

    override fun onStop() {
        span.stopAnimation()
    }

    override fun onDestroy() {}

    override fun getSize(cb: SizeReadyCallback) {
        // The span's own width and height are the size Glide loads at.
        cb.onSizeReady(span.width, span.height)
    }

    override fun removeCallback(cb: SizeReadyCallback) {}

    override fun setRequest(request: Request?) {
        this.request = request
    }

    override fun getRequest(): Request? = request

    override fun onLoadCleared(placeholder: Drawable?) {
        span.release()
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        // A null placeholder or error drawable leaves the span's current drawable in place.
        if (placeholder == null) {
            return
        }

        span.setDrawable(placeholder, null)
        handler.onSpanUpdated(span)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (errorDrawable == null) {
            return
        }

        span.setDrawable(errorDrawable, null)
        handler.onSpanUpdated(span)
    }

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        // Each invalidation of the drawable, such as an animation frame, reaches onSpanUpdated
        // through this callback so the host redraws.
        span.setDrawable(resource, DrawableCallback(span))
        handler.onSpanUpdated(span)
        if (resource is GifDrawable) {
            resource.start()
        }
    }

    inner class DrawableCallback(
        private val span: EmojiImageSpan,
    ) : Drawable.Callback {
        override fun invalidateDrawable(who: Drawable) {
            handler.onSpanUpdated(span)
        }

        /**
         * Scheduling is ignored; only invalidation is forwarded.
         */
        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {}
        override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
    }
}
