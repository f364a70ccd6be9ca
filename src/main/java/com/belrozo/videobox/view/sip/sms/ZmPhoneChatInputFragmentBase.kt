/*
 * Provides the abstract compose bar for phone SMS conversations, built as a dialog fragment: a
 * text box with a character countdown, a send button, a row of shortcut actions, an emoji and
 * sticker panel, and an attachment preview strip. The bar has three input modes (keyboard, more
 * shortcuts and emoji), and setMode switches between them; click, touch and back handlers usually
 * write inputMode first and then call updateMode. Images come from the document picker, the
 * camera, content committed by the keyboard and stickers. They pass through onChoosePhotoResult or
 * onChoosePhotoForPreviewResult into imagePaths and selectedStickers, which the preview adapter
 * mirrors, while other files go into attachmentPaths. Session state arrives through setSession,
 * setSessionId, setContactNumbers and setScheduleMessageId, and loadDraft then restores text and
 * images. Subclasses supply prepareSend, clearInput and isSendEnabled, and many methods do nothing
 * until onCreateView has bound the views.
 */
package com.belrozo.videobox.view.sip.sms

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipDescription
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.cmmlib.AppUtil
import com.belrozo.videobox.CameraActivity
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.fragment.DialogFragmentHelper
import com.belrozo.videobox.fragment.factory.PermissionSettingDialogs
import com.belrozo.videobox.sip.server.CmmSIPMessageManager
import com.belrozo.videobox.utils.pbx.PbxUtils
import com.belrozo.videobox.view.sip.ZmPhoneToastMsgDialog
import com.belrozo.videobox.view.sip.sms.sticker.EmojiInputFilter
import com.belrozo.videobox.view.sip.sms.sticker.AppResources
import com.belrozo.videobox.view.sip.sms.sticker.SmsStickerFragment
import com.belrozo.videobox.view.sip.sms.util.PhoneSmsUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.Arrays
import java.util.LinkedList
import us.zoom.core.event.EventInfo
import us.zoom.core.event.EventRunnable
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.core.TaskExecutor
import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper
import us.zoom.libtools.fragmentmanager.SafeTransaction
import us.zoom.libtools.glide.GlideUtil
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.libtools.utils.ActivityUtils
import us.zoom.libtools.utils.CollectionUtils
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.FileShareUtils
import us.zoom.libtools.utils.FileIOUtils
import us.zoom.libtools.utils.FileUtils
import us.zoom.libtools.utils.ImageUtils
import us.zoom.libtools.utils.KeyboardUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.module.api.businesscommon.IBusinessCommonService
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.adapter.BaseListAdapter
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.fragment.FragmentResultUtils
import us.zoom.uicommon.interfaces.ItemClickListener
import us.zoom.uicommon.model.MenuItemModel
import us.zoom.uicommon.utils.DialogUtils
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.uicommon.widget.view.OnSingleClickListener
import us.zoom.uicommon.widget.view.ZMKeyboardDetector
import us.zoom.videomeetings.R
import us.zoom.zimmsg.IMChatNavigator
import us.zoom.zimmsg.IMPhotoPickerActivity
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zimmsg.navigation.NavigationImpl
import us.zoom.zmsg.dialog.InformationBarrierDialog
import us.zoom.zmsg.fragment.composebox.ComposeEmojiHandler
import com.belrozo.videobox.mediaplayer.ZMMediaPlayerActivity
import us.zoom.zmsg.message.send.MessageSendUtils
import us.zoom.zmsg.model.FileValidationError
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.proguard.EmojiItemBase
import us.zoom.zmsg.photopicker.PhotoInfo
import us.zoom.zmsg.photopicker.PhotoPicker
import us.zoom.zmsg.photopicker.PhotoPickerCallback
import com.belrozo.videobox.ptapp.IZoomMessengerUIListener
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.sticker.StickerItem
import us.zoom.zmsg.view.CommandEditText
import us.zoom.zmsg.view.SimpleReactionContextMenuDialog
import us.zoom.zmsg.view.adapter.composeBox.vos.LocalShortcutsOptItems
import us.zoom.zmsg.view.adapter.composeBox.vos.ShortcutItem
import com.belrozo.videobox.view.mm.SelfEmojiSticker
import us.zoom.zmsg.view.mm.sticker.StickerInputView

abstract class ZmPhoneChatInputFragmentBase : BaseDialogFragment(), View.OnClickListener, CommandEditText.ContentListener {

    /**
     * Host callback that receives layout changes, scroll-to-bottom requests, draft clears and
     * edited schedule info; most call sites use a null-safe call, so an unset listener just skips
     * the notification.
     */
    @JvmField
    protected var fragmentListener: ChatInputFragmentListener? = null

    @JvmField
    protected var moreOptsButton: ImageView? = null

    @JvmField
    protected var sendButton: ImageView? = null

    @JvmField
    protected var cancelScheduleButton: ImageButton? = null

    @JvmField
    protected var editScheduleButton: ImageButton? = null

    @JvmField
    protected var scheduleButtonPanel: View? = null

    /**
     * Panel around the text box. setMode sets its left margin to 0, and updateLayoutMargins sets
     * it to 16dp when there are no shortcuts.
     */
    private var sendTextPanel: View? = null

    @JvmField
    protected var messageEditText: CommandEditText? = null

    @JvmField
    protected var actionsPanel: ViewGroup? = null

    @JvmField
    protected var optsRecyclerView: RecyclerView? = null

    @JvmField
    protected var composeBoxAdapter: ComposeBoxAdapter? = null

    @JvmField
    protected var sendButtonsPanel: View? = null

    @JvmField
    protected var sendPanel: View? = null

    @JvmField
    protected var emojiButton: ImageButton? = null

    @JvmField
    protected var stickerFragment: SmsStickerFragment? = null

    @JvmField
    protected var emojiPanelContainer: FrameLayout? = null

    @JvmField
    protected var photoRecyclerView: RecyclerView? = null

    @JvmField
    protected var filesAdapter: PBXMultipartFilesAdapter? = null

    @JvmField
    protected var previewContainer: ViewGroup? = null

    @JvmField
    protected var toolbarGroup: View? = null

    @JvmField
    protected var inputBox: View? = null

    /**
     * An empty or null value marks a new conversation whose recipients come from contactNumbers;
     * validateRecipient, scheduleMessage and both send-state checks branch on it.
     */
    @JvmField
    protected var sessionId: String? = null

    /**
     * Output target for the system camera. It is saved in onSaveInstanceState and restored in
     * onCreate, so a camera result can still be read after the activity is recreated.
     */
    private var imageUri: Uri? = null

    @JvmField
    protected var keyboardDetector: ZMKeyboardDetector? = null

    @JvmField
    protected var fromContactNumber: String? = null

    @JvmField
    protected var sessionInfo: SenderNumberItem? = null

    private var charsLeftView: TextView? = null

    @JvmField
    protected var sessionDataPath: String? = null

    private var focusListener: FocusListener? = null

    /**
     * Holds one of MODE_KEYBOARD, MODE_MORE or MODE_EMOJI. Toggle handlers read it to decide the
     * next mode, so they assign it before calling updateMode.
     */
    @JvmField
    protected var inputMode = 0

    /**
     * Created without a Looper argument, so it runs on the thread that constructs the fragment;
     * all delayed panel and mode work is posted here, and onDestroy removes every pending
     * callback.
     */
    @JvmField
    protected var handler = Handler()

    /**
     * Read once in onResume: when true it is cleared and the bar returns to keyboard mode.
     */
    @JvmField
    protected var needsReset = false

    /**
     * Image paths or content URIs passed to prepareSend. onChoosePhotoForPreviewResult trims this
     * list to MAX_IMAGE_COUNT.
     */
    @JvmField
    protected var imagePaths = ArrayList<String>()

    /**
     * Maps an image path in imagePaths to the sticker it came from, keeping insertion order.
     * Entries are pruned when their path leaves imagePaths in onChoosePhotoForPreviewResult or is
     * removed through the photo callback.
     */
    @JvmField
    protected var selectedStickers = LinkedHashMap<String, EmojiItemBase>()

    /**
     * Non-image file attachments added by addAttachments; while it is non-empty, onSelectImage
     * refuses new images.
     */
    @JvmField
    protected var attachmentPaths = ArrayList<String>()

    @JvmField
    protected var contactNumbers: List<String>? = null

    /**
     * Non-null while an existing scheduled message is being edited. It swaps the send buttons for
     * the schedule buttons in updateLayoutMargins and supplies text and images to loadDraft.
     */
    @JvmField
    protected var scheduleMessageItem: SmsScheduleMessageItem? = null

    /**
     * Stored by setDraft and only applied the next time loadDraft runs.
     */
    @JvmField
    protected var draftText: String? = null

    @JvmField
    protected var pendingImagePaths: List<String>? = null

    /**
     * Collects the content-copy subscriptions from onCommitContent so that onDestroy can dispose
     * them all at once.
     */
    @JvmField
    protected var disposables = CompositeDisposable()

    /**
     * Extra gate that only updateSendEnabled reads.
     */
    @JvmField
    protected var canSend = true

    /**
     * isSessionTypeValid rejects the values 2 and 4, which hides the schedule entry in the
     * long-press send menu.
     */
    @JvmField
    protected var sessionType = 0

    /**
     * Kept as a single instance so that postShowKeyboard can remove a pending copy before posting
     * a new one.
     */
    private val showKeyboardTask: Runnable = Runnable { showKeyboard() }

    /**
     * OnSingleClickListener filters rapid repeated taps, so one burst of taps leads to one
     * onSendClick.
     */
    private val sendClickListener: View.OnClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(view: View?) {
            this@ZmPhoneChatInputFragmentBase.onSendClick()
        }
    }

    /**
     * Returning true consumes the long press, so the normal send click is not delivered as well.
     */
    private val sendLongClickListener: View.OnLongClickListener = View.OnLongClickListener {
        showMoreSendOptions()
        true
    }

    /**
     * Registered in onStart and removed in onStop, so these callbacks only arrive while the
     * fragment is started; each one forwards to the matching private handler below.
     */
    private val messengerUIListener: IZoomMessengerUIListener = object : SimpleZoomMessengerUIListener() {
        override fun Indicate_BlockedUsersAdded(userlist: List<String>?) {
            this@ZmPhoneChatInputFragmentBase.Indicate_BlockedUsersAdded(userlist)
        }

        override fun Indicate_BlockedUsersRemoved(userlist: List<String>?) {
            this@ZmPhoneChatInputFragmentBase.Indicate_BlockedUsersRemoved(userlist)
        }

        override fun Indicate_BlockedUsersUpdated() {
            this@ZmPhoneChatInputFragmentBase.Indicate_BlockedUsersUpdated()
        }

        override fun NotifyInfoBarriesMsg(groupid: String?, body: String?) {
            this@ZmPhoneChatInputFragmentBase.NotifyInfoBarriesMsg(groupid, body)
        }

        override fun Notify_ComposeShortcutsUpdate() {
            this@ZmPhoneChatInputFragmentBase.Notify_ComposeShortcutsUpdate()
        }
    }

    /**
     * Both listeners are created lazily on first request and then reused for every preview item.
     */
    private var attachmentItemListener: PBXFileItemView.FileItemClickListener? = null

    private var photoPickerCallback: PhotoPickerCallback? = null

    /**
     * Time of the last accepted resetToKeyboardMode call, used for its 200 ms debounce.
     */
    private var lastResetTime: Long = 0

    /**
     * Attached to the text box in loadDraft. It updates the counter and send state after each
     * edit, then calls the onEditableChanged hook.
     */
    @JvmField
    protected var textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val editText = messageEditText
            // Skips edits made while CommandEditText reports it is updating, so the counter and
            // hook only react to the other changes.
            if (editText != null && editText.isUpdating()) {
                return
            }
            onInputTextChanged()
            this@ZmPhoneChatInputFragmentBase.onEditableChanged(s)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * setMode ignores any call that arrives within 400 ms of the last accepted one.
     */
    private var lastModeChangeTime: Long = 0

    private var shortcutsVisible = true

    /**
     * Always passes animated as true; that flag only matters when leaving the sticker panel, where
     * it reopens the soft keyboard.
     */
    fun updateMode(mode: Int) {
        setMode(mode, true)
    }

    /**
     * Subclass hook that runs after each counted edit, once the character count and send state are
     * already updated.
     */
    open fun onEditableChanged(editable: Editable?) {
    }

    /**
     * Removing the task before posting means that several quick requests produce a single keyboard
     * show after the last delay.
     */
    private fun postShowKeyboard(delayMillis: Long) {
        handler.removeCallbacks(showKeyboardTask)
        handler.postDelayed(showKeyboardTask, delayMillis)
    }

    private fun Indicate_BlockedUsersAdded(list: List<String>?) {
        LogHelper.info(TAG, "Indicate_BlockedUsersAdded ")
        if (list != null && !StringUtils.isEmptyOrNull(sessionId)) {
            list.contains(sessionId)
        }
    }

    private fun addAttachments(paths: List<String>?) {
        if (CollectionUtils.isEmpty(paths)) {
            return
        }

        val context = ZmBaseApplication.getAppContext()
        if (context == null) {
            return
        }

        val addCards = ArrayList<PBXFileItemData>()
        val addPath = ArrayList<String>()
        for (path in paths!!) {
            if (StringUtils.isEmptyOrNull(path)) {
                continue
            }
            val card = PBXFileItemData()
            if (path.startsWith("content://")) {
                val mimeTypeInfo = ZmMimeTypeUtils.getMimeTypeInfo(context, Uri.parse(path)) ?: continue
                card.setType(1)
                card.setPath(path)
                card.setFileName(mimeTypeInfo.getDisplayName())
                card.setFileSize(mimeTypeInfo.getSize())
            }
            // The size check runs per file, so one oversized file is reported and left out while
            // the rest are still added.
            if (!IMChatNavigator.getInstance().isFileSizeWithinLimit(card.getFileSize())) {
                IMChatNavigator.getInstance().showFileSizeLimitNotice(activity, card.getFileSize())
                continue
            }
            addCards.add(card)
            addPath.add(path)
        }

        ensureFilesAdapter()
        if (previewContainer == null || filesAdapter == null) {
            return
        }
        setPreviewVisible(true, false)

        filesAdapter!!.addFileItems(addCards, getAttachmentItemListener())

        updatePreviewVisibility()

        // attachmentPaths is replaced by this call's accepted paths, not appended to; the adapter
        // instead receives the new cards added to whatever it already shows.
        attachmentPaths.clear()
        attachmentPaths.addAll(addPath)
        updateSendButton()
    }

    /**
     * Does nothing until initShortcutsList has created the adapter; otherwise it rebuilds the
     * shortcut list from the current session capabilities.
     */
    fun refreshShortcuts(visible: Boolean) {
        val adapter = composeBoxAdapter
        if (adapter != null) {
            adapter.setShortcuts(buildComposeShortcuts())
            setShortcutsVisible(visible)
        }
    }

    /**
     * There are three outcomes: show sets both the container and the photo list visible;
     * keepContainer keeps the container but hides the photo list; otherwise the whole container is
     * gone.
     */
    fun setPreviewVisible(show: Boolean, keepContainer: Boolean) {
        val container = previewContainer ?: return
        if (show) {
            container.visibility = View.VISIBLE
            photoRecyclerView?.visibility = View.VISIBLE
        } else if (keepContainer) {
            container.visibility = View.VISIBLE
            photoRecyclerView?.visibility = View.GONE
        } else {
            container.visibility = View.GONE
        }
    }

    /**
     * Only stores the values; loadDraft applies them later, with scheduled message content taking
     * precedence.
     */
    fun setDraft(draftText: String?, draftImagePaths: List<String>?) {
        this.draftText = draftText
        this.pendingImagePaths = draftImagePaths
    }

    /**
     * Replaces the current images with the result. A null or empty result leaves the existing
     * selection untouched, so a cancelled pick changes nothing.
     */
    fun onChoosePhotoResult(imagePaths: List<String>?) {
        LogHelper.info(TAG, "onResultChoosePhoto() called")
        if (imagePaths != null && !imagePaths.isEmpty()) {
            this.imagePaths.clear()
            this.imagePaths.addAll(imagePaths)

            updateSendEnabled()
            showAttachments(imagePaths)
        }
    }

    /**
     * Caps the selection in two steps. First, anything over MAX_IMAGE_COUNT (1) shows a tip and
     * keeps only the first path, so ["a","b"] becomes ["a"]. Then, if the adapter has some room
     * left but less than the list size, the list is cut to that room and a message is shown. A
     * room of 0 skips the second cut.
     */
    fun onChoosePhotoForPreviewResult(imagePaths: List<String>?) {
        LogHelper.info(TAG, "onResultChoosePhotoForPreview() called")
        var imagePaths = imagePaths
        if (imagePaths != null && !imagePaths.isEmpty()) {
            if (imagePaths.size > MAX_IMAGE_COUNT) {
                DialogFragmentHelper.newInstance(getString(R.string.zm_picker_over_max_count_tips, MAX_IMAGE_COUNT))
                        .show(fragmentManager!!, DialogFragmentHelper::class.java.name)
                imagePaths = imagePaths.subList(0, MAX_IMAGE_COUNT)
            }
            val adapter = filesAdapter
            if (adapter != null && adapter.getRemainingCapacity() > 0 && adapter.getRemainingCapacity() < imagePaths.size) {
                imagePaths = imagePaths.subList(0, adapter.getRemainingCapacity())
                adapter.showMessage(resources.getQuantityString(R.plurals.zm_lbl_chat_preview_card_number_416255,
                        adapter.getMaxPreviewCards(), adapter.getMaxPreviewCards()))
            }
            this.imagePaths.clear()
            this.imagePaths.addAll(imagePaths)
            // Iterates over a copy of the keys, because removing from the map while iterating its
            // live key set would throw ConcurrentModificationException.
            for (path in ArrayList(selectedStickers.keys)) {
                if (!this.imagePaths.contains(path)) {
                    selectedStickers.remove(path)
                }
            }
            // While images are pending, finishing the activity by gesture is turned off so a swipe
            // does not discard them.
            disableGestureFinish(true)
            updateSendButton()
            showAttachments(imagePaths)
        }
    }

    /**
     * Loads the draft before updating send state, because the send check depends on both the
     * recipients and any restored text or images.
     */
    fun setContactNumbers(contactIds: List<String>?) {
        contactNumbers = contactIds
        loadDraft()
        updateSendEnabled()
    }

    override fun onCommandChanged(type: Int) {
    }

    /**
     * Turns each path into a preview item, attaching the sticker id when the path came from a
     * sticker. It then refreshes visibility, which scrolls to the last item, and the character
     * count, which also recomputes send state.
     */
    fun showAttachments(paths: List<String>) {
        if (CollectionUtils.isEmpty(paths)) {
            return
        }

        ensureFilesAdapter()
        if (previewContainer == null || filesAdapter == null) {
            return
        }
        if (paths.isEmpty()) {
            setPreviewVisible(false, false)
            return
        }

        setPreviewVisible(true, false)

        val sourceFiles = ArrayList<SelectedFileItem>()
        for (path in paths) {
            val item = selectedStickers[path]
            if (item != null) {
                sourceFiles.add(SelectedFileItem(path, item.id))
                continue
            }
            sourceFiles.add(SelectedFileItem(path, null))
        }
        filesAdapter!!.replaceSelectedPaths(sourceFiles, GlideUtil.with(this), 2, true, null, getPhotoPickerCallback())

        updatePreviewVisibility()

        updateCharCount()
    }

    /**
     * Reads size and MIME type from the content resolver for content: URIs and from the file and
     * its extension otherwise. Only an oversized GIF is rejected when validateSize is set: with a
     * limit of 2097152 bytes (2 MiB), a 3,000,000-byte image/gif returns GIF_OVERSIZE. A content
     * URI with no metadata returns INVALID.
     */
    fun getFileValidationType(path: String, validateSize: Boolean): Int {
        val context = ZmBaseApplication.getAppContext()
        if (context == null) {
            return PBXFileValidationType.INVALID
        }

        val size: Long
        val type: String?
        if (path.startsWith("content:")) {
            val info = ZmMimeTypeUtils.getMimeTypeInfo(context, Uri.parse(path))
            if (info == null) {
                return PBXFileValidationType.INVALID
            }
            size = info.getSize()
            type = info.getMimeType()
        } else {
            size = File(path).length()
            val fileType = ZmMimeTypeUtils.getFileTypeForPath(path)
            type = if (fileType != null) fileType.mimeType else ""
        }

        if (validateSize && "image/gif" == type && size > MAX_GIF_SIZE_BYTES) {
            return PBXFileValidationType.GIF_OVERSIZE
        }

        return PBXFileValidationType.VALID
    }

    /**
     * Ctrl+Enter on key down sends the message and consumes the event; every other key returns
     * false and falls through to the default handling.
     */
    private fun onKeyEnter(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN && event.isCtrlPressed) {
            onSendClick()
            return true
        }
        return false
    }

    /**
     * Notifies the host that the layout may have changed and forwards the new focus state to the
     * optional focus listener.
     */
    private fun onFocusChanged(view: View?, hasFocus: Boolean) {
        fragmentListener?.onInputLayoutChanged()
        focusListener?.onFocusChanged(hasFocus)
    }

    /**
     * Runs inside a transaction callback from FragmentManagerWrapper and adds the sticker fragment
     * into R.id.emojiPanel only if it is not already added, so repeated calls add it once.
     */
    private fun showEmojiPanel(transaction: SafeTransaction) {
        transaction.setReorderingAllowed(true)
        val fragment = stickerFragment
        if (fragment != null && !fragment.isAdded) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.add(R.id.emojiPanel, fragment)
        }
    }

    /**
     * Refreshes shortcuts, margins and the attachment check for the new sender before optionally
     * loading the draft. It ends by reconverting emoji text under the new capabilities.
     */
    fun setSession(fromNumber: String?, s: SenderNumberItem?, updateDraft: Boolean) {
        fromContactNumber = fromNumber
        sessionInfo = s
        updateSessionUI()
        if (updateDraft) {
            loadDraft()
        }
        refreshEmojiText()
    }

    /**
     * Only toggles a sticker fragment that is already added, so initEmojiPanel must have run
     * first; otherwise the transaction is left empty.
     */
    private fun updateEmojiPanel(show: Boolean, transaction: SafeTransaction) {
        transaction.setReorderingAllowed(true)
        val fragment = stickerFragment
        if (fragment != null && fragment.isAdded) {
            if (!show) {
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                transaction.hide(fragment)
                return
            }
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.show(fragment)
        }
    }

    /**
     * Handles an image committed by the keyboard. The URI is copied to a temp file on the IO
     * scheduler and the path is delivered on the main thread; a failed copy emits an empty string,
     * which onImageLoaded ignores.
     */
    override fun onCommitContent(uri: Uri, description: ClipDescription) {
        val disposable = Observable.create<String> { emitter -> copyUriToTempFile(uri, emitter) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { filePath -> onImageLoaded(filePath) }
        disposables.add(disposable)
    }

    fun setKeyboardDetector(detector: ZMKeyboardDetector?) {
        keyboardDetector = detector
    }

    fun setFragmentListener(listener: ChatInputFragmentListener?) {
        fragmentListener = listener
    }

    /**
     * set new mode
     * @param mode
     */
    fun setMode(mode: Int, aAnimated: Boolean) {
        // Returns before any change unless the fragment is added and the more, send, sticker and
        // text views all exist; onCreateView creates the sticker fragment before its first call
        // here.
        if (!isAdded || moreOptsButton == null || sendButton == null || stickerFragment == null || messageEditText == null) {
            return
        }
        val nowClickTs = SystemClock.elapsedRealtime()
        // Debounce: if one mode change is accepted at 10,000 ms, a call at 10,300 ms is dropped
        // and one at 10,400 ms is accepted.
        if (nowClickTs - lastModeChangeTime < 400L) {
            return
        }
        lastModeChangeTime = nowClickTs

        sendPanel?.visibility = View.VISIBLE
        val textPanel = sendTextPanel
        if (textPanel != null) {
            // Sets the text panel's left margin to 0; each branch below then calls
            // updateLayoutMargins, which restores 16dp when there are no shortcuts.
            val lps = textPanel.layoutParams as ViewGroup.MarginLayoutParams
            lps.setMargins(0,
                    lps.topMargin,
                    lps.rightMargin,
                    lps.bottomMargin)
        }

        if (ZmBaseApplication.getAppContext() == null) {
            return
        }
        when (mode) {
            MODE_KEYBOARD -> {
                val fragment = stickerFragment
                if (fragment != null && fragment.isPanelShown()) {
                    // On Android 11 and later the panel is hidden in a posted task instead of
                    // inline; earlier versions hide and collapse it immediately.
                    if (ZmOsUtils.isAtLeastR()) {
                        handler.post { hideStickerPanel() }
                    } else {
                        setEmojiPanelState(false)
                        if (stickerFragment!!.isExpanded()) {
                            stickerFragment!!.setExpanded(false)
                        }
                    }
                    // The animated flag only reopens the soft keyboard when the sticker panel was
                    // showing.
                    if (aAnimated) {
                        showKeyboard()
                    }
                }
                updateLayoutMargins()
                if (ZmOsUtils.isAtLeastR()) {
                    handler.post { hideRecyclerView() }
                } else {
                    optsRecyclerView?.visibility = View.GONE
                }
                moreOptsButton!!.setImageResource(R.drawable.zm_mm_more_btn)
                moreOptsButton!!.contentDescription = getString(R.string.zm_description_mm_more_btn_show_115414)
                val emoji = emojiButton
                if (emoji != null) {
                    emoji.setImageResource(R.drawable.zm_mm_emoji_btn)
                    emoji.contentDescription = getString(R.string.zm_description_mm_btn_mode_emoji_307509)
                }
            }
            MODE_MORE -> {
                // With the keyboard open, the shortcut row appears and the list scrolls 200 ms
                // later; with it closed, the row appears at once. Either way the host is also
                // asked to scroll after 100 ms.
                val detector = keyboardDetector
                if (detector != null && detector.isKeyboardOpen()) {
                    handler.postDelayed({
                        optsRecyclerView?.visibility = View.VISIBLE
                        fragmentListener?.scrollToBottom()
                    }, 200L)
                } else {
                    optsRecyclerView?.visibility = View.VISIBLE
                }
                updateLayoutMargins()
                moreOptsButton!!.setImageResource(R.drawable.zm_mm_less_btn)
                moreOptsButton!!.contentDescription = getString(R.string.zm_description_mm_more_btn_hide_115414)
                setEmojiPanelState(false)
                val emoji = emojiButton
                if (emoji != null) {
                    emoji.setImageResource(R.drawable.zm_mm_emoji_btn)
                    emoji.contentDescription = getString(R.string.zm_description_mm_btn_mode_emoji_307509)
                }
                if (fragmentListener != null) {
                    handler.postDelayed({ fragmentListener!!.scrollToBottom() }, 100L)
                }
            }
            // Hides the soft keyboard first, shows the emoji panel 50 ms later and asks the host
            // to scroll after 100 ms.
            MODE_EMOJI -> {
                KeyboardUtils.hideSoftKeyboard(activity, messageEditText, 0)
                updateLayoutMargins()
                optsRecyclerView?.visibility = View.GONE
                moreOptsButton!!.setImageResource(R.drawable.zm_mm_more_btn)
                moreOptsButton!!.contentDescription = getString(R.string.zm_description_mm_more_btn_show_115414)
                handler.postDelayed({ showEmojiPanelView() }, 50L)
                val emoji = emojiButton
                if (emoji != null) {
                    emoji.setImageResource(R.drawable.zm_mm_setmode_keyboard_btn)
                    emoji.contentDescription = getString(R.string.zm_description_mm_btn_mode_keyboard_307509)
                }
                if (fragmentListener != null) {
                    handler.postDelayed({ notifyFragmentShown() }, 100L)
                }
            }
        }

        // Runs after every mode branch and also for an unknown mode value, as long as the early
        // guards passed.
        fragmentListener?.onInputLayoutChanged()
    }

    /**
     * Refuses images when the sender cannot send attachments and shows a toast instead. With
     * MAX_IMAGE_COUNT at 1, hasNoAttachments is true only while imagePaths is empty. Any file
     * attachment, or a first image that is a GIF, blocks both paths below. For example, with
     * nothing selected and isChooseFromPicturePreview true, the path goes to
     * onChoosePhotoForPreviewResult.
     */
    open fun onSelectImage(path: String, isChooseFromPicturePreview: Boolean, stickerId: String?) {
        if (!isAdded) {
            return
        }

        if (!isSmsAttachmentEnabled()) {
            LogHelper.info(TAG, "generateAttachmentShortcutList: isEnableSMSAttachment is false")
            val eventContext = context
            if (eventContext is FragmentActivity) {
                ZmPhoneToastMsgDialog.newInstance(getString(R.string.zm_mm_sms_cannot_send_attachment_toast_content_734694))
                        .show(eventContext.supportFragmentManager, ZmPhoneToastMsgDialog::class.java.name)
            }
            return
        }
        val containsImage = hasImageAttachments()
        val containsFile = hasFileAttachments()
        val containsNoAttach = hasNoAttachments()

        // Only the first image is checked for being a GIF.
        val containsGif = if (hasImageAttachments() && imagePaths.size > 0) ZmMimeTypeUtils.isGifFile(imagePaths[0], requireContext()) else false
        val disable = containsFile || containsGif

        val paths = ArrayList<String>(imagePaths)
        if (!imagePaths.contains(path)) {
            paths.add(path)
        }

        if (isChooseFromPicturePreview && !disable && containsNoAttach) {
            onChoosePhotoForPreviewResult(paths)
            return
        }
        if (!containsImage && !disable) {
            addAttachments(paths)
        }
    }

    /**
     * Runs before send, schedule and schedule edit, so zero-width spaces neither count as content
     * nor count toward MAX_INPUT_LENGTH.
     */
    fun removeZeroWidthSpaces(editText: EditText?) {
        if (editText != null) {
            val text = editText.text
            var i = 0
            while (i < text.length) {
                // Each zero-width space (U+200B) is removed in place. The index advances only past
                // characters that are kept.
                if (text[i] == '\u200b') {
                    text.delete(i, i + 1)
                } else {
                    i++
                }
            }
        }
    }

    /**
     * Shows one alert for each GIF_OVERSIZE error in the set, so two oversized GIFs give two
     * alerts; errors of other types show nothing.
     */
    fun showGifTooLargeError(set: HashSet<FileValidationError?>?) {
        if (ZmBaseApplication.getAppContext() == null || CollectionUtils.isEmpty(set)) {
            return
        }
        for (error in set!!) {
            if (error == null || error.getErrorType() != PBXFileValidationType.GIF_OVERSIZE) {
                continue
            }
            DialogUtils.showAlert(activity as Activity?, null as String?,
                    getString(R.string.zm_pbx_mms_gif_too_large_187397))
        }
    }

    /**
     * Reached through the event task manager from onRequestPermissionsResult. The camera request
     * rechecks both camera and storage permission before taking a photo, and the storage request
     * rechecks read access before opening the picker; a denial opens the matching settings dialog.
     */
    fun handlePermissionResult(requestCode: Int, permissions: Array<String>?, grantResults: IntArray?) {
        if (permissions == null || grantResults == null) return

        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (hasCameraPermission()) {
                takePhoto()
                return
            }
            showCameraPermissionDialog()
            return
        }
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            if (ZmPermissionUIUtils.checkStoragePermission(this, -1, ZmPermissionUIUtils.StorageType.READ)) {
                chooseOrPreview()
                return
            }
            showStoragePermissionDialog()
        }
    }

    /**
     * Adds a sticker as the single image, and only when no image is selected yet. The path used is
     * the sticker's local path; if that is empty, the downloaded preview thumbnail is used when
     * the file exists, and otherwise the full local path. The file object is destroyed on every
     * return after it has been obtained.
     */
    private fun onStickerSelected(sticker: StickerItem?) {
        if (!hasNoAttachments() || sticker == null) {
            return
        }

        val fileMgr = ZmMessengerModule.getInstance().getFileContentMgr() ?: return
        val file = fileMgr.getFileWithWebFileID(sticker.getFileId()) ?: return
        val checker = IMChatNavigator.getInstance()
        if (!checker.isFileSizeWithinLimit(file.fileSize)) {
            checker.showFileSizeLimitNotice(activity, file.fileSize)
            fileMgr.destroyFileObject(file)
            return
        }
        val paths = LinkedList<String>(imagePaths)
        var gifPath = sticker.getLocalPath()
        val fsPath = file.localPath
        val thumbnail = file.picturePreviewPath
        if (StringUtils.isEmptyOrNull(gifPath)) {
            gifPath = if (!StringUtils.isEmptyOrNull(thumbnail) && file.isPreviewDownloaded
                    && FileUtils.isFileExist(thumbnail)) {
                thumbnail
            } else {
                fsPath
            }
            if (gifPath == null) {
                fileMgr.destroyFileObject(file)
                return
            }
        }
        // A sticker whose path is already selected shows an error instead of being added twice.
        if (paths.contains(gifPath!!)) {
            showSameGifError()
            fileMgr.destroyFileObject(file)
            return
        }
        paths.add(gifPath!!)
        selectedStickers[gifPath!!] = SelfEmojiSticker(sticker)
        fileMgr.destroyFileObject(file)
        onChoosePhotoForPreviewResult(paths)
    }

    /**
     * Goes straight to the camera when both permissions are held. Otherwise it requests camera
     * permission (unless the business service reports the device has no camera), plus the storage
     * permissions when the host lacks them or is not a ZMActivity. The answer returns under
     * REQUEST_CAMERA_PERMISSION.
     */
    private fun requestCameraPermission() {
        if (hasCameraPermission()) {
            takePhoto()
            return
        }
        val permissions = ArrayList<String>()
        if (checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            val service = ServiceLocator.getService(IBusinessCommonService::class.java) as IBusinessCommonService?
            if (service != null && !service.isDeviceNoCamera()) {
                permissions.add("android.permission.CAMERA")
            }
        }
        val activity = activity
        if (activity !is ZMActivity || !ZmPermissionUIUtils.hasStoragePermission(activity)) {
            val storagePermissions = ZmPermissionUIUtils.getStoragePermissions()
            if (storagePermissions != null) {
                permissions.addAll(Arrays.asList(*storagePermissions))
            }
        }
        zm_requestPermissions(permissions.toTypedArray(), REQUEST_CAMERA_PERMISSION)
    }

    /**
     * Builds the long-press menu. Scheduling is its only possible entry, so any item click calls
     * scheduleMessage, and an empty list shows nothing.
     */
    private fun showMoreSendOptions() {
        if (!isAdded) {
            return
        }

        val context = context ?: return

        val items = ArrayList<MenuItemModel>()
        if (CmmSIPMessageManager.getInstance().isScheduleMessageEnabled(sessionInfo) && isSessionTypeValid()) {
            items.add(MenuItemModel(context.getString(R.string.zm_scheduled_message_title_479453), null))
        }

        if (CollectionUtils.isEmpty(items)) {
            return
        }

        val listAdapter = object : BaseListAdapter<MenuItemModel>(context) {
            override fun getItemIcon(item: Any?): String? {
                return ""
            }
        }
        listAdapter.addAll(items)
        SimpleReactionContextMenuDialog.createBuilder(context)
                .setAnchorView(DialogUtils.createTitleView(context, null,
                        context.getString(R.string.zm_scheduled_message_more_send_options_479453), 1))
                .setAdapter(listAdapter, object : ItemClickListener {
                    override fun onItemClick(view: View?, position: Int) {
                        scheduleMessage()
                    }
                })
                .build()
                .show(childFragmentManager, "BaseReactionContextMenuDialog")
    }

    private fun Indicate_BlockedUsersRemoved(list: List<String>?) {
        LogHelper.info(TAG, "Indicate_BlockedUsersRemoved ")
        if (list != null && !StringUtils.isEmptyOrNull(sessionId)) {
            list.contains(sessionId)
        }
    }

    private fun Indicate_BlockedUsersUpdated() {
        LogHelper.info(TAG, "Indicate_BlockedUsersUpdated ")
    }

    private fun showSameGifError() {
        val activity = activity ?: return

        val message = getString(R.string.zm_lbl_select_same_gif_error_327492)

        ZMAlertDialog.Builder(activity)
                .setCancelable(true)
                .setMessage(message)
                .setPositiveButton(getString(R.string.zm_btn_ok)) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
    }

    /**
     * Blocks or allows finishing the host activity by swipe gesture. A host that is not a
     * ZMActivity is reported to ErrorReporter and left unchanged instead of being cast.
     */
    private fun disableGestureFinish(isDisable: Boolean) {
        val activity = activity ?: return
        if (activity !is ZMActivity) {
            ErrorReporter.logRuntimeException(ClassCastException("ZmPhoneChatInputFragmentBase-> disableFinishActivityByGesture: $activity"))
            return
        }
        activity.disableFinishActivityByGesture(isDisable)
    }

    /**
     * Shows the information barrier message and hides the soft keyboard, as long as the activity
     * and the text box exist.
     */
    private fun NotifyInfoBarriesMsg(groupId: String?, body: String?) {
        val activity = activity
        if (activity != null && messageEditText != null) {
            InformationBarrierDialog.showMessage(activity, body, true)
            KeyboardUtils.hideSoftKeyboard(activity, messageEditText, 0)
        }
    }

    /**
     * Rebuilds the shortcuts when the messenger reports that compose shortcuts have changed, but
     * only while the view exists.
     */
    private fun Notify_ComposeShortcutsUpdate() {
        if (isAdded && optsRecyclerView != null) {
            refreshShortcuts(false)
        }
    }

    /**
     * Phones only: if the keyboard was open in keyboard mode, it is shown again 100 ms later.
     */
    private fun checkKeyboardState() {
        if (!ZmDeviceUtils.isTabletNew()) {
            val detector = keyboardDetector
            if (detector != null && detector.isKeyboardOpen() && inputMode == MODE_KEYBOARD) {
                postShowKeyboard(100L)
            }
        }
    }

    private fun setShortcutsVisible(visible: Boolean) {
        shortcutsVisible = visible
    }

    /**
     * Collects recipients first: contactNumbers for a new conversation, or the phone numbers of
     * the session's contacts (skipping null and empty ones) for an existing session; with none, it
     * stops. It then opens the schedule screen, either with a new info built from the current
     * input or with the info of the scheduled message being edited.
     */
    private fun scheduleMessage() {
        if (!isAdded || sessionInfo == null) {
            return
        }

        val activity = activity ?: return

        val toNumbers = ArrayList<String>()
        if (StringUtils.isEmptyOrNull(sessionId)) {
            if (!CollectionUtils.isEmpty(contactNumbers)) {
                toNumbers.addAll(contactNumbers!!)
            }
        } else {
            val session = CmmSIPMessageManager.getInstance().getSessionById(sessionId)
            if (session == null || CollectionUtils.isEmpty(session.getContactsList())) {
                return
            }

            for (contact in session.getContactsList()) {
                if (contact == null) {
                    continue
                }
                val phoneNumber = contact.phoneNumber
                if (StringUtils.isEmptyOrNull(phoneNumber)) {
                    continue
                }
                toNumbers.add(phoneNumber)
            }
        }

        if (CollectionUtils.isEmpty(toNumbers)) {
            return
        }

        removeZeroWidthSpaces(messageEditText)
        val editable = messageEditText?.text
        // trim with it <= ' ' strips spaces and ASCII control characters at both ends, so "  hi
        // \n" becomes "hi".
        val content: String? = editable?.toString()?.trim { it <= ' ' }

        // Scheduling needs text or an image, text of at most 500 characters after trimming, and a
        // valid recipient; validateRecipient runs last, so its alert only shows when the content
        // rules pass.
        if ((!StringUtils.isEmptyOrNull(content) || !CollectionUtils.isEmpty(imagePaths))
                && (content == null || content.length <= MAX_INPUT_LENGTH) && validateRecipient()) {
            val scheduleItem = scheduleMessageItem
            val info: SmsScheduleMessageItem.ScheduleMessageInfo?
            if (scheduleItem == null) {
                info = SmsScheduleMessageItem.ScheduleMessageInfo()
                info.setText(content)
                info.setImagePathList(imagePaths)
                info.setSessionId(sessionId)
                info.setFromContactNumber(fromContactNumber)
                info.setToContactNumberList(toNumbers)
            } else {
                info = SmsScheduleMessageItem.toScheduleInfo(scheduleItem)
            }
            SmsScheduleMessageFragment.show(activity, info)
        }
    }

    /**
     * Called on every emoji button click; the registered callback adds the sticker fragment, and
     * showEmojiPanel skips the add once the fragment is present.
     */
    private fun initEmojiPanel() {
        if (emojiPanelContainer == null) return
        val fm = getFragmentManagerByType(2) ?: return
        FragmentManagerWrapper(fm).registerCallback { transaction -> showEmojiPanel(transaction) }
    }

    /**
     * On Android 11 and later the panel is shown in a posted task; earlier versions show it
     * inline.
     */
    private fun showEmojiPanelView() {
        if (ZmOsUtils.isAtLeastR()) {
            handler.post { showSendPanelAsync() }
            return
        }
        sendPanel?.visibility = View.VISIBLE
        setEmojiPanelState(true)
    }

    /**
     * With MAX_IMAGE_COUNT at 1 this is true only while no image is selected; file attachments are
     * not counted.
     */
    private fun hasNoAttachments(): Boolean {
        return imagePaths.size < MAX_IMAGE_COUNT
    }

    protected fun checkSelfPermission(permission: String): Int {
        return ContextCompat.checkSelfPermission(requireContext(), permission)
    }

    /**
     * Requires both camera and storage permission, and the storage check needs a ZMActivity host,
     * so any other host always gets false.
     */
    private fun hasCameraPermission(): Boolean {
        if (checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            val activity = activity
            if (activity is ZMActivity && ZmPermissionUIUtils.hasStoragePermission(activity)) {
                return true
            }
        }
        return false
    }

    /**
     * Opens the in-app camera with a confirm step. Its result comes back under
     * REQUEST_CAMERA_CONFIRM, where result code 10 falls back to the system camera.
     */
    private fun takePhoto() {
        val intent = Intent(activity, CameraActivity::class.java)
        intent.putExtra("argNeedConfirm", true)
        ActivityUtils.safeStartActivityForResultFromFragment(this, intent, REQUEST_CAMERA_CONFIRM)
    }

    private fun choosePhoto() {
        choosePhotoIntent()
    }

    private fun choosePhotoIntent() {
        try {
            val intent = FileShareUtils.createOpenDocumentIntent()
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png", "image/gif"))
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            ActivityUtils.safeStartActivityForResultFromFragment(this, intent, REQUEST_CHOOSE_PICTURE)
        } catch (e: ActivityNotFoundException) {
            LogHelper.error(TAG, e, "EMUI choosePhoto failed")
        }
    }

    /**
     * Starts the in-app picker with a limit of one photo, GIFs allowed and no camera or video; its
     * result carries SELECTED_PHOTOS under REQUEST_CHOOSE_PICTURE.
     */
    private fun openPhotoPicker() {
        val selectedPaths = ArrayList<String>()
        val selectedStickerPaths = ArrayList<String>()
        PhotoPicker.Builder()
                .setPhotoCount(1)
                .setSelected(ArrayList(selectedPaths.map { path -> PhotoInfo(path) }))
                .setSelectedStickers(ArrayList(selectedStickerPaths.map { path -> PhotoInfo(path) }))
                .setShowCamera(false)
                .setShowGif(true)
                .setPreviewEnabled(true)
                .setOriginalEnabled(true)
                .setShowVideo(false)
                .setSessionId(sessionId)
                .start(this, REQUEST_CHOOSE_PICTURE, IMPhotoPickerActivity::class.java)
    }

    private fun disposeDisposables() {
        disposables.dispose()
    }

    /**
     * Touching the text box while the sticker panel is shown switches back to keyboard mode.
     * Returning false lets the text box still handle the touch for focus and cursor placement.
     */
    private fun createTouchListener(): View.OnTouchListener {
        return object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                val fragment = stickerFragment
                if (fragment != null && fragment.isPanelShown()) {
                    inputMode = MODE_KEYBOARD
                    updateMode(MODE_KEYBOARD)
                }
                return false
            }
        }
    }

    /**
     * When the adapter has items, the preview is shown, bound to the list, scrolled to the last
     * item and the swipe-to-finish gesture is blocked. Otherwise the container stays visible only
     * if attachments exist or the text box has focus, and the gesture is allowed again.
     */
    private fun updatePreviewVisibility() {
        val adapter = filesAdapter
        if (previewContainer != null && adapter != null && adapter.itemCount > 0) {
            setPreviewVisible(true, false)
            stickerFragment?.setHasAttachments(true)
            val recyclerView = photoRecyclerView
            if (recyclerView != null) {
                adapter.attachRecyclerView(recyclerView)
            }
            photoRecyclerView!!.scrollToPosition(adapter.itemCount - 1)
            disableGestureFinish(true)
            return
        }
        if (previewContainer != null) {
            val editText = messageEditText
            setPreviewVisible(hasAttachments(), editText != null && editText.hasFocus())
        }
        stickerFragment?.setHasAttachments(false)
        disableGestureFinish(false)
    }

    /**
     * Toggles between more mode and keyboard mode. When TalkBack is on and the row is opening, it
     * announces the change and returns early, leaving focus where it is. In every other case focus
     * moves from the text box to the shortcut row.
     */
    private fun onMoreOptsClicked(view: View) {
        if (messageEditText == null) {
            return
        }
        KeyboardUtils.hideSoftKeyboard(activity, view, 0)

        if (inputMode != MODE_MORE) {
            inputMode = MODE_MORE
            refreshShortcuts(true)
            disableGestureFinish(true)
            val button = moreOptsButton
            if (button != null && AccessibilityUtils.isTalkBackEnabled(button.context)) {
                AccessibilityUtils.announceTextWithMode(moreOptsButton,
                        getString(R.string.zm_description_mm_more_btn_is_showed_115414), true)
                updateMode(inputMode)
                return
            }
        } else {
            inputMode = MODE_KEYBOARD
            disableGestureFinish(false)
            val button = moreOptsButton
            if (button != null && AccessibilityUtils.isTalkBackEnabled(button.context)) {
                AccessibilityUtils.announceTextWithMode(moreOptsButton,
                        getString(R.string.zm_description_mm_more_btn_is_hided_115414), true)
            }
        }
        updateMode(inputMode)

        messageEditText!!.clearFocus()
        optsRecyclerView?.requestFocus()
    }

    /**
     * Recomputes send state and shows the remaining count from 480 characters on. For example, 495
     * characters shows "5" and 510 shows "-10"; below 480 the counter is hidden.
     */
    private fun updateCharCount() {
        val editText = messageEditText ?: return
        val button = sendButton ?: return
        button.visibility = View.VISIBLE
        updateSendEnabled()
        val charsLeft = charsLeftView ?: return
        if (editText.length() >= 480) {
            charsLeft.visibility = View.VISIBLE
            charsLeft.text = (MAX_INPUT_LENGTH - editText.length()).toString()
            return
        }
        charsLeft.visibility = View.GONE
    }

    private fun onInputTextChanged() {
        updateCharCount()
    }

    /**
     * True for non-blank text or any image or file attachment. The && binds before ||, so
     * attachments alone are enough.
     */
    private fun hasContentToSend(): Boolean {
        val editText = messageEditText ?: return false
        val isBlank = StringUtils.isEmptyOrNull(StringUtils.trimSpaces(editText.text.toString()))
        return editText.length() > 0 && !isBlank || hasAttachments()
    }

    private fun hasFileAttachments(): Boolean {
        return attachmentPaths.size > 0
    }

    /**
     * An empty path means the copy failed and is ignored. An oversized GIF gets the alert. Only
     * GIF, PNG and JPEG are accepted; other MIME types are dropped without a message.
     */
    private fun onImageLoaded(filePath: String) {
        if (StringUtils.isEmptyOrNull(filePath)) {
            return
        }
        val type = getFileValidationType(filePath, true)
        if (type != PBXFileValidationType.VALID) {
            showGifTooLargeError(HashSet<FileValidationError?>(listOf(FileValidationError(type, filePath))))
            return
        }
        if (isSupportedImageType(ImageUtils.getMimeType(filePath))) {
            onChoosePhotoResult(ArrayList(listOf(filePath)))
        }
    }

    private fun hasImageAttachments(): Boolean {
        return imagePaths.size > 0
    }

    /**
     * Creates a fresh sticker fragment each time the view is created. The emoji handler is only
     * wired when the context and text box exist, and its sticker inserts go to onStickerSelected.
     */
    private fun initStickerInput() {
        val fragment = createStickerFragment()
        stickerFragment = fragment
        fragment.setContainer(emojiPanelContainer)
        val context = context
        val editText = messageEditText
        if (context != null && editText != null) {
            fragment.setEmojiHandler(object : ComposeEmojiHandler(context, NavigationImpl.getInstance(),
                    ZmMessengerModule.getInstance(), editText) {
                override fun insertSticker(data: StickerItem) {
                    onStickerSelected(data)
                }
            })
        }

        fragment.setStickerInputListener(object : StickerInputView.StickerInputListener {
            override fun interceptStickerClick(): Boolean {
                return false
            }
        })
    }

    /**
     * Creates the preview adapter once, bound to the photo list, so it needs the view created by
     * onCreateView.
     */
    private fun ensureFilesAdapter() {
        val recyclerView = photoRecyclerView
        if (filesAdapter == null && recyclerView != null) {
            filesAdapter = PBXMultipartFilesAdapter(requireContext(), recyclerView)
        }
    }

    /**
     * Puts photo and camera first, and only when the sender allows attachments, then appends
     * whatever the subclass adds.
     */
    private fun buildComposeShortcuts(): List<ShortcutItem> {
        val shortcutItems = ArrayList<ShortcutItem>()

        if (isSmsAttachmentEnabled()) {
            LogHelper.info(TAG, "initShortcutsList: isEnableSMSAttachment is true")
            val imageShortcutItem = ShortcutItem(LocalShortcutsOptItems.PHOTO.getOptItem(), Runnable { onPhotoClick() })
            imageShortcutItem.setEnabled(true)
            shortcutItems.add(imageShortcutItem)

            val takePhotoShortcutItem = ShortcutItem(LocalShortcutsOptItems.CAMERA.getOptItem(), Runnable { requestCameraPermission() })
            takePhotoShortcutItem.setEnabled(true)
            shortcutItems.add(takePhotoShortcutItem)
        }
        addComposeShortcuts(shortcutItems)

        return shortcutItems
    }

    /**
     * Being true selects the document picker in chooseOrPreview and the clipData parsing in
     * onActivityResult.
     */
    private fun useNewPicker(): Boolean {
        return true
    }

    private fun showSendPanelAsync() {
        sendPanel?.visibility = View.VISIBLE
        setEmojiPanelState(true)
    }

    private fun notifyFragmentShown() {
        fragmentListener!!.scrollToBottom()
    }

    private fun hideStickerPanel() {
        setEmojiPanelState(false)
        if (stickerFragment!!.isExpanded()) {
            stickerFragment!!.setExpanded(false)
        }
    }

    private fun hideRecyclerView() {
        optsRecyclerView?.visibility = View.GONE
    }

    /**
     * Tells the host to clear the draft with empty strings before clearing the input. It returns
     * false only when the fragment is not added.
     */
    fun cancelSchedule(): Boolean {
        if (!isAdded) {
            return false
        }
        fragmentListener?.onDraftChanged("", "")
        clearInput()
        messageEditText?.clearFocus()
        return true
    }

    /**
     * Validates like scheduleMessage (non-blank text or an image, at most 500 characters, a valid
     * recipient), then re-reads the stored message and replaces its text and images.
     * ignoreFileUpdate becomes true when the stored message has files and the current images still
     * include them.
     */
    fun editSchedule() {
        if (!isAdded) {
            return
        }
        val scheduleItem = scheduleMessageItem
        if (scheduleItem == null || StringUtils.isEmptyOrNull(scheduleItem.getScheduleId2())) {
            return
        }

        if (messageEditText == null) return

        removeZeroWidthSpaces(messageEditText)

        val editable = messageEditText?.text
        val content: String? = editable?.toString()?.trim { it <= ' ' }

        if (StringUtils.isEmptyOrNull(content) && CollectionUtils.isEmpty(imagePaths)) {
            return
        }
        if (content != null && content.length > MAX_INPUT_LENGTH) {
            return
        }

        if (!validateRecipient()) {
            return
        }

        val message = CmmSIPMessageManager.getInstance().getScheduledMessageById(scheduleMessageItem!!.getScheduleId2())
        if (message == null || StringUtils.isEmptyOrNull(message.scheduleId)) {
            return
        }

        val info = SmsScheduleMessageItem.toScheduleInfo(SmsScheduleMessageItem.updateFromMessage(message, null))
        if (info == null) {
            return
        }

        info.setText(content)
        var isContainsImage = false
        if (info.isContainsFile()) {
            if (CollectionUtils.isEmpty(info.getImagePathList())) {
                if (!CollectionUtils.isEmpty(imagePaths)) {
                    val placeHolder = resources.getResourceName(R.drawable.zm_image_download_error)
                    for (path in imagePaths) {
                        if (StringUtils.isSameStringIgnoreCase(path, placeHolder)) {
                            isContainsImage = true
                            break
                        }
                    }
                }
            } else if (!CollectionUtils.isEmpty(imagePaths)) {
                // Example: stored paths [p1] with current imagePaths [p1] sets ignoreFileUpdate;
                // replacing p1 with p2 leaves it false, so the file update is applied.
                for (path in info.getImagePathList().orEmpty()) {
                    if (imagePaths.contains(path)) {
                        isContainsImage = true
                        break
                    }
                }
            }
        }
        info.setIgnoreFileUpdate(isContainsImage)
        info.setImagePathList(imagePaths)
        fragmentListener?.onEditScheduleMessage(sessionId, info)
        clearInput()
        messageEditText?.clearFocus()
    }

    /**
     * Ignored before web sign-on. When emoji is not allowed for the session, the button is hidden
     * and the bar is forced back to keyboard mode. Otherwise the private sticker list is synced
     * and the bar toggles between emoji and keyboard mode.
     */
    @CallSuper
    open fun onEmojiButtonClick() {
        if (!ZmMessengerModule.getInstance().isWebSignedOn()) {
            LogHelper.info(TAG, "onClickBtnEmoji before web sign on, ignore")
            return
        }
        initEmojiPanel()
        if (stickerFragment != null && !isEmojiEnabled()) {
            emojiButton?.visibility = View.GONE
            inputMode = MODE_KEYBOARD
            updateMode(MODE_KEYBOARD)
            return
        }

        val editText = messageEditText ?: return
        val privateStickerMgr = ZmMessengerModule.getInstance().getPrivateStickerMgr()
        privateStickerMgr?.syncStickerList()
        if (editText.isShown) {
            editText.requestFocus()
        }
        if (inputMode == MODE_EMOJI) {
            inputMode = MODE_KEYBOARD
            updateMode(MODE_KEYBOARD)
            return
        }
        inputMode = MODE_EMOJI
        updateMode(MODE_EMOJI)
    }

    /**
     * Input is cleared only when the subclass's prepareSend returns true, so a rejected send keeps
     * the text and attachments.
     */
    @CallSuper
    open fun onSendClick() {
        removeZeroWidthSpaces(messageEditText)
        if (prepareSend(messageEditText, imagePaths, attachmentPaths)) {
            clearInput()
        }
    }

    fun onPhotoClick() {
        chooseOrPreview()
    }

    fun showKeyboard() {
        KeyboardUtils.showSoftKeyboard(activity, messageEditText, 0)
    }

    fun showCameraPermissionDialog() {
        val activity = activity ?: return
        val fm = getFragmentManagerByType(1) ?: return
        PermissionSettingDialogs.createCameraDialog(activity)
                .show(fm, DialogFragmentHelper::class.java.name)
    }

    fun showStoragePermissionDialog() {
        val activity = activity ?: return
        val fm = getFragmentManagerByType(1) ?: return
        PermissionSettingDialogs.createStorageDialog(activity)
                .show(fm, DialogFragmentHelper::class.java.name)
    }

    /**
     * Calls within 200 ms of the last accepted one are dropped; setMode's own 400 ms debounce
     * still applies after that.
     */
    fun resetToKeyboardMode() {
        val now = SystemClock.elapsedRealtime()
        if (now - lastResetTime < 200L) {
            return
        }
        lastResetTime = now
        inputMode = MODE_KEYBOARD
        setMode(MODE_KEYBOARD, false)
    }

    /**
     * Hides the preview, empties all three attachment collections and the adapter, and allows
     * gesture finishing again.
     */
    fun clearAttachments() {
        if (previewContainer != null) {
            setPreviewVisible(false, false)
        }
        imagePaths.clear()
        selectedStickers.clear()
        filesAdapter?.clearAll()
        attachmentPaths.clear()
        disableGestureFinish(false)
    }

    abstract fun clearInput()

    fun setEmojiButtonVisible(visible: Boolean) {
        emojiButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setInputFocusable(focusable: Boolean) {
        messageEditText?.isFocusable = focusable
    }

    fun resetMode() {
        updateMode(MODE_KEYBOARD)
    }

    /**
     * Showing makes the container visible right away, before the fragment transaction runs; hiding
     * only hides the fragment, so the container keeps its visibility.
     */
    fun setEmojiPanelState(show: Boolean) {
        val container = emojiPanelContainer
        if (container == null || stickerFragment == null) {
            return
        }
        val fm = getFragmentManagerByType(2) ?: return
        if (show) {
            container.visibility = View.VISIBLE
        }
        FragmentManagerWrapper(fm).registerCallback { transaction -> updateEmojiPanel(show, transaction) }
    }

    fun captureImage() {
        val activity = activity ?: return
        val path = ImageUtils.newCaptureFilePath()
        val uri: Uri?
        if (ZmOsUtils.isAtLeastQ()) {
            uri = ImageUtils.insertImageUri()
            imageUri = uri
        } else if (ZmOsUtils.isAtLeastN()) {
            uri = FileProvider.getUriForFile(activity, FileUtils.getFileProviderAuthority(activity), File(path))
            imageUri = Uri.parse("file://$path")
        } else {
            uri = Uri.parse("file://$path")
            imageUri = uri
        }
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        if (ZmOsUtils.isAtLeastN()) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        intent.putExtra("output", uri)
        try {
            ActivityUtils.safeStartActivityForResultFromFragment(this, intent, REQUEST_SYSTEM_CAMERA)
        } catch (e: Exception) {
            LogHelper.error(TAG, e, "action android.media.action.IMAGE_CAPTURE is not supported")
        }
    }

    /**
     * Fails only for a new conversation without valid recipients. It shows an alert on a
     * ZMActivity host and, when the sender number is valid, resets the recipient field of the
     * PbxSmsFragment found by its class-name tag.
     */
    fun validateRecipient(): Boolean {
        if (TextUtils.isEmpty(sessionId) && !PbxUtils.hasValidRecipients(contactNumbers)) {
            val activity = activity
            val isZmActivity = activity is ZMActivity
            if (isZmActivity) {
                DialogUtils.showAlertDialog(activity as ZMActivity, R.string.zm_sip_invalid_recipient_117773,
                        R.string.zm_sip_invalid_recipient_msg_136896,
                        R.string.zm_btn_ok)
            }
            if (CmmSIPMessageManager.getInstance().isValidFromNumber(PbxUtils.formatPhoneNumber(fromContactNumber, false)) && isZmActivity) {
                val fragment = (activity as ZMActivity).supportFragmentManager.findFragmentByTag(PbxSmsFragment::class.java.name)
                if (fragment is PbxSmsFragment) {
                    fragment.resetRecipientInput()
                }
            }
            return false
        }
        return true
    }

    /**
     * Tablets only. The bottom padding of the toolbar equals the keyboard height, minus the narrow
     * navigation bar width when the tablet UI is not used, and is 0 while the keyboard is closed;
     * for example, 800 px minus a 72 px bar gives 728.
     */
    fun updatePaddingForKeyboard() {
        val detector = keyboardDetector
        if (!isAdded || !ZmDeviceUtils.isTabletNew(context) || detector == null) {
            return
        }

        val keyboardHeight = if (ZmDeviceUtils.isTabletUI(context)) detector.keyboardHeight else
            detector.keyboardHeight - resources.getDimensionPixelSize(R.dimen.zm_tablet_navigation_bar_width_narrow)
        toolbarGroup?.setPaddingRelative(0, 0, 0, if (!detector.isKeyboardOpen()) 0 else keyboardHeight)
    }

    /**
     * Called after attachment changes. Unlike updateSendEnabled, it ignores canSend, treats
     * whitespace-only text as empty and counts file attachments.
     */
    fun updateSendButton() {
        val editText = messageEditText ?: return
        // Send is enabled with an existing sessionId or, as in updateSendEnabled, a new
        // conversation that has contact numbers. Both functions write to the same button, so
        // whichever runs last decides its state.
        val enabled = hasContentToSend() && editText.length() <= MAX_INPUT_LENGTH &&
                (!CollectionUtils.isEmpty(contactNumbers) || !TextUtils.isEmpty(sessionId))
        val button = sendButton
        if (button != null) {
            button.visibility = View.VISIBLE
            button.isEnabled = enabled
        }
    }

    /**
     * resetState runs after the text is emptied, and attachments are cleared last.
     */
    fun clearText() {
        val editText = messageEditText ?: return
        editText.setText("")
        editText.resetState()
        clearAttachments()
    }

    /**
     * Pushes the session's emoji and sticker flags into the shared AppResources instance. The
     * emoji button shows only when the sticker fragment exists and emoji is allowed; otherwise the
     * button hides and emoji mode falls back to keyboard mode.
     */
    fun updateStickerState() {
        val isSupportEmoji = isEmojiEnabled()
        AppResources.getInstance().setEmojiEnabled(isSupportEmoji)
        val fragment = stickerFragment
        if (fragment != null && isSupportEmoji) {
            emojiButton?.visibility = View.VISIBLE
            val isSupportSticker = isStickerEnabled()
            fragment.updateSelectedEmojisEnable(!isSupportSticker)
            AppResources.getInstance().setStickerEnabled(isSupportSticker)
            return
        }
        emojiButton?.visibility = View.GONE
        if (inputMode == MODE_EMOJI) {
            inputMode = MODE_KEYBOARD
            updateMode(MODE_KEYBOARD)
        }
    }

    /**
     * useNewPicker is true, so this always opens the document picker.
     */
    fun chooseOrPreview() {
        if (useNewPicker()) {
            choosePhoto()
            return
        }
        openPhotoPicker()
    }

    /**
     * Calls setText only when the conversion changes the text, because setText moves the cursor
     * and fires the text watcher.
     */
    fun refreshEmojiText() {
        updateStickerState()
        val editText = messageEditText ?: return
        val text: CharSequence? = editText.text
        if (text != null && text.length != 0) {
            val formatted = AppResources.getInstance().convertEmoji(text, context)
            if (formatted != null && !StringUtils.isSameString(text.toString(), formatted.toString())) {
                editText.setText(formatted)
            }
        }
    }

    /**
     * After a session change, if attachments are no longer allowed while the preview shows items,
     * those items are cleared and a toast explains why.
     */
    fun updateSessionUI() {
        if (!isAdded || composeBoxAdapter == null) {
            return
        }
        refreshShortcuts(false)
        updateLayoutMargins()
        if (!isSmsAttachmentEnabled()) {
            val attachmentContainer = previewContainer
            if (attachmentContainer != null && attachmentContainer.visibility == View.VISIBLE) {
                val adapter = filesAdapter
                if (adapter != null && adapter.itemCount > 0) {
                    clearAttachments()
                    val context = context
                    if (context is FragmentActivity) {
                        ZmPhoneToastMsgDialog.newInstance(getString(R.string.zm_mm_sms_cannot_send_attachment_toast_content_734694))
                                .show(context.supportFragmentManager, ZmPhoneToastMsgDialog::class.java.name)
                    }
                }
            }
        }
    }

    /**
     * In schedule-edit mode, the cancel and edit buttons replace the more and send buttons, and
     * the margin is left unchanged. Otherwise the more button shows only when there are shortcuts,
     * and the text panel gets a 16dp left margin when there are none.
     */
    fun updateLayoutMargins() {
        if (moreOptsButton == null) {
            return
        }
        val textPanel = sendTextPanel ?: return
        val layoutParams = textPanel.layoutParams as ViewGroup.MarginLayoutParams
        if (scheduleMessageItem != null) {
            cancelScheduleButton?.visibility = View.VISIBLE
            scheduleButtonPanel?.visibility = View.VISIBLE
            moreOptsButton?.visibility = View.GONE
            sendButtonsPanel?.visibility = View.GONE
        } else {
            cancelScheduleButton?.visibility = View.GONE
            scheduleButtonPanel?.visibility = View.GONE
            moreOptsButton?.visibility = if (!isShortcutsEmpty()) View.VISIBLE else View.GONE
            sendButtonsPanel?.visibility = View.VISIBLE
            layoutParams.setMargins(if (isShortcutsEmpty()) UiUtils.dpToPx(context, 16f) else 0,
                    layoutParams.topMargin,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin)
        }
    }

    /**
     * Subclass send step; returning true makes onSendClick clear the input.
     */
    abstract fun prepareSend(editText: CommandEditText?, imagePaths: List<String>, filePaths: List<String>): Boolean

    open fun refreshInputUI() {
    }

    open fun addComposeShortcuts(list: ArrayList<ShortcutItem>) {
    }

    /**
     * The first onItemClick removes a tapped preview item, the second opens it in a viewer.
     */
    fun getAttachmentItemListener(): PBXFileItemView.FileItemClickListener {
        if (attachmentItemListener == null) {
            attachmentItemListener = object : PBXFileItemView.FileItemClickListener {
                override fun onItemClick(view: View, item: PBXFileItemData?) {
                    if (CollectionUtils.isEmpty(attachmentPaths) && CollectionUtils.isEmpty(imagePaths)) {
                        return
                    }
                    val adapter = filesAdapter
                    if (previewContainer == null || adapter == null || item == null) {
                        return
                    }

                    val path = item.getPath()
                    var isRemoved = false

                    // File attachments are searched before images, and only the first matching
                    // path is removed.
                    for (existingPath in attachmentPaths) {
                        if (StringUtils.isSameString(existingPath, path)) {
                            // Breaking right after the removal avoids the
                            // ConcurrentModificationException that continuing the for-each loop
                            // over the modified list would throw.
                            attachmentPaths.remove(existingPath)
                            isRemoved = true
                            break
                        }
                    }

                    if (!isRemoved) {
                        for (existingPath in imagePaths) {
                            if (StringUtils.isSameString(existingPath, path)) {
                                imagePaths.remove(existingPath)
                                isRemoved = true
                                break
                            }
                        }
                    }

                    if (!isRemoved) {
                        return
                    }

                    // The item view's tag holds the adapter position to remove; without an Int
                    // tag, only the collections change.
                    val tag = view.tag
                    if (tag is Int) {
                        adapter.removeItem(tag)
                    }

                    adapter.notifyDataSetChanged()

                    if (adapter.itemCount == 0) {
                        // no more files
                        setPreviewVisible(false, false)
                    }
                    updateCharCount()
                    updateSendButton()
                }

                // A content URI is classified by its resolver MIME type: video opens the media
                // player, and anything else opens the image viewer with the GIF flag. A file path
                // is classified by its file name extension instead, and an unknown type opens
                // nothing.
                override fun onItemClick(item: PBXFileItemData?) {
                    if (item == null) {
                        return
                    }
                    val path = item.getPath()
                    if (StringUtils.isEmptyOrNull(path)) {
                        return
                    }

                    val context = ZmBaseApplication.getAppContext() ?: return

                    if (path.startsWith("content://")) {
                        val uri = Uri.parse(path)
                        val fileType = ZmMimeTypeUtils.getMediaType(if (context.contentResolver != null)
                            context.contentResolver.getType(uri) else "")
                        if (fileType == FILE_TYPE_VIDEO) {
                            ZMMediaPlayerActivity.launch(context, path)
                            return
                        }
                        ZmMimeTypeUtils.viewImage(context, path, fileType == FILE_TYPE_GIF)
                        return
                    }

                    val fileTypeInfo = ZmMimeTypeUtils.getFileTypeForPath(item.getFileName())
                    if (fileTypeInfo != null) {
                        val fileType = fileTypeInfo.fileType
                        if (fileType == FILE_TYPE_GIF) {
                            ZmMimeTypeUtils.viewImage(context, File(item.getPath()), true)
                            return
                        }
                        if (fileType == FILE_TYPE_VIDEO) {
                            ZMMediaPlayerActivity.launch(context, path)
                            return
                        }
                        ZmMimeTypeUtils.viewImage(context, File(item.getPath()), false)
                    }
                }
            }
        }
        return attachmentItemListener!!
    }

    open fun onInputViewClicked(view: View?) {
    }

    open fun getMaxLength(): Int {
        return MAX_INPUT_LENGTH
    }

    /**
     * Counts any text length, so "   " with a recipient enables send here, while updateSendButton
     * would disable it. Both methods write the same button.
     */
    fun updateSendEnabled() {
        val button = sendButton ?: return
        val editText = messageEditText ?: return
        button.isEnabled = canSend && (editText.length() > 0 || imagePaths.size > 0) && editText.length() <= MAX_INPUT_LENGTH &&
                (!CollectionUtils.isEmpty(contactNumbers) || !TextUtils.isEmpty(sessionId))
    }

    fun getMessageEditText(): CommandEditText? {
        return messageEditText
    }

    /**
     * onPhotoClick reopens the picker in preview mode at the tapped index. onPhotoRemoved only
     * refreshes when imagePaths is already empty and ignores an index out of range. Otherwise it
     * drops the sticker entry, deletes a temp copy on a background thread and removes the path by
     * index.
     */
    fun getPhotoPickerCallback(): PhotoPickerCallback {
        if (photoPickerCallback == null) {
            photoPickerCallback = object : PhotoPickerCallback {
                override fun canSelect(path: String?, index: Int): Boolean {
                    return true
                }

                override fun onPhotoClick(view: View?, path: String?, index: Int) {
                    if (index >= 0 && index <= imagePaths.size - 1) {
                        PhotoPicker.Builder()
                                .setPhotoCount(1)
                                .setShowCamera(false)
                                .setShowGif(true)
                                .setSelected(ArrayList(imagePaths.map { selectedPath -> PhotoInfo(selectedPath) }))
                                .setSelectedStickers(ArrayList(selectedStickers.keys.map { stickerPath -> PhotoInfo(stickerPath) }))
                                .setPreviewMode(true)
                                .setCurrentItem(index)
                                .setPreviewEnabled(true)
                                .setSessionId(sessionId)
                                .start(this@ZmPhoneChatInputFragmentBase, REQUEST_CHOOSE_PICTURE, IMPhotoPickerActivity::class.java)
                    }
                }

                override fun onPhotoRemoved(path: String?, index: Int) {
                    val adapter = filesAdapter
                    if (previewContainer == null || adapter == null || path == null) {
                        return
                    }
                    if (CollectionUtils.isEmpty(imagePaths)) {
                        setPreviewVisible(false, true)
                        updateCharCount()
                        updatePreviewVisibility()
                        return
                    }

                    if (index < 0 || index >= imagePaths.size) {
                        return
                    }

                    selectedStickers.remove(path)
                    TaskExecutor.runInBackground { deleteTempInputFile(path) }
                    imagePaths.removeAt(index)

                    if (adapter.itemCount == 0) {
                        setPreviewVisible(false, true)
                    }
                    updateCharCount()
                    updatePreviewVisibility()
                }
            }
        }
        return photoPickerCallback!!
    }

    /**
     * Creates the directory on first use. A failed mkdirs is only logged, and the path is returned
     * either way.
     */
    fun getSessionDataPath(): String? {
        val path = sessionDataPath
        if (!StringUtils.isEmptyOrNull(path)) {
            val file = File(path!!)
            if (!file.exists() && !file.mkdirs()) {
                LogHelper.info(TAG, "getSessionDataPath, mkdirs failed. path=%s", path)
            }
        }
        LogHelper.info(TAG, "getSessionDataPath, path=%s", path)
        return path
    }

    /**
     * Images from a scheduled message take precedence over pending draft images. For text, the
     * scheduled message text comes first, then draftText, and otherwise the hint is shown. Send
     * state and margins are refreshed last.
     */
    fun loadDraft() {
        if (!isAdded) {
            return
        }

        val scheduleItem = scheduleMessageItem
        if (scheduleItem != null && !CollectionUtils.isEmpty(scheduleItem.getImageFiles())) {
            var addPaths: MutableList<String>? = PhoneSmsUtils.getImagePathList(scheduleItem.getImageFiles())
            // the images were deleted, show a placeholder instead
            if (CollectionUtils.isEmpty(addPaths)) {
                // When none of the scheduled message's image files resolve to a path, the
                // download-error drawable's resource name stands in as the one image path, which
                // editSchedule later recognizes.
                if (addPaths == null) {
                    addPaths = ArrayList()
                }
                addPaths.add(resources.getResourceName(R.drawable.zm_image_download_error))
            }
            showAttachments(addPaths!!)
            imagePaths.clear()
            imagePaths.addAll(addPaths)
        } else if (!CollectionUtils.isEmpty(pendingImagePaths)) {
            showAttachments(pendingImagePaths!!)
            imagePaths.clear()
            imagePaths.addAll(pendingImagePaths!!)
        }

        val editText = messageEditText
        if (editText != null) {
            val item = scheduleMessageItem
            if (item != null && !StringUtils.isEmptyOrNull(item.getText2())) {
                setMessageText(item.getText2())
            } else if (!StringUtils.isEmptyOrNull(draftText)) {
                setMessageText(draftText!!)
            } else {
                editText.setHint(R.string.zm_sip_sms_input_hint_136896)
            }

            editText.addTextChangedListener(textWatcher)
        }

        updateSendEnabled()
        updateLayoutMargins()
    }

    /**
     * Subclasses can override this to supply another sticker fragment; the default one runs in PBX
     * mode.
     */
    open fun createStickerFragment(): SmsStickerFragment {
        val fragment = SmsStickerFragment()
        fragment.setPbxMode(true)
        return fragment
    }

    fun isSupportedImageType(mimeType: String?): Boolean {
        return "image/gif" == mimeType || "image/png" == mimeType || "image/jpeg" == mimeType
    }

    fun hasAttachments(): Boolean {
        return hasImageAttachments() || hasFileAttachments()
    }

    /**
     * Places the cursor after the new text.
     */
    fun setMessageText(text: String) {
        val editText = messageEditText ?: return
        editText.setText(text)
        editText.setSelection(editText.text.length)
    }

    /**
     * The draft is reloaded right away for the new session.
     */
    fun setSessionId(sessionId: String?) {
        this.sessionId = sessionId
        loadDraft()
    }

    fun isShortcutsEmpty(): Boolean {
        val adapter = composeBoxAdapter
        return adapter == null || adapter.itemCount == 0
    }

    /**
     * Clearing the id empties the text and attachments only if an existing schedule was loaded. A
     * new id is looked up, and an unknown id leaves scheduleMessageItem null.
     */
    fun setScheduleMessageId(scheduleMessageId: String?) {
        if (StringUtils.isEmptyOrNull(scheduleMessageId)) {
            val item = scheduleMessageItem
            if (item != null && !StringUtils.isEmptyOrNull(item.getScheduleId2())) {
                setMessageText("")
                clearAttachments()
            }
        }
        if (!StringUtils.isEmptyOrNull(scheduleMessageId)) {
            val message = CmmSIPMessageManager.getInstance().getScheduledMessageById(scheduleMessageId)
            scheduleMessageItem = if (message != null) {
                SmsScheduleMessageItem.updateFromMessage(message, null)
            } else {
                null
            }
            return
        }
        scheduleMessageItem = null
    }

    /**
     * Attachments are cleared before the text is replaced.
     */
    fun setInputText(inputText: String?) {
        val editText = messageEditText ?: return
        clearAttachments()
        editText.setText(inputText)
    }

    /**
     * Creates the adapter that refreshShortcuts and isShortcutsEmpty depend on, and lays the row
     * out horizontally.
     */
    fun initShortcutsList() {
        composeBoxAdapter = ComposeBoxAdapter(requireContext(), this)
        val recyclerView = optsRecyclerView
        if (recyclerView != null) {
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = composeBoxAdapter
        }
        refreshShortcuts(false)
    }

    /**
     * Loads the scheduled message named by the "scheduleMessageId" argument, if there is one.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val args = arguments ?: return

        val scheduleMessageId = args.getString("scheduleMessageId")
        if (StringUtils.isEmptyOrNull(scheduleMessageId)) {
            return
        }
        val message = CmmSIPMessageManager.getInstance().getScheduledMessageById(scheduleMessageId)
        if (message != null) {
            scheduleMessageItem = SmsScheduleMessageItem.updateFromMessage(message, null)
        }
    }

    /**
     * Picker results are read from clipData when several items come back and from data otherwise.
     * Each URI is validated, GIF errors show alerts, and valid ones replace the selection. An
     * empty result only logs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHOOSE_PICTURE && resultCode == Activity.RESULT_OK && data != null) {
            val selectedImages: ArrayList<String>
            if (useNewPicker()) {
                val inputErrorFiles = HashSet<FileValidationError?>()
                selectedImages = ArrayList()

                val clip = data.clipData
                if (clip != null) {
                    for (i in 0 until clip.itemCount) {
                        val item = clip.getItemAt(i) ?: continue
                        val uri = item.uri ?: continue
                        val type = getFileValidationType(uri.toString(), true)
                        if (type == PBXFileValidationType.VALID) {
                            selectedImages.add(uri.toString())
                        } else {
                            inputErrorFiles.add(FileValidationError(type, uri.toString()))
                        }
                    }
                } else {
                    val uri = data.data
                    if (uri != null) {
                        val type = getFileValidationType(uri.toString(), true)
                        if (type == PBXFileValidationType.VALID) {
                            selectedImages.add(uri.toString())
                        } else {
                            inputErrorFiles.add(FileValidationError(type, uri.toString()))
                        }
                    }
                }

                showGifTooLargeError(inputErrorFiles)
            } else {
                selectedImages = ArrayList(MessageSendUtils.toPathList(data.getParcelableArrayListExtra("SELECTED_PHOTOS")))
            }

            if (!selectedImages.isEmpty()) {
                onChoosePhotoResult(selectedImages)
                return
            }
            LogHelper.info(TAG, "onActivityResult, requestCode = REQUEST_CHOOSE_PICTURE, photos empty")
            return
        }
        // The saved file is scanned into the media store first. On Android 10 and later the URI
        // string is passed on, and earlier versions pass the file path.
        if (requestCode == REQUEST_SYSTEM_CAMERA && resultCode == Activity.RESULT_OK) {
            val uri = imageUri
            if (uri != null) {
                if (!StringUtils.isEmptyOrNull(uri.path)) {
                    UiUtils.scanMediaFile(activity, File(uri.path))
                }
                // listOfNotNull drops a null path, leaving an empty list, which
                // onChoosePhotoResult ignores.
                onChoosePhotoResult(ArrayList(listOfNotNull(if (ZmOsUtils.isAtLeastQ()) uri.toString() else uri.path)))
                return
            }
        } else if (requestCode == REQUEST_CAMERA_CONFIRM) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val currentPath = data.getStringExtra("imagePath")
                    if (!StringUtils.isEmptyOrNull(currentPath)) {
                        onChoosePhotoResult(ArrayList(listOf(currentPath!!)))
                        return
                    }
                }
            } else if (resultCode == 10) {
                captureImage()
                return
            }
        } else if (requestCode == REQUEST_SELECT_CONTACT && resultCode == Activity.RESULT_OK && data != null) {
            val buddyList = data.getSerializableExtra("selectedItems") as ArrayList<*>?
            if (buddyList != null && buddyList.size == 1) {
                val buddy = buddyList[0] as ZmBuddyMetaInfo?
                return
            }
        } else if (requestCode == REQUEST_SHORTCUTS_UPDATE && resultCode == Activity.RESULT_OK) {
            refreshShortcuts(false)
        }
    }

    /**
     * Returns true when it handled back. More or emoji mode returns to keyboard mode. In keyboard
     * mode, an open sticker panel is dismissed. With the keyboard closed it returns false, so the
     * host handles back; with no keyboard detector it still consumes back.
     */
    fun onBackPressed(): Boolean {
        if (messageEditText == null) {
            return false
        }
        val fragment = stickerFragment ?: return false

        val mode = inputMode
        if (mode == MODE_MORE) {
            inputMode = MODE_KEYBOARD
            updateMode(MODE_KEYBOARD)
            return true
        }

        if (mode == MODE_EMOJI) {
            inputMode = MODE_KEYBOARD
            fragment.dismissPanel()
            updateMode(inputMode)
            return true
        }

        if (mode == MODE_KEYBOARD) {
            if (fragment.isPanelShown()) {
                fragment.dismissPanel()
                setMode(inputMode, true)
            } else {
                val detector = keyboardDetector
                if (detector != null && !detector.isKeyboardOpen()) {
                    return false
                }
                updateMode(inputMode)
            }
            return true
        }

        return false
    }

    /**
     * Ignored before web sign-on. The send button is not routed through here; it has its own
     * listeners.
     */
    override fun onClick(view: View) {
        if (!ZmMessengerModule.getInstance().isWebSignedOn()) {
            return
        }
        val viewId = view.id
        if (viewId == R.id.btnMoreOpts) {
            onMoreOptsClicked(view)
        } else if (viewId == R.id.btnEmoji) {
            onEmojiButtonClick()
        } else if (viewId == R.id.btnCancelSchedule) {
            cancelSchedule()
        } else if (viewId == R.id.btnEditSchedule) {
            editSchedule()
        }
    }

    /**
     * Registers this fragment as a fragment-result target and restores the camera URI saved by
     * onSaveInstanceState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FragmentResultUtils.register(this, getFragmentResultTargetId())
        val savedImageUri = savedInstanceState?.getString("mImageUri")
        if (savedImageUri != null) {
            imageUri = Uri.parse(savedImageUri)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        LogHelper.info(TAG, "onCreateView: ")
        val root = inflater.inflate(R.layout.zm_pbx_chat_input, container, false)
        sendPanel = root.findViewById(R.id.panelSend)
        moreOptsButton = root.findViewById<ImageView>(R.id.btnMoreOpts)
        sendButton = root.findViewById<ImageView>(R.id.btnSend)
        cancelScheduleButton = root.findViewById<ImageButton>(R.id.btnCancelSchedule)
        editScheduleButton = root.findViewById<ImageButton>(R.id.btnEditSchedule)
        scheduleButtonPanel = root.findViewById(R.id.panelScheduleBtn)
        sendTextPanel = root.findViewById(R.id.panelSendText)
        actionsPanel = root.findViewById<ViewGroup>(R.id.panelActions)
        optsRecyclerView = root.findViewById<RecyclerView>(R.id.recyclerViewOpts)
        sendButtonsPanel = root.findViewById(R.id.panelSendbtns)
        previewContainer = root.findViewById<ViewGroup>(R.id.preview_container)
        photoRecyclerView = root.findViewById<RecyclerView>(R.id.photoHorizontalRecycler)
        emojiPanelContainer = root.findViewById<FrameLayout>(R.id.emojiPanel)
        emojiButton = root.findViewById<ImageButton>(R.id.btnEmoji)
        charsLeftView = root.findViewById<TextView>(R.id.txtCharatersLeft)
        toolbarGroup = root.findViewById(R.id.toolbarGroup)
        inputBox = root.findViewById(R.id.inputBox)
        messageEditText = root.findViewById<CommandEditText>(R.id.edtMessage)

        moreOptsButton?.setOnClickListener(this)
        val send = sendButton
        if (send != null) {
            send.setOnClickListener(sendClickListener)
            send.setOnLongClickListener(sendLongClickListener)
        }
        cancelScheduleButton?.setOnClickListener(this)
        editScheduleButton?.setOnClickListener(this)
        val editText = messageEditText
        if (editText != null) {
            // Replaces any existing input filters with a single emoji filter built with 4096.
            editText.filters = arrayOf<InputFilter>(EmojiInputFilter(context, 4096))
            editText.setOnTouchListener(createTouchListener())
            editText.setContentListener(this)
        }
        emojiButton?.setOnClickListener(this)

        // Must run before setMode, whose guard returns early while stickerFragment is null.
        initStickerInput()

        // On the first call lastModeChangeTime is 0, so the 400 ms debounce does not block this
        // initial setup.
        setMode(inputMode, false)

        updateStickerState()

        messageEditText?.setOnKeyListener { v, keyCode, event -> onKeyEnter(v, keyCode, event) }

        messageEditText!!.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }

        fragmentListener?.onInputViewCreated()
        return root
    }

    /**
     * Disposing the subscriptions and clearing the handler stops pending copies and delayed UI
     * work from running against a destroyed fragment.
     */
    override fun onDestroy() {
        disposeDisposables()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun onKeyboardClosed() {
        if (!isAdded || stickerFragment == null) {
            return
        }
        updateStickerState()
        updatePaddingForKeyboard()
    }

    fun onKeyboardOpen() {
        if (!isAdded || messageEditText == null || keyboardDetector == null) {
            return
        }
        updatePaddingForKeyboard()
    }

    /**
     * Defers the handling through the event task manager under "MMChatFragmentPermissionResult";
     * the runnable only acts when the receiver is one of these fragments.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        getNonNullEventTaskManagerOrThrowException().pushLater("MMChatFragmentPermissionResult",
                object : EventRunnable("MMChatFragmentPermissionResult") {
                    override fun run(receiver: EventInfo) {
                        if (receiver is ZmPhoneChatInputFragmentBase) {
                            receiver.handlePermissionResult(requestCode, permissions, grantResults)
                        }
                    }
                })
    }

    /**
     * Refreshes the sticker panel, applies a pending reset, may show the keyboard again and
     * updates the preview 100 ms later.
     */
    override fun onResume() {
        super.onResume()
        stickerFragment?.refresh()

        if (needsReset) {
            needsReset = false
            inputMode = MODE_KEYBOARD
            updateMode(MODE_KEYBOARD)
        }
        checkKeyboardState()
        handler.postDelayed({ updatePreviewVisibility() }, 100L)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("mMode", inputMode)
        val uri = imageUri
        if (uri != null) {
            outState.putString("mImageUri", uri.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        ZmMessengerModule.getInstance().getMessengerUIListenerMgr().addListener(messengerUIListener)
    }

    override fun onStop() {
        super.onStop()
        ZmMessengerModule.getInstance().getMessengerUIListenerMgr().removeListener(messengerUIListener)
    }

    /**
     * Returns false for session types 2 and 4.
     */
    fun isSessionTypeValid(): Boolean {
        val type = sessionType
        return type != 2 && type != 4
    }

    /**
     * All three capability checks return false while sessionInfo is null.
     */
    fun isSmsAttachmentEnabled(): Boolean {
        val info = sessionInfo
        return info != null && info.getCapability().isAttachmentEnabled()
    }

    fun setOnFocusListener(listener: FocusListener?) {
        focusListener = listener
    }

    fun isEmojiEnabled(): Boolean {
        val info = sessionInfo
        return info != null && info.getCapability().isEmojiEnabled()
    }

    fun isStickerEnabled(): Boolean {
        val info = sessionInfo
        return info != null && info.getCapability().isStickerEnabled()
    }

    abstract fun isSendEnabled(): Boolean

    /**
     * Int constants kept only in source; the methods shown here only produce VALID, INVALID and
     * GIF_OVERSIZE.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class PBXFileValidationType {
        companion object {
            const val EXT_NOT_SUPPORT = 6

            const val EXT_OVERSIZE = 5

            const val GIF_OVERSIZE = 4

            const val INVALID = 0

            const val NOT_SUPPORT = 2

            const val OVERSIZE = 3

            const val VALID = 1
        }
    }

    interface FocusListener {
        fun onFocusChanged(aHasFocus: Boolean)
    }

    /**
     * The counter appears 20 characters before MAX_INPUT_LENGTH (500). A MAX_IMAGE_COUNT of 1
     * makes the bar single-image, and MAX_GIF_SIZE_BYTES is 2 MiB.
     */
    companion object {
        const val TAG = "ZmPhoneChatInputFragmentBase"
        const val TEMP_INPUT_PREFIX = "temp_input"
        const val MAX_INPUT_LENGTH = 500
        protected const val MAX_IMAGE_COUNT = 1
        protected const val MAX_GIF_SIZE_BYTES = 2097152
        protected const val MODE_KEYBOARD = 0
        protected const val MODE_MORE = 1
        protected const val MODE_EMOJI = 2
        const val SESSION_ID_KEY = "sessionId"

        /**
         * Distinct request codes let onActivityResult and handlePermissionResult tell which flow a
         * result belongs to.
         */
        private const val REQUEST_CHOOSE_PICTURE = 134
        private const val REQUEST_SYSTEM_CAMERA = 135
        private const val REQUEST_SELECT_CONTACT = 137
        private const val REQUEST_CAMERA_PERMISSION = 138
        private const val REQUEST_CAMERA_CONFIRM = 146
        private const val REQUEST_STORAGE_PERMISSION = 7001
        private const val REQUEST_SHORTCUTS_UPDATE = 9001

        /**
         * Compared with the type values returned by ZmMimeTypeUtils when choosing a viewer.
         */
        private const val FILE_TYPE_VIDEO = 5
        private const val FILE_TYPE_GIF = 7

        /**
         * The file extension comes from the URI's metadata, falling back to its resolver MIME
         * type, and the temp_input prefix marks the copy for later deletion. It emits the path, or
         * an empty string on failure, then completes. Without an app context it returns without
         * emitting anything.
         */
        private fun copyUriToTempFile(uri: Uri, emitter: ObservableEmitter<String>) {
            val context = ZmBaseApplication.getAppContext() ?: return

            val fileInfo = ZmMimeTypeUtils.getMimeTypeInfo(context, uri)
            val fileExtension: String? = if (fileInfo != null) fileInfo.getExtension() else ""
            val tempFilePath = AppUtil.createTempFile(TEMP_INPUT_PREFIX, null,
                    if (StringUtils.isEmptyOrNull(fileExtension))
                        ZmMimeTypeUtils.getExtensionFromMimeType(context.contentResolver.getType(uri))
                    else fileExtension)
            if (FileIOUtils.copyUriToFile(context, uri, tempFilePath)) {
                emitter.onNext(tempFilePath)
            } else {
                emitter.onNext("")
            }
            emitter.onComplete()
        }

        /**
         * Deletes only an existing file whose name starts with the temp_input prefix used by
         * copyUriToTempFile.
         */
        private fun deleteTempInputFile(path: String) {
            val file = File(path)
            if (file.exists() && file.name.startsWith(TEMP_INPUT_PREFIX)) {
                file.delete()
            }
        }
    }
}
