/*
 * Screen for composing a fax, driven by PBXFaxCreateViewModel. The view binding exists only
 * between onCreateView and onDestroyView, so most methods return early when it is null.
 * onViewCreated wires the clicks, the note and recipient inputs and the attachment list, then
 * starts observing the view model. Recipients flow both ways. The view model's contact list is
 * rebuilt into the "to" field as spans, with updatingRecipients keeping that rewrite out of the
 * field's watcher. User edits to the spans are turned back into add and remove calls. Picked PDF
 * files become attachments through the view model, and drags reorder them in both the view model
 * and the adapter.
 */
package com.belrozo.videobox.view.sip.efax

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.livedata.Event
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.sip.ZMPhoneSearchHelper
import com.belrozo.videobox.utils.pbx.PbxUtils
import com.belrozo.videobox.view.sip.sms.PBXMessageContact
import com.belrozo.videobox.view.sip.sms.SenderNumberItem
import us.zoom.libtools.utils.FileUtils
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.PbxFaxCreateFaxBinding
import java.io.File

/**
 * Screen for writing a new fax (or editing a draft): recipients typed or picked into the "to" field
 * as contact spans, the sender number, attachments (reorderable by drag), a cover and a note. It
 * shows what PBXFaxCreateViewModel publishes and hands the user's input to it.
 */
class PBXFaxCreateFragment : BaseDialogFragment(), View.OnClickListener {

    /** One entry of the add-attachment menu: its label and what picking it does. */
    class AttachmentSourceMenuItem(val label: String, val action: Int)

    companion object {
        private const val ARG_DRAFT_ID = "arg_draft_id"
        private const val ARG_REFRESH_LIST = "arg_refresh_list"
        /**
         * Request codes that tell the file-picker result and the storage-permission result apart
         * in their callbacks.
         */
        private const val REQUEST_PICK_FILE = 1001
        private const val REQUEST_STORAGE_PERMISSION = 1002
        /**
         * The only action the attachment menu offers.
         */
        private const val ACTION_PICK_LOCAL_FILE = 0

        /** Opens the screen full-screen; a draft id fills it from that draft. */
        @JvmStatic
        fun show(fragment: Fragment, requestCode: Int, draftId: String?) {
            // A null draftId is stored as null and later read back as null by initViewModel.
            val args = Bundle().apply { putString(ARG_DRAFT_ID, draftId) }
            SimpleActivity.show(fragment, PBXFaxCreateFragment::class.java.name, args, requestCode)
        }
    }

    /**
     * This is non-null only while the view exists. The edtTo getter dereferences it with !!, so it
     * must not be called outside that window.
     */
    private var binding: PbxFaxCreateFaxBinding? = null

    /**
     * The view model is created lazily on first access, from owner and factory producers supplied
     * by the closure classes.
     */
    private val faxViewModel: PBXFaxCreateViewModel by PBXFaxCreateFragmentSpecialInlinedViewModelsDefaultClosure(this).let { ownerProducer ->
        createViewModelLazy(
            PBXFaxCreateViewModel::class,
            PBXFaxCreateFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer),
            factoryProducer = PBXFaxCreateFragmentSpecialInlinedViewModelsDefaultClosure3(ownerProducer, this),
        )
    }

    /**
     * This is set in initAttachmentRecyclerView. onViewCreated calls that before initViewModel, so
     * the adapter exists before any observer is registered.
     */
    private lateinit var attachmentAdapter: AttachmentAdapter

    /** Set while the "to" field is rewritten from the view model, so its watcher ignores the change. */
    private var updatingRecipients = false

    val edtTo: EditText
        get() = binding!!.edtTo

    fun getViewModel(): PBXFaxCreateViewModel = faxViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = PbxFaxCreateFaxBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding, nothing is wired.
        val b = binding ?: return
        b.btnClose.setOnClickListener(this)
        b.btnSend.setOnClickListener(this)
        b.btnMore.setOnClickListener(this)
        b.optionMyNumber.setOnClickListener(this)
        b.optionAddAttachment.setOnClickListener(this)
        b.btnAddAttachment.setOnClickListener(this)
        initRecipientInput()
        initNoteInput()
        initAttachmentRecyclerView()
        // Runs last, so every view and the adapter are ready before the view model is asked to
        // load.
        initViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding means callbacks arriving after the view is gone find null and
        // return.
        binding = null
    }

    private fun initViewModel() {
        faxViewModel.loadSipCalls()
        faxViewModel.refreshSelectedItem()
        faxViewModel.setDraftId(arguments?.getString(ARG_DRAFT_ID))
        // Observers are bound to the view's lifecycle, so they stop delivering once the view is
        // destroyed and the binding is null.
        val owner = viewLifecycleOwner
        val senderObserver = PBXFaxCreateFragmentInitViewModelClosure(this)
        faxViewModel.selectedItemLive.observe(owner) { senderObserver(it) }
        val filterObserver = PBXFaxCreateFragmentInitViewModelClosure2(this)
        faxViewModel.unitResultLive.observe(owner) { filterObserver(it) }
        val refreshObserver = PBXFaxCreateFragmentInitViewModelClosure3(this)
        // A null content is turned into "" and rewrapped in a new Event before it reaches the
        // observer.
        faxViewModel.toastResultLive.observe(owner) { refreshObserver(Event(it.getContent() ?: "")) }
        val invalidFileObserver = PBXFaxCreateFragmentInitViewModelClosure4(this)
        faxViewModel.errorMessageLive.observe(owner) { invalidFileObserver(it) }
        val tipObserver = PBXFaxCreateFragmentInitViewModelClosure5(this)
        faxViewModel.saveDraftErrorLive.observe(owner) { tipObserver(it) }
        val receiversObserver = PBXFaxCreateFragmentInitViewModelClosure6(this)
        faxViewModel.contactsReadOnly.observe(owner) { receiversObserver(it) }
        val attachmentsObserver = PBXFaxCreateFragmentInitViewModelClosure7(this)
        faxViewModel.attachmentsReadOnly.observe(owner) { attachmentsObserver(it) }
        val finishObserver = PBXFaxCreateFragmentInitViewModelClosure8(this)
        faxViewModel.refreshResultLive.observe(owner) { finishObserver(it) }
        val coverObserver = PBXFaxCreateFragmentInitViewModelClosure9(this)
        faxViewModel.fromIdResultLive.observe(owner) { coverObserver(it) }
        val noteObserver = PBXFaxCreateFragmentInitViewModelClosure10(this)
        faxViewModel.notesResultLive.observe(owner) { noteObserver(it) }
    }

    private fun initAttachmentRecyclerView() {
        val b = binding ?: return
        // The helper is declared before the adapter so the adapter's drag lambda can capture it.
        // It is assigned just below, and ?.let skips the call while it is still null.
        var touchHelper: ItemTouchHelper? = null
        attachmentAdapter = AttachmentAdapter(
            PBXFaxCreateFragmentInitAttachmentRecyclerViewClosure(this),
            PBXFaxCreateFragmentInitAttachmentRecyclerViewClosure2(this),
        ) { holder -> touchHelper?.let { PBXFaxCreateFragmentInitAttachmentRecyclerViewClosure3x1(it)(holder) } }
        touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition
                // Both lists are moved by the same from and to, so the adapter's copy stays in the
                // view model's order.
                faxViewModel.moveAttachment(from, to)
                attachmentAdapter.moveItem(from, to)
                return true
            }

            // The swipe directions are 0, so swiping is off and this never runs.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            // Drags start only from a row's handle.
            override fun isLongPressDragEnabled(): Boolean = false
        })
        b.rvAttachments.layoutManager = LinearLayoutManager(requireContext())
        b.rvAttachments.adapter = attachmentAdapter
        touchHelper.attachToRecyclerView(b.rvAttachments)
    }

    private fun initNoteInput() {
        val b = binding ?: return
        b.etEnterNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every change reaches the view model, including the setText in handleNoteEvent,
                // which sends back the note just received.
                faxViewModel.updateNotes(s?.toString())
            }
        })
    }

    private fun initRecipientInput() {
        val b = binding ?: return
        b.edtTo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Skips changes the fragment itself makes while rebuilding the field.
                if (updatingRecipients || s == null) return
                syncRecipientsWithSpans(s)
                // Spans are synced first, so the filter then runs against the current recipients.
                faxViewModel.doFilter()
            }
        })
        // Done, Next or an Enter key commits the typed text as a recipient, and true consumes the
        // action. The event is null for most IME actions, hence ?.
        b.edtTo.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT ||
                event?.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                addTypedRecipient()
                true
            } else {
                false
            }
        }
    }

    /** Contacts whose spans the user deleted are removed; the ones still shown are re-checked later. */
    private fun syncRecipientsWithSpans(editable: Editable) {
        val spans = editable.getSpans(0, editable.length, PbxContactSpan::class.java)
        // Iterates a toList snapshot, so removals made through the view model cannot alter the
        // list being walked. A contact survives if any span has the same number by
        // PbxUtils.isSamePhoneNumber.
        faxViewModel.contactsReadOnly.value?.toList()?.forEach { contact ->
            if (spans.none { PbxUtils.isSamePhoneNumber(it.contact.phoneNumber, contact.phoneNumber) }) {
                callUpdateRecipient(contact, true)
            }
        }
        // The remaining span work is posted, so it runs after this text change has finished
        // dispatching.
        edtTo.post(RecipientSpanSyncRunnable(this, spans))
    }

    /** The text typed after the last recipient span. */
    private fun getTypedText(): String {
        val editable = binding?.edtTo?.text ?: return ""
        val spans = editable.getSpans(0, editable.length, PbxContactSpan::class.java)
        // With no spans, end is 0 and all the text counts as typed. For "Ann, 555" with a span
        // over "Ann", end is 3 and ", 555" trims to "555".
        val end = spans.maxOfOrNull { editable.getSpanEnd(it) } ?: 0
        return editable.subSequence(end, editable.length).toString().trim().trimStart(',', ' ').trim()
    }

    private fun addTypedRecipient() {
        val number = getTypedText()
        // Blank or separator-only input adds nothing.
        if (number.isEmpty()) return
        val contact = PBXMessageContact(number, ZMPhoneSearchHelper.getInstance().getBuddyByPhoneNumber(number))
        callUpdateRecipient(contact, false)
    }

    /** Adds the contact to the recipients, or removes it when removed is true. */
    fun callUpdateRecipient(contact: PBXMessageContact, removed: Boolean) {
        // Neither branch edits the field. The text changes only when the view model republishes
        // its contacts.
        if (removed) {
            faxViewModel.removeContact(contact)
        } else {
            faxViewModel.addContact(contact)
        }
    }

    /** Re-adds the spans in text order, so getSpans lists them from the first recipient to the last. */
    fun callReorderSpans() {
        val editable = binding?.edtTo?.text ?: return
        val spans = editable.getSpans(0, editable.length, PbxContactSpan::class.java)
        // The spans are sorted by their start, since getSpans does not promise text order.
        val ordered = spans.sortedBy { editable.getSpanStart(it) }
        // Positions and flags are captured first, because a span reports -1 for its start and end
        // once removed.
        val ranges = ordered.map { Triple(editable.getSpanStart(it), editable.getSpanEnd(it), editable.getSpanFlags(it)) }
        // The flag is raised around the span rewrite, as in handleReceiversChanged, so the
        // recipient watcher stays out of it.
        updatingRecipients = true
        ordered.forEach { editable.removeSpan(it) }
        ordered.forEachIndexed { i, span -> editable.setSpan(span, ranges[i].first, ranges[i].second, ranges[i].third) }
        updatingRecipients = false
    }

    fun callHideDirectorySearch() {
        binding?.directoryListView?.visibility = View.GONE
    }

    fun handleReceiversChanged(contacts: List<PBXMessageContact>) {
        val b = binding ?: return
        val typed = getTypedText()
        val builder = android.text.SpannableStringBuilder()
        contacts.forEach { contact ->
            val label = contact.displayName?.takeIf { it.isNotEmpty() } ?: PbxUtils.formatPhoneNumber(contact.phoneNumber)
            val start = builder.length
            builder.append(label)
            // Each contact is checked alone, and a null number is checked as "". The result is
            // passed to the span.
            val valid = PbxUtils.hasValidRecipients(listOf(contact.phoneNumber ?: ""))
            // Exclusive on both ends, so text typed right after a recipient does not join its
            // span.
            builder.setSpan(PbxContactSpan(requireContext(), contact, valid), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Every contact, the last included, is followed by ", ". Contacts Ann and Bob with
            // "55" typed give "Ann, Bob, 55".
            builder.append(", ")
        }
        // The typed text is read before the rebuild and kept at the end, so an unfinished entry
        // survives a recipient change.
        builder.append(typed)
        updatingRecipients = true
        // Without the flag, this setText would run the watcher, which would sync the fresh spans
        // back into the view model and filter again.
        b.edtTo.setText(builder)
        // Puts the cursor at the end, after any typed text.
        b.edtTo.setSelection(builder.length)
        updatingRecipients = false
        b.edtTo.post(RecipientLimitRunnable(this))
        updateSendButton()
    }

    fun handleAttachmentsChanged(attachments: List<PBXFaxAttachmentItem>) {
        val b = binding ?: return
        attachmentAdapter.setItems(attachments)
        val hasFiles = attachments.isNotEmpty()
        // Shows exactly one of the two groups: the list when files exist, the empty prompt
        // otherwise.
        b.gpAddAttachmentsList.visibility = if (hasFiles) View.VISIBLE else View.GONE
        b.gpAddAttachmentsNormal.visibility = if (hasFiles) View.GONE else View.VISIBLE
        updateSendButton()
    }

    private fun updateSendButton() {
        val b = binding ?: return
        // Send needs at least one recipient, at least one attachment and a chosen sender number. A
        // null LiveData value counts as empty.
        b.btnSend.isEnabled = !faxViewModel.contactsReadOnly.value.isNullOrEmpty() &&
            !faxViewModel.attachmentsReadOnly.value.isNullOrEmpty() && faxViewModel.selectedItemLive.value != null
    }

    fun updateSelectSenderUI(item: SenderNumberItem?) {
        // A null item clears the sender label.
        binding?.tvSelectMyNumber?.text = item?.label ?: ""
        updateSendButton()
    }

    /** Searches the directory for the text typed after the recipients. */
    fun handleFilterEvent(event: Event<Unit>) {
        // An event already handled is dropped, so a redelivered value does not search twice.
        event.getContentIfNotHandled() ?: return
        val key = getTypedText()
        // With nothing typed after the spans, the list is hidden and no search runs.
        if (key.isEmpty()) {
            callHideDirectorySearch()
            return
        }
        faxViewModel.searchBuddy(key)
    }

    /** A directory search answered: its list is shown while the key is still the one typed. */
    fun handleRefreshEvent(event: Event<String>) {
        val key = event.getContentIfNotHandled() ?: return
        // An answer for an older key hides the list. A result for "55" arriving after the user
        // typed "555" is not shown.
        binding?.directoryListView?.visibility = if (key == getTypedText() && key.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun handleInvalidFileEvent(event: Event<String>) {
        event.getContentIfNotHandled()?.let { ToastUtils.show(it) }
    }

    fun handleShowTipOnUIEvent(event: Event<String>) {
        event.getContentIfNotHandled()?.let { ToastUtils.show(it) }
    }

    /** A send or save finished: with true the screen closes and asks the list to reload. */
    fun handleFinishEvent(event: Event<Boolean>) {
        val needDismiss = event.getContentIfNotHandled() ?: return
        // True closes the screen with RESULT_OK and a refresh flag for the caller. False keeps it
        // open and reloads the sender numbers and selection.
        if (needDismiss) {
            finishFragment(Activity.RESULT_OK, Intent().putExtra(ARG_REFRESH_LIST, true))
        } else {
            faxViewModel.loadSipCalls()
            faxViewModel.refreshSelectedItem()
        }
    }

    fun handleCoverIdEvent(event: Event<String>) {
        val coverId = event.getContentIfNotHandled() ?: return
        binding?.tvSelectCover?.text = coverId
    }

    fun handleNoteEvent(event: Event<String>) {
        val note = event.getContentIfNotHandled() ?: return
        // setText runs the note watcher, which passes this same note back to updateNotes.
        binding?.etEnterNote?.setText(note)
    }

    /** Opens the attached PDF in a viewer app; without one, says the file cannot be previewed. */
    fun openAttachment(item: PBXFaxAttachmentItem) {
        PbxFaxLocalPreviewFragment.show(this, item.filePath, item.fileName)
    }

    fun onAttachmentDelete(item: PBXFaxAttachmentItem) {
        faxViewModel.removeAttachment(item)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnClose -> finishFragment(true)
            R.id.btnSend -> sendFax()
            // The More button saves a draft directly, with no menu in between.
            R.id.btnMore -> faxViewModel.saveDraft()
            R.id.optionMyNumber -> showSenderNumberDialog()
            R.id.optionAddAttachment, R.id.btnAddAttachment -> showAttachmentSourceMenu()
        }
    }

    private fun sendFax() {
        // Without recipients, a toast is shown and the view model is never asked to send.
        if (faxViewModel.contactsReadOnly.value.isNullOrEmpty()) {
            ToastUtils.show(R.string.zm_pbx_fax_no_recepient_866916)
            return
        }
        faxViewModel.sendFax()
    }

    private fun showSenderNumberDialog() {
        val items = faxViewModel.getSipCallItems()
        // With no sender numbers, no dialog opens.
        if (items.isEmpty()) return
        val onPick = PBXFaxCreateFragmentShowSenderNumberDialogClosure(items, this)
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.zm_pbx_fax_new_fax_from_644913)
            .setSingleChoiceItems(items.map { it.label }.toTypedArray(), items.indexOfFirst { it.isSelected }) { dialog, which ->
                onPick(items[which])
                dialog.dismiss()
            }
            .show()
    }

    private fun showAttachmentSourceMenu() {
        // There is a single source. The menu maps the tapped position back to its action.
        val sources = listOf(AttachmentSourceMenuItem(getString(R.string.zm_docs_share_file_picker_title_801211), ACTION_PICK_LOCAL_FILE))
        AlertDialog.Builder(requireContext())
            .setItems(sources.map { it.label }.toTypedArray()) { _, which ->
                if (sources[which].action == ACTION_PICK_LOCAL_FILE) pickLocalFile()
            }
            .show()
    }

    private fun pickLocalFile() {
        // The file count is checked first, so no permission prompt appears when no further file
        // would be accepted.
        if (!faxViewModel.isValidFileCount()) return
        val permission = Manifest.permission.READ_EXTERNAL_STORAGE
        // Without the permission, the request goes out and picking stops here.
        // callPermissionResult calls pickLocalFile again once the grant arrives.
        if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(permission), REQUEST_STORAGE_PERMISSION)
            return
        }
        // Limits the picker to openable PDF content.
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf").addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, REQUEST_PICK_FILE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result goes to getEventTaskManager's pushLater rather than being handled now. The
        // permissions are spread into a new Array<String>, the type callPermissionResult takes.
        getEventTaskManager()?.pushLater(PermissionResultEvent(requestCode, arrayOf(*permissions), grantResults))
    }

    fun callPermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != REQUEST_STORAGE_PERMISSION) return
        // Every permission must be granted. An empty result, as from an interrupted request,
        // counts as a denial.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            pickLocalFile()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other requests and any cancelled or failed pick.
        if (requestCode != REQUEST_PICK_FILE || resultCode != Activity.RESULT_OK) return
        val uri: Uri = data?.data ?: return
        // A URI that cannot be resolved to a file path adds nothing.
        val path = FileUtils.getPathFromUri(requireContext(), uri, null) ?: return
        val file = File(path)
        // The path fills both of the first two arguments. The name and size come from the File,
        // and File.length() gives 0 for a file that cannot be read.
        faxViewModel.addAttachment(PBXFaxAttachmentItem(path, path, file.name, file.length()))
    }
}
