/*
 * Turns launched deep links into UI actions and errors for a chat screen. launchUrl hands a URL to
 * the preview repository. The listener from registerStatusListener receives the launch result,
 * maps error codes and drops repeats. For an activated session it runs processForActiveSession,
 * which checks session status and, through callback helpers in the companion object, posts an
 * Action or ErrorType. Actions that must locate a message wait in pendingAction until
 * consumePendingAction fetches session info for joinResultData; pendingAction, sourceAction,
 * queuedAction and currentSessionId live in the companion object, so every instance of the class
 * reads and writes the same values.
 */
package com.belrozo.videobox.deeplink

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.Event
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.proguard.ChatInfo
import us.zoom.proguard.DeepLinkPreviewRepository
import us.zoom.proguard.DeepLinkStorageRepository
import us.zoom.proguard.SessionInfo
import us.zoom.proguard.UrlLaunchListener
import us.zoom.proguard.DeepLinkSessionAccessStatus
import us.zoom.zmsg.deeplink.ChatInfoRepository
import us.zoom.zmsg.deeplink.DeepLinkModel
import us.zoom.zmsg.listener.CallbackResult
import us.zoom.zmsg.msgapp.model.ChatProtEventType
import us.zoom.zmsg.msgapp.model.UrlLaunchErrorCode
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy

/**
 * Repository callbacks land in companion helpers, which reach this instance's private streams and
 * repositories through the get* accessors at the end of the companion object.
 */
class DeepLinkViewModel(
    private val deepLinkRepository: DeepLinkPreviewRepository,
    private val chatInfoRepository: ChatInfoRepository,
    private val deepLinkStorageRepository: DeepLinkStorageRepository
): ViewModel() {
    /**
     * All three streams carry Event wrappers and are posted with postValue, so callbacks from
     * any thread can publish. Observers receive the latest value after delivery is queued.
     */
    private val actionLiveData = MutableLiveData<Event<Action>>()
    private val errorLiveData = MutableLiveData<Event<ErrorType>>()
    private val joinResultLiveData = MutableLiveData<Event<SessionInfo>>()
    val actionData: LiveData<Event<Action>> = actionLiveData
    val errorData: LiveData<Event<ErrorType>> = errorLiveData
    val joinResultData: LiveData<Event<SessionInfo>> = joinResultLiveData
    /**
     * Set only by suppressHandling and never cleared in this class; while true, session info from
     * consumePendingAction is not posted to joinResultData, although errors still are.
     */
    private var handlingSuppressed = false

    enum class ErrorType {
        InvalidLink, InvalidLinkOtherOrg, OtherAccount, NoChannel, NoChat, NoChannelOtherOrg, NoChatOtherOrg, InvalidParameter, BrokenLink, Unknown
    }

    enum class ActionType {
        OpenAddContact,
        OpenJoinPublicChannel,
        BypassJoinPublicChannel,
        OpenGroupChat,
        OpenChat,
        OpenGroupMessage, // locate message in group chat
        OpenMessage, // locate message in chat
        NotJoinedPrivateChannel, // private channel the user has not joined
        RequestedJoining, // sent join request successful
        RequestedJoiningMultiple,
        FailedRequestedJoining // failed to send join request
    }

    data class Action(
        val actionType: ActionType,
        val sessionId: String? = null,
        val messageId: String? = null,
        val targetEmail: String? = null,
        val serverTime: Long = 0,
        val groupName: String? = null,
        val zoomBuddy: ZoomBuddy? = null,
        val noMessage: Boolean = false
    )

    /**
     * Kept so removeStatusListener can detach the same listener instance that
     * registerStatusListener added; null when none is registered.
     */
    private var statusListener: UrlLaunchListener? = null

    /**
     * Epoch seconds of the last URL passed on by launchUrl; starting at 0 lets the first call
     * through the cooldown.
     */
    private var lastUrlLaunchTime = 0L

    /**
     * Takes the pending action once and clears it. An action without a message id is dropped and
     * null is returned. Otherwise currentSessionId is armed, so the first session-info result from
     * the fetch started here is posted to joinResultData. The action is returned at once, before
     * that result arrives.
     */
    fun consumePendingAction(): Action? {
        val action = pendingAction
        if (action == null) {
            return null
        }
        pendingAction = null
        // Clearing this first stops a result from an earlier, still running fetch from posting.
        currentSessionId = null
        if (action.messageId == null) {
            return null
        }
        currentSessionId = action.sessionId
        chatInfoRepository.fetchChatInfo(action.sessionId, action.messageId, action.serverTime) { sessionInfo, result ->
            onSessionInfoLoaded(this@DeepLinkViewModel, action, sessionInfo, result)
        }
        return action
    }

    /**
     * Posts one ErrorType for any non-OK code and returns the code unchanged, so callers only
     * compare the result with UrlLaunchError_OK. For example UrlLaunchError_UrlParse posts
     * BrokenLink, MessageNotFound posts InvalidLink, and unlisted codes post Unknown.
     */
    private fun handleUrlLaunchError(model: DeepLinkModel?, urlLaunchErrorCode: UrlLaunchErrorCode): UrlLaunchErrorCode {
        if (urlLaunchErrorCode == UrlLaunchErrorCode.UrlLaunchError_OK) {
            return urlLaunchErrorCode
        }

        return when (urlLaunchErrorCode) {
            UrlLaunchErrorCode.UrlLaunchError_InValidProtocol,
            UrlLaunchErrorCode.UrlLaunchError_InValidNonce,
            UrlLaunchErrorCode.UrlLaunchError_WebRequestFailed,
            UrlLaunchErrorCode.UrlLaunchError_UrlParse -> {
                errorLiveData.postValue(Event(ErrorType.BrokenLink))
                urlLaunchErrorCode
            }

            UrlLaunchErrorCode.UrlLaunchError_SessionNotFound -> {
                errorLiveData.postValue(Event(ErrorType.NoChat))
                urlLaunchErrorCode
            }

            UrlLaunchErrorCode.UrlLaunchError_MessageNotFound -> {
                errorLiveData.postValue(Event(ErrorType.InvalidLink))
                urlLaunchErrorCode
            }

            else -> {
                errorLiveData.postValue(Event(ErrorType.Unknown))
                urlLaunchErrorCode
            }
        }
    }

    /**
     * After the first call the field is null, so further calls do nothing.
     */
    fun removeStatusListener() {
        statusListener?.let { deepLinkRepository.removeListener(it) }
        statusListener = null
    }

    /**
     * Installs the launch-result listener, then publishes any action left by setQueuedAction or
     * prepareBypassJoin, moving it into pendingAction so consumePendingAction can pick it up.
     */
    fun registerStatusListener() {
        statusListener = UrlLaunchListener { type, deepLinkModel, code ->
            pendingAction = null
            sourceAction = null
            if (code == null) {
                errorLiveData.postValue(Event(ErrorType.InvalidLink))
                return@UrlLaunchListener
            }
            // Error codes are reported before the cooldown check, so repeated failures all post
            // errors.
            if (handleUrlLaunchError(deepLinkModel, code) != UrlLaunchErrorCode.UrlLaunchError_OK) {
                return@UrlLaunchListener
            }
            // ignore repeated launches within the cooldown
            val oldLaunchTime = lastLaunchTime
            // The stamp is updated before comparing, so dropped results extend the window: results
            // at seconds 100, 102, 104 and 107 give gaps of 100, 2, 2 and 3, so only those at 100
            // and 107 go on.
            lastLaunchTime = System.currentTimeMillis() / 1000L
            if (lastLaunchTime - oldLaunchTime <= LAUNCH_COOLDOWN_SECONDS) {
                return@UrlLaunchListener
            }
            // A null type and any unlisted type post Unknown; the login and switch-account types
            // post nothing here.
            if (type != null) {
                when (type) {
                    ChatProtEventType.PT_CHATPROTOCOL_ACTIVATESESSION -> {
                        processForActiveSession(deepLinkModel)
                    }
                    ChatProtEventType.PT_CHATPROTOCOL_URLLAUNCHFAILED -> {
                        errorLiveData.postValue(Event(ErrorType.BrokenLink))
                    }
                    ChatProtEventType.PT_CHATPROTOCOL_SHOWLOGINUI,
                    ChatProtEventType.PT_CHATPROTOCOL_SWITCHACCOUNTDLG -> {
                    }
                    else -> {
                        errorLiveData.postValue(Event(ErrorType.Unknown))
                    }
                }
            } else {
                errorLiveData.postValue(Event(ErrorType.Unknown))
            }
        }
        // The queued action is posted only after the listener is attached, then cleared whether or
        // not one was present.
        statusListener?.let { deepLinkRepository.addListener(it) }
        val action = queuedAction
        if (action != null) {
            pendingAction = action
            actionLiveData.postValue(Event(action))
        }
        queuedAction = null
    }

    /**
     * Detaches the listener so the repository does not call back into a cleared ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        removeStatusListener()
    }

    /**
     * Epoch seconds of the last OK launch result, including results dropped by the cooldown.
     */
    private var lastLaunchTime = 0L

    /**
     * Runs in viewModelScope, so cancelling the scope on clear stops a pending readiness wait.
     */
    private fun processForActiveSession(model: DeepLinkModel?) = viewModelScope.launch {
        var retry = 0
        var restartCount = 10

        val COOLDOWN_MILLIS = 500L

        // wait until the chat info repository is ready
        while (!chatInfoRepository.isReady()) {
            // Ten delays of 500 ms are allowed, about 5 seconds; the eleventh failed check posts
            // Unknown.
            if (++retry > restartCount) {
                errorLiveData.postValue(Event(ErrorType.Unknown))
                return@launch
            }

            delay(COOLDOWN_MILLIS)
        }

        // A null model still waits for readiness before being reported as InvalidLink.
        if (model == null) {
            errorLiveData.postValue(Event(ErrorType.InvalidLink))
            return@launch
        }

        // Null and empty strings both count as absent.
        val hasSessionId = model.sessionId?.isNotEmpty() == true
        val hasTargetEmail = model.targetEmail?.isNotEmpty() == true
        val hasMessageId = model.messageId?.isNotEmpty() == true

        if (!hasSessionId && !hasTargetEmail) {
            errorLiveData.postValue(Event(ErrorType.InvalidLink))
            return@launch
        }

        // An email without a session id opens the add-contact action for that email.
        if (!hasSessionId && hasTargetEmail) {
            actionLiveData.postValue(Event(Action(ActionType.OpenAddContact, null, null, model.targetEmail, 0L, null, null, false)))
            return@launch
        }

        // A session id for which isVerifiedUser returns true is reported as InvalidLink without
        // checking its status.
        if (chatInfoRepository.isVerifiedUser(model.sessionId)) {
            errorLiveData.postValue(Event(ErrorType.InvalidLink))
            return@launch
        }

        // The result arrives in handleSessionStatus, which receives hasMessageId computed here.
        chatInfoRepository.checkSessionStatus(model.sessionId) { status, result ->
            handleSessionStatus(hasMessageId, this@DeepLinkViewModel, model, status, result)
        }
    }

    /**
     * Affects only joinResultData posts from onSessionInfoLoaded and onChatInfoResolved.
     */
    fun suppressHandling() {
        handlingSuppressed = true
    }

    /**
     * Posted only on the next registerStatusListener call; passing null cancels a queued action.
     */
    fun setQueuedAction(action: Action?) {
        queuedAction = action
    }

    /**
     * Calls within one second of the last accepted call are dropped: with the last at second 50,
     * calls at 50 and 51 are ignored and one at 52 goes through. Dropped calls leave the timestamp
     * unchanged.
     */
    fun launchUrl(url: String?) {
        if (url == null) {
            return
        }

        val now = System.currentTimeMillis() / 1000L
        if (now - lastUrlLaunchTime <= URL_COOLDOWN_SECONDS) {
            return
        }

        lastUrlLaunchTime = now
        deepLinkRepository.launchUrl(url)
    }

    /**
     * The first call ever stores now as the first-show time and returns true. After that, false
     * once seven days have passed since first show; before then, true if no establish time is
     * stored, otherwise true only within 24 hours of it. Example: first show day 0, establish day
     * 2 at 08:00; true on day 3 at 07:00, false at 09:00.
     */
    fun shouldShowNewUserHint(): Boolean {
        val now = Date()
        var firstShowTimestamp = deepLinkStorageRepository.getDate("DEEPLINK_NEW_FIRST_SHOW")
        var establishTimestamp = deepLinkStorageRepository.getDate("DEEPLINK_NEW_FIRST_ESTABLISH")

        if (firstShowTimestamp == null) {
            deepLinkStorageRepository.setDate("DEEPLINK_NEW_FIRST_SHOW", now)
            return true
        }

        if (now.time - firstShowTimestamp.time >= SHOW_WINDOW_MILLIS) {
            return false
        }

        if (establishTimestamp == null) {
            return true
        }

        return now.time - establishTimestamp.time < ESTABLISH_WINDOW_MILLIS
    }

    fun recordEstablishTime() {
        var now = Date()
        var firstShowTimestamp = deepLinkStorageRepository.getDate("DEEPLINK_NEW_FIRST_SHOW")
        // Uses a strict comparison, so at exactly seven days this still records while
        // shouldShowNewUserHint already returns false. With no first-show time it records anyway.
        if (firstShowTimestamp != null && now.time - firstShowTimestamp.time > SHOW_WINDOW_MILLIS) {
            return
        }

        // Only the first establish time is kept; later calls do not move it.
        if (deepLinkStorageRepository.getDate("DEEPLINK_NEW_FIRST_ESTABLISH") == null) {
            deepLinkStorageRepository.setDate("DEEPLINK_NEW_FIRST_ESTABLISH", now)
        }
    }

    /**
     * The result goes to onSessionVerified, which turns the stored sourceAction into a
     * pendingAction.
     */
    fun verifySession(sessionId: String?) {
        if (sessionId == null) {
            return
        }
        chatInfoRepository.checkSession(sessionId) { verifiedSessionId, result ->
            onSessionVerified(this@DeepLinkViewModel, verifiedSessionId, result)
        }
    }

    /**
     * Does nothing unless onSessionRequestResult has stored a sourceAction. Copies its session,
     * message, server time and noMessage into a BypassJoinPublicChannel action, published on the
     * next registerStatusListener call. The argument is only checked for null.
     */
    fun prepareBypassJoin(sessionId: String?) {
        if (sessionId == null) {
            return
        }
        val action = sourceAction ?: return
        queuedAction = Action(
            ActionType.BypassJoinPublicChannel,
            action.sessionId,
            action.messageId,
            null,
            action.serverTime,
            null,
            null,
            action.noMessage
        )
    }

    /**
     * The readiness check comes first, so a not-ready repository posts FailedRequestedJoining even
     * for a null session id; a null id with a ready repository posts nothing.
     */
    fun requestJoin(sessionId: String?) {
        if (!deepLinkRepository.isReady()) {
            actionLiveData.postValue(
                Event(
                    Action(
                        ActionType.FailedRequestedJoining,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        false
                    )
                )
            )
            return
        }
        if (sessionId == null) {
            return
        }
        deepLinkRepository.requestJoin(sessionId) { resultCode, result ->
            onRequestJoinResult(this@DeepLinkViewModel, resultCode, result)
        }
    }

    companion object {
        private var cachedAction: Action? = null
        private const val FIRST_SHOW_KEY = "DEEPLINK_NEW_FIRST_SHOW"
        private const val FIRST_ESTABLISH_KEY = "DEEPLINK_NEW_FIRST_ESTABLISH"
        /**
         * Seven days in milliseconds, 604,800,000; the next is one day, 86,400,000.
         */
        private const val SHOW_WINDOW_MILLIS = 7L * 24L * 60L * 60L * 1000L
        private const val ESTABLISH_WINDOW_MILLIS = 24L * 60L * 60L * 1000L

        /**
         * Both cooldowns compare with <=, so a gap of exactly this many seconds still counts as a
         * repeat.
         */
        private var URL_COOLDOWN_SECONDS = 1L
        private var LAUNCH_COOLDOWN_SECONDS = 2L

        /**
         * The OpenJoinPublicChannel offer from onSessionRequestResult; read by prepareBypassJoin
         * and onSessionVerified, cleared by onSessionVerified and by every launch result.
         */
        private var sourceAction: Action? = null
        /**
         * An action waiting for consumePendingAction; set by onGroupFlagResult, onSessionVerified
         * and the queued action in registerStatusListener.
         */
        private var pendingAction: Action? = null

        /**
         * One-shot guard: armed by consumePendingAction and cleared by the first result that posts
         * to joinResultData.
         */
        private var currentSessionId: String? = null

        /**
         * Held until registerStatusListener publishes it.
         */
        private var queuedAction: Action? = null

        private fun getSourceAction(): Action? {
            return sourceAction
        }

        /**
         * A null status is neither CheckError nor NotInSession, so it takes the last branch like
         * an accessible session.
         */
        private fun handleSessionStatus(
            hasMessageId: Boolean,
            viewModel: DeepLinkViewModel,
            deepLinkModel: DeepLinkModel,
            status: DeepLinkSessionAccessStatus?,
            result: CallbackResult?
        ) {
            if (status == DeepLinkSessionAccessStatus.CheckError) {
                if (hasMessageId) {
                    getErrorLiveData(viewModel).postValue(Event(ErrorType.InvalidLink))
                } else {
                    getErrorLiveData(viewModel).postValue(Event(ErrorType.NoChannel))
                }
            } else if (status == DeepLinkSessionAccessStatus.NotInSession) {
                // Not being a member leads to onSessionRequestResult, which offers joining or
                // reports why it cannot.
                getChatInfoRepository(viewModel).requestChatInfo(
                    deepLinkModel.sessionId
                ) { chatInfo, requestResult ->
                    onSessionRequestResult(
                        viewModel,
                        deepLinkModel,
                        hasMessageId,
                        chatInfo,
                        requestResult
                    )
                }
            } else {
                // Both are read now, before the access check, and passed into onGroupFlagResult.
                val bIsGroup = getChatInfoRepository(viewModel).isGroup(deepLinkModel.sessionId)
                val buddyWithJID = getChatInfoRepository(viewModel).getBuddy(deepLinkModel.sessionId)
                // A server time of 0 is treated as having no message to locate, so only the chat
                // is opened.
                if (hasMessageId && deepLinkModel.serverTime != 0L) {
                    getChatInfoRepository(viewModel).checkChatAccess(
                        deepLinkModel.sessionId,
                        deepLinkModel.messageId,
                        deepLinkModel.serverTime
                    ) { messageExists, checkResult ->
                        onGroupFlagResult(
                            viewModel,
                            bIsGroup,
                            deepLinkModel,
                            buddyWithJID,
                            messageExists,
                            checkResult
                        )
                    }
                    return
                }
                // Clears any pending message action so a later consumePendingAction does not act
                // on it.
                pendingAction = null
                getActionLiveData(viewModel).postValue(
                    Event(
                        Action(
                            if (bIsGroup) ActionType.OpenGroupChat else ActionType.OpenChat,
                            deepLinkModel.sessionId,
                            null,
                            null,
                            0L,
                            null,
                            buddyWithJID,
                            false
                        )
                    )
                )
            }
        }

        /**
         * Only an explicit false reports InvalidLink. True gives noMessage false; null gives
         * noMessage true, so the chat still opens and the action marks the message as not found.
         */
        private fun onGroupFlagResult(
            model: DeepLinkViewModel,
            isGroup: Boolean,
            deepLinkModel: DeepLinkModel,
            buddy: ZoomBuddy?,
            messageExists: Boolean?,
            result: CallbackResult?
        ) {
            if (messageExists == false) {
                getErrorLiveData(model).postValue(Event(ErrorType.InvalidLink))
                return
            }
            val action =
                if (isGroup) ActionType.OpenGroupMessage else ActionType.OpenMessage
            pendingAction = Action(
                action,
                deepLinkModel.sessionId,
                deepLinkModel.messageId,
                null,
                deepLinkModel.serverTime,
                null,
                buddy,
                !(messageExists ?: false)
            )
            getActionLiveData(model).postValue(
                Event(
                    pendingAction ?: return
                )
            )
        }

        /**
         * The same-org error variants need isSameOrg to be true. With a null chatInfo none of the
         * earlier checks match, so a link with a message reports InvalidLinkOtherOrg and one
         * without reports NoChannelOtherOrg.
         */
        private fun onSessionRequestResult(
            model: DeepLinkViewModel,
            deepLinkModel: DeepLinkModel,
            hasMessageId: Boolean,
            chatInfo: ChatInfo?,
            result: CallbackResult?
        ) {
            if (result == CallbackResult.ERROR) {
                // Offering a join request needs both repository support and a private chat.
                if (getDeepLinkRepository(model).isSupportDeepLinkRequestJoining && chatInfo?.isPrivate == true) {
                    getActionLiveData(model).postValue(
                        Event(
                            Action(
                                ActionType.NotJoinedPrivateChannel,
                                deepLinkModel.sessionId,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                false
                            )
                        )
                    )
                } else if (chatInfo?.isExists == false) {
                    if (hasMessageId) {
                        getErrorLiveData(model).postValue(
                            Event(
                                if (chatInfo?.isSameOrg == true) ErrorType.InvalidLink else ErrorType.InvalidLinkOtherOrg
                            )
                        )
                    } else {
                        getErrorLiveData(model).postValue(
                            Event(
                                if (chatInfo?.isSameOrg == true) ErrorType.NoChat else ErrorType.NoChatOtherOrg
                            )
                        )
                    }
                } else if (hasMessageId) {
                    getErrorLiveData(model).postValue(
                        Event(
                            if (chatInfo?.isSameOrg == true) ErrorType.InvalidLink else ErrorType.InvalidLinkOtherOrg
                        )
                    )
                } else {
                    getErrorLiveData(model).postValue(
                        Event(
                            if (chatInfo?.isSameOrg == true) ErrorType.NoChannel else ErrorType.NoChannelOtherOrg
                        )
                    )
                }
                return
            }
            // Stored so a later verifySession or prepareBypassJoin can reuse the same session,
            // message and server time; a missing group name becomes an empty string.
            sourceAction = Action(
                ActionType.OpenJoinPublicChannel,
                deepLinkModel.sessionId,
                deepLinkModel.messageId,
                null,
                deepLinkModel.serverTime,
                chatInfo?.groupName ?: "",
                null,
                false
            )
            getActionLiveData(model).postValue(
                Event(
                    getSourceAction() ?: return
                )
            )
        }

        /**
         * Code 0 posts RequestedJoining and 9 posts RequestedJoiningMultiple; any other code,
         * including null, posts FailedRequestedJoining.
         */
        private fun onRequestJoinResult(
            model: DeepLinkViewModel,
            resultCode: Int?,
            result: CallbackResult?
        ) {
            val actionLiveData = getActionLiveData(model)
            when (resultCode) {
                0 -> actionLiveData.postValue(
                    Event(
                        Action(
                            ActionType.RequestedJoining,
                            null,
                            null,
                            null,
                            0,
                            null,
                            null,
                            false
                        )
                    )
                )
                9 -> actionLiveData.postValue(
                    Event(
                        Action(
                            ActionType.RequestedJoiningMultiple,
                            null,
                            null,
                            null,
                            0,
                            null,
                            null,
                            false
                        )
                    )
                )
                else -> actionLiveData.postValue(
                    Event(
                        Action(
                            ActionType.FailedRequestedJoining,
                            null,
                            null,
                            null,
                            0,
                            null,
                            null,
                            false
                        )
                    )
                )
            }
        }

        /**
         * When chat id and jid differ, a second fetch passes the jid where consumePendingAction
         * passed the message id. Otherwise the info is posted at once, but only while
         * currentSessionId is armed.
         */
        private fun onSessionInfoLoaded(
            model: DeepLinkViewModel,
            action: Action,
            sessionInfo: SessionInfo?,
            result: CallbackResult?
        ) {
            if (result == CallbackResult.ERROR || sessionInfo == null) {
                getErrorLiveData(model).postValue(Event(ErrorType.InvalidLink))
                return
            }
            if (sessionInfo.chatId != sessionInfo.jid) {
                getChatInfoRepository(model).fetchChatInfo(
                    action.sessionId,
                    sessionInfo.jid,
                    action.serverTime
                ) { resolvedInfo, resolveResult ->
                    onChatInfoResolved(model, sessionInfo, resolvedInfo, resolveResult)
                }
            } else if (currentSessionId != null) {
                // Disarmed before posting, so a duplicate callback cannot post twice.
                currentSessionId = null
                if (!model.handlingSuppressed) {
                    model.joinResultLiveData.postValue(Event(sessionInfo))
                }
            }
        }

        /**
         * On success this posts the first sessionInfo, not resolvedInfo, under the same one-shot
         * currentSessionId guard.
         */
        private fun onChatInfoResolved(
            model: DeepLinkViewModel,
            sessionInfo: SessionInfo,
            resolvedInfo: SessionInfo?,
            result: CallbackResult?
        ) {
            if (result == CallbackResult.ERROR || resolvedInfo == null) {
                getErrorLiveData(model).postValue(Event(ErrorType.InvalidLink))
                return
            }
            if (currentSessionId != null) {
                currentSessionId = null
                if (!model.handlingSuppressed) {
                    model.joinResultLiveData.postValue(Event(sessionInfo))
                }
            }
        }

        /**
         * Needs a stored sourceAction. It becomes a pendingAction of type OpenGroupMessage that is
         * stored without posting, waiting for consumePendingAction, and sourceAction is then
         * cleared.
         */
        private fun onSessionVerified(
            model: DeepLinkViewModel,
            sessionId: String?,
            result: CallbackResult?
        ) {
            if (result == CallbackResult.ERROR || sourceAction == null) {
                return
            }
            if (sessionId != null) {
                getChatInfoRepository(model).clearVerified(sessionId)
            }
            val action = sourceAction
            pendingAction = Action(
                ActionType.OpenGroupMessage,
                action?.sessionId,
                action?.messageId,
                null,
                action?.serverTime ?: 0L,
                null,
                null,
                action?.noMessage ?: true
            )
            sourceAction = null
        }

        /**
         * These accessors let the companion callbacks reach the private members of the instance
         * that started each request.
         */
        private fun getErrorLiveData(model: DeepLinkViewModel): MutableLiveData<Event<ErrorType>> {
            return model.errorLiveData
        }

        private fun getActionLiveData(model: DeepLinkViewModel): MutableLiveData<Event<Action>> {
            return model.actionLiveData
        }

        private fun getChatInfoRepository(model: DeepLinkViewModel): ChatInfoRepository {
            return model.chatInfoRepository
        }

        private fun getDeepLinkRepository(model: DeepLinkViewModel): DeepLinkPreviewRepository {
            return model.deepLinkRepository
        }
    }

}
