/*
 * Builds a list of menu item codes for saving a call peer as a contact and hands it to
 * ContactMenuUtils. Both functions build the same list in the same order. They differ only in
 * which menu they open: showAddToContactMenu or showCreateContactMenu.
 */
package com.belrozo.videobox.view.sip.billing

import android.content.Context

import com.belrozo.videobox.sip.PeerNumberChecker
import com.belrozo.videobox.utils.ContactMenuUtils
import com.belrozo.videobox.utils.PhoneContactsHelper

import us.zoom.zimmsg.module.ZmMessengerModule

class BillableContactHelper {
    companion object {
        /**
         * These item codes are passed to ContactMenuUtils; the personal-contact code, when
         * allowed, always comes before the plain contact code.
         */
        private const val ADD_CONTACT = 1000
        private const val ADD_PERSONAL_CONTACT = 1001

        fun showBillingDialog(context: Context?, peerNumber:String?) {
            // Without a messenger instance no menu is shown; otherwise the menu opens even when
            // the list stays empty.
            val zoomMessenger = ZmMessengerModule.getInstance().zoomMessenger ?: return
            val items = ArrayList<Int>()
            // The personal-contact item needs option value 1, personal contact creation enabled
            // and a number that PeerNumberChecker does not exclude.
            if (zoomMessenger.personalContactsGetOption() == 1) {
                if (zoomMessenger.enableCreatePersonalContacts() && !PeerNumberChecker.isExcludedNumber(peerNumber)) {
                    items.add(ADD_PERSONAL_CONTACT)
                }
            }
            if (PhoneContactsHelper.canAddContact()) {
                items.add(ADD_CONTACT)
            }
            ContactMenuUtils.showAddToContactMenu(context, items, peerNumber)
        }

        fun showBillingDialogInCall(context: Context?, peerNumber:String?) {
            // Same rules as showBillingDialog; only the menu opened at the end differs.
            val zoomMessenger = ZmMessengerModule.getInstance().zoomMessenger ?: return
            val items = ArrayList<Int>()
            if (zoomMessenger.personalContactsGetOption() == 1) {
                if (zoomMessenger.enableCreatePersonalContacts() && !PeerNumberChecker.isExcludedNumber(peerNumber)) {
                    items.add(ADD_PERSONAL_CONTACT)
                }
            }
            if (PhoneContactsHelper.canAddContact()) {
                items.add(ADD_CONTACT)
            }
            ContactMenuUtils.showCreateContactMenu(context, items, peerNumber)
        }
    }
}
