package us.zoom.zimmsg.contacts.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import us.zoom.zimmsg.contacts.MMSelectContactsListItem

/**
 * The meeting assistant bots the bots picker found: items are gathered while a bot list answer is
 * read, and published together when it is done.
 */
object MioBotHelper {

    private val pending = ArrayList<MMSelectContactsListItem>()
    private val botsLiveData = MutableLiveData<List<MMSelectContactsListItem>>(emptyList())

    /** Adds a bot item to the list being gathered (an item for the same jid replaces the older one). */
    @JvmStatic
    fun addItem(item: MMSelectContactsListItem) {
        synchronized(pending) {
            pending.removeAll { it.buddyJid != null && it.buddyJid == item.buddyJid }
            pending.add(item)
        }
    }

    /** Publishes the gathered bots as the current list and starts a new gathering. */
    @JvmStatic
    fun finishUpdate() {
        val snapshot = synchronized(pending) {
            val list = ArrayList(pending)
            pending.clear()
            list
        }
        botsLiveData.postValue(snapshot)
    }

    /** The bots found by the last finished update. */
    @JvmStatic
    fun getBots(): LiveData<List<MMSelectContactsListItem>> = botsLiveData
}
