/*
 * One fax session row built from a sender, a recipient list, files, a cover, a note and filter
 * flags. Construction pre-fills fallback names for the first five recipients and computes the
 * display number. It also looks up contact info, but only when exactly one recipient has a jid.
 * Recipient names are then resolved lazily by contact search in isOutgoing and getDisplayName and
 * cached in resolvedNames. onJidsChanged evicts entries from that cache, markRead empties it, and
 * isSending and canDelete report whether it holds anything.
 */
package com.belrozo.videobox.view.sip.efax

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.sip.ZMPhoneSearchHelper
import com.belrozo.videobox.utils.pbx.PbxUtils
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
class FaxSessionItem(
    private var id: String?,
    private val fromEntity: FaxSenderInfo?,
    private val toEntity: List<FaxSenderInfo>?,
    private val fileItem: List<FaxFileItem>?,
    private val coverId: String?,
    private val note: String?,
    private var createTime: Long,
    private val modifyTime: Long,
    private val previewPath: String?,
    private val sendStatus: Int,
    private val originFilesPath: List<String>?,
    private val isValid: Boolean,
    private val isUploaded: Boolean,
    // begin of item status
    private val filterAll: Boolean,
    private val filterUnread: Boolean,
    private val filterFollowUp: Boolean,
    private val filterSent: Boolean,
    private val filterDraft: Boolean,
    private val filterDeleted: Boolean,
    private val filterReceived: Boolean,
) : BaseFaxItem() {
    companion object {
        /**
         * Caps how many recipients get names cached or resolved, and sets the initial capacity of
         * both name maps.
         */
        private const val MAX_MEMBER_COUNT = 5
    }

    /**
     * Formatted once, at construction, from the sender's fax number.
     */
    private val formattedNumber: String = PbxUtils.formatPhoneNumber(fromEntity?.faxNumber)
    /**
     * Maps fax number to the name to show. It is seeded with the recipient's own name or the
     * formatted number, then overwritten when a search or the anonymous rule supplies a name.
     */
    private val nameByNumber = HashMap<String, String?>(MAX_MEMBER_COUNT)
    /**
     * Maps fax number to a search result. A key present with "" means the number was searched and
     * nothing was found; an absent key means it has not been searched yet.
     */
    private val resolvedNames = HashMap<String, String?>(MAX_MEMBER_COUNT)
    private var displayNumber: String? = null

    /**
     * Keeps only non-empty numbers, so indices here can differ from positions in toEntity:
     * recipients [null, "123"] give ["123"].
     */
    private fun collectNumbers(): List<String> {
        return toEntity?.mapNotNull {
            it.faxNumber.takeIf { number -> !number.isNullOrEmpty() }
        } ?: emptyList()
    }

    private fun collectJids(): List<String> {
        return toEntity?.mapNotNull {
            it.jid.takeIf { jid -> !jid.isNullOrEmpty() }
        } ?: emptyList()
    }

    /**
     * The index counts every recipient, including those without a number, so only toEntity[0] to
     * toEntity[4] are considered. A recipient with an empty name falls back to its formatted
     * number.
     */
    private fun fillContactNames() {
        toEntity?.forEachIndexed { index, info ->
            if (index == MAX_MEMBER_COUNT) {
                return
            }
            val number = info.faxNumber
            if (!number.isNullOrEmpty()) {
                val name = info.name.takeIf {
                    !it.isNullOrEmpty() } ?: PbxUtils.formatPhoneNumber(number)
                nameByNumber[number] = name
            }
        }
    }

    fun getPreviewPath(): String? = previewPath

    fun getSendStatus(): Int = sendStatus

    fun getToEntities(): List<FaxSenderInfo>? = toEntity

    fun isUploaded(): Boolean = isUploaded

    fun isValid(): Boolean = isValid

    /**
     * Buddy info is set only for exactly one jid. Zero jids or two or more set null, even if the
     * recipients share a contact.
     */
    init {
        fillContactNames()
        updateDisplayNumber()
        val numbers = collectJids()
        setBuddyInfo(
            when (numbers.size) {
                1 -> findBuddyInfo(numbers.first())
                else -> null
            }
        )
    }

    /**
     * True once any recipient has been searched, including searches that stored "".
     */
    override fun isSending(): Boolean {
        return resolvedNames.isNotEmpty()
    }

    /**
     * Only the first five recipients are checked. A match removes its cached name so the next
     * isOutgoing or getDisplayName searches again, while nameByNumber keeps the old name. Any
     * match also clears the buddy info, and the return value tells whether that happened.
     */
    override fun onJidsChanged(changedJids: List<String>): Boolean {
        var shouldClearSelection = false
        // The labelled run lets return@loop leave forEachIndexed at index five without returning
        // from the method.
        run loop@{
            this.toEntity?.forEachIndexed { index, entity ->
                if (index == MAX_MEMBER_COUNT) {
                    return@loop
                }
                val jid = entity.jid
                if (jid in changedJids) {
                    val number = entity.faxNumber
                    if (number != null) {
                        resolvedNames.remove(number)
                    }
                    shouldClearSelection = true
                }
            }
        }
        if (shouldClearSelection) {
            clearSelection()
        }
        return shouldClearSelection
    }

    /**
     * Checks only the first five non-empty numbers: for ["a","b"] and the set {"b"} it returns
     * true, and a match at the sixth number returns false.
     */
    override fun onNumbersChanged(numbers: Set<String>): Boolean {
        this.collectNumbers().forEachIndexed { index, item ->
            if (index == MAX_MEMBER_COUNT) {
                return false
            }
            if (item in numbers) {
                return true
            }
        }
        return false
    }

    /**
     * Set only when exactly one recipient has a number. Two numbers, or none, leave it null.
     */
    fun updateDisplayNumber() {
        val numbers = collectNumbers()
        this.displayNumber = if (numbers.size == 1) {
            PbxUtils.formatPhoneNumber(numbers.first())
        } else {
            null
        }
    }

    /**
     * isExpired multiplies this value by 1000, so it is treated as seconds.
     */
    override fun setCreateTime(createTime: Long) {
        this.createTime = createTime
    }

    /**
     * Same test as isSending: true once any recipient has been searched.
     */
    override fun canDelete(): Boolean {
        return resolvedNames.isNotEmpty()
    }

    /**
     * Returns false whenever buddy info is already present. Otherwise, for a single recipient, it
     * searches the contact, stores any buddy info found and returns whether that succeeded. So a
     * first call that finds a contact returns true, and a second call returns false.
     */
    override fun isEditable(): Boolean {
        if (getBuddyInfo() != null) {
            return false
        }
        // singleOrNull gives null for zero recipients and for more than one, which skips the
        // search.
        val single = toEntity?.singleOrNull()
        single?.let {
            val searcher = ZMPhoneSearchHelper.getInstance()
            val entity = searcher.searchContact(
                it.jid,
                it.faxNumber.orEmpty(),
                false
            )
            entity?.let { item ->
                setBuddyInfo(item.getBuddyInfo())
            }
        }
        return getBuddyInfo() != null
    }

    /**
     * Forces every recipient to be searched again by the next isOutgoing or getDisplayName call;
     * nameByNumber keeps its names.
     */
    override fun markRead() {
        resolvedNames.clear()
    }

    /**
     * Resolves names for unsearched recipients and caches every result, storing "" when nothing is
     * found. It returns true only if this call stored at least one non-empty name. Anonymous
     * recipients get a fixed resource string.
     */
    override fun isOutgoing(): Boolean {
        var endsWithComma = false
        toEntity?.forEachIndexed { index, item ->
            val number: String = item.faxNumber ?: return@forEachIndexed
            if (number.isEmpty()) {
                return@forEachIndexed
            }
            // The index counts all recipients, but this check runs after empty numbers are
            // skipped. A numberless sixth recipient is passed over, and the first later one with a
            // number ends the method.
            if (index >= MAX_MEMBER_COUNT) {
                return endsWithComma
            }
            if (resolvedNames[number] != null) {
                return@forEachIndexed
            }
            if (item.isAnonymous) {
                val name = VideoBoxApplication.getNonNullInstance()
                    .getString(R.string.zm_pbx_fax_contact_known_695833)
                nameByNumber[number] = name
                resolvedNames[number] = name
                endsWithComma = true
            } else {
                val searchResult = ZMPhoneSearchHelper.getInstance().searchContact(item.jid, number, true)
                val name = if (searchResult != null && searchResult.hasDisplayName()) {
                    searchResult.getDisplayName()
                } else {
                    null
                }
                // Storing "" marks the number as searched, so later calls skip it instead of
                // searching again.
                if (name.isNullOrEmpty()) {
                    resolvedNames[number] = ""
                } else {
                    nameByNumber[number] = name
                    resolvedNames[number] = name
                    endsWithComma = true
                }
            }
        }
        return endsWithComma
    }

    override fun getCreateTime(): Long = createTime

    /**
     * Joins names of the first five numbered recipients with commas, resolving unsearched ones on
     * the way; empty names fall back to the resource string. If a recipient with a number appears
     * at index five or later, "..." is appended and the walk stops. For instance, names A to F
     * give "A,B,C,D,E,...", and A, B give "A,B" once the trailing comma is removed.
     */
    override fun getDisplayName(): String {
        val builder = StringBuilder()
        run loop@{
            toEntity?.forEachIndexed { index, item ->
                val number = item.faxNumber
                if (number.isNullOrEmpty()) {
                    return@forEachIndexed
                }
                if (index >= MAX_MEMBER_COUNT) {
                    builder.append("...")
                    return@loop
                }
                var name = nameByNumber[number]
                // Only anonymous results are cached here. A found contact name is used for this
                // call only, so repeated calls search again until isOutgoing caches the result.
                if (resolvedNames[number] == null) {
                    if (item.isAnonymous) {
                        name = VideoBoxApplication.getNonNullInstance()
                            .getString(R.string.zm_pbx_fax_contact_known_695833)
                        nameByNumber[number] = name
                        resolvedNames[number] = name
                    } else {
                        val searchResult = ZMPhoneSearchHelper.getInstance()
                            .searchContact(item.jid, number, true)
                        val resolvedName = if (searchResult != null && searchResult.hasDisplayName()) {
                            searchResult.getDisplayName()
                        } else null
                        if (!resolvedName.isNullOrEmpty()) {
                            name = resolvedName
                        }
                    }
                }
                if (name.isNullOrEmpty()) {
                    name = VideoBoxApplication.getNonNullInstance()
                        .getString(R.string.zm_pbx_fax_contact_known_695833)
                }
                builder.append(name).append(",")
            }
        }
        // Only the last character is removed, and only when it is a comma, so an appended "..." is
        // kept.
        if (builder.endsWith(",")) {
            builder.deleteCharAt(builder.length - 1)
        }
        return builder.toString()
    }

    override fun getDisplayNumber(): String? = displayNumber

    override fun getId(): String? = id

    override fun setId(id: String?) {
        this.id = id
    }

    fun getCoverId(): String? = coverId

    fun getFormattedNumber(): String = formattedNumber

    fun getFileItems(): List<FaxFileItem>? = fileItem

    /**
     * The filter flags are fixed at construction and are not read anywhere in this class.
     */
    fun isFilterAll(): Boolean = filterAll

    fun isFilterDeleted(): Boolean = filterDeleted

    fun isFilterDraft(): Boolean = filterDraft

    fun isFilterFollowUp(): Boolean = filterFollowUp

    fun isFilterReceived(): Boolean = filterReceived

    fun isFilterSent(): Boolean = filterSent

    fun isFilterUnread(): Boolean = filterUnread

    fun getFromEntity(): FaxSenderInfo? = fromEntity

    fun getModifyTime(): Long = modifyTime

    fun getNote(): String? = note

    fun getOriginFilesPath(): List<String>? = originFilesPath

}
