/*
 * Fax-screen helpers in a companion object: contact-menu choices for a peer number, filtering
 * records by type, starting a call or text message, and caller-name lookup. The lookup shares a
 * file-level caller-ID list and fetch time with a five-minute lifetime, and clearSipCache resets
 * both.
 */
package com.belrozo.videobox.view.sip.efax

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.PBXSMSActivity
import com.belrozo.videobox.model.ZmBuddyExtendInfo
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.PeerNumberChecker
import com.belrozo.videobox.sip.ZMPhoneSearchHelper
import com.belrozo.videobox.sip.server.CallParkManager
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.utils.ContactMenuUtils
import com.belrozo.videobox.utils.PhoneContactsHelper
import com.belrozo.videobox.view.mm.MessageDialogHelper
import com.belrozo.videobox.view.sip.sms.util.PhoneSmsUtils
import java.util.ArrayList
import java.util.UUID
import us.zoom.libtools.utils.StringUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.zimmsg.module.ZmMessengerModule

/**
 * Cache lifetime is 5 × 60 × 1000 = 300000 ms.
 */
private const val CACHE_TTL_MS = 5 * 60 * 1000L

/**
 * Every lookup shares this list; null means nothing is cached, including when the fetch itself
 * returned null.
 */
private var sipCallerIds: List<PhoneProtos.SipCallerIDProto>? = null

/**
 * Epoch milliseconds of the last fetch, or -1 before any fetch and after clearSipCache.
 */
private var lastFetchTime: Long = -1

class PBXFaxUtils {
    companion object {
        /** A fax action handed to the history screen to run once (cleared when it closes). */
        var pendingFaxAction: String? = null

        /**
         * Starts at -1, the value it holds until an id is stored.
         */
        var pendingFaxId: Long = -1L

        /**
         * True only for a FaxRecordItem whose send status is 3 or 4; null or any other item type
         * gives false.
         */
        fun isTerminalFax(item: BaseFaxItem?): Boolean {
            if (item !is FaxRecordItem) {
                return false;
            }
            return item.getSendStatus() == 3 || item.getSendStatus() == 4
        }

    /**
     * Without a messenger nothing is shown. Code 1001 needs personal contacts option 1, creation
     * enabled and a number that is not excluded; 1000 needs phone-contact adding allowed. If
     * neither applies, the menu still gets an empty list.
     */
    fun showSmsChoices(context: Context?, peerPhoneNumber: String?) {
        val zoomMessenger = ZmMessengerModule.getInstance().zoomMessenger ?: return
        val choices = ArrayList<Int>()
        if (zoomMessenger.personalContactsGetOption() == 1
            && zoomMessenger.enableCreatePersonalContacts()) {
            if (!PeerNumberChecker.isExcludedNumber(peerPhoneNumber)) {
                choices.add(1001)
            }
        }
        if (PhoneContactsHelper.canAddContact()) {
            choices.add(1000)
        }
        ContactMenuUtils.showAddToContactMenu(context, choices, peerPhoneNumber)
    }

    /**
     * Uses the same choice rules as showSmsChoices but opens the create-contact menu. For example,
     * an excluded number with phone-contact adding allowed yields only [1000].
     */
    fun showFaxChoices(context: Context?, peerPhoneNumber: String?) {
        val zoomMessenger = ZmMessengerModule.getInstance().zoomMessenger ?: return
        val choices = ArrayList<Int>()
        if (zoomMessenger.personalContactsGetOption() == 1
            && zoomMessenger.enableCreatePersonalContacts()) {
            if (!PeerNumberChecker.isExcludedNumber(peerPhoneNumber)) {
                choices.add(1001)
            }
        }
        if (PhoneContactsHelper.canAddContact()) {
            choices.add(1000)
        }
        ContactMenuUtils.showCreateContactMenu(context, choices, peerPhoneNumber)
    }

    /**
     * Types 2 to 6 each keep the records passing one predicate, in input order; any other type
     * returns an empty list, not the input.
     */
    fun filterFaxesByType(filterType: Int, faxList: List<FaxRecordItem>): List<FaxRecordItem> {
        when (filterType) {
            2 -> {
                return faxList.filter { it.isFilterFollowUp() }
            }
            3 -> {
                return faxList.filter { it.isFilterSent() }
            }
            4 -> {
                return faxList.filter { it.isFilterDraft() }
            }
            5 -> {
                return faxList.filter { it.isFilterDeleted() }
            }
            6 -> {
                return faxList.filter { it.isFilterReceived() }
            }
            else -> return emptyList();
        }
    }

    fun newRequestId(): String {
        return UUID.randomUUID().toString()
    }

    fun placeSipCall(phoneNumber: String?, displayName: String?, peerLocation: String?) {
        if (phoneNumber.isNullOrEmpty()) {
            return
        }
        val sipCallBean = CmmSIPCallManager.getInstance().createCallBean(phoneNumber, displayName, peerLocation)
        CmmSIPCallManager.getInstance().startCall(sipCallBean)
    }

    fun openSmsTo(activity: ZMActivity, fragmentManager: FragmentManager, peerPhoneNumber: String?) {
        // Does nothing for a null number or when shouldUseSipCallMode is false.
        if (peerPhoneNumber == null) return
        if (!PhoneSmsUtils.shouldUseSipCallMode()) {
            return
        }
        // Candidates are the buddy's external cloud numbers first, then the contact's phone
        // numbers; if both are absent, the peer number alone is used.
        val smsPhoneNumbers = ArrayList<String>()
        val meta = ZMPhoneSearchHelper.getInstance()
            .searchBuddyByNumber(null, peerPhoneNumber)

        val extendInfo = meta?.buddyExtendInfo
        val cloudNumbers = (extendInfo as? ZmBuddyExtendInfo)?.externalCloudNumbers
        if (!cloudNumbers.isNullOrEmpty()) {
            smsPhoneNumbers.addAll(cloudNumbers)
        }

        val contact = meta?.contact
        val contactNumbers: List<String>? = contact?.phoneNumberList
        if (!contactNumbers.isNullOrEmpty()) {
            smsPhoneNumbers.addAll(contactNumbers)
        }
        if (smsPhoneNumbers.isEmpty()) {
            smsPhoneNumbers.add(peerPhoneNumber)
        }
        // One number opens the SMS screen directly; more show a picker built from the search
        // result. Duplicates are kept, so a cloud number also listed on the contact gives two
        // entries and the picker.
        if (smsPhoneNumbers.size == 1) {
            PBXSMSActivity.showAsToNumbers(activity, smsPhoneNumbers)
        } else {
            MessageDialogHelper.showPhoneNumberPicker(fragmentManager, meta, 1001, true)
        }
    }

    /**
     * Returns the name of the first cached caller ID whose number matches by
     * StringUtils.isSameString, or null when none matches or the list is null.
     */
    fun lookupCallerName(myNumber: String?): String? {
        val now = System.currentTimeMillis()
        // Caller IDs are fetched again once the cached list is older than CACHE_TTL_MS
        if (sipCallerIds == null || now - lastFetchTime > CACHE_TTL_MS) {
            sipCallerIds = CallParkManager.getInstance().getCallerIdList()
            lastFetchTime = now
        }
        return sipCallerIds?.firstOrNull { StringUtils.isSameString(myNumber, it.number) }?.name
    }

    /**
     * After this, the next lookupCallerName fetches again whatever the cache's age.
     */
    fun clearSipCache() {
        sipCallerIds = null;
        lastFetchTime = -1;
    }

    }
}
