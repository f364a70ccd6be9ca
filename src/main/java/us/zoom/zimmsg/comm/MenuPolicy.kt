package us.zoom.zimmsg.comm

import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem

/**
 * Decides which actions a message's context menu offers. While its config is enabled (exclusive), a menu keeps
 * only the actions allowed always and those allowed for the message's type; the config's builders add items.
 */
open class MenuPolicy {

    val config: Config = Config()

    /** The config, under the name the message screens set it up with. */
    val optionConfig: Config
        get() = config

    class Config {
        private var enabled = false
        private val alwaysActions: MutableSet<Int> = HashSet()
        private val actionsByType: MutableMap<Int, MutableSet<Int>> = HashMap()

        /** Actions no message's menu shows. */
        val excludedIds: MutableSet<Int> = HashSet()

        /** Each gives an extra item for a message, or null for none. */
        val extraItemProviders: MutableList<(MessageItem) -> MessageMenuItem?> = ArrayList()

        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        fun isExclusive(): Boolean = enabled

        fun getAlwaysActions(): Set<Int> = alwaysActions

        /** Allows the actions for each of the message types. */
        fun addExclusion(messageTypes: List<Int>, actions: Set<Int>) {
            for (type in messageTypes) {
                actionsByType.getOrPut(type) { HashSet() }.addAll(actions)
            }
        }

        fun getActionsByType(): Map<Int, Set<Int>> = actionsByType

        fun getBuilders(): List<(MessageItem) -> MessageMenuItem?> = extraItemProviders
    }
}
