/*
 * Shows an in-app preview of one chat file inside a pooled web view and handles the file actions
 * offered around it. Identifiers read from the fragment arguments drive three things: the message
 * flags, the file lookups behind the title and overflow menu, and the forward, share and delete
 * actions. After the view is created, a main-thread post either keeps the page already loaded in a
 * pooled web view or asks the app framework to open the preview app with chat context. Two web
 * view tags carry the last shown file id and a loaded marker between openings, and visibility and
 * dismissal go through the presenter in mUi.
 */
package us.zoom.zmsg.view.mm.onlinefileviewer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import us.zoom.apps.framework.internal.AppFragmentPresenter
import us.zoom.apps.framework.internal.ZappCommonService
import us.zoom.apps.framework.internal.sink.AppSinkConfig
import us.zoom.business.common.BusinessAppManager
import us.zoom.business.utils.RequestBuilder2
import us.zoom.core.helper.LogHelper
import us.zoom.uicommon.safeweb.ZmJsClient
import us.zoom.hybrid.safeweb.data.ZmJsRequest
import us.zoom.libtools.utils.FileUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.unite.logic.BaseUniteUi
import us.zoom.unite.logic.DefaultUniteLogic
import us.zoom.unite.logic.UniteBaseLogic
import us.zoom.unite.logic.UniteUi
import us.zoom.unite.reuse.ReuseUniteSafeWebViewManager
import us.zoom.unite.reuse.ReuseUniteSafeWebViewWrapper
import us.zoom.unite.wrapper.UniteBaseWebClient
import us.zoom.unite.wrapper.UniteSafeWebViewWrapper
import us.zoom.videomeetings.R
import us.zoom.zapp.common.jni.OpenAppParam
import us.zoom.zapp.protos.ZappProtos
import us.zoom.zmsg.MessageContext
import us.zoom.zmsg.chat.ChatUIHelper
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.ptapp.jnibean.ZoomFile
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr
import us.zoom.zmsg.util.ChatSessionHelper
import us.zoom.zmsg.util.MessageForwarder
import us.zoom.zmsg.util.MessengerChatHelper
import us.zoom.zmsg.view.mm.MessageItem

/**
 * Builds its presenter as an OnlineFileViewerPresenter with view options enabled and not full
 * screen, and passes the reuse flag to the base. webviewUniteName only seeds uniteName;
 * getUniteName decides what an empty value turns into.
 */
class OnlineFileViewerLogic(fragment: ZmOnlineFileViewerFragment, reuse: Boolean, webviewUniteName: String) :
    AppFragmentPresenter<ZmOnlineFileViewerFragment>(
        fragment,
        OnlineFileViewerPresenter(fragment, BaseUniteUi.Builder(fragment)
            .setViewOptions(BaseUniteUi.Builder.ViewOptions().setEnabled(true).setFullScreen(false)))
        , reuse) {

    companion object {
        private const val TAG = "ZmOnlineFileViewer"

        /**
         * Action codes shared by the overflow menu items; ACTION_DELETE is also written under
         * "action" in the result intent that deleteFile hands back to the activity.
         */
        private const val ACTION_DELETE = 1
        private const val ACTION_SHARE = 2
        private const val ACTION_REFRESH = 3

        /**
         * Sent as the value of argument key 1 when the preview app is opened in
         * executeBusinessForNavigate.
         */
        private const val DOCUMENT_PREVIEW_TYPE = "documentPreview"

        /**
         * Accepts any dialog and button index and does nothing with them.
         */
        @JvmStatic
        fun onDialogClickNoop(dialog: android.content.DialogInterface?, which: Int) {
        }
    }

    override fun getTag(): String {
        return TAG
    }

    override fun getModuleType(): Int {
        return 22
    }

    /**
     * All of these identifiers are filled by readArguments, so any lookup that runs before
     * onCreateView sees them as null or zero. fileId is the only one changed later, by
     * shareToChat.
     */
    private var fileId: String? = null
    private var sessionId: String? = null
    /**
     * messageXmppId is used with getMessageByXMPPGuid and the file lookups, while messageId is
     * used with getMessageById; the two are never swapped.
     */
    private var messageXmppId: String? = null
    private var messageId: String? = null
    private var threadId: String? = null
    private var fileIndex: Long = 0
    private var messageIsAutoSave: Boolean = false
    private var appId: String? = null
    private var homeUrl: String? = null
    /**
     * Defaults to true when the argument is missing, which selects the group value 12 in the open
     * request.
     */
    private var isGroup: Boolean = true
    /**
     * Both flags are set only by refreshMessageFlags and, when true, remove the share item (and,
     * for isType19Message, the delete item) from getShareOptions.
     */
    private var isE2EMessage: Boolean = false
    private var isType19Message: Boolean = false
    /**
     * Created in onCreateView; lateinit means any use before that throws.
     */
    private lateinit var handler: Handler
    private var uniteName: String = webviewUniteName

    override fun createAppSink(): AppSinkConfig {
        return ZakParamProvider(this)
    }

    /**
     * Adds a "zak" header only when the business app service has a non-null value, so otherwise
     * the map is empty.
     */
    class ZakParamProvider(logic: AppFragmentPresenter<*>) : AppFragmentPresenter.AppSinkAdapter(logic) {
        override fun getHeaders(): Map<String, String> {
            val headers: MutableMap<String, String> = LinkedHashMap()
            val config = BusinessAppManager.getInstance().service
            val digitalSignageZak = config.digitalSignageZak

            if (digitalSignageZak != null) {
                headers["zak"] = digitalSignageZak
            }
            return headers
        }
    }

    /**
     * Looks the file up by session, XMPP message id, file index and file id together; the title,
     * the menu options and the transfer-state fallback all depend on this result.
     */
    fun getZoomFile(): MMZoomFile? {
        val messengerInst = mAttachedFragment.messengerInst
        return messengerInst.findFile(sessionId, messageXmppId, fileIndex, fileId)
    }

    /**
     * Does nothing without a file id, a messenger or an attached activity. When forwarding is
     * enabled it forwards the single file with the note to the sharees; otherwise it opens the
     * share dialog with the same sharees and the note as plain text.
     */
    fun forwardFile(navContext: NavigationComponent, chatUiContext: MessageContext, sharees: ArrayList<String>, note: CharSequence?) {
        if (fileId.isNullOrEmpty()) {
            return
        }
        val zoomMessenger = mAttachedFragment.messengerInst.zoomMessenger ?: return
        val activity = mAttachedFragment.activity ?: return

        if (zoomMessenger.isForwardMessageEnabled) {
            if (!StringUtils.isEmptyOrNull(fileId)) {
                MessageForwarder.forwardFiles(
                    activity,
                    chatUiContext,
                    listOf(fileId),
                    note,
                    sharees,
                )
            }
        } else {
            navContext.navigationHelper.showFileShareDialog(
                mAttachedFragment.parentFragmentManager,
                sharees,
                fileId,
                "",
                messageXmppId,
                sessionId,
                note?.toString(),
                null,
                0,
            )
        }
    }

    /**
     * Reacts only when both ids match the viewer's own; because Kotlin == treats two nulls as
     * equal, a null session and message id on both sides also matches.
     */
    fun onMessageDeleted(sessionId: String?, messageId: String?) {
        if (this.sessionId == sessionId && messageId == this.messageId) {
            showFileDeletedDialog()
        }
    }

    /**
     * Chooses the lookup by what is known: with either the XMPP message id or the session id empty
     * it searches by web file id, otherwise by message id plus file index. Example: sessionId ""
     * goes to getFileWithWebFileID(fileId).
     */
    private fun findZoomFile(mmFileContentMgr: MMFileContentMgr?): ZoomFile? {
        mmFileContentMgr ?: return null

        return if (StringUtils.isEmptyOrNull(messageXmppId) || StringUtils.isEmptyOrNull(sessionId)) {
            mmFileContentMgr.getFileWithWebFileID(fileId)
        } else {
            mmFileContentMgr.getFileWithMsgIDAndFileIndex(sessionId, messageXmppId, fileIndex)
        }
    }

    /**
     * On success it hands RESULT_OK back to the activity with the action code, the file's web id
     * and the request id, then dismisses the viewer. This happens only while an activity is
     * attached. A failed result with error code 40115 shows nothing, any other failure shows the
     * delete-failed toast, and a null result is ignored.
     */
    private fun deleteFile(zoomFile: MMZoomFile?) {
        zoomFile ?: return
        val contentMgr = mAttachedFragment.messengerInst.fileContentMgr
        contentMgr ?: return
        val result = contentMgr.deleteFile(zoomFile, sessionId)
        result ?: return
        if (result.result) {
            val activity = mAttachedFragment.activity
            if (activity != null) {
                val intent = Intent()
                intent.putExtra("action", ACTION_DELETE)
                intent.putExtra("zoomFileWebId", zoomFile.webID)
                intent.putExtra("reqId", result.reqId)
                activity.setResult(Activity.RESULT_OK, intent)
                this.mUi.dismiss()
            }
        } else if (result.errorCode.toInt() != 40115) {
            ChatSessionHelper.showDeleteFailedToast(mAttachedFragment.context, -1L, false)
        }
    }

    /**
     * Only a successful load sets the tag, and any non-null object marks it. A false call leaves
     * an earlier mark in place, and executeBusinessForNavigate reads the mark and clears it.
     */
    fun setDocumentLoaded(isSuccessfully: Boolean) {
        if (isSuccessfully) {
            getSafeWebView()?.setTag(R.id.onlineDocumentViewerLoadState, Any())
        }
    }

    /**
     * Needs both the XMPP message id and the session id; otherwise, or when the session or message
     * is missing, the two flags keep their current values.
     */
    private fun refreshMessageFlags() {
        if (StringUtils.isEmptyOrNull(messageXmppId) || StringUtils.isEmptyOrNull(sessionId)) {
            return
        }

        val messenger = mAttachedFragment.messengerInst.zoomMessenger ?: return
        val session = messenger.getSessionById(sessionId)
        session ?: return

        val message = session.getMessageByXMPPGuid(messageXmppId)
        if (message != null) {
            isE2EMessage = message.isE2EMessage
            isType19Message = message.messageType == 19
        }
    }

    /**
     * Returns null unless the session id and message id are both set and the session and message
     * can be found; the index picks one file within the message.
     */
    private fun getFileTransferInfo(): ZoomMessage.FileTransferInfo? {
        if (StringUtils.isEmptyOrNull(sessionId) || StringUtils.isEmptyOrNull(messageId)) {
            return null
        }

        val messenger = mAttachedFragment.messengerInst.zoomMessenger ?: return null
        val session = messenger.getSessionById(sessionId) ?: return null
        val message = session.getMessageById(messageId) ?: return null
        return message.getFileTransferInfo(fileIndex)
    }

    /**
     * Prefers the state from the message's transfer info and falls back to the state of the file
     * found by getZoomFile; it returns -1 when neither exists.
     */
    private fun getFileTransferState(): Int {
        val transferInfo = getFileTransferInfo()
        if (transferInfo != null) {
            return transferInfo.state
        }

        val zoomFile = getZoomFile()
        return zoomFile?.fileTransferState ?: -1
    }

    /**
     * Returns 0 for any missing id, messenger, session or message, so a file without message
     * context never meets the state-6 check in isFileInvalidState.
     */
    private fun getMessageState(sessionID: String?, messageID: String?): Int {
        if (StringUtils.isEmptyOrNull(messageID) || StringUtils.isEmptyOrNull(sessionID)) {
            return 0
        }

        val messenger = mAttachedFragment.messengerInst.zoomMessenger ?: return 0
        val session = messenger.getSessionById(sessionID) ?: return 0
        val message = session.getMessageByXMPPGuid(messageID) ?: return 0
        return message.messageState
    }

    /**
     * Compares the pooled wrapper for the current unite name with this presenter's wrapper, and
     * the "reused" line logs whether they are the same object.
     */
    private fun logWebViewDebugInfo() {
        val guid = safeWebViewWrapper.webViewId
        val url = getSafeWebView()?.url
        val uniteName = this.getUniteName()
        val wrapper = ReuseUniteSafeWebViewManager.getInstance().getView(uniteName)?.wrapper
        LogHelper.info(TAG, "debugWebview ====> start")
        LogHelper.info(TAG, "debugWebview : appid=$appId,guid = ${guid}, url=$url, uniteName=$uniteName")
        LogHelper.info(TAG, "debugWebview : wrapper[unite/current] ${wrapper?.toString()} / ${this.safeWebViewWrapper}")
        LogHelper.info(TAG, "debugWebview : webview[unite/current] ${wrapper?.webView} / ${this.safeWebViewWrapper?.webView} / ${getSafeWebView()}")
        LogHelper.info(TAG, "debugWebview : webview[unite/current] ${wrapper?.webView} / ${this.safeWebViewWrapper?.webView} / ${getSafeWebView()}")
        LogHelper.info(TAG, "debugWebview : webview reused =  ${wrapper == this.safeWebViewWrapper}")
        LogHelper.info(TAG, "debugWebview ====> end")
    }

    /**
     * Order matters here: the pooled entry for this unite name is removed and reuse disabled
     * before executeBusinessForNavigate runs its pooled-view check.
     */
    private fun releaseWebViewAndNavigate(){
        this.mUi.onShow()
        ReuseUniteSafeWebViewManager.getInstance().removeView(this.getUniteName())
        this.manager.disableReuse()
        this.executeBusinessForNavigate()
    }

    /**
     * read args from arguments
     */
    private fun readArguments() {
        // Does nothing when the fragment has no arguments, which leaves appId null so that no open
        // request is ever sent. When arguments exist, a missing app id or home url becomes an
        // empty string rather than null, and a missing fileIndex becomes 0.
        mAttachedFragment.arguments?.apply {
            isGroup = getBoolean("isGroup", true)
            fileId = getString("fileID")
            sessionId = getString("sessionID")
            messageXmppId = getString("messageXmppID")
            messageId = getString("messageID")
            threadId = getString("threadId")
            fileIndex = getLong("fileIndex")
            messageIsAutoSave = getBoolean("messageIsAutoSave", false)
            appId = getString("x9325_key_app_id") ?: ""
            homeUrl = getString("x9325_key_home_url") ?: ""
        }
    }

    /**
     * Example: transfer state 2 counts as invalid on its own; transfer state 18 counts only when
     * the message state is 6; the default -1 and 0 count as valid. A true result hides the share
     * item.
     */
    private fun isFileInvalidState(): Boolean {
        val transferState = getFileTransferState()
        val messageState = getMessageState(sessionId, messageXmppId)

        return (transferState == 1
            || transferState == 2
            || transferState == 3
            || (messageState == 6
            && transferState == 18))
    }

    /**
     * show file deleted dialog
     */
    private fun showFileDeletedDialog() {
        // The dialog cannot be dismissed by touching outside it, so only the OK button closes it,
        // and that also dismisses the viewer.
        val activity = mAttachedFragment.activity ?: return
        ZMAlertDialog.Builder(activity)
            .setMessageResource(R.string.zm_msg_file_has_been_deleted_239318)
            .setPositiveButton(R.string.zm_btn_ok) { _, _ ->
                this.mUi.dismiss()
            }
            .setTitleVisible(false)
            .setInteractable(false)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only a reusable wrapper is marked detached; the safe cast leaves other wrapper types
        // untouched.
        super.onCreate(savedInstanceState)
        (this.safeWebViewWrapper as? ReuseUniteSafeWebViewWrapper)?.setDetached(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // readArguments must run before refreshMessageFlags, which needs the ids it reads.
        handler = Handler(Looper.getMainLooper())

        readArguments()
        refreshMessageFlags()

        val layout = super.onCreateView(inflater, container, savedInstanceState)
        // Posting defers navigation and the title and menu update to a later main-loop pass, after
        // the base has built and returned the layout.
        handler.post {
            executeBusinessForNavigate()
            updateUiState()
        }

        return layout
    }

    /**
     * The title is set only when the file is found. The more button shows whenever getShareOptions
     * returns a non-empty list, and since refresh is always added, it hides only when the
     * messenger, the file or the current user is missing.
     */
    private fun updateUiState() {
        val ui = this.mUi as? OnlineFileViewerPresenter ?: return
        val zoomFile = getZoomFile()
        if (zoomFile != null) {
            val title = zoomFile.fileName.orEmpty()
            ui.setTitle(title)
        }

        val shareOptions = getShareOptions()
        ui.setMoreButtonVisible(!(shareOptions.isNullOrEmpty()));
    }

    /**
     * The marketplace message is toasted only when the error code is non-zero and the message is
     * non-empty; a failed open is logged separately whether or not a toast appeared.
     */
    override fun logOpenAppResult(result: ZappProtos.OpenAppResult) {
        super.logOpenAppResult(result)
        LogHelper.info(TAG, "onOpenApp, " + result.appId)

        val errorCode = result.errorCode
        val errorMsg = result.marketplaceErrorMsg

        if (errorCode != 0 && !TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showToast(errorMsg)
        }
        if (!result.bSuccess) {
            LogHelper.error(
                TAG,
                "onOpenApp, error, code:" + result.errorCode + ",appId:" + result.appId
            )
        }
    }

    override fun createJsClient(): ZmJsClient {
        return RequestBuilder2.newBuilder().setWebViewWrapper(safeWebViewWrapper).setFragment(mAttachedFragment).client
    }

    /**
     * The builder is keyed by this web view's id and stored in zappBuilder before either branch
     * runs. Each branch then either subscribes the sink and returns, or sends an open request
     * built from the chat context.
     */
    override fun executeBusinessForNavigate() {
        super.executeBusinessForNavigate()
        val sink = getInternalAppSink() ?: return
        val builder = ZappCommonService.ZappCommonBuilder.create().setServiceId(this.safeWebViewWrapper.webViewId);
        zappBuilder = builder;

        var key: OpenAppParam? = null;

        val currentUrl = getSafeWebView()?.url
        LogHelper.info(TAG , "executeBusinessForNavigate => fileId=$fileId url: $currentUrl")
        logWebViewDebugInfo();

        // The previous file id must be read before the next line overwrites it; an unset tag reads
        // as "".
        val lastTimeFileId = getSafeWebView()?.getTag(R.id.onlineDocumentViewerFileId) as? String ?: ""

        getSafeWebView()?.setTag(R.id.onlineDocumentViewerFileId, fileId)

        val uniteName = this.getUniteName()

        // The reuse branch runs only when the pool holds a view for this unite name and the web
        // view shows a real page, meaning a non-empty url other than about:blank.
        val currentSession = ReuseUniteSafeWebViewManager.getInstance().getView(uniteName)
        // if webview is reuse , we don't navigate it again
        if (currentSession != null && !StringUtils.isEmptyOrNull(currentUrl) && currentUrl != "about:blank"
        ) {
            // 上次加载成功且 fileId 一致时复用当前页面
            val lastTimeLoadSuccessfully = getSafeWebView()?.getTag(R.id.onlineDocumentViewerLoadState)
            // Clearing the loaded mark on every pass means the next pass reuses the page only if
            // setDocumentLoaded(true) was called again in between.
            getSafeWebView()?.setTag(R.id.onlineDocumentViewerLoadState, null)
            LogHelper.info(TAG, "executeBusinessForNavigate => lastTimeLoadSuccessfully: ${lastTimeLoadSuccessfully != null}")
            // Example: last file "A" loaded successfully and fileId is "A", so the page is kept,
            // the presenter's onHide runs and only the sink is subscribed. With fileId "B", or
            // with no loaded mark, the else branch runs.
            if (lastTimeLoadSuccessfully != null && lastTimeFileId == fileId) {
                this.mUi.onHide()
                builder.subscribe(sink)
                return
            } else {
                // Shows the UI, blanks the page and sets app state 0, then returns without sending
                // an open request in this call.
                builder.subscribe(sink)
                this.mUi.onShow()
                getSafeWebView()?.loadUrl("about:blank")
                builder.setAppState(0)
                return
            }
        }

        LogHelper.info(TAG, "executeBusinessForNavigate => open new document viewer app")

        // Integer keys carry the chat context; LinkedHashMap keeps the insertion order, and null
        // ids are sent as empty strings.
        val args: MutableMap<Int, String> = LinkedHashMap()
        args[3] = messageId ?: ""
        args[2] = sessionId ?: ""
        args[4] = threadId ?: ""
        args[1] = DOCUMENT_PREVIEW_TYPE
        val currentAppId = appId
        if (currentAppId != null) {
            // 12: group chat, 11: one-to-one chat
            key = OpenAppParam(
                currentAppId,
                0,
                if (isGroup) 12 else 11,
                "",
                "",
                "",
                "",
                args,
                false,
                false,
                1
            )
        }
        // No request is sent when appId is null, which happens only when the fragment had no
        // arguments.
        key?.let { builder.sendRequest(it, sink) }
    }

    /**
     * Cache and history are cleared only when a pooled view exists for this unite name, and this
     * happens before the base performs the offline navigation.
     */
    override fun executeBusinessForOfflineLocalNavigate(param: UniteBaseLogic.OfflineNavigation) {
        LogHelper.info(TAG, "offline url = ${param.offlineApp.defaultPage}")
        val reuseWebView = ReuseUniteSafeWebViewManager.getInstance().getView(getUniteName())
        if (reuseWebView != null) {
            getSafeWebView()?.apply {
                clearCache(true)
                clearHistory()
            }
        }
        super.executeBusinessForOfflineLocalNavigate(param)
    }

    /**
     * An empty name is replaced by whatever OnlineFileViewerWebViewPool.rotateUniteName returns.
     * That value is not stored back into uniteName, so every call asks the pool again.
     */
    override fun getUniteName(): String {
        if (this.uniteName.isNullOrEmpty()) {
            return OnlineFileViewerWebViewPool.rotateUniteName()
        }
        return this.uniteName
    }

    /**
     * Only logs the request's fields; handling is left entirely to the base.
     */
    override fun interceptSinkJs(request: ZmJsRequest): UniteSafeWebViewWrapper.SinkJsResult {
        val message = request.message
        val dataType = request.requestJson
        val webViewId = request.webViewId
        val appId = request.appId
        val currentUrl = request.url
        LogHelper.info(TAG, "interceptSinkJs," + "request msg:" + message + ",dataType:" + dataType + ",webViewId:" + webViewId + ",appId:" + appId + ",curUrl:" + currentUrl)
        return super.interceptSinkJs(request)
    }

    override fun getNewWebClient(): UniteBaseWebClient {
        return OnlineFileWebClient(this, this.mUi)
    }

    /**
     * onPageStart forwards straight to the UI without the base callback. Errors and overridden
     * URLs are logged while the base still handles them.
     */
    class OnlineFileWebClient(logic: DefaultUniteLogic<*>, ui: UniteUi) : UniteBaseLogic.UniteWebClient(logic, ui) {
        override fun onPageStart(view: WebView, url: String, favicon: Bitmap?) {
            this.mUi.onPageStart(view, url, favicon);
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)

            val errorCode = error?.errorCode
            val errorMsg = error?.description

            LogHelper.error(TAG, "onReceivedError, code: $errorCode, message: $errorMsg")
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            LogHelper.info(TAG ,"shouldOverrideUrlLoading, url: ${request.url}")
            return super.shouldOverrideUrlLoading(view, request)
        }

    }

    /**
     * Reloads by dropping the pooled web view and navigating again.
     */
    fun reloadWebView() {
        this.releaseWebViewAndNavigate();
    }

    /**
     * A missing file id is filled from the found file's web id and kept in the field for later
     * actions; nothing happens when neither is available.
     */
    fun shareToChat() {
        if (StringUtils.isEmptyOrNull(fileId)) {
            val zoomFile = getZoomFile() ?: return
            fileId = zoomFile.webID
            if (StringUtils.isEmptyOrNull(fileId)) {
                return
            }
        }

        val messengerInst = mAttachedFragment.messengerInst
        val contentMgr = messengerInst.fileContentMgr ?: return
        val file = contentMgr.getFileWithWebFileID(fileId) ?: return
        val zoomMessenger = messengerInst.zoomMessenger ?: return

        // The original-picture option is chosen only when fileType is not 7 and the file has no
        // third-party storage flag. Example: type 7 gives false, and any other type without
        // third-party storage gives true.
        val isPictureFile = file.fileType == 7
        val isThirdPartyStorage = file.fileIntegrationShareInfo?.thirdFileStorage ?: false

        val shareAsOriPicture = !isPictureFile && !isThirdPartyStorage
        val isEnableMyNotes = zoomMessenger.isEnableMyNotes

        // Every value needed from the file is read before its object is destroyed, and nothing
        // below touches it again.
        contentMgr.destroyFileObject(file)
        val canForwardMessage = zoomMessenger.isForwardMessageEnabled
        ChatUIHelper.showSelectSessionAndBuddy(
            mAttachedFragment,
            Bundle(),
            false,
            false,
            isEnableMyNotes,
            canForwardMessage,
            0,
            isPictureFile,
            131,
            shareAsOriPicture,
            false,
            sessionId,
            messageXmppId,
            fileId
        )
    }

    /**
     * Without a message id it works from the file alone. With a session id it deletes at once;
     * without one it first asks for confirmation. With a message id it builds a MessageItem and
     * deletes through it, and it dismisses the viewer only on success.
     */
    fun handleDeleteAction() {
        val contentMgr = mAttachedFragment.messengerInst.fileContentMgr ?: return
        if (TextUtils.isEmpty(messageId)) {
            if (StringUtils.isEmptyOrNull(fileId)) {
                return
            }

            val zoomFile = findZoomFile(contentMgr) ?: return
            val mmZoomFile = MMZoomFile.initWithZoomFileAndDestroyZoomFile(
                zoomFile, contentMgr, mAttachedFragment.messengerInst
            )
            if (!TextUtils.isEmpty(sessionId)) {
                deleteFile(mmZoomFile)
                return
            }

            // The name is shortened to 30 characters for the prompt, and a null result becomes "".
            val fileName = (FileUtils.shortenFileName(mmZoomFile.fileName, 30) ?: "")
            val message = mAttachedFragment.getString(R.string.zm_msg_delete_file_confirm, fileName)
            if (mAttachedFragment.activity != null) {
                val dialog = ZMAlertDialog.Builder(mAttachedFragment.activity!!)
                    .setTitle(message)
                    .setMessageResource(R.string.zm_msg_delete_file_warning_59554)
                    .setNegativeButton(R.string.zm_btn_cancel) { _, _ -> }
                    .setPositiveButton(
                        R.string.zm_btn_delete,
                    ) { _, _ -> deleteFile(mmZoomFile) }
                    .create()
                dialog.show()
            }
        } else {
            val messenger = mAttachedFragment.messengerInst.zoomMessenger ?: return
            val session = messenger.getSessionById(sessionId) ?: return
            val message = session.getMessageById(messageId) ?: return
            val myself = messenger.myself ?: return
            val isMine = StringUtils.isSameString(message.senderID, myself.jid)
            val messageItem = MessageItem.create(
                mAttachedFragment.messengerInst, mAttachedFragment.navContext,
                message, sessionId, messenger, session.isGroup, isMine,
                mAttachedFragment.activity,
                ZmBuddyMetaInfo.fromZoomBuddy(
                    session.sessionBuddy,
                    mAttachedFragment.messengerInst
                ), contentMgr, false
            )
            // Type-17 messages go through the chat navigator with the file index, and the
            // Long-to-Int conversion drops high bits beyond the Int range. Other types use the
            // item's own delete, which also needs a non-null item.
            if (message.messageType == 17) {
                val actionHandler = mAttachedFragment.navContext.chatNavigator
                val result = actionHandler.deleteFileFromMessage(messageItem, fileIndex.toInt())
                if (result != null && result.result) {
                    this.mUi.dismiss()
                }
            } else if (messageItem != null && messageItem.delete(mAttachedFragment.activity)) {
                this.mUi.dismiss()
            }
        }
    }

    /**
     * Returns null when the messenger, the file or the current user is missing. Otherwise the list
     * ends with refresh and may start with share and delete, each of which needs every listed
     * condition to hold.
     */
    fun getShareOptions(): List<OnlineFileViewerPresenter.ContextMenuItem>? {
        val shareOptions = mutableListOf<OnlineFileViewerPresenter.ContextMenuItem>()

        val messenger = mAttachedFragment.messengerInst.zoomMessenger ?: return null
        val zoomFile = getZoomFile() ?: return null
        val myNotation = messenger.myself ?: return null

        val messengerInst = mAttachedFragment.messengerInst
        val isSharedMessage: Boolean
        val isBroadcastMessage: Boolean

        // These defaults hold when there is no session, so delete then depends on ownership and
        // the other message checks alone.
        var sessionActive = true;
        var blocked = false
        var canChat = true

        val isSessionIdEmpty = StringUtils.isEmptyOrNull(sessionId)
        val session = if (isSessionIdEmpty) null else messenger.getSessionById(sessionId)
        if (session != null) {
            val isGroup = session.isGroup

            val message = session.getMessageById(messageId)
            if (message != null) {
                isSharedMessage = message.isSharedMessage
                isBroadcastMessage = message.messageType == 14
            } else {
                isSharedMessage = false
                isBroadcastMessage = false
            }

            val chatOption = mAttachedFragment.chatOption

            canChat = chatOption.getSessionOption(sessionId, isGroup).canChat()

            // 群聊和频道正常都是可操作的
            // 二人会话还需要判断对方账号状态
            if (!isGroup) {
                // In a one-to-one session the session id is used as the peer's JID, and the
                // session counts as active only when that buddy exists with accountStatus 0.
                val buddy = messenger.getBuddyWithJID(sessionId)
                sessionActive = (buddy != null && buddy.accountStatus == 0)

                // 会话被拉黑后，不可删除文件
                blocked = messenger.blockUserIsBlocked(sessionId)
            }

        } else {
            isSharedMessage = false
            isBroadcastMessage = false
        }

        val myJid = myNotation.jid;
        val isOwner = TextUtils.equals(myJid, zoomFile.ownerJid)
        // Delete needs the current user to own the file, the session to be active and not blocked,
        // and chat to be allowed in the session.
        val canDelete = sessionActive && !blocked && isOwner && canChat

        val e2eMyOption = messenger.e2eGetMyOption()
        val isEnableChatE2E2 = e2eMyOption == 2
        val isMarkDownMessage = messengerInst.isFileActionRestricted
        // Share is allowed only when the action code for the file's extension is 7.
        val canShare = messengerInst.getActionCodeForFile(zoomFile.fileExt, "") == 7

        if (!this.isType19Message && !isEnableChatE2E2 && !this.isE2EMessage && !isMarkDownMessage
            && !isBroadcastMessage && !isFileInvalidState() && canShare) {
            shareOptions.add(
                OnlineFileViewerPresenter.ContextMenuItem(
                mAttachedFragment.getString(R.string.zm_btn_share),
                    ACTION_SHARE)
            )
        }

        // The time limit is checked against the file's own timestamp. Shared messages, which still
        // allow share, are excluded from delete.
        if (MessengerChatHelper.isDeletableWithinTimeLimit(zoomFile.timeStamp, messenger)
            && !this.isType19Message
            && !isMarkDownMessage
            && !StringUtils.isEmptyOrNull(fileId)
            && !isBroadcastMessage
            && !isSharedMessage && canDelete) {
            shareOptions.add(
                OnlineFileViewerPresenter.ContextMenuItem(
                    mAttachedFragment.getString(R.string.zm_btn_delete),
                    ACTION_DELETE,
                    mAttachedFragment.resources.getColor(R.color.zm_v2_txt_desctructive))
            )
        }

        shareOptions += OnlineFileViewerPresenter.ContextMenuItem(mAttachedFragment.getString(R.string.zm_btn_refresh), ACTION_REFRESH)

        return shareOptions;
    }

}
