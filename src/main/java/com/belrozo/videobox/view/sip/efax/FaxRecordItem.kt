/*
 * Holds one fax record from the history list and resolves the name shown for its peer. The peer is
 * the sender for inbound records and the recipient otherwise, and getPeerAddress, getPeerNumber,
 * getDisplayNumber and getLocation all choose that side by isInbound. Name lookup state lives in
 * lookupName, cachedDisplayName and contactKnown. isOutgoing and getDisplayName fill these through
 * ZMPhoneSearchHelper, markRead and onJidsChanged reset lookupName so the next call searches
 * again, and isSending, canDelete and isUnknownContact read the result. Most other members return
 * constructor values unchanged.
 */
package com.belrozo.videobox.view.sip.efax

import android.text.TextUtils
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.sip.ZMPhoneSearchHelper
import com.belrozo.videobox.utils.pbx.PbxUtils
import us.zoom.business.utils.ZmPhoneUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.videomeetings.R

class FaxRecordItem(
    private var id: String?,
    private val accountId: String?,
    private val extensionId: String?,
    private val direction: Int,
    private val fromEntity: FaxSenderInfo?,
    private val toEntity: FaxSenderInfo?,
    private val fileItem: FaxFileItem?,
    private val filePageCount: Int,
    private val coverId: String?,
    private val note: String?,
    private val sendStatus: Int,
    private val readStatus: Int,
    createTime: Long,
    private val modifyTime: Long,
    private val previewPath: String?,
    private val isInbound: Boolean,
    private val isOutbound: Boolean,
    private val canBlock: Boolean,
    private val isFollowUp: Boolean,
    private val isSent: Boolean,
    private val isDraft: Boolean,
    private val isDeleted: Boolean,
    private val isUnread: Boolean,
    private val isReceived: Boolean,
    private val isFailed: Boolean,
    private val isSharedFrom: Boolean,
    private val canDelete: Boolean,
    private val canDownload: Boolean,
    private val filterAll: Boolean,
    private val filterUnread: Boolean,
    private val filterFollowUp: Boolean,
    private val filterSent: Boolean,
    private val filterDraft: Boolean,
    private val filterDeleted: Boolean,
    private val filterReceived: Boolean,
    private val fromLocation: String?,
    private val toLocation: String?,
    private val server_status: Int,
    private val convert_status: Int
) : BaseFaxItem() {
    /**
     * Kept apart from the constructor argument so that setCreateTime can replace it; getCreateTime
     * reads this copy.
     */
    private var creationTime: Long = createTime

    /**
     * Formatted once at construction, and getDisplayNumber and getFromFormattedNumber return this
     * stored value.
     */
    private val fromFormattedNumber: String = PbxUtils.formatPhoneNumber(fromEntity?.faxNumber)

    /**
     * Formatted like the sender number but with the extra false argument to formatPhoneNumber;
     * getDisplayNumber uses it for records that are not inbound.
     */
    private val toFormattedNumber: String = PbxUtils.formatPhoneNumber(toEntity?.faxNumber, false)

    /**
     * Name last resolved for the peer; getDisplayName falls back to the peer entity's own name
     * when this is null or empty.
     */
    private var cachedDisplayName: String? = null

    /**
     * Lookup state: null means no lookup has run since construction, markRead or onJidsChanged;
     * empty means the search found no name; otherwise it holds the found name or the anonymous
     * label.
     */
    private var lookupName: String? = null

    /**
     * Null until a lookup decides; true once a search returns a non-empty name, false when it
     * returns none.
     */
    private var contactKnown: Boolean? = null

    init {
        // Seeds buddy info from the peer JID before any name lookup runs; isEditable searches
        // again only while this is still null.
        setBuddyInfo(findBuddyInfo(getPeerAddress()))
    }

    override fun isSending(): Boolean {
        // True only after isOutgoing has searched and found no name, which leaves lookupName as an
        // empty string; a null (not yet looked up) or a found name gives false.
        val name = lookupName
        return name != null && name.length == 0
    }

    override fun getCreateTime(): Long = creationTime

    override fun onJidsChanged(changedJids: List<String>): Boolean {
        val contains = changedJids.contains(getPeerAddress())
        if (contains) {
            // Clearing lookupName makes the next isOutgoing or getDisplayName call search contacts
            // again for the changed JID.
            lookupName = null
            clearSelection()
        }
        return contains
    }

    override fun onNumbersChanged(numbers: Set<String>): Boolean {
        // getPeerNumber returns an empty string when the peer or its number is missing, so such a
        // record matches only a set that contains an empty string.
        return numbers.contains(getPeerNumber())
    }

    private fun getPeerAddress(): String? {
        val senderInfo: FaxSenderInfo?
        senderInfo = if (isInbound) {
            fromEntity
        } else {
            toEntity
        }
        return if (senderInfo != null) senderInfo.jid else null
    }

    fun isFilterDraft(): Boolean {
        return filterDraft
    }

    fun isFilterFollowUp(): Boolean {
        return filterFollowUp
    }

    fun isFilterReceived(): Boolean {
        return filterReceived
    }

    fun isFilterSent(): Boolean {
        return filterSent
    }

    fun isFilterUnread(): Boolean {
        return filterUnread
    }

    fun getFromContact(): FaxSenderInfo? {
        return fromEntity
    }

    fun getFromLocation(): String? {
        return fromLocation
    }

    fun getModifyTime(): Long {
        return modifyTime
    }

    fun getNote(): String? {
        return note
    }

    fun getPeerNumber(): String {
        val faxNumber: String?
        faxNumber = if (isInbound) {
            val senderInfo = fromEntity
            if (senderInfo != null) senderInfo.faxNumber else null
        } else {
            val senderInfo = toEntity
            if (senderInfo != null) senderInfo.faxNumber else null
        }
        return if (faxNumber != null) faxNumber else ""
    }

    fun getPreviewPath(): String? {
        return previewPath
    }

    fun getReadStatus(): Int {
        return readStatus
    }

    fun getSendStatus(): Int {
        return sendStatus
    }

    fun getServerStatus(): Int {
        return server_status
    }

    fun getToContact(): FaxSenderInfo? {
        return toEntity
    }

    fun getToLocation(): String? {
        return toLocation
    }

    fun isDeleted(): Boolean {
        return isDeleted
    }

    fun isDraft(): Boolean {
        return isDraft
    }

    fun isFailed(): Boolean {
        return isFailed
    }

    // Send status 3: the file upload is still running (drafts animate only for this state).
    fun isUploading(): Boolean = sendStatus == 3

    // Send status 4: uploaded and waiting to be sent.
    fun isPending(): Boolean = sendStatus == 4

    fun isFollowUp(): Boolean {
        return isFollowUp
    }

    fun isInbound(): Boolean {
        return isInbound
    }

    fun isUnknownContact(): Boolean {
        // Runs getDisplayName first so that contactKnown and cachedDisplayName reflect a lookup;
        // contactKnown can still stay null, for example for an anonymous peer or when a lookup
        // already stored in lookupName skips the search.
        if (contactKnown == null) {
            getDisplayName()
        }
        return if (contactKnown == true) {
            false
        } else {
            val text = cachedDisplayName
            // Unless the contact is known, a missing or empty name is not treated as unknown.
            if (text == null || text.length == 0) {
                return false
            }
            // The record counts as unknown only when extractPhoneNumber finds no number in the
            // shown name.
            val number = ZmPhoneUtils.extractPhoneNumber(text)
            number == null || number.length == 0
        }
    }

    fun isOutbound(): Boolean {
        return isOutbound
    }

    fun isReceived(): Boolean {
        return isReceived
    }

    fun isSent(): Boolean {
        return isSent
    }

    fun isSharedFrom(): Boolean {
        return isSharedFrom
    }

    override fun canDelete(): Boolean {
        // Reports lookup state, not the constructor's delete flag: it is true once any lookup has
        // stored a value, including the empty no-match string.
        return lookupName != null
    }

    fun isUnread(): Boolean {
        return isUnread
    }

    override fun isEditable(): Boolean {
        // Searches only while no buddy info is set. It returns true when this call filled the
        // buddy info, and false when the info was already present or the search found nothing.
        if (getBuddyInfo() == null) {
            val contactSearchResult = ZMPhoneSearchHelper.getInstance().searchContact(getPeerAddress(), getPeerNumber(), false)
            if (contactSearchResult != null) {
                setBuddyInfo(contactSearchResult.getBuddyInfo())
            }
            return getBuddyInfo() != null
        }
        return false
    }

    override fun markRead() {
        // Only clears lookupName, so the next isOutgoing or getDisplayName call searches again;
        // cachedDisplayName and contactKnown keep their values for the comparison that follows.
        lookupName = null
    }

    // Looks the peer up in contacts; returns true when the shown name changed.
    override fun isOutgoing(): Boolean {
        // Once a lookup has stored a value, calls return false without searching until markRead or
        // onJidsChanged clear it.
        if (lookupName == null) {
            val anonymous = if (isInbound) fromEntity?.isAnonymous else toEntity?.isAnonymous
            // A missing peer entity also counts as anonymous, so the localized label is shown
            // instead of running a search.
            if (anonymous ?: true) {
                val nonNullInstance = VideoBoxApplication.getNonNullInstance()
                this.lookupName = nonNullInstance.getString(R.string.zm_pbx_fax_contact_known_695833)
                this.cachedDisplayName = lookupName
                return true
            }
            // The search is run with false as its last argument, while getDisplayName passes true.
            val search = ZMPhoneSearchHelper.getInstance().searchContact(getPeerAddress(), getPeerNumber(), false)
            this.lookupName = null
            if (search != null && search.isValid()) {
                this.lookupName = search.getDisplayName()
            }
            val str = lookupName
            if (str != null && str.length != 0) {
                // Example: if the search finds a name equal to cachedDisplayName while
                // contactKnown is already true, nothing changed and the call returns false. A new
                // name, or the first match, is stored and the call returns true.
                if (!StringUtils.isSameString(cachedDisplayName, str) || contactKnown == null || contactKnown == false) {
                    contactKnown = true
                    this.cachedDisplayName = str
                } else {
                    return false
                }
                return true
            }
            // A search that returned an empty name has already left lookupName empty. Only a
            // failed or invalid search reaches this point with null. Both cases end with
            // lookupName empty, but only this branch marks contactKnown false.
            if (lookupName == null) {
                this.lookupName = ""
                contactKnown = false
            }
        }
        return false
    }

    override fun getDisplayName(): String? {
        val str = lookupName
        // Unlike isOutgoing, this path never stores lookupName for a non-anonymous peer, so each
        // call searches again until isOutgoing has run.
        if (str == null) {
            val anonymous = if (isInbound) fromEntity?.isAnonymous else toEntity?.isAnonymous
            if (anonymous ?: true) {
                val nonNullInstance = VideoBoxApplication.getNonNullInstance()
                this.lookupName = nonNullInstance.getString(R.string.zm_pbx_fax_contact_known_695833)
                this.cachedDisplayName = lookupName
                return lookupName
            }
            val search = ZMPhoneSearchHelper.getInstance().searchContact(getPeerAddress(), getPeerNumber(), true)
            val name = if (search != null && search.isValid()) search.getDisplayName() else null
            // An empty result only marks the contact unknown and keeps any earlier
            // cachedDisplayName. A different non-empty name replaces the cached one, and an equal
            // name changes nothing.
            if (TextUtils.isEmpty(name)) {
                contactKnown = false
            } else if (!StringUtils.isSameString(cachedDisplayName, name)) {
                this.cachedDisplayName = name
                contactKnown = true
            }
        }
        val text = cachedDisplayName
        if (text == null || text.length == 0) {
            // Falls back to the name carried by the peer entity. Because it is stored, a later
            // search that finds nothing still returns this name.
            this.cachedDisplayName = if (isInbound) fromEntity?.name else toEntity?.name
        }
        return cachedDisplayName
    }

    override fun getDisplayNumber(): String {
        // Returns the number formatted at construction for the peer side.
        return if (isInbound) fromFormattedNumber else toFormattedNumber
    }

    override fun getId(): String? {
        return id
    }

    fun getAccountId(): String? {
        return accountId
    }

    fun canBlock(): Boolean {
        return canBlock
    }

    /**
     * Returns the constructor's delete flag, unlike canDelete, which reports lookup state.
     */
    fun canDelete3(): Boolean {
        return canDelete
    }

    fun canDownload(): Boolean {
        return canDownload
    }

    fun getConvertStatus(): Int {
        return convert_status
    }

    fun getCoverId(): String? {
        return coverId
    }

    fun getDirection(): Int {
        return direction
    }

    fun getFromFormattedNumber(): String {
        return fromFormattedNumber
    }

    fun getLocation(): String? {
        return if (isInbound) fromLocation else toLocation
    }

    fun getToFormattedNumber(): String {
        return toFormattedNumber
    }

    fun getExtensionId(): String? {
        return extensionId
    }

    fun getFileItem(): FaxFileItem? {
        return fileItem
    }

    fun getFilePageCount(): Int {
        return filePageCount
    }

    fun isFilterAll(): Boolean {
        return filterAll
    }

    fun isFilterDeleted(): Boolean {
        return filterDeleted
    }

    override fun setCreateTime(time: Long) {
        // Replaces the value that getCreateTime returns; the constructor's createTime is not kept
        // anywhere else.
        creationTime = time
    }

    override fun setId(id: String?) {
        // Of the constructor properties, only id can be replaced after construction.
        this.id = id
    }

}
