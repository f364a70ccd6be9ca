/*
 * Collects compose-box shortcut items into a list that is created lazily. Each add method first
 * calls ensureShortcuts so the list exists, then appends a ShortcutItem that pairs an option with
 * a click listener. addAllOptions appends one item per LocalShortcutsOptItems entry, with no
 * listener.
 */
package us.zoom.zmsg.view.adapter.composeBox.mapper

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zmsg.view.adapter.composeBox.vos.LocalShortcutsOptItems
import us.zoom.zmsg.view.adapter.composeBox.vos.ShortcutItem
import us.zoom.zmsg.view.adapter.composeBox.vos.ShortcutOption
import us.zoom.zmsg.view.adapter.composeBox.vos.ShortcutOptClickListener

@StabilityInferred(parameters = 0)
class ShortcutListBuilder {
    /**
     * Stays null until the first add call. Every add path calls ensureShortcuts first.
     */
    private var shortcuts: MutableList<ShortcutItem>? = null

    private fun ensureShortcuts() {
        if (shortcuts == null) {
            shortcuts = ArrayList()
        }
    }

    fun addOptionByType(type: Int, shortcutOptClickListener: ShortcutOptClickListener) {
        ensureShortcuts()
        // An unknown type or an entry with no optItem adds nothing, without any error.
        LocalShortcutsOptItems.fromType(type)?.let { item ->
            item.optItem?.let { option ->
                shortcuts?.add(ShortcutItem(shortcutOpt = option, listener = shortcutOptClickListener))
            }
        }
    }

    fun addShortcut(shortcut: ShortcutOption, shortcutOptClickListener: ShortcutOptClickListener) {
        ensureShortcuts()
        shortcuts?.add(ShortcutItem(shortcutOpt = shortcut, listener = shortcutOptClickListener))
    }

    fun addAllOptions() {
        ensureShortcuts()
        LocalShortcutsOptItems.values().forEach { item ->
            shortcuts?.add(ShortcutItem(shortcutOpt = item.optItem))
        }
    }
}
