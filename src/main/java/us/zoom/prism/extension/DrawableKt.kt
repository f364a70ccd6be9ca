/*
 * Drawable helpers: tint applies a tint list and a tint mode to a mutated drawable, and inset
 * wraps a drawable in an InsetDrawable using a rect's four edges.
 */
package us.zoom.prism.extension

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.tint(tintList: ColorStateList?, tintMode: PorterDuff.Mode?): Drawable = this
    .mutate()
    .also {
        DrawableCompat.setTintList(it, tintList)
        DrawableCompat.setTintMode(it, tintMode)
    }

fun Drawable.inset(insets: Rect): InsetDrawable {
    return InsetDrawable(this, insets.left, insets.top, insets.right, insets.bottom)
}
