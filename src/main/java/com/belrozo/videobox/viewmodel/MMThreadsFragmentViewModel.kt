/*
 * Turns chat-app shortcut actions into either dialog events for observers or command events posted
 * to a lazily created webview service. It also exposes live data for compose shortcuts, log events
 * and an auth-URL text. Dialog actions are stored, together with the env value, in the message or
 * compose dialog event holder. Command actions are built into ShortcutActionParams and posted with
 * a numeric event code. Compose shortcuts are loaded in viewModelScope from the shortcut
 * repository, passed through a mapping flow and delivered by ComposeShortcutsCollector, which
 * writes back into composeShortcuts.
 */
package com.belrozo.videobox.viewmodel

import androidx.annotation.IntDef
import androidx.annotation.NonNull
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import com.belrozo.videobox.ptapp.PTAppProtos
import com.belrozo.videobox.repository.bos.webhook.ShortcutActionType
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlinx.coroutines.launch
import us.zoom.core.helper.ZMLog
import us.zoom.proguard.ChatAppInfo
import us.zoom.proguard.ComposeShortcutItem
import us.zoom.proguard.ComposeShortcutPayload
import us.zoom.proguard.ComposeShortcutRepository
import us.zoom.libtools.lifecycle.EventLiveData
import us.zoom.proguard.MessageShortcutPayload
import us.zoom.proguard.ResultHolder
import us.zoom.proguard.RobotCommandParams
import us.zoom.proguard.RobotCommandPayload
import us.zoom.proguard.ShortcutActionParams
import us.zoom.proguard.ThreadMessageInfo
import us.zoom.proguard.WebviewEvent
import us.zoom.proguard.WebviewService
import us.zoom.zmsg.viewmodel.bo.LogEvent

class MMThreadsFragmentViewModel : MMFileStorageViewModel() {

    companion object {
        private const val TAG = "MMThreadsFragmentViewModel"

        /**
         * With SOURCE retention this restricts int arguments to ENV_MESSAGE or ENV_COMPOSE only
         * through lint checks, never at runtime.
         */
        @IntDef(value = [ENV_MESSAGE, ENV_COMPOSE])
        @Retention(AnnotationRetention.SOURCE)
        annotation class EnvRestrict
        const val ENV_MESSAGE = 1
        const val ENV_COMPOSE = 2
    }

    /**
     * Only stored and read through setOpened and getOpened; nothing in this class acts on it.
     */
    private var opened = false
    /**
     * Seeded so that observers of getTextLiveData see a value before isTextBlankRefresh posts one.
     */
    private val textLiveData = MutableLiveData<ResultHolder<String>>().apply {
        value = ResultHolder("")
    }

    /**
     * Each event pairs the env value with the chat-app info whose action type was "dialog".
     */
    private val messageDialogEvents: EventLiveData<Pair<Int, ChatAppInfo>> = EventLiveData<Pair<Int, ChatAppInfo>>()
    private val composeDialogEvents: EventLiveData<Pair<Int, ChatAppInfo>> = EventLiveData<Pair<Int, ChatAppInfo>>()

    private val logEvents: EventLiveData<LogEvent> = EventLiveData<LogEvent>()

    /**
     * Internal so that ComposeShortcutsCollector can post into it.
     */
    internal val composeShortcuts: EventLiveData<List<ComposeShortcutItem?>> = EventLiveData<List<ComposeShortcutItem?>>()

    /**
     * Each service is created on the first read of its getter and reused afterwards.
     */
    private val webviewServiceLazy = lazy(MMThreadsFragmentViewModelMWebviewServiceClosure2)
    private val shortcutsServiceLazy = lazy(MMThreadsFragmentViewModelMShortcutsServiceClosure2)

    @JvmOverloads
    fun dispatchMessageActionWithEnv(robotJid: String, actionId: String, chatAppInfo: ChatAppInfo, eventEnv: Int = ENV_MESSAGE) {
        when (chatAppInfo.actionType()) {
            "dialog" -> messageDialogEvents.value = (eventEnv to chatAppInfo)
            "command" -> {
                // Reading the getter here creates the webview service even when a later null check
                // returns early.
                val webViewService = mWebviewService
                val url = chatAppInfo.url() ?: return
                val authKey = chatAppInfo.authKey() ?: return
                val command = chatAppInfo.command() ?: return
                val params = ShortcutActionParams(url, authKey, null, command, ShortcutActionType.ShortcutInMessage, chatAppInfo.actionValue() ?: return, robotJid, chatAppInfo.targetId()  ?: return, null)
                val dataPayload = MessageShortcutPayload("command", params)
                webViewService.postEvent(WebviewEvent(0, dataPayload))
            }
        }
    }

    @JvmOverloads
    fun dispatchComposeActionWithEnv(robotJid: String, actionId: String, chatAppInfo: ChatAppInfo, eventEnv: Int = ENV_MESSAGE) {
        when (chatAppInfo.actionType()) {
            "dialog" -> {
                composeDialogEvents.value = (eventEnv to chatAppInfo)
            }

            "command" -> {
                val webViewService = mWebviewService
                val url = chatAppInfo.url() ?: return
                val authKey = chatAppInfo.authKey() ?: return
                val command = chatAppInfo.command() ?: return
                val params = ShortcutActionParams(url, authKey, null, command, ShortcutActionType.ShortcutInCompose, chatAppInfo.actionValue() ?: return, robotJid, chatAppInfo.targetId()  ?: return, null)
                val dataPayload = ComposeShortcutPayload("command", params)
                webViewService.postEvent(WebviewEvent(1, dataPayload))
            }
        }
    }

    /**
     * Returns true when the auth URL is null or blank, and posts nothing. Otherwise it posts the
     * URL into textLiveData and returns false.
     */
    fun isTextBlankRefresh() :Boolean{
        val isBlank = getAuthUrl().value.isNullOrBlank().also { run {
            if (!it) {
                textLiveData.postValue(ResultHolder(getAuthUrl().value ?: ""))
            }
        } }
        return isBlank
    }

    fun deleteFile(sessionId: String, nodeId: String) {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared. Any
        // exception is logged, and processFileStorageResponse is then not reached.
        viewModelScope.launch {
            try {
                val deleteResponse: PTAppProtos.FileStorageBaseResult = repository.deleteFile(sessionId, nodeId)
                // isDeleteFile = true tells the inherited response handling that this result came
                // from a delete.
                processFileStorageResponse(
                    reqId = deleteResponse.reqId,
                    retCode = deleteResponse.retCode.toInt(),
                    errMsg = deleteResponse.errorMessage,
                    oauthLink = deleteResponse.oauthLink,
                    isDeleteFile = true
                )
                ZMLog.d(
                    TAG,
                    "deleteFile ret code ${deleteResponse.retCode}"
                )
            } catch (e: Exception) {
                ZMLog.e(
                    TAG,
                    "deleteFile EXCEPTION $e"
                )
            }
        }
    }


    fun setOpened(open: Boolean) {
        opened = open
    }

    fun sendThreadMessage(sessionId: String?, threadId: String?, messageId: String?) {
        // A null sessionId becomes an empty string, while threadId and messageId pass through even
        // when null.
        mWebviewService.postThreadMessage(ThreadMessageInfo(sessionId ?: "", threadId, messageId))
    }

    fun sendRobotCommand(robotJid: String, sessionId: String?, msgText: String) {
        // Posted with event code 3 under the "command" type.
        mWebviewService.postEvent(WebviewEvent(3, RobotCommandPayload("command", RobotCommandParams(sessionId, msgText, robotJid))))
    }

    fun getComposeShortcuts(
        @NonNull sessionId: String,
        isGroup: Boolean,
        isReply: Boolean,
        isE2EChat: Boolean,
        buddyMetaInfo: ZmBuddyMetaInfo? = null
    ) {
        // The repository load is keyed by sessionId and isGroup. The mapping flow also receives
        // the view model itself, and collection lasts until that flow completes or the scope is
        // cancelled.
        viewModelScope.launch {
            MMThreadsFragmentViewModelGetComposeShortcutsInvokeSuspendInlinedMapClosure1x1(
                mShortcutsService.loadShortcuts(sessionId, isGroup),
                isReply,
                buddyMetaInfo,
                sessionId,
                isE2EChat,
                this@MMThreadsFragmentViewModel
            ).collect(ComposeShortcutsCollector(this@MMThreadsFragmentViewModel))
        }
    }

    /**
     * The first read creates the repository; later reads reuse it.
     */
    internal val mShortcutsService: ComposeShortcutRepository get() = shortcutsServiceLazy.value
    private val mWebviewService: WebviewService get() = webviewServiceLazy.value

    /**
     * Returns nothing directly; any effect of updateRootIfSharePoint reaches callers through
     * inherited state.
     */
    fun checkAuthed() {
        viewModelScope.launch {
            this@MMThreadsFragmentViewModel.updateRootIfSharePoint()
        }
    }

    fun reset(){
        mWebviewService.clear()
    }

    /**
     * This overload only returns the live data; the parameterised overload starts the load.
     */
    fun getComposeShortcuts() = composeShortcuts

    fun getOpened()  = opened
    fun getTextLiveData(): LiveData<ResultHolder<String>> = textLiveData

    fun getComposeDialogEvents(): EventLiveData<Pair<Int, ChatAppInfo>> = composeDialogEvents

    fun getMessageDialogEvents(): EventLiveData<Pair<Int, ChatAppInfo>> = messageDialogEvents

    /**
     * Calling this creates the repository if no earlier read has done so.
     */
    fun isShortcutServiceReady() = mShortcutsService.isReady()

    fun onLog(log: LogEvent) {
        // Posts rather than sets the value; observers of getLogEvents receive it.
        logEvents.postValue(log)
    }

    fun getLogEvents(): EventLiveData<LogEvent> = logEvents

}
