/*
 * Keeps the selection state of a contact picker: a data set of list items and a separate list of
 * selected items, kept in step by methods that flip each item's checked flag and then notify an
 * adapter and a selection listener. The options object, the session id and the enabled flag
 * together decide which buddies are hidden and whether a typed email may become a pending contact
 * item. setSelectionData seeds the pending and excluded jid lists and restores preselected buddies
 * by looking them up by email. Subclasses can override matching, lookup and sorting, and hook
 * onItemsChanged.
 */
package us.zoom.zimmsg.contacts.select.comm

import com.belrozo.videobox.EngageButton
import us.zoom.bridge.BridgeHolder
import us.zoom.business.buddy.BuddyNameHelper
import us.zoom.business.buddy.model.IZmBuddyMetaInfo
import us.zoom.core.helper.AppContextHelper
import us.zoom.libtools.utils.CollectionUtils
import us.zoom.libtools.utils.RegionUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.module.api.IMainService
import us.zoom.videomeetings.R
import us.zoom.zimmsg.contacts.MMSelectContactsListItem
import us.zoom.zimmsg.contacts.select.ContactsSelectListener
import us.zoom.zimmsg.contacts.select.MMSelectContactsAdapter
import us.zoom.zimmsg.contacts.select.MMSelectContactsDataSet
import us.zoom.zimmsg.contacts.select.SelectionListener
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.ZmMessengerHelper
import us.zoom.zmsg.util.BuddyItemComparator
import us.zoom.zmsg.view.AddExternalUserHelper
import java.util.ArrayList
import java.util.Collections

/**
 * Base class for contact selection components.
 */
abstract class ContactSelectionBase(
    @JvmField val options: ContactsSelectListener
) {
    /**
     * An empty or null session id makes shouldHideBuddy take its session-free branch; a non-empty
     * one switches it to the org and restriction checks.
     */
    @JvmField
    protected var sessionId: String? = null
    /**
     * Read by shouldHideBuddy, where false hides every external buddy in the session-free branch.
     */
    @JvmField
    protected var enabled = true
    @JvmField
    protected var selectionListener: SelectionListener? = null
    @JvmField
    protected var dataChangeListener: MMSelectContactsAdapter? = null
    @JvmField
    protected val dataSet = MMSelectContactsDataSet()
    /**
     * Held apart from the data set, so it can keep items that are no longer shown; clearSelection
     * leaves disabled items here.
     */
    @JvmField
    protected var selectedItems = ArrayList<MMSelectContactsListItem?>()
    /**
     * Nullable and replaced wholesale by setSelectionData, so readers go through safe calls;
     * getPendingJidCount reports 0 when it is null.
     */
    @JvmField
    protected var pendingJids: MutableList<String?>? = ArrayList<String?>()
    @JvmField
    protected var excludedJids: MutableList<String?>? = ArrayList<String?>()

    fun setDataChangeListener(listener: MMSelectContactsAdapter?) {
        this.dataChangeListener = listener
    }

    fun setSelectionListener(listener: SelectionListener?) {
        this.selectionListener = listener
    }

    fun setSessionId(sessionId: String?) {
        this.sessionId = sessionId
    }

    /**
     * Returns whether the flag actually changed, so an override can skip its refresh work when the
     * call repeats the current value.
     */
    open fun setEnabled(enable: Boolean): Boolean {
        if (enabled == enable) {
            return false
        }
        this.enabled = enable
        return true
    }

    fun getDataSetSize(): Int = dataSet.size()

    fun getDataSetItems(): MutableList<MMSelectContactsListItem?> {
        return dataSet.getItems()
    }

    fun getSelectedCount(): Int = selectedItems.size

    fun getSelectedItems(): MutableList<MMSelectContactsListItem?> = selectedItems

    fun getPendingJidCount(): Int = pendingJids?.size ?: 0

    fun clearPendingAndExcluded() {
        pendingJids?.clear()
        excludedJids?.clear()
    }

    /**
     * Null entries are skipped, so a list holding only nulls counts as all selected, while an
     * empty list never does.
     */
    fun isAllSelected(): Boolean {
        val items = getDataSetItems()
        if (items.isEmpty()) {
            return false
        }
        for (item in items) {
            if (item == null) {
                continue
            }
            if (!item.isChecked) {
                return false
            }
        }
        return true
    }

    /**
     * Disabled and already-checked items are skipped, so calling this twice adds nothing the
     * second time; listeners are told once, after the loop.
     */
    fun selectAllItems() {
        for (i in 0..<dataSet.size()) {
            val item = dataSet.getItem(i)
            if (item == null || item.isDisable || item.isChecked) {
                continue
            }
            item.setIsChecked(true)
            selectedItems.add(item)
        }

        dataChangeListener?.refresh()
        selectionListener?.onSelectionChanged()
    }

    /**
     * Disabled items stay both selected and checked, so they survive a clear.
     */
    fun clearSelection() {
        // Clear selected items (preserve disabled items)
        val iterator = selectedItems.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item != null && !item.isDisable) {
                iterator.remove()
            }
        }

        // Uncheck items in dataset
        for (i in 0..<dataSet.size()) {
            val item = dataSet.getItem(i)
            if (item != null && !item.isDisable && item.isChecked) {
                item.setIsChecked(false)
            }
        }

        dataChangeListener?.refresh()
        selectionListener?.onSelectionChanged()
    }

    /**
     * Two items count as the same buddy when their buddy jids match, whatever their item ids are.
     */
    open fun isSameBuddy(newData: MMSelectContactsListItem, oldData: MMSelectContactsListItem): Boolean {
        return if (StringUtils.isEqual(newData.getBuddyJid(), oldData.getBuddyJid())) {
            true
        } else false
    }

    /**
     * Looks items up by item id, not by jid, so the match can differ from isSameBuddy.
     */
    open fun findDataSetItem(item: MMSelectContactsListItem): MMSelectContactsListItem? {
        return dataSet.findByItemId(item.getItemId())
    }

    fun removeSelectedItem(itemToRemove: MMSelectContactsListItem) {
        // Walks from the end and stops at the first jid match, so only one copy is removed; the
        // listener receives the caller's item rather than the stored one.
        for (i in selectedItems.indices.reversed()) {
            val item = selectedItems[i]
            if (isSameBuddy(itemToRemove, item!!)) {
                selectedItems.removeAt(i)
                selectionListener?.onItemSelected(false, itemToRemove)
                break
            }
        }
    }

    open fun sortItems() {
        // Ordered with the current locale, so the displayed order follows the device region.
        Collections.sort(selectedItems, BuddyItemComparator(RegionUtils.getCurrentLocale()))
    }

    open fun onItemsChanged() {
        // Subclasses can override to handle items change
    }

    /**
     * Common logic: Determine if a buddy should be hidden from selection.
     */
    fun shouldHideBuddy(buddy: ZmBuddyMetaInfo, email: String?): Boolean {
        // Without a session, internal-only or external-only pickers never hide anyone; otherwise
        // an external buddy is hidden when the picker is locked, disabled, disallows externals or
        // is owner-only.
        if (StringUtils.isEmpty(sessionId)) {
            if (options.isInternalOnly || options.isExternalOnly) {
                return false
            }
            if (buddy.isExternalUser()) {
                if (options.isLocked || !enabled || !options.allowsExternal
                    || options.isOwnerOnly
                ) {
                    return true
                }
            }
        } else {
            // The buddy's email and the session decide whether the buddy shares an org with the
            // owner, which feeds both restriction checks below.
            val sameOrgWithOwnerViaContact = ZmMessengerModule.getInstance().isSomeOneSameOrgWithOwner(email, sessionId)
            if (isAddRestricted(sameOrgWithOwnerViaContact)) {
                return true
            }
            if (isRestrictedForOrg(sameOrgWithOwnerViaContact)) {
                return true
            }
        }
        return false
    }

    /**
     * Common logic: Check if adding a member is restricted based on org policies.
     */
    private fun isAddRestricted(isInOrg: Boolean): Boolean {
        // With no messenger instance, adding is not treated as restricted.
        val zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger() ?: return false

        if (ZmMessengerHelper.amISameAccountWithGroupOwner(zoomMessenger, sessionId)) {
            if (!options.isOwnerOnly && options.allowsExternal) {
                return false
            }
        } else if (ZmMessengerModule.getInstance().amISameOrgWithOwner(sessionId)) {
            // Restriction levels 1 and 2 lift the restriction
            val restrictionLevel = options.restrictionLevel
            if (restrictionLevel == 1
                || restrictionLevel == 2
            ) {
                return false
            }
        } else {
            // Only restriction level 1 lifts the restriction
            val restrictionLevel = options.restrictionLevel
            if (restrictionLevel == 1) {
                return false
            }
        }
        // Reached when no branch lifted the restriction, so only buddies outside the owner's org
        // are restricted.
        return !isInOrg
    }

    /**
     * Common logic: Check if buddy is restricted based on org membership.
     */
    private fun isRestrictedForOrg(isInOrg: Boolean): Boolean {
        // A locked picker hides everyone outside the org, regardless of channel mode or role.
        if (options.isLocked) {
            return !isInOrg
        }

        val needsRestriction = if (options.isChannelMode) {
            !StringUtils.isEmpty(sessionId) && !ZmMessengerModule.getInstance().isChannelOwnerOrSubAdmin(sessionId)
                    && !isInOrg
        } else {
            !options.isSameOrgOnly && !ZmMessengerModule.getInstance().amISameOrgWithOwner(sessionId)
                    && !isInOrg
        }
        return needsRestriction
    }

    /**
     * Common logic: Create MMSelectContactsListItem for "no matches found" message.
     */
    fun createNoMatchesItem(keyword: String?): MMSelectContactsListItem? {
        // The keyword only gates creation; the returned placeholder carries no buddy and no text,
        // only its flag.
        if (StringUtils.isEmpty(keyword)) {
            return null
        }
        val item = MMSelectContactsListItem(null as ZmBuddyMetaInfo?)
        item.setNoMatches(true)
        return item
    }

    /**
     * Common logic: Create MMSelectContactsListItem for "almost there" prompt.
     */
    fun createAlmostThereItem(keyword: String?): MMSelectContactsListItem? {
        if (StringUtils.isEmpty(keyword)) {
            return null
        }
        val item = MMSelectContactsListItem(null as ZmBuddyMetaInfo?)
        item.setAlmostThere(true)
        return item
    }

    /**
     * Common logic: Create MMSelectContactsListItem for pending email contact.
     */
    fun createPendingEmailItem(keyword: String?): MMSelectContactsListItem? {
        if (StringUtils.isEmpty(keyword)) {
            return null
        }
        val item = MMSelectContactsListItem(null as ZmBuddyMetaInfo?)
        item.setPendingEmailContact(true)
        return item
    }

    /**
     * Common logic: Add or select an item in the selection.
     */
    fun selectItem(item: MMSelectContactsListItem) {
        // The incoming item is checked even when it replaces a duplicate.
        item.setIsChecked(true)

        // Check for duplicates
        for (i in selectedItems.indices.reversed()) {
            val _item = selectedItems.get(i)
            // When a selected item shares its jid, the new item takes that slot and the method
            // returns without notifying or sorting.
            if (isSameBuddy(item, _item!!)) {
                selectedItems[i] = item
                return
            }
        }

        selectedItems.add(item)
        selectionListener?.onItemSelected(true, item)
        sortItems()
    }

    /**
     * Common logic: Deselect an item.
     */
    fun deselectItem(item: MMSelectContactsListItem?) {
        if (item != null) {
            // The data set copy is unchecked as well, because the caller's item may be a different
            // object from the one the adapter displays.
            val inDataSetItem = findDataSetItem(item)
            if (inDataSetItem != null) {
                inDataSetItem.setIsChecked(false)
                dataChangeListener?.updateItem(inDataSetItem, null)
            }
            removeSelectedItem(item)
            selectionListener?.onSelectionChanged()
        }
    }

    /**
     * Common logic: Create a pending email contact item.
     */
    fun createEmailContactItem(email: String?): MMSelectContactsListItem? {
        if (StringUtils.isEmpty(email)) {
            return null
        }
        val _email = email?.trim()
        val zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger()
        if (zoomMessenger == null) {
            return null
        }

        if (!zoomMessenger.isAllowAddPendingContactToRoom() ||
            zoomMessenger.isAddContactDisable()) {
            return null
        }

        // Internal-only and external-only pickers bypass the external and owner-only gate.
        if (options.isExternalOnly || options.isInternalOnly) {
            // Internal-only and external-only selection skip this check
        } else {
            if (!options.allowsExternal || options.isOwnerOnly) {
                return null
            }
        }

        if (options.isLocked) {
            return null
        }

        if (options.isChannelMode && sessionId != null) {
            if (!ZmMessengerModule.getInstance().isChannelOwnerOrSubAdmin(sessionId)) {
                // Only the channel owner or a sub-admin may add here
                return null
            }
        }

        // Create a buddy meta info for the extended email contact
        val extendBuddy = ZmBuddyMetaInfo(ZmMessengerModule.getInstance())
        // The trimmed email fills the account email, the screen name and the jid derived from it,
        // so the buddy matches on any of them.
        extendBuddy.setAccoutEmail(_email)
        extendBuddy.setScreenName(_email)
        extendBuddy.setmIsExtendEmailContact(true)
        extendBuddy.setJid(BuddyNameHelper.toJid(_email))

        // Check if this is current user's email
        val service = BridgeHolder.getInstance().getService(IMainService::class.java)
        if (service != null) {
            // The user's own profile email never becomes a pending contact.
            if (StringUtils.isEqual(service.getUserProfileEmail(), _email)) {
                return null
            }
        }

        // A buddy already pending in this channel yields the bare pending placeholder, which does
        // not carry extendBuddy.
        return if (extendBuddy.getIsChannelPendingMember(sessionId)) {
            // Existing pending member - create pending email item
            createPendingEmailItem(_email)
        } else {
            // New pending contact - create regular item with a note
            val item = MMSelectContactsListItem(extendBuddy)
            item.setNeedToShowAddExternalUserLayout(AddExternalUserHelper.shouldShowAddExternalUserLayout(ZmMessengerModule.getInstance()))
            item.setNote(AppContextHelper.getString(R.string.zm_mm_lbl_pending_email_note_218927))
            item.setShowNotes(true)
            // The hook runs only on this path, when a new pending contact item is built.
            onItemsChanged()
            item
        }
    }

    /**
     * Sets the selection data.
     */
    open fun setSelectionData(
        pendingList: MutableList<String?>?, excludedList: MutableList<String?>?,
        preselected: MutableList<IZmBuddyMetaInfo?>?, emailList: MutableList<String?>?,
        isBuddyListInit: Boolean
    ) {
        // Assigned before restoring because restoreSelectedItems reads pendingJids; the excluded
        // list is assigned afterwards since restoring does not use it.
        pendingJids = pendingList
        restoreSelectedItems(emailList, preselected, isBuddyListInit)
        sortItems()
        excludedJids = excludedList
    }

    /**
     * Restore selected items based on provided filters.
     */
    private fun restoreSelectedItems(
        emailList: MutableList<String?>?,
        preselected: MutableList<IZmBuddyMetaInfo?>?, isBuddyListInit: Boolean
    ) {
        // When pending contacts or adding from the org are allowed, nothing is restored.
        if (options.allowsPending || options.allowsAddFromOrg) {
            // Nothing is restored in these modes
        } else {
            if (!CollectionUtils.isEmpty(emailList)) {
                for (i in emailList!!.indices) {
                    val email = emailList[i]
                    // Each email's position also indexes preselected, so the fallback lookup
                    // expects both lists in the same order.
                    val buddy = findBuddyInfo(preselected, isBuddyListInit, i, email)
                    if (buddy != null) {
                        val item = MMSelectContactsListItem(buddy)
                        item.setIsChecked(true)
                        // These restored items reach only the listener; they are not appended to
                        // selectedItems here.
                        selectionListener?.onItemSelected(true, item)
                    }
                }
            }

            if (!CollectionUtils.isEmpty(pendingJids)) {
                for (i in pendingJids!!.indices) {
                    val email = pendingJids!![i]
                    // The pending list reuses its own index into preselected for the fallback, in
                    // the same way as the email loop.
                    val buddy = findBuddyInfo(preselected, isBuddyListInit, i, email)
                    if (buddy != null) {
                        selectedItems.add(MMSelectContactsListItem(buddy))
                    }
                }
            }
        }
    }

    private fun findBuddyInfo(
        buddyMetaInfos: MutableList<IZmBuddyMetaInfo?>?,
        isBuddyListInit: Boolean, index: Int, email: String?
    ): ZmBuddyMetaInfo? {
        // The index fallback into the preselected list applies only when the buddy list is
        // initialised; the EngageButton lookup has no fallback.
        var result = if (isBuddyListInit) {
            ZmMessengerModule.getInstance().getBuddyRepository().getBuddyByEmail(email)
        } else {
            EngageButton.findBuddyByEmail(email)
        }
        if (result == null && isBuddyListInit) {
            result = findBuddyAt(index, buddyMetaInfos)
        }
        return result
    }

    private fun findBuddyAt(index: Int, data: MutableList<IZmBuddyMetaInfo?>?): ZmBuddyMetaInfo? {
        if (CollectionUtils.isEmpty(data)) {
            return null
        }
        // An index outside the list gives null, so a preselected list shorter than the email list
        // simply yields no buddy for the extra emails.
        if (index < 0 || index >= data!!.size) {
            return null
        }

        val iZmBuddyMetaInfo = data[index]
        // Entries that are not ZmBuddyMetaInfo give null, as the callers need that concrete type.
        if (iZmBuddyMetaInfo is ZmBuddyMetaInfo) {
            return iZmBuddyMetaInfo
        } else {
            return null
        }
    }
}
