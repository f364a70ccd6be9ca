/*
 * Extension functions for views: swap a background without losing padding, test RTL layout, find
 * the content container, flatten a view tree, and drive window-insets handling. setInsetsListener
 * captures the padding once, registers a listener that hands it to the caller on every insets
 * pass, and then uses requestInsetsWhenAttached so that a pass actually happens.
 */
package us.zoom.prism.extension

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children

fun View.applyBackgroundKeepPadding(bg: Drawable) {
    // Setting a background can replace the padding, so the previous values are restored afterwards.
    val paddings = intArrayOf(paddingLeft, paddingTop, paddingRight, paddingBottom)
    background = bg
    setPadding(paddings[0], paddings[1], paddings[2], paddings[3])
}

fun View.isLayoutRtl(): Boolean {
    return layoutDirection == View.LAYOUT_DIRECTION_RTL
}

fun View.findContentView(): ViewGroup? {
    val root = rootView
    return when {
        // Looks up the standard content container under the root view; if it is absent, falls back
        // to the root itself.
        root.findViewById<ViewGroup>(android.R.id.content) != null -> {
            root.findViewById(android.R.id.content)
        }
        // When this view is itself the root, the result is null even if it is a ViewGroup.
        root != this && root is ViewGroup -> {
            root
        }
        else -> {
            null
        }
    }
}

/**
 * Pre-order, depth-first, excluding the receiver: for A with children B (holding C) and D, the
 * result is [B, C, D]. One list is threaded through the recursion, and a caller-supplied list is
 * appended to and returned.
 */
fun ViewGroup.collectAllChildren(
    allViews: MutableList<View>? = null
): List<View> {
    val container = allViews ?: mutableListOf()
    this.children.forEach {
        container.add(it)
        if (it is ViewGroup) {
            it.collectAllChildren(container)
        }
    }
    return container
}

fun View.setInsetsListener(
    action: (view: View, insets: WindowInsetsCompat, initialPadding: ViewPadding) -> Unit
) {
    // Captured once, so each insets pass can compute from the original padding instead of adding
    // to padding changed by an earlier pass.
    val initialPadding = ViewPadding.fromView(this)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        action(view, insets, initialPadding)
        // Returned unchanged, so this listener does not consume the insets.
        insets
    }
    requestInsetsWhenAttached()
}

fun View.requestInsetsWhenAttached() {
    // A detached view cannot receive insets, so the request waits for the first attach; the
    // listener then removes itself so it runs only once.
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}
