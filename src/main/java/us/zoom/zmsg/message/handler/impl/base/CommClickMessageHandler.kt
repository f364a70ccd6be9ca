/*
 * Handles taps on chat message items and drives inline audio playback and the file-download
 * results for a message list. Clicks arrive through handleItem and handleItemClick, reach
 * onMessageClick through onItemUpdated, and are sent by msgType to the audio player, the picture
 * viewer, file opening or navigation helpers. Playback uses one lazily created
 * MMAudioMessagePlayer; this class is its listener, so each callback updates item flags and can
 * chain to the next playable message from getMessageList. Audio downloads requested by the player
 * wait in a single pendingDownload slot until onFileResult routes the result to onDownloadResult.
 * getMessageList returns null here, so every lookup based on the list depends on a subclass
 * override.
 */
package us.zoom.zmsg.message.handler.impl.base

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.belrozo.videobox.ServiceLocator
import java.util.Arrays
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.CollectionUtils
import us.zoom.libtools.utils.FileUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.uicommon.widget.ToastUtils2
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.dataflow.MMViewOwner
import us.zoom.zmsg.fragment.comm.MMCommMsgListFragment
import us.zoom.zmsg.message.MessageHost
import us.zoom.zmsg.message.comm.FileClickHandler
import us.zoom.zmsg.message.handler.itf.base.BaseMessageOperations
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.ptapp.ZoomLogEventTracking
import us.zoom.zmsg.ptapp.jnibean.ZoomFile
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zmsg.repository.MessageFileRepository
import us.zoom.zmsg.util.ItemCallback
import us.zoom.zmsg.util.LinkPreviewCache
import us.zoom.zmsg.util.MMAudioMessagePlayer
import us.zoom.zmsg.util.fileintegration.getStorageTypeStringRes
import us.zoom.zmsg.util.telemetry.ChatInteractTelemetry
import us.zoom.zmsg.view.mm.MessageActionArgs
import us.zoom.zmsg.view.mm.MessageFileUtils
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.MessageItemAction
import us.zoom.zmsg.view.mm.MessageItem2
import us.zoom.zmsg.view.mm.message.AbsMessageView

/**
 * Acts as the click handler for the registered actions and as the listener of its own audio
 * player, so playback events come back into this instance.
 */
open class CommClickMessageHandler(messageHost: MessageHost) : FileClickHandler(messageHost), BaseMessageOperations,
    MMAudioMessagePlayer.PlayerListener {

    /**
     * Null until the first audio click creates it through createAudioPlayer. It is then reused for
     * later plays, and onRefresh and cancelAll stop it.
     */
    private var audioPlayer: MMAudioMessagePlayer? = null

    /**
     * Holds at most one outstanding audio download. A new downloadAudioFile call replaces the
     * stored entry without calling the old entry's callback.
     */
    private var pendingDownload: PendingDownload? = null


    /**
     * Runs from the onStop observer added in onAttach, so leaving the screen stops any playback.
     * It does nothing while no player exists.
     */
    override fun onRefresh() {
        audioPlayer?.stop(true)
    }

    /**
     * Passed to the player as its download function. Routing it through downloadAudioFile lets
     * subclasses that override that method change how the player fetches audio.
     */
    private fun startDownload(item: MessageItem, callback: ItemCallback) {
        downloadAudioFile(item, callback)
    }

    override fun onPlayerCreated(item: MessageItem, playerId: String) {
        LogHelper.e(TAG, "onPlayerCreated: $playerId")
    }

    /**
     * Marks the item as playing and as played, both locally and on the native message, before the
     * view refresh so that the refreshed row shows both flags.
     */
    override fun onPlayStart(item: MessageItem) {
        LogHelper.e(TAG, "onPlayStart: ${item.guid}")
        item.isPlaying = true
        markAsPlayed(item)
        updateMessage(item)
    }

    override fun onPlayPaused(item: MessageItem) {
    }


    /**
     * Adds one more lifecycle observer on every call, so attaching twice makes onRefresh run twice
     * on each stop.
     */
    override fun onAttach(fragment: Fragment, owner: MMViewOwner) {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                onRefresh()
            }
        })
    }


    override fun onPlayerDataReady(item: MessageItem) {
        LogHelper.e(TAG, "onPlayerDataReady: ${item.guid}, url: ${item.filePath}")
    }

    /**
     * Chains continuous playback. With the list [A audio, B audio, C not audio], finishing A plays
     * B; finishing B finds C, which is not playable, so the player is stopped. The finished item's
     * isPlaying is cleared first so that its row shows it as stopped.
     */
    override fun onPlayCompleted(item: MessageItem) {
        LogHelper.e(TAG, "onPlayCompleted: ${item.guid}")
        item.isPlaying = false
        // Without a player nothing can be chained, so only the finished row is refreshed.
        val player = audioPlayer ?: run {
            updateMessage(item)
            return
        }
        // Looks only at the immediate successor in getMessageList. A successor that is not
        // playable ends the chain; it is not skipped over.
        findNextMessageById(item.guid)?.takeIf { it.isPlayableAudio }?.let { next ->
            if (!player.canPlayType(next.msgType)) {
                LogHelper.w(
                    TAG,
                    "Can not play different type of audio message, force stop and create a new one"
                )
                player.stop(true)
            }
            player.play(next)
            updateMessage(item)
            return
        }
        LogHelper.w(TAG, "No more audio messages to play continuously")
        player.stop(true)
        updateMessage(item)
    }

    override fun onPlayError(item: MessageItem, what: Int, extra: Int) {
        LogHelper.e(TAG, "onPlayError: ${item.guid}, what: $what, extra: $extra")
    }

    override fun onPlayStopped(item: MessageItem) {
        LogHelper.e(TAG, "onPlayStopped: ${item.guid}")
        item.isPlaying = false
        updateMessage(item)
    }

    /**
     * The result of handleItemClick is discarded.
     */
    override fun handleItem(
        fragment: Fragment,
        messageBus: AbsMessageView.MessageBus,
        action: MessageItemAction,
        args: MessageItem2
    ): Boolean {
        // Returning false lets other handlers see the same action.
        handleItemClick(fragment, messageBus, action, args)
        return false
    }

    open fun handleItemClick(
        fragment: Fragment,
        messageBus: AbsMessageView.MessageBus,
        action: MessageItemAction,
        item: MessageItem2
    ): Boolean {
        // A plain click goes through onItemUpdated into onMessageClick with the host activity and
        // fragment manager. The forwarded-info action opens the forward-name info instead.
        when (action) {
            MessageItemAction.MessageItemClick -> {
                onItemUpdated(item.messageItem)
            }

            MessageItemAction.MessageItemClickForwardedInfo -> {
                // If the main service is missing or hostContext is null, the action does nothing.
                val iMainService = ServiceLocator.getService(IMainService::class.java) as? IMainService
                if (iMainService != null && hostContext != null) {
                    val messageItem = item.messageItem
                    // Falls back to true when the item or its originalInfo is null.
                    val isGroup = messageItem?.originalInfo?.isGroup ?: true
                    iMainService.showForwardNameHiddenInfo(hostContext, fragmentManager, isGroup, TAG)
                }
            }

            else -> {}
        }
        return false
    }

    override fun onItemUpdated(item: MessageItem?) {
        onMessageClick(hostActivity, fragmentManager, item)
    }

    /**
     * Lists the actions this handler registers for. They match the two branches of handleItemClick
     * that do any work.
     */
    override fun getActions(): List<MessageItemAction> {
        return Arrays.asList<MessageItemAction>(
            MessageItemAction.MessageItemClick, MessageItemAction.MessageItemClickForwardedInfo
        )
    }


    /**
     * Works only for a ZMActivity. On tablets it shows a dialog through the fragment manager; on
     * other devices it calls showMeeting with the activity. Other activities get nothing.
     */
    private fun openMessage(activity: Activity?, manager: FragmentManager?, item: MessageItem) {
        if (activity is ZMActivity) {
            if (ZmDeviceUtils.isTabletNew(activity)) {
                getNavContext().navigationHelper.showMeetingDialog(manager, item)
            } else {
                getNavContext().navigationHelper.showMeeting(activity, item)
            }
        }
    }

    /**
     * Dispatches on msgType; types not listed do nothing. trackFileOpen runs after every branch,
     * so a type 4 click opens the picture viewer and then records the open event.
     */
    open fun onMessageClick(activity: Activity?, manager: FragmentManager?, item: MessageItem?) {
        val item = item ?: return
        when (item.msgType) {
            2, 3 -> playAudioMessage(item)
            4, 5 -> openPictureMessage(item)

            10, 11 -> {
                handleFileClick(item, false)
            }
            27, 28, 32, 33 -> {
                openPictureMessage(item)
            }
            37, 38 -> {
                handleFileClick(item, false)
            }
            45, 46 -> {
                handleFileOpen(activity, item)
            }
            56, 57 -> playAudioMessage(item)
            58 -> openPinnedMessage(item)
            75 -> openMentionGroup(item)
            76, 77 -> {
                openMessage(activity, manager, item)
            }
        }
        trackFileOpen(item.msgType, item.sessionId)
    }

    /**
     * Outside local-only mode, a file that resolves for the item's fileWebId is opened through
     * chatNavigator and the inline player is not used. Otherwise a tap toggles playback: a playing
     * item is stopped; any other item sends telemetry and then starts playing.
     */
    private fun playAudioMessage(item: MessageItem) {
        val messengerInst: MessengerInstance = getMessengerInst()
        val mgr = messengerInst.fileContentMgr ?: return
        if (!messengerInst.isLocalOnly()) {
            val file: ZoomFile? = mgr.getFileWithWebFileID(item.fileWebId)
            if (file != null) {
                val zoomFile = MMZoomFile.initWithZoomFileAndDestroyZoomFile(file, mgr, messengerInst)
                getNavContext().chatNavigator.onClickFileMessage(
                    hostActivity,
                    item,
                    zoomFile,
                    null
                )
                return
            }
        }

        // The player is built with the session id of the first item played, and later items reuse
        // that player.
        if (audioPlayer == null) {
            createAudioPlayer(item)
        }

        // createAudioPlayer leaves the field null when hostFragment is missing; in that case the
        // click has no effect.
        val player = audioPlayer ?: return
        if (item.isPlaying) {
            LogHelper.w(TAG, "Force stop playing: ${item.guid}")
            player.stop(true)
            return
        }
        ChatInteractTelemetry.sendChatCodeEvent(messengerInst, 35)
        player.play(item)
    }

    /**
     * Passes the pin action's thread and message ids and server times to onFileProgress, whose
     * body is empty here, so only subclasses act on a pinned-message click.
     */
    private fun openPinnedMessage(item: MessageItem) {
        val action = item.pinMsgAction ?: return
        onFileProgress(action.threadId, action.msgId, action.thrSvrTime, action.svrTime)
    }

    /**
     * Needs a mentionGroupAction, a host fragment and a mention group manager. When the group info
     * no longer resolves it shows the deleted-group warning toast; otherwise it opens the member
     * list for the action's channel and group.
     */
    private fun openMentionGroup(item: MessageItem) {
        val action = item.mentionGroupAction ?: return
        if (hostFragment == null) {
            return
        }
        val mgr = getMessengerInst().zoomMessenger?.mentionGroupMgr ?: return
        val info = mgr.getMentionGroupInfo(action.groupId)
        if (info == null) {
            // The toast text is read through hostActivity, so no toast appears when there is no
            // host activity.
            hostActivity?.getString(R.string.zm_mm_mention_group_deleted_855846)?.let {
                ToastUtils2.showToast(
                    ZMActivity.getFrontActivity(),
                    it,
                    Toast.LENGTH_LONG,
                    R.drawable.zm_ic_warning
                )
            }
            return
        }
        getNavContext().navigationHelper.showMentionGroupMembers(
            hostFragment ?: return,
            action.channelId,
            action.groupId
        )
    }

    /**
     * An empty hook that openPinnedMessage calls; subclasses override it to handle the ids they
     * receive.
     */
    open fun onFileProgress(
        threadId: String?,
        messageId: String?,
        threadServerTime: Long,
        serverTime: Long
    ) {
    }

    private fun openPictureMessage(item: MessageItem) {
        // Types 5, 32 and 28 combined with ppType 4 or 1 are left unhandled.
        if ((item.msgType == 5 || item.msgType == 32 || item.msgType == 28)
            && (item.ppType == 4 || item.ppType == 1)
        ) {
            return
        }

        val curActivity = hostActivity
        curActivity ?: return

        // Collects the gallery from the flattened message list, or from the clicked item alone
        // when there is no list. It keeps entries of types 32, 33, 59 and 60, and any entry whose
        // preview or local file exists on disk.
        val list = getMessageList()
        val allPictures = LinkPreviewCache.flattenMessages(
            list ?: listOf(item)
        ).filter {
            return@filter (
                    it.messageType == 32 ||
                            it.messageType == 33 ||
                            it.messageType == 59 ||
                            it.messageType == 60 ||
                            FileUtils.fileExists(it.previewPath) ||
                            FileUtils.fileExists(it.localPath)
                    )
        }.toMutableList()

        // Puts the clicked item back when nothing qualified. For example, with no message list, a
        // type 4 item without files on disk is filtered out and then re-added here, so the viewer
        // still gets one entry.
        if (CollectionUtils.isEmpty(allPictures) && (item.msgType == 32 || item.msgType == 33 || item.msgType == 5 || item.msgType == 4 || item.msgType == 28 || item.msgType == 27) && !getMessengerInst().isLocalOnly()) {
            allPictures.add(item)
        }
        val messengerInst = getMessengerInst()
        // Without a file content manager nothing opens, even when pictures were collected.
        val mgr = messengerInst.fileContentMgr ?: return
        // Outside local mode a file that resolves for the web id opens in the file preview;
        // otherwise the viewer opens with the collected pictures.
        if (!messengerInst.isLocalOnly()) {
            val file: ZoomFile? = mgr.getFileWithWebFileID(item.fileWebId)
            if (file != null) {
                val zoomFile = MMZoomFile.initWithZoomFileAndDestroyZoomFile(file, mgr, messengerInst)
                getNavContext().chatNavigator.onClickFileMessage(
                    hostActivity,
                    item,
                    zoomFile,
                    allPictures
                )
                return
            }
        }
        if (allPictures.isNotEmpty()) {
            // The viewer gets the session id, the parent message id and the collected list, and is
            // opened with the tapped item.
            getNavContext().navigationHelper.showImageList(
                curActivity, item.sessionId,
                item.parentMessageId, allPictures
            )
            return
        } else {
            LogHelper.w(TAG, "[onClickPictureMessage] messageList is empty.")
        }
    }


    /**
     * Does a linear scan and returns the first message whose guid matches. TextUtils.equals treats
     * two nulls as equal, so a null guid can match an item whose guid is null.
     */
    open fun findMessageById(messageGuid: String?): MessageItem? {
        val list = getMessageList()
        if (list != null && !CollectionUtils.isEmpty(list)) {
            for (item in list) {
                if (TextUtils.equals(messageGuid, item.guid)) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * Returns the element after the first match. In a list of three, a match at index 0 gives
     * list[1]; a match at index 2, or no match, gives null.
     */
    private fun findNextMessageById(messageGuid: String?): MessageItem? {
        val list = getMessageList() ?: return null
        for (i in 0..<list.size) {
            if (TextUtils.equals(messageGuid, list[i].guid)) {
                if (i >= list.size - 1) {
                    return null
                }
                return list[i + 1]
            }
        }
        return null
    }

    /**
     * The local flag is always set. The native message is updated only when the messenger, the
     * session and the message all resolve.
     */
    private fun markAsPlayed(item: MessageItem) {
        item.played = true
        val zoomMessenger = getMessengerInst().zoomMessenger
        if (zoomMessenger != null) {
            val session = zoomMessenger.getSessionById(item.sessionId)
            if (session != null) {
                val message = session.getMessageById(item.guid)
                if (message != null) {
                    message.setAsPlayed(true)
                }
            }
        }
    }

    /**
     * Failures are reported to the callback with code 0 and a reason. Success only means the
     * native download started: the item is marked as downloading and stored as pending, and
     * completion arrives later through onFileResult and onDownloadResult.
     */
    open fun downloadAudioFile(item: MessageItem, callback: ItemCallback) {
        val messenger = getMessengerInst().zoomMessenger
        if (messenger == null) {
            callback.onItemFailed(0, "Can not get messenger", item)
            return
        }
        val session = messenger.getSessionById(item.sessionId)
        if (session == null) {
            callback.onItemFailed(0, "Can not get session: ${item.sessionId}", item)
            return
        }
        // Requests file index 0 and asks the messenger whether the connection must be rebuilt for
        // the same session, guid and index.
        val result = session.downloadFileForMessage(
            item.guid, 0L, getMessengerInst().needRebuildConnectionForFileDownloadOrUpload(
                item.sessionId, item.guid, 0L
            ), true
        )
        if (result) {
            item.isFileDownloading = true
            pendingDownload = PendingDownload(item, callback)
            updateMessage(item)
        } else {
            callback.onItemFailed(0, "Native downloader return failed", item)
        }
    }

    /**
     * Ignores results whose guid does not match the pending item. On a match it succeeds when the
     * item reports the file as downloaded and the file exists at filePath. A nonzero error shows
     * the download-failed toast, and error 5063 also re-reads the native message and passes it to
     * toMessageItem.
     */
    open fun onDownloadResult(sessionId: String?, messageGuid: String?, errorCode: Int) {
        val pendingDownload = pendingDownload ?: return
        val item = pendingDownload.message
        if (StringUtils.isEqual(messageGuid, item.guid)) {
            if (item.isFileDownloaded && FileUtils.fileExists(item.filePath)) {
                pendingDownload.callback.onItemSucceeded(item)
            } else if (errorCode != 0) {
                ToastUtils.showToast(R.string.zm_mm_msg_download_audio_failed, Toast.LENGTH_LONG)
                if (errorCode == 5063) {
                    val messenger = getMessengerInst().zoomMessenger
                    if (messenger != null) {
                        val session = messenger.getSessionById(sessionId)
                        if (session != null) {
                            toMessageItem(session.getMessageById(messageGuid))
                        }
                    }
                }
            }
            // The slot is cleared for every matching result, so later results for the same guid
            // are ignored.
            this.pendingDownload = null
        }
    }

    /**
     * Fails the pending callback with a cancellation reason, clears the slot and stops any
     * playback.
     */
    open fun cancelAll() {
        this.pendingDownload?.let {
            it.callback.onItemFailed(0, "Play is cancelled", it.message)
            pendingDownload = null
        }

        audioPlayer?.stop(true)
    }

    /**
     * Subclasses supply the visible messages. Chained playback, the picture gallery,
     * findMessageById and the file-id lookups all see nothing while this returns null.
     */
    open fun getMessageList(): List<MessageItem>? {
        return null
    }

    /**
     * Needs a non-null item and a non-empty session id. Outside the comm list variant, only
     * results for this handler's own session pass. Types 34, 35, 59 and 60 update files by index,
     * types 10 and 11 update every message sharing the fileWebId, and types 2, 3, 56 and 57 finish
     * the pending audio download.
     */
    override fun onFileResult(
        item: MessageItem?,
        sessionId: String?,
        messageGuid: String?,
        fileIndex: Long,
        result: Int
    ) {
        val item = item ?: return
        if (StringUtils.isEmpty(sessionId)) {
            return
        }

        if (isNotCommMsgList() && !StringUtils.isEqual(sessionId, getSessionId())) {
            return
        }
        when (item.msgType) {
            34, 35, 59, 60 -> {
                updateFileInMessage(sessionId, messageGuid, fileIndex, result)
            }

            10, 11 -> {
                updateFileTransferState(item.fileWebId, result)
            }

            2, 3, 56, 57 -> {
                onDownloadResult(sessionId, messageGuid, result)
            }
        }
    }

    /**
     * True unless this instance implements MMCommMsgListFragment.MessageListFragmentVariant; such
     * variants accept file results from any session.
     */
    open fun isNotCommMsgList(): Boolean {
        return !(this is MMCommMsgListFragment.MessageListFragmentVariant)
    }

    /**
     * Returns null for an empty id and an empty list when there are no messages. Types 59 and 60
     * match when any of their fileIds carries the id, and the break adds such a message only once;
     * other types compare item.fileWebId.
     */
    private fun findMessagesByFileId(fileWebId: String?): MutableList<MessageItem?>? {

        if (StringUtils.isEmpty(fileWebId)) return null

        val items = ArrayList<MessageItem?>()
        val list = getMessageList()
        if (list == null || CollectionUtils.isEmpty(list)) {
            return items
        }

        for (i in 0..<list.size) {
            val item = list[i]
            val msgType: Int = item.msgType
            when (msgType) {
                59, 60 -> {
                    if (!CollectionUtils.isEmpty(item.fileIds)) {
                        for (file in item.fileIds) {
                            if (fileWebId == file.fileWebID) {
                                items.add(item)
                                break
                            }
                        }
                    }
                }

                else -> {
                    if (fileWebId == item.fileWebId) {
                        items.add(item)
                    }
                }
            }
        }
        return items
    }

    /**
     * An error of 0 marks every matching message as downloaded with the resolved local path and
     * sets transfer state 13 at the file's index. Any other error marks them not downloaded, with
     * state 11 and the error, and for 5063 copies the parent message's CMK error code. A negative
     * index skips only the transfer info; the other flags are still set.
     */
    private fun updateFileTransferState(fileWebId: String?, prevError: Int) {
        val items = findMessagesByFileId(fileWebId)
        val mgr = getMessengerInst().fileContentMgr ?: return
        if (items == null) {
            return
        }

        val mZoomMessenger = getMessengerInst().zoomMessenger ?: return
        for (item in items) {
            item?.let {
                val file = mgr.getFileWithWebFileID(fileWebId) ?: return
                if (prevError == 0) {
                    it.isFileDownloaded = true
                    it.filePath = file.localPath
                    it.isFileNotFound = false
                    val transferInfo = ZoomMessage.FileTransferInfo()
                    transferInfo.state = 13
                    val fileIndex = MessageFileUtils.findFileIndex(it, fileWebId)
                    if (fileIndex >= 0) {
                        it.setFileTransferInfo(fileIndex, transferInfo)
                    }
                } else {
                    val session = mZoomMessenger.getSessionById(it.sessionId)
                    it.isFileDownloaded = false
                    val transferInfo = ZoomMessage.FileTransferInfo()
                    transferInfo.state = 11
                    transferInfo.prevError = prevError
                    val fileIndex = MessageFileUtils.findFileIndex(it, fileWebId)
                    if (fileIndex >= 0) {
                        it.setFileTransferInfo(fileIndex, transferInfo)
                    }
                    if (session != null && !StringUtils.isEmpty(it.parentMessageId) && prevError == 5063) {
                        val message = session.getMessageById(it.parentMessageId)
                        if (message != null) {
                            it.errorCode = message.messageCMKErrorCode
                        }
                    }
                }
                // Each resolved native file object is destroyed once its fields are copied, before
                // the row is refreshed.
                mgr.destroyFileObject(file)

                // refresh the message item view
                updateMessage(it)
            }
        }
    }

    /**
     * Pairs the message being downloaded with the callback that must hear the outcome.
     */
    class PendingDownload(val message: MessageItem, val callback: ItemCallback)


    /**
     * Uses the host fragment's context and view lifecycle owner, so the fragment must be attached
     * and have a view. Without a host fragment the field stays null.
     */
    private fun createAudioPlayer(item: MessageItem) {
        val fragment = hostFragment ?: return
        audioPlayer = MMAudioMessagePlayer(
            fragment.requireContext(),
            fragment.viewLifecycleOwner,
            item.sessionId
        ) { item, callback -> startDownload(item, callback) }.apply {
            setListener(this@CommClickMessageHandler)
        }
    }


    /**
     * Finds the message by guid and copies the local path and transfer state of the file at
     * targetIndex from the native file. For types 59 and 60 this applies to whiteboard files that
     * are not previews, and then to item.files for every type. The row is refreshed once at the
     * end; an unknown guid changes nothing.
     */
    private fun updateFileInMessage(
        sessionId: String?, messageGuid: String?, targetIndex: Long, errorCode: Int
    ) {
        val item = findMessageById(messageGuid) ?: return
        val mgr = getMessengerInst().fileContentMgr ?: return
        // Error 5063 for the item's own session replaces errorCode with the info built by
        // MessageFileUtils.
        if (errorCode == 5063 && StringUtils.isSameValue(sessionId, item.sessionId)) {
            item.errorCode =
                MessageFileUtils.buildErrorInfo(getMessengerInst(), sessionId, messageGuid)
        }
        when (item.msgType) {
            60, 59 -> {
                for (i in 0..<item.whiteboardFiles.size) {
                    val file = item.whiteboardFiles[i] ?: continue
                    if (!file.isWhiteboardPreview) {
                        val fileIndex = file.fileIndex
                        if (fileIndex == targetIndex) {
                            val zoomFile =
                                mgr.getFileWithMsgIDAndFileIndex(
                                    sessionId,
                                    messageGuid,
                                    fileIndex
                                )
                            if (zoomFile != null) {
                                file.localPath = zoomFile.localPath
                                file.fileTransferState = zoomFile.fileTransferState
                                mgr.destroyFileObject(zoomFile)
                            }
                        }
                    }
                }
            }
        }

        for (file in item.files) {
            file ?: continue
            val fileIndex: Long = file.fileIndex
            if (fileIndex == targetIndex) {
                val zoomFile =
                    mgr.getFileWithMsgIDAndFileIndex(sessionId, messageGuid, fileIndex)
                if (zoomFile != null) {
                    file.localPath = zoomFile.localPath
                    file.fileTransferState = zoomFile.fileTransferState
                    mgr.destroyFileObject(zoomFile)
                }
            }
        }
        updateMessage(item)
    }

    /**
     * Opens a file message, asking the user to authenticate with the file's storage service when needed.
     *
     * @param activity The activity context in which the file is opened.
     * @param item The message item containing the file to be opened.
     */
    private fun handleFileOpen(activity: Activity?, item: MessageItem) {
        // Type 45 with ppType 4 or 1 is left unhandled.
        if (item.msgType == 45 && (item.ppType == 4 || item.ppType == 1)) {
            return
        }

        val curActivity = hostActivity
        // Messages that MessageFileUtils does not count as file messages are opened directly, with
        // no authentication step.
        if (!MessageFileUtils.isFileMessage(item)) {
            MessageFileUtils.openFileMessage(item)
            return
        }

        // Opens at once when a local copy exists, when the session is not a room, or when the
        // repository reports the file as restricted; in every other case the authentication dialog
        // is shown first.
        if (item.isLocalFileAvailable || isNonRoomSession(
                item.getMessengerInst().zoomMessenger, item.sessionId
            ) || MessageFileRepository().isRestricted(item.fileKey, item.sessionId, getMessengerInst())
        ) {
            getNavContext().chatNavigator.handleFileOpen(curActivity, item, 0)
        } else {
            // Show the authenticate dialog
            if (curActivity != null) {
                // Uses an empty service name when the storage type has no string resource; the
                // title and message are formatted with that name.
                val resId = getStorageTypeStringRes(item.storageType)
                val fileService = if (resId != null) curActivity.getString(resId) else ""
                val dlg: ZMAlertDialog = ZMAlertDialog.Builder(curActivity)
                    .setTitle(
                        curActivity.getString(
                            R.string.zm_You_need_to_authenticate_to_212554,
                            fileService
                        )
                    )
                    .setMessage(
                        curActivity.getString(
                            R.string.zm_authenticate_to_212554,
                            fileService
                        )
                    )
                    .setNegativeButton(R.string.zm_btn_cancel_160917, null)
                    .setPositiveButton(
                        R.string.zm_search_authenticate_212554,
                        DialogInterface.OnClickListener { di, i ->
                            onAuthenticateClicked(
                                item,
                                curActivity, di, i
                            )
                        })
                    .create()
                dlg.show()
                // The positive button is looked up after show() and null-checked before its
                // accessibility description is set.
                val btn = dlg.getButton(DialogInterface.BUTTON_POSITIVE)
                if (btn != null) {
                    btn.setContentDescription(curActivity.getString(R.string.zm_search_authenticate_link_212554))
                }
            }
        }
    }

    /**
     * Confirming authentication opens the file through the same chatNavigator call as the direct
     * path.
     */
    private fun onAuthenticateClicked(item: MessageItem, context: Context, di: DialogInterface, i: Int) {
        getNavContext().chatNavigator.handleFileOpen(context, item, 0)
    }


    /**
     * Records an open event only for types 4, 5, 27 and 28, and only when the session resolves,
     * passing whether it is a group.
     */
    private fun trackFileOpen(type: Int, sessionId: String?) {
        if (type == 4 || type == 5 || type == 27 || type == 28) {
            val messenger = getMessengerInst().zoomMessenger
            if (messenger != null) {
                val session = messenger.getSessionById(sessionId)
                if (session != null) {
                    ZoomLogEventTracking.eventTrackOpenFile(session.isGroup)
                }
            }
        }
    }

    companion object {

        private const val TAG: String = "CommClickMessageHandler"

        /**
         * Returns false for a null messenger, an empty id or an unknown session, and true for a
         * session that is not a group. For a group it returns true only when the group exists and
         * is not a room, so a group whose details are missing counts as a room.
         */
        private fun isNonRoomSession(messenger: ZoomMessenger?, sessionId: String?): Boolean {
            if (messenger == null || StringUtils.isEmpty(sessionId)) {
                return false
            }
            val session = messenger.getSessionById(sessionId) ?: return false
            if (!session.isGroup()) {
                return true
            }

            val group = session.getSessionGroup()
            return if (group != null) {
                !group.isRoom()
            } else {
                false
            }
        }
    }

}
