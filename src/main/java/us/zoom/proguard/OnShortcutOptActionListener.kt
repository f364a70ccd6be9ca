package us.zoom.proguard

import androidx.recyclerview.widget.RecyclerView

/**
 * Told of an action on a row of the customize shortcuts list: 1 the drag handle was pressed, 3 the
 * row's show/hide toggle was tapped.
 */
interface OnShortcutOptActionListener {
    fun onAction(holder: RecyclerView.ViewHolder, opt: ComposeShortcutItem, action: Int, position: Int)
}
