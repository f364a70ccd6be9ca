/*
 * Toolbar settings with defaults, read by ToolbarViewModel.applyConfig. The background comes from
 * a LiveData source when one is given; otherwise it is the custom drawable, or the default
 * drawable from resources.
 */
package app.chatui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.LiveData
import app.datetime.ResourceProvider
import com.velmeria.myveeva.shared.R

class ToolbarConfig(
    val leftTitle: String? = null,
    val centerTitle: String? = null,
    val elevation: Float = 6f,
    val customBackground: Drawable? = null,
    val liveBackground: LiveData<Drawable?>? = null,
    val inflateCustomView: ((LayoutInflater, ViewGroup?) -> View)? = null,
    val hidden: Boolean = false,
    val hiddenIncludingStatusBar: Boolean = false,
    val companyLogo: String? = null,
    val hideBackButton: Boolean = false
) {
    /**
     * Falls back to the default drawable when no custom background is set; liveBackground is not
     * consulted here.
     */
    val background: Drawable get() = customBackground ?: defaultBackground

    companion object {
        /**
         * Builds a left-to-right brush from the two toolbar gradient colours in resources, reading
         * them again on each call.
         */
        fun createDefaultGradient(): Brush {
            val startColor = ResourceProvider.getColor(R.color.toolbarGradientStart)
            val endColor = ResourceProvider.getColor(R.color.toolbarGradientEnd)
            return Brush.horizontalGradient(0f to Color(startColor), 1f to Color(endColor))
        }

        /**
         * This is a getter, so each read calls ResourceProvider.getDrawable again; nothing is
         * cached here.
         */
        val defaultBackground: Drawable
            get() {
                return ResourceProvider.getDrawable(R.drawable.toolbarBackground)
            }
    }
}
