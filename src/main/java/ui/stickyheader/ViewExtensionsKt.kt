/*
 * Adds a layout-change listener that hands only the view to the action, dropping the eight
 * coordinate arguments.
 */
package ui.stickyheader

import android.view.View

fun View.setOnLayoutChangedListener(action: (v: View) -> Unit) {
    this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

        override fun onLayoutChange(
            v: View?, left: Int, top: Int,
            right: Int, bottom: Int, oldLeft: Int,
            oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            action(v!!)
        }

    })
}
