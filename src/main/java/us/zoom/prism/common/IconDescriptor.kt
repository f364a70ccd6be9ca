package us.zoom.prism.common

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Describe an icon.
 *
 */
open class IconDescriptor {
    /**
     * Holds either a drawable or a resource id; each constructor sets only one of them.
     */
    private var description: CharSequence? = null
    private var icon: Drawable? = null
    /**
     * ID_NULL means no resource id was given.
     */
    private var iconResource: Int = Resources.ID_NULL

    /**
     * @constructor Create [IconDescriptor] by drawable resource id.
     * @param drawableResource Resource id of the drawable.
     *
     */
    constructor(@DrawableRes drawableResource: Int) {
        this.iconResource = drawableResource
        this.description = null
    }
    /**
     * @constructor Create [IconDescriptor] by [Drawable].
     * @param icon Resolved drawable.
     *
     */
    constructor(icon: Drawable?) {
        this.icon = icon
        this.description = null
    }
    /**
     * @constructor Create [IconDescriptor] by drawable resource id and contentDescription.
     * @param drawableResource Resource id of the drawable.
     * @param description Content description of the icon.
     *
     */
    constructor(@DrawableRes drawableResource: Int, description: CharSequence?) {
        this.iconResource = drawableResource
        this.description = description
    }
    /**
     * @constructor Create [IconDescriptor] by [Drawable] and contentDescription.
     * @param icon Resolved drawable.
     * @param description Content description of the icon.
     *
     */
    constructor(icon: Drawable?, description: CharSequence?) {
        this.icon = icon
        this.description = description
    }

    fun getDescription(): CharSequence? {
        return description
    }

    fun resolveDrawable(context: Context): Drawable? {
        // A supplied drawable takes priority over a resource id.
        if (icon != null) {
            return icon
        }
        // Resource id 0 means none; resolves a fresh drawable per call from the given context.
        if (iconResource != 0) {
            return ContextCompat.getDrawable(context, iconResource)
        }
        // Null when neither a drawable nor a resource id was supplied.
        return null
    }
    /**
     * Returns only a directly supplied drawable, not one resolved from a resource.
     */
    internal fun getDrawable(): Drawable? {
        return icon
    }
    internal fun getIconRes(): Int {
        return iconResource
    }
}
