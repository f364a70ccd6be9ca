package us.zoom.uicommon.widget.view

import android.graphics.drawable.Animatable
import android.widget.ImageView

/**
 * Starts and stops an image view's animated drawable (one that is Animatable); other drawables
 * are left alone.
 */
object AnimatedDrawableHelper {
    @JvmStatic
    fun start(view: ImageView?) {
        (view?.drawable as? Animatable)?.start()
    }

    @JvmStatic
    fun stop(view: ImageView?) {
        (view?.drawable as? Animatable)?.stop()
    }
}
