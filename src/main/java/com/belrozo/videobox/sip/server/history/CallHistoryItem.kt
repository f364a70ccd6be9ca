/*
 * Models one PBX call-history entry. It keeps the raw call fields and works out the other party:
 * the operator for events 1610 or 1660, otherwise the caller on inbound calls and the callee on
 * outbound ones. From that party it resolves a display name, a formatted number and buddy info
 * through ZMPhoneSearchHelper. Construction runs resolveContactName and then updateBuddyInfo, and
 * both do contact lookups only on the main thread. The mutable caches searchName, displayName,
 * nameResolved, formattedNumber and buddyInfo are shared by the resolve, refresh and clear
 * methods. The label methods map spam, blockType and result codes to localized strings.
 */
package com.belrozo.videobox.sip.server.history

import android.text.TextUtils
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.sip.ZMPhoneSearchHelper
import com.belrozo.videobox.sip.server.CmmSIPCallHistoryEmergencyInfoBean
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.CmmSIPRecordingItemBean
import com.belrozo.videobox.utils.pbx.PbxUtils
import com.belrozo.videobox.view.sip.billing.bean.CmmBillingHourBean
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.ThreadUtils
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.trigger.ZMBuddySyncInstance

class CallHistoryItem(
    // Basic call identifiers
    var id: String?,
    var callId: String?,
    var ct: Int,
    var cct: Int,

    // Call timing information
    var startTime: Long,
    var duration: Long,
    var isInbound: Boolean,

    // Call result and status
    var event: Int,
    var result: Int,

    // Party information
    var from: CallEntity,
    var to: CallEntity,
    var operator: CallEntity,

    // Recording information
    var recording: CmmSIPRecordingItemBean,
    var recordingType: Int,
    var recordingId: String?,
    var voicemailId: String?,

    // Spam and filtering
    var spam: Int,

    // Deletion
    var deleted: Boolean,
    var deleteTime: Long,

    var attestLevel: Int,
    var resultReason: Int,
    var options: Long,

    // Recording permissions
    var allowPlayRecording: Boolean,
    var allowDownloadRecording: Boolean,

    // Version and metadata
    var version: Int,
    var d911Ex: CmmSIPCallHistoryEmergencyInfoBean,
    var callSummaryId: String?,
    var callSummaryState: Int,

    // Call state flags
    var isTrash: Boolean,
    var isMissedCall: Boolean,
    var isEnableFXO: Boolean,
    var isRestrictedCall: Boolean,
    var isThreatCall: Boolean,
    var isE2EEncrypted: Boolean,
    var isEmergencyCall: Boolean,
    var isNormalCall: Boolean,
    var isParkCall: Boolean,
    var isMonitorCall: Boolean,
    var isSLA: Boolean,
    var isSLG: Boolean,
    var isDeletePending: Boolean,
    var isSupportLocation: Boolean,

    private var enumBelongEx: CallBelongFlags,

    var isDraftExist: Boolean,
    var isZRACall: Boolean,
    var blockType: Int,
    var cmmBillingHour: CmmBillingHourBean?,
    var receptionist: CallEntity
) {
    /**
     * Null means no contact lookup has been done yet, and both resolve methods then look one up.
     * resolveContactName stores "" when the lookup finds no match, which isSearchNameEmpty
     * detects, and any non-null value stops further lookups until clearSearchName resets it.
     */
    var searchName: String? = null
    /**
     * Filled from a matched contact name, the anonymous string, or, in resolveDisplayName only,
     * the to or from party's name as fallbacks.
     */
    var displayName: String? = null
    /**
     * Holds "" for anonymous parties. getFormattedNumber treats an empty value as not computed, so
     * an empty formatter result is recomputed on every call.
     */
    private var formattedNumber: String? = null
    /**
     * True once displayName came from a contact match, and always forced true for FXO calls.
     */
    var nameResolved: Boolean = false
    var note: String? = null
    var buddyInfo: ZmBuddyMetaInfo? = null
    var keepLocal: Boolean = false
    var isPrivate: Boolean = false

    /**
     * Cached belong-type flags derived once at construction from [enumBelongEx].
     */
    val isBelongToMe: Boolean = enumBelongEx.blockedAggr
    val isBelongToGroup: Boolean = enumBelongEx.pickUpAggr
    val isBelongToRoom: Boolean = enumBelongEx.bmwAggr
    val isBelongToPbx: Boolean = enumBelongEx.sharedAggr

    /**
     * Runs after all property initializers above, so the lookups see the constructor fields. Off
     * the main thread resolveContactName returns false and leaves searchName null, so a later call
     * can still retry the lookup.
     */
    init {
        // Initialize display name from contact search
        resolveContactName()
        // Fetch or update buddy information
        updateBuddyInfo(this.partyPhone)
    }

    /**
     * Anonymous parties always yield "" and overwrite the cache. Otherwise the cached value is
     * reused unless it is null or empty.
     */
    fun getFormattedNumber(): String? {
        if (this.isAnonymous()) {
            formattedNumber = ""
            return ""
        }

        if (TextUtils.isEmpty(formattedNumber)) {
            // Cache the formatted number once computed.
            formattedNumber = PbxUtils.formatPhoneNumber(this.partyName)
        }
        return formattedNumber
    }

    /**
     * Unlike resolveContactName, this calls findContact with true, does not check the thread, and
     * never stores searchName for normal numbers, so each call repeats the lookup while searchName
     * stays null. It then falls back to other names. Example: an outbound call with no match and
     * an empty displayName ends with to.name.
     */
    fun resolveDisplayName(): String? {
        // skip if search name has been resolved
        if (searchName == null && !isEnableFXO) {
            // anonymous number has not name to be resolved
            if (this.isAnonymous()) {
                val anonymousName = VideoBoxApplication.getNonNullInstance()
                    .getString(R.string.zm_sip_anonymous_display_name_778065)
                searchName = anonymousName
                displayName = anonymousName
                return searchName
            }

            // normal number
            // Search contacts for the party name
            val helper = ZMPhoneSearchHelper.getInstance()
            // A result that exists but is not matched is treated the same as no result.
            val result = helper.findContact(this.partyPhone, this.partyName, true)
            val foundName = if (result != null && result.isMatched()) {
                result.getName()
            } else {
                null
            }

            // Apply found name if it differs from current display name
            if (!TextUtils.isEmpty(foundName)) {
                // The history manager is told about the new name only when the text changed and
                // the contact's service provider is valid.
                if (!StringUtils.isSameString(displayName, foundName)) {
                    val sp = result?.getServiceProvider()
                    if (sp != null && sp.isValid()) {
                        val partyName = this.partyName
                        CmmPBXCallHistoryNewManager.instance
                            .applyNewNameForSpecificNumber(partyName, foundName, sp.getId(), isTrash)
                    }
                    displayName = foundName
                    nameResolved = true
                }
            } else {
                // An empty lookup result clears the resolved flag but keeps any earlier
                // displayName.
                nameResolved = false
            }
        }

        // For FXO calls, treat the name as resolved.
        if (isEnableFXO) {
            nameResolved = true
        }

        // If display name is still empty, try the "to" party's name for special events
        if (TextUtils.isEmpty(displayName) && isSpecialEvent
        ) {
            // Special events use the to party's name before the general fallback below.
            displayName = this.to.name
        }

        // If display name is still empty, use party name as fallback
        if (TextUtils.isEmpty(displayName)) {
            displayName = (if (this.isInbound) this.from else this.to).name
        }

        return displayName
    }

    /**
     * Precedence is a system block (blockType 3), then a user block (2 or 5), then no block.
     * Within a user block a threat call overrides the spam level. Example: blockType 5, spam 3 and
     * no threat gives the blocked maybe-spam text. With no block and spam 0 the result is null.
     */
    fun getSpamLabel(): String? {
        if (isBlockedBySystem()) {
            when (spam) {
                2 -> return VideoBoxApplication.getNonNullInstance()
                    .getString(R.string.zm_sip_history_system_blocked_spam_183009)

                3 -> return VideoBoxApplication.getNonNullInstance()
                    .getString(R.string.zm_sip_history_system_blocked_maybe_spam_183009)

                else -> return VideoBoxApplication.getNonNullInstance()
                    .getString(R.string.zm_sip_history_system_blocked_183009)
            }
        } else if (isBlockedCall()) {
            if (this.isThreatCall) {
                return VideoBoxApplication.getNonNullInstance()
                    .getString(R.string.zm_sip_history_blocked_threat_359118)
            }

            when (spam) {
                2 -> return VideoBoxApplication.getNonNullInstance()
                    .getString(R.string.zm_sip_history_blocked_spam_183009)

                3 -> return VideoBoxApplication.getNonNullInstance()
                    .getString(R.string.zm_sip_history_blocked_maybe_spam_183009)

                else -> return VideoBoxApplication.getNonNullInstance()
                    .getString(R.string.zm_sip_history_blocked_183009)
            }
        } else {
            when (spam) {
                2 -> return VideoBoxApplication.getNonNullInstance()
                    .getString(R.string.zm_sip_history_spam_183009)

                3 -> return VideoBoxApplication.getNonNullInstance()
                    .getString(R.string.zm_sip_history_maybe_spam_183009)

                else -> return null
            }
        }
    }

    /**
     * Results 4908 and 4909 share the short restricted text and differ only in their detailed
     * text. Any other result gives the outbound calling policy text only when isDetailed and
     * isBelongToMe are both true, and null otherwise.
     */
    fun getCallStatusText(isDetailed: Boolean): String? {
        when (result) {
            4908 -> if (isDetailed) {
                return VideoBoxApplication.getNonNullInstance()
                    .getString(R.string.pbx_call_log_restricted_hours_332597)
            } else {
                return VideoBoxApplication.getNonNullInstance()
                    .getString(R.string.pbx_call_log_restricted_332597)
            }

            4909 -> if (isDetailed) {
                return VideoBoxApplication.getNonNullInstance()
                    .getString(R.string.pbx_call_log_out_of_location_332597)
            } else {
                return VideoBoxApplication.getNonNullInstance()
                    .getString(R.string.pbx_call_log_restricted_332597)
            }

            else -> if (this.isBelongToMe && isDetailed) {
                return VideoBoxApplication.getNonNullInstance()
                    .getString(R.string.pbx_call_failed_outbound_calling_policy_405573)
            }
        }

        return null
    }

    /**
     * Returns true only when it fills a buddyInfo that was null. It returns false when buddyInfo
     * was already set or the lookup found nothing. No main-thread check is made here.
     */
    fun fetchBuddyInfo(): Boolean {
        if (buddyInfo == null) {
            val searchResult = ZMPhoneSearchHelper.getInstance()
                .findContact(this.partyPhone, this.partyName, false)
            if (searchResult != null) {
                buddyInfo = searchResult.getBuddyInfo()
            }
            if (buddyInfo != null) {
                return true
            }
        }

        return false
    }

    fun clearBuddyInfo() {
        buddyInfo = null
    }

    fun clearSearchName() {
        searchName = null
    }

    // Returns true if the display name was updated
    fun resolveContactName(): Boolean {
        // skip if search name has been resolved
        if (searchName == null && !isEnableFXO) {
            // anonymous number has not name to be resolved
            if (this.isAnonymous()) {
                val anonymousName = VideoBoxApplication.getNonNullInstance()
                    .getString(R.string.zm_sip_anonymous_display_name_778065)
                searchName = anonymousName
                displayName = anonymousName
                return true // Successfully resolved anonymous call name
            }

            // normal number
            // resolve search name from contacts
            if (!ThreadUtils.isMainThread()) {
                // Returning here leaves searchName null, so the constructor's call on a background
                // thread resolves nothing and a later main-thread call does the lookup.
                return false // Not on the main thread
            }

            val result = ZMPhoneSearchHelper.getInstance()
                .findContact(this.partyPhone, this.partyName, false)
            searchName = if (result != null && result.isMatched()) {
                result.getName() // Store resolved contact name
            } else {
                null
            }

            var needUpdateDisplayName = false

            if (!TextUtils.isEmpty(searchName)) {
                // check if display name needs to be updated
                val sameName = StringUtils.isSameString(displayName, searchName)
                // An update happens when the name text differs or when the same name was never
                // marked resolved. Example: displayName "Ann", searchName "Ann" and nameResolved
                // false sets the flag and returns true without notifying the manager.
                needUpdateDisplayName = !sameName || !nameResolved
                if (needUpdateDisplayName) {
                    if (!sameName) {
                        // record the resolved name with the call history manager
                        val sp = result?.getServiceProvider()
                        if (sp != null && sp.isValid()) {
                            val partyName = this.partyName
                            CmmPBXCallHistoryNewManager.instance
                                .applyNewNameForSpecificNumber(partyName, searchName, sp.getId(), isTrash)
                        }
                    }

                    displayName = searchName
                    nameResolved = true
                    return true // Name was successfully resolved and updated
                }
            } else if (searchName == null) {
                // Records that a lookup ran and found nothing, so later calls skip the search
                // until clearSearchName.
                searchName = ""
                nameResolved = false
            }
        }

        // Reached for FXO calls, already-searched entries and unchanged names, and always ends by
        // reporting no update.
        if (isEnableFXO) {
            // For FXO calls, treat the name as resolved.
            nameResolved = true;
        }

        return false // Display name not updated
    }

    /**
     * Receives partyPhone, the party's jid. The lookup's third argument is false when that jid
     * equals the signed-in user's own jid. Off the main thread, or with an empty jid, buddyInfo is
     * left unchanged.
     */
    private fun updateBuddyInfo(avatarJid: String?) {
        if (!StringUtils.isEmptyOrNull(avatarJid)) {
            if (ThreadUtils.isMainThread()) {
                val zmBuddySync: ZMBuddySyncInstance = ZmMessengerModule.getInstance().getBuddySyncInstance()
                val isSelfJid = StringUtils.isSameJid(zmBuddySync.mySelfJid, avatarJid)
                buddyInfo = ZMPhoneSearchHelper.getInstance().findBuddyInfo(this.partyPhone, this.partyName, !isSelfJid)
            }
        }
    }

    /**
     * Block type 3 is handled separately by isBlockedBySystem and 50 by isBlockedByPolicy.
     */
    private fun isBlockedCall(): Boolean {
        return blockType == 2 || blockType == 5
    }

    /**
     * Reads the extension level from the same side isAnonymous uses: the operator for special
     * events, otherwise from or to by direction.
     */
    val partyCode: Int
        get() {
            if (isSpecialEvent) {
                return this.operator.extLevel
            }
            if (this.isInbound) {
                return this.from.extLevel
            }
            return this.to.extLevel
        }

    /**
     * Null for special events, so the contact lookups get no jid and updateBuddyInfo skips the
     * buddy fetch.
     */
    val partyPhone: String?
        get() {
            if (isSpecialEvent) {
                return null
            }
            return (if (this.isInbound) this.from else this.to).jid
        }

    /**
     * Tries the operator number for special events, then the party's extension number, then its
     * plain number, and returns "" when all are null or empty. Example: an inbound call with an
     * empty from.extNumber and from.number "5551" yields "5551".
     */
    val partyName: String
        get() {
            var name: String? = null
            if (isSpecialEvent) {
                name = this.operator.number
            }

            if (TextUtils.isEmpty(name)) {
                name = (if (this.isInbound) this.from else this.to)
                    .extNumber
            }

            if (TextUtils.isEmpty(name)) {
                name = (if (this.isInbound) this.from else this.to).number
            }

            return if (name == null) "" else name
        }

    /**
     * Copies only the summary id and state. It does nothing when id is null or the manager has no
     * log for it.
     */
    fun refreshCallLog() {
        val callHistoryManger = CmmPBXCallHistoryNewManager.instance
        val callLog = id
            ?.let { callHistoryManger.getCallLogByID(it) }

        if (callLog != null) {
            callSummaryId = callLog.getCallSummaryId()
            callSummaryState = callLog.getCallSummaryState()
        }
    }

    /**
     * Unlike getFormattedNumber, this always recomputes even when a cached value exists.
     */
    fun refreshFormattedNumber() {
        if (this.isAnonymous()) {
            formattedNumber = ""
            return
        }
        formattedNumber = PbxUtils.formatPhoneNumber(this.partyName)
    }

    fun hasBuddyInfo(): Boolean {
        return buddyInfo != null
    }

    fun hasSearchName(): Boolean {
        return searchName != null
    }

    fun isOperatorTypeThree(): Boolean {
        return operator.extLevel == 3
    }

    fun isAnonymous(): Boolean {
        return if (isSpecialEvent) {
            this.operator.isAnonymous
        } else {
            if (this.isInbound) this.from.isAnonymous else this.to.isAnonymous
        }
    }

    fun isReasonCode100(): Boolean {
        return resultReason == 100
    }

    fun isSearchNameEmpty(): Boolean {
        // Distinguishes searched with no match ("") from never searched (null).
        return searchName != null && searchName!!.length == 0
    }

    fun isBlockedByPolicy(): Boolean {
        return blockType == 50
    }

    fun isResolvedWithBuddy(): Boolean {
        // Requires both a resolved name and buddy info. fetchBuddyInfo or updateBuddyInfo can set
        // the buddy info without touching the name.
        return (nameResolved && buddyInfo != null)
    }

    fun isEventCode1510(): Boolean {
        return event == 1510
    }

    fun isPartyCodeOk(): Boolean {
        return partyCode == 200
    }

    /**
     * Uses the partner account id of the from party on inbound calls and the to party otherwise.
     * Special events are not routed to the operator here.
     */
    fun isPartyRecognized(): Boolean {
        val partyAccountId =
            (if (this.isInbound) this.from else this.to).partnerAccountId
        return CmmSIPCallManager.getInstance().isPartnerAccount(partyAccountId)
    }

    fun isBlockedBySystem(): Boolean {
        return blockType == 3
    }

    /**
     * Chooses the operator as the party in partyCode, partyName, isAnonymous and the display-name
     * fallbacks, and empties partyPhone.
     */
    val isSpecialEvent: Boolean
        get() = event == 1610 || event == 1660

    /**
     * True for attestation level 1, no spam flag, and a block type other than 5 or 50.
     */
    fun isEligibleForCallback(): Boolean {
        // Example: attestLevel 1, spam 0 and blockType 3 still returns true, because only block
        // types 5 and 50 are excluded.
        return attestLevel == 1
                && !isSpam()
                && blockType != 5
                && blockType != 50
    }

    /**
     * Whether this call is flagged as spam or potential spam.
     * Checks spam levels 2 (spam) and 3 (potential spam).
     */
    fun isSpam(): Boolean {
        return spam == 2 || spam == 3
    }

    /**
     * Returns the cached formatted phone number, or null if not yet computed.
     * Does not trigger any parsing — use [getFormattedNumber] for lazy computation.
     */
    fun getCachedFormattedNumber(): String? {
        return formattedNumber
    }

    /**
     * Sets the formatted number cache directly.
     */
    fun setFormattedNumber(value: String?) {
        // Storing null or "" makes the next getFormattedNumber call format the number again.
        formattedNumber = value
    }
}
