package us.zoom.zmsg.view.adapter.composeBox.vos

/**
 * Told when a shortcut of the compose box's shortcut row is clicked.
 */
fun interface ShortcutOptClickListener {
    fun onShortcutOptClick(option: ShortcutOption?)
}
