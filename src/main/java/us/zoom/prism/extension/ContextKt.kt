/*
 * Context helpers for wrapping a context in a theme, applying a Prism theme overlay declared
 * through the prismThemeOverlay attribute, and finding the hosting Activity to measure its content
 * height. applyThemeOverlay reads the overlay id, wraps the context once, and then re-applies the
 * view's android:theme on top. findActivity unwraps the ContextWrapper chain, and
 * getContextContentHeight combines it with getContentHeight.
 */
package us.zoom.prism.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import us.zoom.videomeetings.R

fun Context.wrapWithTheme(@StyleRes themeResId: Int): Context
        = ContextThemeWrapper(this, themeResId)

/**
 * Call in your view to apply additional Prism theme attributes.
 */
internal fun Context.applyThemeOverlay(
    attrs: AttributeSet?,
    @AttrRes defStyle: Int,
    @StyleRes defStyleRes: Int
): Context {
    val themeOverlay = readThemeOverlay(this, attrs, defStyle, defStyleRes)
    // Prevents stacking the same overlay twice when this context is already an AppCompat
    // ContextThemeWrapper built for it.
    val isThemeOverlayApplied = this is ContextThemeWrapper && this.themeResId == themeOverlay
    // When there is no overlay, the context comes back unchanged, and android:theme is not
    // re-applied here.
    if (themeOverlay == Resources.ID_NULL || isThemeOverlayApplied) return this

    val themeOverlayContext = ContextThemeWrapper(this, themeOverlay)
    val theme = readThemeAttr(this, attrs)
    // override from pattern android:theme, pattern style has been parse and override first.
    if (theme != Resources.ID_NULL) {
        // force = true lets values from android:theme replace the overlay's values for the same
        // attributes.
        themeOverlayContext.theme.applyStyle(theme, true)
    }
    return themeOverlayContext
}

internal fun Context.findActivity(): Activity? {
    var context = this
    // Follows baseContext until an Activity appears. It returns null when the chain ends at a
    // non-wrapper context such as an Application.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

internal fun Activity.getContentHeight(): Int {
    val decorView = window.decorView as ViewGroup
    // Subtracts the heights of decor children that do not contain the content view. For example, a
    // 2000 px decor with one 100 px sibling gives 1900.
    val excludeViewHeight = (0 until decorView.childCount)
        .map { decorView.getChildAt(it) }
        .filter { it.findViewById<View>(android.R.id.content) == null }
        .sumOf { it.height }
    return decorView.height - excludeViewHeight
}

/**
 * Returns -1 when no Activity can be found.
 */
internal fun Context.getContextContentHeight(): Int = findActivity()?.getContentHeight() ?: -1

@StyleRes
private fun readThemeOverlay(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int): Int {
    // The value is resolved from attrs, then defStyleAttr, then defStyleRes. ID_NULL is returned
    // when none of them sets prismThemeOverlay.
    context.obtainStyledAttributes(
        attrs, intArrayOf(R.attr.prismThemeOverlay), defStyleAttr, defStyleRes
    ).run {
        val resourceId = getResourceId(0, Resources.ID_NULL)
        recycle()
        return resourceId
    }
}

@StyleRes
private fun readThemeAttr(context: Context, attrs: AttributeSet?): Int {
    // Reads only the explicit attrs and the context theme, with no default style.
    context.obtainStyledAttributes(
        attrs, intArrayOf(android.R.attr.theme)
    ).run {
        val resourceId = getResourceId(0, Resources.ID_NULL)
        recycle()
        return resourceId
    }
}
