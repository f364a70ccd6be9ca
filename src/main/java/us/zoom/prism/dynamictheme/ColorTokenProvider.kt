/*
 * Loads colours, colour state lists and drawables after mapping each resource id to the entry with
 * the same name and type in the active theme's package. The overloads without a theme pass null to
 * ResourcesCompat. The FromAttributes helpers take a referenced resource id from a TypedArray and
 * send it through the same mapping. When the attribute holds no reference, or the lookup gives
 * null, they fall back to the TypedArray's own value or to a default colour resource. While the
 * default theme is active, or for framework resources, ids pass through unchanged.
 */
package us.zoom.prism.dynamictheme

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleableRes
import androidx.core.content.res.ResourcesCompat
import us.zoom.prism.manager.PrismManager

public object ColorTokenProvider {
    private const val COLOR_DEF_TYPE = "color"

    private const val DRAWABLE_DEF_TYPE = "drawable"

    @ColorInt
    @Throws(Resources.NotFoundException::class)
    public fun getColor(context: Context, @ColorRes id: Int): Int {
        return getColor(context, id, null)
    }

    @Throws(Resources.NotFoundException::class)
    public fun getColorStateList(context: Context, @ColorRes id: Int): ColorStateList? {
        return getColorStateList(context, id, null)
    }

    @Throws(Resources.NotFoundException::class)
    public fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? {
        return getDrawable(context, id, null)
    }

    @ColorInt
    @Throws(Resources.NotFoundException::class)
    public fun getColor(
        context: Context,
        @ColorRes id: Int,
        theme: Resources.Theme?
    ): Int {
        val finalResId = resolveResourceId(context, id, COLOR_DEF_TYPE)
        return ResourcesCompat.getColor(context.resources, finalResId, theme)
    }

    @Throws(Resources.NotFoundException::class)
    public fun getColorStateList(
        context: Context,
        @ColorRes id: Int,
        theme: Resources.Theme?
    ): ColorStateList? {
        val finalResId = resolveResourceId(context, id, COLOR_DEF_TYPE)
        return ResourcesCompat.getColorStateList(context.resources, finalResId, theme)
    }

    @Throws(Resources.NotFoundException::class)
    public fun getDrawable(
        context: Context,
        @DrawableRes id: Int,
        theme: Resources.Theme?
    ): Drawable? {
        val finalResId = resolveResourceId(context, id, DRAWABLE_DEF_TYPE)
        return ResourcesCompat.getDrawable(context.resources, finalResId, theme)
    }

    @Throws(Resources.NotFoundException::class)
    public fun getDrawableForDensity(context: Context, @DrawableRes id: Int, density: Int): Drawable? {
        return getDrawableForDensity(context, id, density, null)
    }

    public fun getDrawableFromAttributes(
        context: Context,
        attributes: TypedArray,
        @StyleableRes index: Int
    ): Drawable? {

        // For an absent attribute or a literal value, getResourceId returns the default 0, so
        // control falls through to reading the attribute directly.
        if (attributes.hasValue(index)) {
            val drawableId = attributes.getResourceId(index, 0)
            if (drawableId != Resources.ID_NULL) {
                getDrawable(context, drawableId, null)?.let { drawable ->
                    return drawable
                }
            }
        }
        return attributes.getDrawable(index)
    }

    @Throws(Resources.NotFoundException::class)
    public fun getDrawableForDensity(
        context: Context,
        @DrawableRes id: Int,
        density: Int,
        theme: Resources.Theme?
    ): Drawable? {
        val finalResId = resolveResourceId(context, id, DRAWABLE_DEF_TYPE)
        return ResourcesCompat.getDrawableForDensity(context.resources, finalResId, density, theme)
    }

    @ColorInt
    @Throws(Resources.NotFoundException::class)
    public fun getColorFromAttributes(context: Context, attributes: TypedArray, @StyleableRes index: Int, @ColorRes defColorRes: Int): Int {
        // When the attribute is absent or holds no resource reference, the colour comes from
        // defColorRes, not from any literal value in the attribute.
        if (attributes.hasValue(index)) {
            val resId = attributes.getResourceId(index, 0)
            if (resId != Resources.ID_NULL) {
                return getColor(context, resId)
            }
        }
        return getColor(context, defColorRes)

    }

    @Throws(Resources.NotFoundException::class)
    public fun getColorStateListFromAttributes(context: Context, attributes: TypedArray, @StyleableRes index: Int): ColorStateList? {
        if (attributes.hasValue(index)) {
            val colorId = attributes.getResourceId(index, 0)
            if (colorId != Resources.ID_NULL) {
                getColorStateList(context, colorId)?.let { colorStateList ->
                    return colorStateList
                }
            }
        }
        // Reached for literal attribute values, or when the themed lookup returned null.
        return attributes.getColorStateList(index)
    }

    /**
     * getIdentifier is flagged by lint as discouraged, hence the suppression.
     */
    @SuppressLint("DiscouragedApi")
    private fun resolveResourceId(context: Context, resId: Int, defType: String): Int {
        // Framework ids (package 0x01) cannot exist in the theme package, so they are returned as
        // is.
        if (PrismManager.getTheme().isDefaultTheme() || DynamicThemeBase.isAndroidResource(resId)) {
            return resId
        }

        // getResourceName gives "package:type/entry"; keeping the text after the slash turns
        // "pkg:color/bg" into "bg".
        val sourceName = context.resources.getResourceName(resId).run {
            substring(indexOf("/") + 1)
        }
        // Looks up the same entry and type in the package named by the current theme, or in the
        // app's own package when the theme is null; a miss yields 0.
        val finalResId = context.resources.getIdentifier(sourceName, context.resources.getResourceTypeName(resId), (PrismManager.getTheme().getTheme() ?: context.packageName))
        if (finalResId != Resources.ID_NULL) {
            return finalResId
        }
        // A theme package without this entry falls back to the original resource.
        return resId
    }
}
