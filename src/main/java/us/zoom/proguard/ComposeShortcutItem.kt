package us.zoom.proguard

import android.view.View

/**
 * One row of the compose shortcuts: the shortcut, whether the user hid it from the compose box,
 * whether it is new to the user, whether it is one of the app's own (internal/local), whether it
 * shows an indicator or has more entries behind it, and whether it is a section header.
 */
data class ComposeShortcutItem(
    val optItem: ShortcutOptionItem,
    val isHide: Boolean = false,
    val isNew: Boolean = false,
    val isInternal: Boolean = false,
    val showIndicator: Boolean = false,
    val hasMore: Boolean = false,
    val isLocal: Boolean = false,
    val isHeader: Boolean = false,
) {
    private var visibility: Int = View.VISIBLE

    fun getShortcut(): ShortcutOptionItem = optItem

    fun getVisibility(): Int = visibility

    fun setVisibility(visibility: Int) {
        this.visibility = visibility
    }

    /** A shortcut the user keeps in the compose box. */
    fun isSelected(): Boolean = !isHide
}
