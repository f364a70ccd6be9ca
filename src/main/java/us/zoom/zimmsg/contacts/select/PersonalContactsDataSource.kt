/*
 * Fills the picker with personal contacts from the messenger: with a search keyword it runs a
 * local search capped at searchLimit results, otherwise it walks every buddy of one buddy group by
 * index. Each jid goes through buildListItem with no phone and no self buddy, and only items whose
 * address-book entry is a personal contact are kept before updateAdapterList publishes them.
 * Filter changes simply repost a load.
 */
package us.zoom.zimmsg.contacts.select

import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

class PersonalContactsDataSource(listener: ContactsSelectListener) : MMSelectContactsBaseDataSource(listener) {

    /**
     * Upper bound passed to the local search, so at most 200 jids are considered per keyword.
     */
    private val searchLimit = 200

    override fun isExcluded(zoomMessenger: ZoomMessenger, jid: String?, buddy: ZoomBuddy, buddyInfo: ZmBuddyMetaInfo, checkPhone: Boolean): Boolean {
        return false
    }

    override fun onFilterChanged(filter: String?, oldFilter: String?) {
        postLoadData()
    }

    override fun onBuddyInfoUpdated(jid: String) {
        // No-op
    }

    override fun loadData() {
        // Without a messenger the load stops before updateAdapterList, so listeners are not
        // notified and the cleared data set stays empty.
        val messenger = ZmMessengerModule.getInstance().zoomMessenger ?: return

        if (!searchKeyword.isNullOrEmpty()) {
            val results = messenger.localSearchPersonalContacts(searchKeyword, searchLimit)
            if (results != null) {
                for (jid in results) {
                    // A null phone disables the phone-based skip, and a null self buddy means the
                    // self check never drops an item.
                    val listItem = buildListItem(messenger, messenger.getBuddyWithJID(jid), null, false, null)
                    listItem?.let {
                        // Keeps only personal contacts even if buildListItem's own
                        // personalContactsOnly check would have let others through.
                        if (it.addrBookItem?.isPersonalContact == true) {
                            dataSet.addItem(it)
                        }
                    }
                }
            }
        } else {
            // A missing group adds nothing, but updateAdapterList still runs below.
            val group = messenger.getBuddyGroupByType(76)
            if (group != null) {
                val count = group.buddyCount
                // Buddies are read by index from 0 to buddyCount minus one; null buddies or
                // buddies without a jid are skipped.
                for (i in 0 until count) {
                    val buddy = group.getBuddyAt(i)
                    if (buddy?.jid != null) {
                        val listItem = buildListItem(messenger, messenger.getBuddyWithJID(buddy.jid), null, false, null)
                        listItem?.let {
                            if (it.addrBookItem?.isPersonalContact == true) {
                                dataSet.addItem(it)
                            }
                        }
                    }
                }
            }
        }

        updateAdapterList()
    }
}
