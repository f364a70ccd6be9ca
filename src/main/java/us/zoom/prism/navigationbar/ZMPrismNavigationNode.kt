/*
 * Holds one navigation entry's id, text and icon resource, read from XML attributes at
 * construction and fixed afterwards. It draws nothing of its own and only carries these values.
 */
package us.zoom.prism.navigationbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.content.withStyledAttributes
import kotlin.jvm.JvmOverloads
import us.zoom.videomeetings.R

class ZMPrismNavigationNode @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  @IdRes
  var itemId: Int = View.NO_ID
    private set

  var text: CharSequence? = null
    private set

  @DrawableRes
  var iconRes: Int = 0
    private set

  init {
    context.withStyledAttributes(attrs, R.styleable.ZMPrismNavigationNode, 0, 0) {
      // Falls back to NO_ID when prismId is missing.
      itemId = getResourceId(
        R.styleable.ZMPrismNavigationNode_prismId,
        View.NO_ID
      )
      text = getString(R.styleable.ZMPrismNavigationNode_android_text)
      // Stays 0 when prismIcon is missing.
      iconRes = getResourceId(R.styleable.ZMPrismNavigationNode_prismIcon, 0)
    }
  }
}
