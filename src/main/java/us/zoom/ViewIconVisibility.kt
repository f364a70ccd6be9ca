package us.zoom

import android.view.View

/** Shows the icon view, or hides it without keeping its space. */
fun View.setIconVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
