/*
 * Refreshes contact cards for phone numbers and jids, and remembers numbers already handled so
 * later calls skip them. syncJids hands jids straight to the search helper. syncNumbers resolves
 * each new number to a jid and asks the messenger to refresh those cards.
 */
package com.belrozo.videobox.view.sip.phonetab

import com.belrozo.videobox.sip.ZMPhoneSearchHelper
import us.zoom.zimmsg.module.ZmMessengerModule

class PhoneTabContactSync {
    private val syncedNumbers = HashSet<String>()

    fun syncJids(jids: List<String>) {
        ZMPhoneSearchHelper.getInstance().refreshByJids(jids)
    }

    fun syncNumbers(numbers: List<String>) {
        val messenger = ZmMessengerModule.getInstance().zoomMessenger
        if (messenger == null) {
            return
        }
        // Numbers handled before are skipped
        val toSync = numbers.toSet().minus(syncedNumbers)
        if (toSync.isEmpty()) {
            return
        }

        val jids = HashSet<String>()
        for (number in toSync) {
            val result = ZMPhoneSearchHelper.getInstance().searchByNumber(null, number, false)
            val jid = result?.jid ?: continue
            if (jid.isEmpty()) continue

            jids.add(jid)
        }
        // When no number resolves to a jid, all of them are marked as handled so they are not
        // searched again.
        if (jids.isEmpty()) {
            syncedNumbers.addAll(toSync)
            return
        }

        val res = messenger.refreshBuddyVCards(jids.toList())
        // Numbers are marked only when the refresh reports success, so a failed refresh leaves
        // every number in the batch eligible next time.
        if (res) {
            syncedNumbers.addAll(toSync)
        }
    }
}
