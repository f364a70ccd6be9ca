/*
 * Data binding adapters that drive button-related views from layout attributes. Two of them switch
 * visibility between VISIBLE and GONE, one from a contact channel and one from a boolean. The
 * third swaps a MaterialButton icon only when the bound drawable differs.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BindingAdapter
import app.core.enums.ContactChannel
import com.google.android.material.button.MaterialButton

object ButtonBindingAdapters {
    /**
     * Shows the view if the ContactChannel is Phone or Email. Hidden otherwise
     */
    @JvmStatic
    @BindingAdapter("showPhoneOrEmail")
    fun setContactTypeVisibility(view: View, type: ContactChannel) {
        view.visibility =
            if (type == ContactChannel.PHONE || type == ContactChannel.EMAIL) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    @JvmStatic
    @BindingAdapter(value = ["showSendToForRep"], requireAll = true)
    fun setShowSendToForRep(view: View, isRep: Boolean) {
        // GONE rather than INVISIBLE, so for a rep the view takes no layout space.
        view.visibility = if (!isRep) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("icon")
    fun setButtonIcon(view: MaterialButton, icon: Drawable) {
        // Skips the assignment when the bound drawable equals the current icon.
        if (view.icon != icon) {
            view.icon = icon
        }
    }
}
