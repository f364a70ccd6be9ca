/*
 * Provides an edit text that swaps its background tint between two color state lists as it gains
 * or loses focus, using a listener set at construction.
 */
package app.ui.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.datetime.ResourceProvider
import com.velmeria.myveeva.shared.R

/**
 * An edit text whose background tint changes with its focus.
 */
class TintedEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    init {
        // If a caller later assigns its own focus listener, it replaces this one and the tint
        // stops changing.
        onFocusChangeListener = View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
            if (hasFocus) {
                view.backgroundTintList = ResourceProvider.getColorStateList(
                    R.color.edit_text_focused)
            } else {
                view.backgroundTintList = ResourceProvider.getColorStateList(
                    R.color.edit_text_unfocused)
            }
        }
    }
}
