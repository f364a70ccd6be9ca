package us.zoom.zmsg.dataflow

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keyed store of list items that tells its [ChatListener]s of every change; [getAll] orders the
 * items by the [SortKeyProvider], when one is set.
 */
open class ChatItemStore<Key, Item : ChangeTrackedBase<Key>> {
    /** Gives an item's sort order; higher orders come first. */
    interface SortKeyProvider {
        fun getSortOrder(obj: Any?): Int
    }

    private val items = LinkedHashMap<Key, Item>()
    private val listeners = CopyOnWriteArrayList<ChatListener<Key, Item>>()
    var sortKeyProvider: SortKeyProvider? = null

    fun addListener(listener: ChatListener<Key, Item>) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: ChatListener<Key, Item>) {
        listeners.remove(listener)
    }

    fun get(key: Key): Item? = synchronized(items) { items[key] }

    fun size(): Int = synchronized(items) { items.size }

    fun getAll(): List<Item> {
        val list = synchronized(items) { ArrayList(items.values) }
        sortKeyProvider?.let { provider ->
            list.sortByDescending { provider.getSortOrder(it) }
        }
        return list
    }

    fun setAll(list: List<Item>) {
        synchronized(items) {
            items.clear()
            for (item in list) {
                items[item.key] = item
            }
        }
        val all = getAll()
        for (l in listeners) l.onDataSetChanged(all)
    }

    /** Adds the item, or updates it when its key is already stored. */
    fun put(item: Item, sortChanged: Boolean) {
        val old = synchronized(items) { items.put(item.key, item) }
        for (l in listeners) {
            if (old == null) l.onItemAdded(item) else l.onItemUpdated(item, sortChanged)
        }
    }

    fun remove(key: Key): Item? {
        val old = synchronized(items) { items.remove(key) } ?: return null
        for (l in listeners) l.onItemRemoved(old)
        return old
    }

    fun clear() {
        synchronized(items) { items.clear() }
        for (l in listeners) l.onClear()
    }
}
