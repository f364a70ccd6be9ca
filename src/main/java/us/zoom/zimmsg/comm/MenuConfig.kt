package us.zoom.zimmsg.comm

import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem

/**
 * What a message list allows in its context menu: when exclusive, only the always-allowed actions
 * and the actions registered for a message type are kept; builders add items of their own.
 */
class MenuConfig {
    private var exclusive = false

    private val alwaysActions = HashSet<Int>()

    private val actionsByType = HashMap<Int, MutableSet<Int>>()

    val excludedIds: MutableSet<Int> = HashSet()

    val extraItemProviders: MutableList<(MessageItem) -> MessageMenuItem?> = ArrayList()

    fun isExclusive(): Boolean = exclusive

    fun setEnabled(enabled: Boolean) {
        exclusive = enabled
    }

    /**
     * Registers the actions allowed for each of the given message types, on top of those already
     * registered for them.
     */
    fun addExclusion(messageTypes: List<Int>, actions: Set<Int>) {
        for (type in messageTypes) {
            actionsByType.getOrPut(type) { HashSet() }.addAll(actions)
        }
    }

    fun getAlwaysActions(): MutableSet<Int> = alwaysActions

    fun getActionsByType(): Map<Int, Set<Int>> = actionsByType
}
