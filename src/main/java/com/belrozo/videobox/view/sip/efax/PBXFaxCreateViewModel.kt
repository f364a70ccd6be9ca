/*
 * Backs a fax-composing screen by holding the recipient contacts, the PDF attachments, the list of
 * sender numbers with one selected, a cover id and notes, and publishing them as LiveData or
 * one-shot Events. Construction reads size, count and recipient limits from PBXFaxManager and
 * registers four listeners, which onCleared removes. Line-manager and app events reload the sender
 * list, and setDraftId prefills the lists from a stored draft. sendFax and saveDraft both build a
 * FaxSendRequest through createInputBean, which needs a sender in selectedItemLive. Because of
 * that, loadSipCalls followed by refreshSelectedItem, refreshSipCalls or a draft fill must run
 * before either of them.
 */
package com.belrozo.videobox.view.sip.efax

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.ptapp.PTUI
import com.belrozo.videobox.ptapp.PhoneProtos
import app.livedata.Event
import com.belrozo.videobox.sip.PBXFeatureOptionUtils
import com.belrozo.videobox.sip.ZMPhoneSearchHelper
import com.belrozo.videobox.sip.efax.PBXFaxManager
import com.belrozo.videobox.sip.server.CallParkManager
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.IDataServiceListenerUI
import com.belrozo.videobox.sip.server.ISIPLineMgrEventSinkUI
import com.belrozo.videobox.utils.pbx.PbxUtils
import com.belrozo.videobox.view.sip.sms.PBXMessageContact
import com.belrozo.videobox.view.sip.sms.SenderNumberItem
import java.util.Collections
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.business.interfaces.PTUIListener
import us.zoom.libtools.utils.FileUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.core.helper.LogHelper
import android.text.format.Formatter
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.msgapp.MessengerInstance
import com.belrozo.videobox.ptapp.IZoomMessengerUIListener
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener

class PBXFaxCreateViewModel : ViewModel() {

    private val contacts = ArrayList<PBXMessageContact>()
    /**
     * The LiveData wraps the same ArrayList that contacts mutates, so each post hands observers
     * that one live instance rather than a snapshot.
     */
    private val _contactsLive = MutableLiveData<List<PBXMessageContact>>(contacts)

    val contactsReadOnly: LiveData<List<PBXMessageContact>> = _contactsLive

    private val attachments = ArrayList<PBXFaxAttachmentItem>()
    private val _attachmentsLive = MutableLiveData<List<PBXFaxAttachmentItem>>(attachments)

    val attachmentsReadOnly: LiveData<List<PBXFaxAttachmentItem>> = _attachmentsLive

    /**
     * Request id returned by the last buddy search that was actually issued; messengerListener
     * compares against it so that replies to older searches are ignored.
     */
    private var searchReqId: String? = null

    private var searchKey: String? = null

    /**
     * Sender numbers rebuilt by loadSipCalls; the selection lives in each item's isSelected flag,
     * not in a separate index.
     */
    private val sipCallItems = ArrayList<SenderNumberItem>()

    private val _notesResult = MutableLiveData<Event<String>>()
    val notesResultLive: LiveData<Event<String>> = _notesResult

    private val _fromIdResult = MutableLiveData<Event<String>>()
    val fromIdResultLive: LiveData<Event<String>> = _fromIdResult

    private val _selectedItem = MutableLiveData<SenderNumberItem>()
    val selectedItemLive: LiveData<SenderNumberItem> = _selectedItem

    private val _refreshResult = MutableLiveData<Event<Boolean>>()
    val refreshResultLive: LiveData<Event<Boolean>> = _refreshResult

    private val _errorMessage = MutableLiveData<Event<String>>()
    val errorMessageLive: LiveData<Event<String>> = _errorMessage

    private val _saveDraftError = MutableLiveData<Event<String>>()
    val saveDraftErrorLive: LiveData<Event<String>> = _saveDraftError

    private val _unitResult = MutableLiveData<Event<Unit>>()
    val unitResultLive: LiveData<Event<Unit>> = _unitResult

    private val _toastResult = MutableLiveData<Event<String?>>()
    val toastResultLive: LiveData<Event<String?>> = _toastResult

    /**
     * Draft being edited; when null or empty, sendFax and saveDraft create new entries, and
     * otherwise they update this draft.
     */
    private var draftId: String? = null

    /**
     * Sent as the cover id of the request, which falls back to "0" when this is null.
     */
    private var fromId: String? = null

    private var notes: String? = null

    var maxFileSize = 0
        private set
    var maxFileCount = 0
        private set
    /**
     * Holds the value of PBXFaxManager.getRecipientsLimit; nothing in this class reads it.
     */
    var maxDraftCount = 0
        private set

    private var filterJob: Job? = null

    private var refreshJob: Job? = null

    private val ptUiListener: PTUIListener = object : PTUIListener {
        override fun onDataNetworkStatusChanged(connected: Boolean) {}

        override fun onPTAppEvent(eventId: Int, result: Long) {
            when (eventId) {
                // For event id 0, a disabled fax feature posts a non-dismissing refresh, and
                // otherwise the sender list is rebuilt. This path does not update
                // selectedItemLive.
                0 -> {
                    if (!PBXFeatureOptionUtils.isFaxEnabled()) {
                        postRefresh(false)
                    } else {
                        loadSipCalls()
                    }
                }
            }
        }

        override fun onPTAppCustomEvent(eventId: Int, result: Long) {}
    }

    private val dataServiceListener = object : IDataServiceListenerUI.DefaultListener() {
        override fun OnPBXFeatureOptionsChanged(changeList: List<PhoneProtos.CmmPBXFeatureOptionBit>?) {
            if (!changeList.isNullOrEmpty()) {
                // Reacts only when option bit 109 is among the changes and fax is now disabled;
                // other changes are ignored.
                if (PBXFeatureOptionUtils.isFeatureOptionChanged(changeList, 109) && !PBXFeatureOptionUtils.isFaxEnabled()) {
                    postRefresh(false)
                }
            }
        }
    }

    private val lineMgrListener: ISIPLineMgrEventSinkUI.LineMgrListener =
        object : ISIPLineMgrEventSinkUI.SimpleLineMgrListener() {
            // Every line-manager callback below triggers the same full reload of senders and
            // selection, whatever its arguments.
            override fun onUsersUpdated(addUsers: List<String>, removedUser: List<String>, updatedUsers: List<String>) {
                refreshSipCalls()
            }

            override fun onRegisterRequired(needRegister: Boolean, delayTime: Int) {
                refreshSipCalls()
            }

            override fun onLineRegisterRequired(lineId: String, needRegister: Boolean, delayTime: Int) {
                refreshSipCalls()
            }

            override fun onSettingsChanged(settings: Long) {
                refreshSipCalls()
            }

            override fun onLineUpdated(lineId: String) {
                refreshSipCalls()
            }

            override fun onLineStatusChanged(lineId: String) {
                refreshSipCalls()
            }
        }

    private val messengerListener: IZoomMessengerUIListener = object : SimpleZoomMessengerUIListener() {
        override fun onSearchBuddyByKeyV2(key: String?, reqId: String?, search: String?, nSearchScope: Int) {
            // Both the key and the request id must match, so a reply to a superseded search, or to
            // a key that was never sent, is dropped.
            if (searchKey == key && searchReqId == reqId) {
                doRefresh(key)
            }
        }
    }

    /**
     * Read fresh on each access, so string lookups always use the application context and never an
     * activity.
     */
    private val appContext: Context
        get() = VideoBoxApplication.getNonNullInstance()

    init {
        // Limits are read once here and again only in reloadLimits after a failed file validation.
        PBXFaxManager.run {
            maxFileSize = getFileSizeLimit()
            maxFileCount = getFileQuantityLimit()
            maxDraftCount = getRecipientsLimit()
        }
        // Registration is paired with unregisterListeners in onCleared; without that pairing the
        // singletons would keep this ViewModel reachable.
        registerListeners()
    }

    fun getCurrentDraftId(): String? {
        return draftId
    }

    fun getCurrentFromId(): String? {
        return fromId
    }

    fun setDraftId(id: String?) {
        // Filling runs only when the id changes, so setting the same draft twice adds nothing. A
        // new id adds to the current contacts and attachments without clearing them.
        if (draftId != id) {
            draftId = id
            fillFromDraft(id)
        }
    }

    fun setFromId(id: String?) {
        // Emits the event before storing the field, so observers that call getCurrentFromId during
        // the callback can still see the previous value.
        EfaxLiveDataHelper.setEvent(id, _fromIdResult)
        fromId = id
    }

    fun setNotes(note: String?) {
        EfaxLiveDataHelper.setEvent(note, _notesResult)
        notes = note
    }

    /**
     * Unlike setNotes, this stores the text without emitting to notesResultLive, so echoing user
     * input does not notify observers.
     */
    fun updateNotes(notes: String?) {
        this.notes = notes
    }

    fun searchBuddy(key: String) {
        searchKey = key
        // contact types included in the buddy search
        val aType = joinTypes(0, 1, 4, 6, 7, 8, 3, 2, 5, 11)
        // Keys of three or more characters start a search. Shorter keys still replace searchKey
        // but leave searchReqId unchanged, so a late reply to the earlier search no longer matches
        // and is dropped.
        if (!StringUtils.isEmptyOrNull(key) && key.length > 2) {
            ZmMessengerModule.getInstance().zoomMessenger?.run {
                searchReqId = searchBuddyByKeyV2(key, aType, "PBXClient_PBXFaxNewFaxViewModel")
            }
        }
    }

    private fun joinTypes(vararg types: Int): String {
        // The empty guard keeps deleteCharAt from running with index -1. For example, joinTypes(0,
        // 1, 4) appends "0,1,4," and trims it to "0,1,4".
        if (types.isEmpty()) {
            return ""
        }
        val stringBuilder = StringBuilder()
        types.forEach {
            stringBuilder.append(it)
            stringBuilder.append(",")
        }
        stringBuilder.deleteCharAt(stringBuilder.length - 1)
        return stringBuilder.toString()
    }

    fun refreshSelectedItem() {
        _selectedItem.value = getSelectedSipCall()
    }

    private fun refreshSipCalls() {
        // When no sender remains, a non-dismissing refresh is posted and selectedItemLive keeps
        // its old value.
        loadSipCalls()
        if (sipCallItems.size == 0) {
            postRefresh()
            return
        }
        val item = getSelectedSipCall()
        _selectedItem.value = item
    }

    fun loadSipCalls() {
        // The previous selection must be captured before clear() empties the list it is read from.
        val selected = getSelectedSipCall()
        val selectedLabel = selected?.label
        sipCallItems.clear()

        var items = CallParkManager.getInstance().getCallerIdList()
        var hasSelected = false
        if (items == null) {
            items = emptyList()
        }
        if (!items.isNullOrEmpty()) {
            items.forEach {
                // Caller ids with an empty or null number are skipped entirely.
                if (!StringUtils.isEmptyOrNull(it.number)) {
                    val number = PbxUtils.formatPhoneNumber(it.number)
                    // The old selection's label is matched against the formatted number. If no
                    // match is found, for example after the selected line disappears, the first
                    // item becomes selected below.
                    val selectNow = StringUtils.isSameString(selectedLabel, number)
                    if (selectNow) {
                        hasSelected = true
                    }
                    val item = SenderNumberItem(it, selectNow)
                    sipCallItems.add(item)
                }
            }
        }
        // This keeps exactly one item selected whenever the list is non-empty. If several labels
        // matched, several stay flagged and getSelectedSipCall picks the last of them.
        if (!hasSelected && sipCallItems.size > 0) {
            sipCallItems[0].isSelected = true
        }
    }

    /**
     * Returns the backing list itself, which the next loadSipCalls clears and refills in place.
     */
    fun getSipCallItems(): List<SenderNumberItem> {
        return sipCallItems
    }

    private fun fillFromDraft(draftId: String?) {
        if (draftId.isNullOrEmpty()) return

        val draft = PBXFaxManager.getFaxDraftBeanByID(draftId)
        if (draft != null) {
            draft.getToEntities()?.forEach {
                if (!it.faxNumber.isNullOrEmpty()) {
                    val contact = ZMPhoneSearchHelper.getInstance().getBuddyByPhoneNumber(it.faxNumber)
                    addContact(PBXMessageContact(it.faxNumber, contact))
                }
            }

            // The sender is matched on the raw callRecord.number, not the formatted label. It is
            // restored only if loadSipCalls has already filled the list; with no match, every flag
            // is cleared and getSelectedSipCall falls back to the first item.
            sipCallItems.forEach {
                val aLabel = it.callRecord.number
                it.isSelected = aLabel == draft.getFromEntity()?.faxNumber
            }

            val selected = getSelectedSipCall()
            _selectedItem.value = selected

            // Draft files go through addAttachment's checks. A missing file reports a length of 0
            // and is rejected with the empty-file message, and files over the size or count limits
            // are skipped too.
            draft.getOriginFilesPath()?.forEach {
                val docFile = java.io.File(it)
                addAttachment(
                    PBXFaxAttachmentItem(
                        it,
                        it,
                        docFile.name,
                        docFile.length()
                    )
                )
            }

            if (draft.getCoverId() != null) {
                setFromId(draft.getCoverId())
            }
            if (draft.getNote() != null) {
                setNotes(draft.getNote())
            }
        }
    }

    /**
     * Returns the last flagged item, or the first item when none is flagged. For example, with [A,
     * B*, C*] it returns C, and with [A, B] it returns A. It returns null only when the list is
     * empty.
     */
    private fun getSelectedSipCall(): SenderNumberItem? {
        if (sipCallItems.size == 0) return null
        var userItem: SenderNumberItem = sipCallItems[0]
        sipCallItems.forEach {
            if (it.isSelected) {
                userItem = it
            }
        }
        return userItem
    }

    private fun registerListeners() {
        IDataServiceListenerUI.instance.addListener(dataServiceListener)
        ISIPLineMgrEventSinkUI.getInstance().addListener(lineMgrListener)
        ZmMessengerModule.getInstance().messengerUIListenerMgr.addListener(messengerListener)
        PTUI.getInstance().addPTUIListener(ptUiListener)
    }

    private fun unregisterListeners() {
        IDataServiceListenerUI.instance.removeListener(dataServiceListener)
        ISIPLineMgrEventSinkUI.getInstance().removeListener(lineMgrListener)
        ZmMessengerModule.getInstance().messengerUIListenerMgr.removeListener(messengerListener)
        PTUI.getInstance().removePTUIListener(ptUiListener)
    }

    fun addContact(contact: PBXMessageContact) {
        // Duplicates are detected with PbxUtils.isSamePhoneNumber rather than string equality, and
        // a duplicate is silently ignored without any post.
        val existedContact = contacts.firstOrNull { PbxUtils.isSamePhoneNumber(it.phoneNumber, contact.phoneNumber) }
        if (existedContact == null) {
            contacts.add(contact)
            _contactsLive.value = contacts
        }
    }

    fun removeContact(contact: PBXMessageContact) {
        contacts.firstOrNull { PbxUtils.isSamePhoneNumber(it.phoneNumber, contact.phoneNumber) }?.let {
            contacts.remove(it)
            _contactsLive.value = contacts
        }

    }

    fun addAttachment(attachment: PBXFaxAttachmentItem) {
        LogHelper.info(TAG, "[addAttachment] attachment: $attachment")
        // Attachments are identified by rawPath, so the same file added twice is ignored.
        val existedContact = attachments.firstOrNull { it.rawPath == attachment.rawPath }
        if (existedContact == null) {
            val ext = FileUtils.getFileExtension(attachment.fileName)
            // The checks short-circuit in order. A wrong extension fails with no error event,
            // while the count and size checks post their own messages. The size is only checked
            // when the count passes.
            if (FaxPreviewConstants.pdfExtensions.contains(ext) && isValidFileCount() && isValidFileSize(attachment.fileSize)) {
                attachments.add(attachment)
                _attachmentsLive.value = attachments
            }
        }
    }

    fun removeAttachment(attachment: PBXFaxAttachmentItem) {
        LogHelper.info(TAG, "[removeAttachment] attachment: $attachment")
        attachments.firstOrNull {
            it.rawPath == attachment.rawPath
        }?.let {
            attachments.remove(it)
            _attachmentsLive.value = attachments
        }
    }

    fun sendFax() {
        // A null result already covers its own reporting: createInputBean logs, and
        // checkUploadFiles may post to errorMessageLive.
        val inputBean = createInputBean(false) ?: return

        val id = draftId
        val result: Boolean
        if (id.isNullOrEmpty()) {
            result = PBXFaxManager.requestSendFax(inputBean) != null
            LogHelper.info(TAG, "[sendFax] send fax, success: $result")
        } else {
            val draftBean = PBXFaxManager.getFaxDraftItemByID(id)
            // A draft is sent only after it has been updated with the current input. A missing
            // draft or a failed update is treated as a send failure without any send request being
            // made.
            result = if (draftBean != null && draftBean.updateDraft(inputBean.toPBXFaxInputProto())) {
                PBXFaxManager.requestSendFaxFromDraft(id)
            } else {
                false
            }
            LogHelper.info(TAG, "[sendFax] send fax from draft, success: $result")
        }
        if (result) {
            postRefresh(true)
        } else {
            // Send failures are posted on saveDraftErrorLive, the same channel that draft-save
            // failures use.
            _saveDraftError.value = Event(appContext.getString(R.string.zm_pbx_fax_top_tip_send_failed_694391))
        }
    }

    fun saveDraft() {
        // Passing true skips checkUploadFiles, so a draft can be saved with no files or with files
        // over the limits.
        val draft = createInputBean(true) ?: return
        val id = draftId
        val result: Boolean
        if (id.isNullOrEmpty()) {
            result = PBXFaxManager.saveDraft(draft) != null
            LogHelper.info(TAG, "[saveDraft] save draft, success: $result")
        } else {
            val draftBean = PBXFaxManager.getFaxDraftItemByID(id)
            result = draftBean != null && draftBean.updateDraft(draft.toPBXFaxInputProto())
            LogHelper.info(TAG, "[sendFax] send fax from draft, success: $result")
        }
        if (result) {
            postRefresh(true)
        } else {
            LogHelper.error(TAG, "[saveDraft] fail to save draft.")
            _saveDraftError.value = Event(
                appContext.getString(R.string.zm_pbx_fax_new_save_draft_failed_866916)
            )
        }
    }

    private fun createInputBean(isDraft: Boolean): FaxSendRequest? {
        // The sender comes from selectedItemLive and not from sipCallItems, so a list loaded
        // without refreshing the selection yields null here.
        val from = _selectedItem.value
        if (from == null) {
            LogHelper.error(TAG, "[createInputBean] from item is null.")
            return null
        }
        val messenger = ZmMessengerModule.getInstance().zoomMessenger ?: run {
            LogHelper.error(TAG, "[createInputBean] messenger is null.")
            return null
        }

        val faxFiles = ArrayList<String>(attachments.size)
        attachments.forEach {
            faxFiles.add(it.filePath)
        }

        // Only sends validate files here. A failed check posts its own error message and returns
        // null.
        if (!isDraft && !checkUploadFiles(faxFiles)) return null

        val fromKey = from.callRecord.number
        val toEntities = ArrayList<FaxRecipient>(contacts.size)
        contacts.forEach {
            // Null contact fields become empty strings, so every FaxRecipient gets non-null
            // values.
            val displayName = it.displayName ?: ""
            val jid = it.jid ?: ""
            toEntities.add(FaxRecipient(it.phoneNumber ?: "", displayName, jid))
        }
        val user = messenger.myself
        val coverId = fromId ?: "0"

        return FaxSendRequest(
            coverId,
            fromKey,
            user?.screenName ?: "",
            user?.jid ?: "",
            toEntities,
            faxFiles,
            notes ?: ""
        )
    }

    /**
     * @param uploadFileList the new files for upload.
     * @return whether the uploading files are valid.
     */
    private fun checkUploadFiles(uploadFileList: List<String>): Boolean {
        val result =
            PBXFaxManager.validateUploadingFiles(uploadFileList)
        LogHelper.info(TAG, "[checkUploadFile] result: $result")
        // A result of 0 means the files are valid; any other code is turned into a user-facing
        // message.
        if (result == 0) return true
        val errMsg: String
        when (result) {
            // Code 1 formats its message with maxFileCount, code 3 with maxFileSize rendered by
            // Formatter, code 2 takes no argument, and unknown codes get a generic error.
            1 -> {
                errMsg = appContext.getString(
                    R.string.zm_pbx_fax_new_fax_over_file_count_msg_644913,
                    maxFileCount
                )
            }
            2 -> {
                errMsg = appContext.getString(R.string.zm_pbx_fax_new_fax_empty_file_msg_644913)
            }
            3 -> {
                errMsg = appContext.getString(
                    R.string.zm_pbx_fax_new_fax_over_file_size_msg_695833,
                    Formatter.formatFileSize(appContext, maxFileSize.toLong())
                )
            }
            else -> {
                errMsg = appContext.getString(R.string.zm_alert_unknown_error)
            }
        }
        // The limits are reloaded after the message has been built, so the message shows the old
        // limits and later checks use the new ones.
        reloadLimits()
        EfaxLiveDataHelper.setEvent(errMsg, _errorMessage)
        return false
    }

    private fun reloadLimits() {
        PBXFaxManager.run {
            maxFileSize = getFileSizeLimit()
            maxFileCount = getFileQuantityLimit()
            maxDraftCount = getRecipientsLimit()
        }
    }

    fun moveAttachment(fromPosition: Int, toPosition: Int) {
        // Out-of-range positions are ignored. This swaps the two items instead of shifting the
        // ones between them: [a, b, c] with 0 to 2 becomes [c, b, a].
        if (fromPosition in 0 until attachments.size && toPosition in 0 until attachments.size) {
            if (fromPosition == toPosition) {
                return
            }
            Collections.swap(attachments, fromPosition, toPosition)
        }
    }

    fun isValidExtension(ext: String?): Boolean {
        return FaxPreviewConstants.pdfExtensions.contains(ext)
    }

    fun isValidFileCount(): Boolean {
        // The check uses >=, so with three files and a limit of 3 a fourth file is refused. A
        // limit of 0 refuses every file.
        if (attachments.size >= maxFileCount) {
            LogHelper.error(TAG, "[checkIsValidFileCount] Exceeded the maximum quantity($maxFileCount).")
            val errMsg = appContext.getString(
                R.string.zm_pbx_fax_new_fax_over_file_count_msg_644913,
                maxFileCount
            )
            _errorMessage.value = Event(errMsg)
            return false
        }
        return true
    }

    private fun isValidFileSize(fileSize: Long): Boolean {
        // Zero or negative sizes are rejected first, which also catches files that do not exist.
        if (fileSize <= 0) {
            LogHelper.error(TAG, "[isValidFileSize] empty file!")
            val errMsg = appContext.getString(R.string.zm_pbx_fax_new_fax_empty_file_msg_644913)
            _errorMessage.value = Event(errMsg)
            return false
        }

        val totalFileSize = getTotalFileSize()
        // The limit applies to the running total and not to each file alone. For example, with a
        // limit of 10,000,000 and 8,000,000 already attached, a 3,000,000 file makes 11,000,000
        // and is refused.
        if (fileSize + totalFileSize > maxFileSize) {
            LogHelper.error(
                TAG,
                "[isValidFileSize] Exceeded the maximum total file size, file size: $fileSize, " +
                        "current total size: $totalFileSize"
            )
            val errMsg = appContext.getString(
                R.string.zm_pbx_fax_new_fax_over_file_size_msg_695833,
                Formatter.formatFileSize(appContext, maxFileSize.toLong())
            )
            _errorMessage.value = Event(errMsg)
            return false
        }
        return true
    }

    private fun getTotalFileSize(): Long {
        return attachments.sumOf { it.fileSize }
    }

    private fun doRefresh(key: String?) {
        LogHelper.info(TAG, "[doRefresh]")
        // Both jobs are cancelled, so a search reply also cancels a pending filter. Only the most
        // recent of either kind fires, after 300 ms.
        filterJob?.cancel()
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            delay(REFRESH_DELAY_MS)
            // The emitted value is the search key that produced the reply, not any search result.
            _toastResult.value = Event(key)
        }
    }

    /**
     * needDismiss is true only after a successful send or save; feature and line changes post
     * false.
     */
    private fun postRefresh(needDismiss: Boolean = false) {
        _refreshResult.value = Event(needDismiss)
    }

    fun doFilter() {
        LogHelper.info(TAG, "[doFilter]")
        filterJob?.cancel()
        refreshJob?.cancel()
        // Calls made within 300 ms of each other collapse into one Event(Unit), and this call also
        // cancels any pending search refresh.
        filterJob = viewModelScope.launch {
            delay(FILTER_DELAY_MS)
            _unitResult.value = Event(Unit)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The listeners are removed first, so no callback can start a new job after the jobs below
        // are cancelled.
        unregisterListeners()
        filterJob?.cancel()
        filterJob = null
        refreshJob?.cancel()
        refreshJob = null
    }

    companion object {
        private const val TAG = "PBXFaxNewFaxViewModel"
        /**
         * Both delays debounce bursts: the search reply toast and the filter signal each fire 300
         * ms after the last trigger.
         */
        private const val REFRESH_DELAY_MS = 300L
        private const val FILTER_DELAY_MS = 300L
    }
}
