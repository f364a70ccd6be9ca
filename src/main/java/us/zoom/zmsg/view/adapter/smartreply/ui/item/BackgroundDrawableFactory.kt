/*
 * Builds the chip background: a filled rectangle with 8dp rounded corners and a 1dp stroke, with
 * colors taken from resources.
 */
package us.zoom.zmsg.view.adapter.smartreply.ui.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import us.zoom.libtools.utils.UiUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.view.adapter.smartreply.ui.factory.DrawableFactory

object BackgroundDrawableFactory : DrawableFactory {

    override fun getBackground(context: Context): Drawable =
        GradientDrawable().apply {
            setColor(context.getColor(R.color.settings_background_normal_color))
            // dpToPx returns an int, but cornerRadius needs a float.
            cornerRadius = UiUtils.dpToPx(context, 8f).toFloat()
            setStroke(UiUtils.dpToPx(context, 1f), context.getColor(R.color.zm_signin_status_stroke_bg))
        }
}
