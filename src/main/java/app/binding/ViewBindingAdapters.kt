/*
 * Binding adapters that map layout attributes onto common View, TextView, ImageView and EditText
 * properties. They cover visibility, enabled state, bold or custom typeface, background color,
 * resource and tint, image, zero height and an error state. Most boolean adapters read the current
 * value first and write only when it differs, so a repeated binding leaves an unchanged view
 * alone. The error-state adapter gets its colors and error icon through ResourceProvider.
 */
package app.binding

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import app.datetime.ResourceProvider
import com.velmeria.myveeva.shared.R

/**
 * Binding adapters for common view attributes.
 */
object ViewBindingAdapters {

    @JvmStatic
    @BindingAdapter("visibleIfDefined")
    fun setVisibleIfDefined(view: View, str: String?) {
        // A null, empty or whitespace-only string hides the view with GONE, and any other text
        // shows it. For example, "  " gives GONE and "a" gives VISIBLE.
        if (!str.isNullOrBlank() && view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }

        if ((str.isNullOrBlank()) && view.visibility != View.GONE) {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("boldIf")
    fun boldIf(view: TextView, bold: Boolean) {
        view.apply {
            // Bolding reuses the current typeface with the BOLD style, and unbolding creates a
            // NORMAL variant of that typeface, so the font family is kept either way.
            if(bold && !typeface.isBold) {
                setTypeface(typeface, Typeface.BOLD)
            }

            if(!bold && typeface.isBold) {
                setTypeface(Typeface.create(typeface, Typeface.NORMAL))
            }
        }
    }

    @JvmStatic
    @BindingAdapter("zeroHeightIf")
    fun setZeroHeightIf(view: View, zero: Boolean) {
        if (zero) {
            // The height is written into the existing layout params object, not through a new one.
            view.layoutParams.height = 0
        }
        // When zero is false, a GONE view keeps its current height; only visible or invisible
        // views are reset to WRAP_CONTENT.
        if (!zero && view.visibility != View.GONE) {
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    @JvmStatic
    @BindingAdapter("enableIf")
    fun setEnableIf(view: View, isEnabled: Boolean) {
        if (isEnabled && !view.isEnabled) {
            view.isEnabled = true
        }

        if (!isEnabled && view.isEnabled) {
            view.isEnabled = false
        }
    }

    @JvmStatic
    @BindingAdapter("setBackgroundColor")
    fun setViewBackgroundColor(view: View, @ColorInt color: Int) {
        view.setBackgroundColor(color)
    }

    @JvmStatic
    @BindingAdapter("setBackgroundResource")
    fun setViewBackgroundResource(view: View, @DrawableRes resource: Int) {
        view.setBackgroundResource(resource)
    }

    @JvmStatic
    @BindingAdapter("backgroundTint")
    fun backgroundTint(view: View, @ColorInt color: Int) {
        // A single color for every state, so the tint does not change when the view is pressed or
        // disabled.
        val colorState = ColorStateList.valueOf(color)
        view.backgroundTintList = colorState
    }

    @JvmStatic
    @BindingAdapter("setFont")
    fun setFont(view: TextView, @FontRes res: Int) {
        ResourcesCompat.getFont(view.context, res)
            .let { view.typeface = it }
    }

    @JvmStatic
    @BindingAdapter("visibleIf")
    fun setVisibleIf(view: View, visible: Boolean) {
        if (visible && view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }

        if (!visible && view.visibility != View.GONE) {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("invisibleIf")
    fun setInvisibleIf(view: View, invisible: Boolean) {
        // Unlike visibleIf, hiding uses INVISIBLE, so the view keeps its space in the layout.
        if (invisible && view.visibility != View.INVISIBLE) {
            view.visibility = View.INVISIBLE
        }

        if (!invisible && view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("setImage")
    fun setImage(imageView: ImageView, @DrawableRes image: Int) {
        imageView.setImageResource(image)
    }

    /**
     * Tints the background with the error color and shows the error icon when hasError is true;
     * otherwise tints according to focus and clears the icon.
     */
    @JvmStatic
    @BindingAdapter("errorState")
    fun EditText.isHasError(hasError: Boolean) {
        val icon: Drawable? = ResourceProvider.getDrawable(R.drawable.errorIcon)
        when {
            // An error takes priority over focus, and the icon goes in the right compound drawable
            // slot.
            hasError -> {
                backgroundTintList = ResourceProvider.getColorStateList(R.color.errorColor)
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    icon,
                    null
                )
            }
            // Focus is read only when this adapter runs, so later focus changes update the tint
            // only if the binding runs again.
            this.hasFocus() -> {
                backgroundTintList = ResourceProvider.getColorStateList(R.color.focusedColor)
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            else -> {
                backgroundTintList = ResourceProvider.getColorStateList(R.color.defaultColor)
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }
}
