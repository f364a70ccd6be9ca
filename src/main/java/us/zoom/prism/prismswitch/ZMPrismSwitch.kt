/*
 * A Material switch that applies themed background and text attributes from XML or from the
 * default style attribute when it is built. Later background-resource and text-appearance calls
 * are routed through the same helpers so that runtime changes follow the same theming.
 */
package us.zoom.prism.prismswitch

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.TextViewCompat
import com.google.android.material.materialswitch.MaterialSwitch
import kotlin.jvm.JvmOverloads
import us.zoom.prism.dynamictheme.BackgroundHelper
import us.zoom.prism.dynamictheme.DynamicThemeTextHelper
import us.zoom.prism.text.TextAppearanceHelper
import us.zoom.videomeetings.R

/**
 * A custom material switch
 */

class ZMPrismSwitch @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.ZMPrismSwitchStyle
) : MaterialSwitch(context, attrs, defStyleAttr) {

  private val backgroundHelper: BackgroundHelper = BackgroundHelper(this)
  private val appearanceHelper: DynamicThemeTextHelper = DynamicThemeTextHelper(this)

  init {
    // Each helper reads the same attrs and defStyleAttr, so values from the default switch style
    // apply when the XML sets none.
    backgroundHelper.applyAttributes(attrs, defStyleAttr)
    appearanceHelper.applyStyleAttrs(attrs, defStyleAttr)
    TextAppearanceHelper.applyTextAppearanceAttrs(this, attrs, defStyleAttr)

    // Default the on/off texts to empty until they are set explicitly.
    if (textOn == null) {
      textOn = ""
    }
    if (textOff == null) {
      textOff = ""
    }
  }

  override fun setBackgroundResource(resId: Int) {
    // Does not call super; the helper alone handles the resource.
    backgroundHelper.setBackgroundResource(resId)
  }

  override fun setLineHeight(lineHeight: Int) {
    // The compat helper applies the line height across API levels.
    TextViewCompat.setLineHeight(this, lineHeight)
  }

  override fun setTextAppearance(resId: Int) {
    // super applies the base appearance first, and the helper then layers its themed text values
    // on top.
    super.setTextAppearance(resId)
    appearanceHelper.applyTextAppearance(resId)
  }
}
