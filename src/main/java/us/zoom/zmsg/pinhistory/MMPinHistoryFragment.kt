/*
 * Shows the pinned-message history of one chat session as a message list built on a shared
 * message-list fragment. onCreateView reads the session from the arguments, registers
 * link-preview, message-sink and messenger listeners, then sets up the list and a view model whose
 * pin-history state drives the adapter; onDestroyView undoes those registrations and drops pending
 * work. Messenger callbacks compare their session id with the current one, then update the shared
 * pinnedGuids set, refresh or resend single messages in the adapter, and recompute the top pin and
 * loading state. A main-thread handler debounces comment-count refreshes and delays the
 * unsupported-emoji dialog.
 */
package us.zoom.zmsg.pinhistory

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.ptapp.IMProtos.CrawlLinkResponse
import com.belrozo.videobox.ptapp.IMProtos.PinMessageCallBackInfo
import com.belrozo.videobox.ptapp.IMProtos.PinMessageInfo
import kotlinx.coroutines.launch
import us.zoom.bridge.BridgeHolder
import com.belrozo.videobox.ServiceLocator
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.StringUtils
import us.zoom.module.api.chat.IIMChatService
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zimmsg.comm.MenuConfig
import us.zoom.zmsg.fragment.comm.MMCommMsgListFragment
import us.zoom.zmsg.fragment.comm.business.MessageEventListener
import us.zoom.zmsg.message.handler.impl.base.CommClickMessageHandler
import us.zoom.zmsg.message.handler.itf.base.BaseMessageOperations
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.model.MessageActionListener
import us.zoom.zmsg.msgapp.MessengerInstance
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.callback.CrawlerLinkPreviewUI
import us.zoom.zmsg.ptapp.callback.ZoomNormalMessageSinkUI
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zmsg.view.adapter.MessageListAdapter
import us.zoom.zmsg.view.mm.MessageActionItem
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.viewmodel.PinHistoryViewModel
import us.zoom.zmsg.viewmodel.factory.PinHistoryViewModelFactory
import us.zoom.zmsg.viewmodel.observeState

/**
 * Acts both as the list fragment and as the adapter's MessageActionListener, which onViewCreated
 * registers with the adapter.
 */
public abstract class MMPinHistoryFragment : MMCommMsgListFragment(), MessageActionListener {
  /**
   * Assigned in initViewModel during onCreateView; reading it before that throws
   * UninitializedPropertyAccessException.
   */
  internal lateinit var viewModel: PinHistoryViewModel

  /**
   * Reset to null at the start of every updateTopPin call and set again only when
   * runWithTopPinMessage supplies a pin.
   */
  internal var topPinMessage: PinMessageInfo? = null

  /**
   * One-way flag: once checkOnlineMembers finds an online E2E member and decrypts, later presence
   * events skip the work. Nothing in this class resets it, so it lasts for the fragment instance
   * rather than for one view.
   */
  private var e2eMembersLoaded: Boolean = false

  /**
   * Created on first access, using whatever context the fragment has at that moment.
   */
  private val adapterLazy: Lazy<MessageListAdapter> = lazy { MessageListAdapter(getContext()) }

  /**
   * Main-looper handler for the debounced runnables; onDestroyView removes everything still queued
   * on it.
   */
  private val mainHandler: Handler = Handler(Looper.getMainLooper())

  /**
   * Guids pinned while this view exists; given to the adapter as its pending message ids in
   * onViewCreated and cleared in onDestroyView.
   */
  internal val pinnedGuids: HashSet<String> = HashSet<String>()

  @SuppressLint("UnsafeCast")
  private val navigateRunnable: Runnable = Runnable {
    navContext.getNavigationHelper().showUnSupportEmojiDialog(getActivity() as ZMActivity?)
  }

  /**
   * Shared target of the 2-second debounces in onFileActionStatus and onMessageDeleted; it
   * recounts comments for every row, not for one message.
   */
  private val refreshRunnable: Runnable = Runnable { pinAdapter.updateAllCommentCounts() }

  internal val pinAdapter: MessageListAdapter
    get() {
      return adapterLazy.value
    }


  /**
   * Reads the adapter's data, so the list is exactly what is displayed; the click handler below
   * reuses it.
   */
  override fun getMessageList(): List<MessageItem> {
    return adapterLazy.value.getData()
  }


  override fun getEmptyTextRes(): Int? {
    return R.string.zm_mm_pin_history_empty_196619
  }


  override fun getTitleRes(): Int {
    return R.string.zm_mm_lbl_group_pin_history_196619
  }


  /**
   * The adapter itself is the event listener, so findMessage and refreshMessageIfNeeded calls in
   * this class go straight to it.
   */
  override fun getBusiness(): MessageEventListener {
    return adapterLazy.value
  }


  override fun getTopPinMessage(): PinMessageInfo? {
    return topPinMessage
  }


  /**
   * Favicon and image downloads are forwarded with their request id; a crawl result refreshes only
   * the message whose guid it carries, and is ignored when the response or guid is null or empty.
   */
  private val linkPreviewListener: CrawlerLinkPreviewUI.ICrawlerLinkPreviewUIListener =
    object : CrawlerLinkPreviewUI.SimpleCrawlerLinkPreviewUIListener() {
      override fun OnDownloadFavicon(result: Int, req_id: String?) {
        pinAdapter.onLinkPreviewDownloaded(result, req_id)
      }

      override fun OnDownloadImage(result: Int, req_id: String?) {
        pinAdapter.onLinkPreviewDownloaded(result, req_id)
      }

      override fun OnLinkCrawlResult(resp: CrawlLinkResponse?) {
        val guid = resp?.getMsgGuid()
        guid?.takeIf { it.isNotEmpty() }?.let { pinAdapter.refreshMessage(it) }
      }
    }


  /**
   * Only a fetch with errorCode 0 and non-empty session and message ids is handled, and only when
   * the found message is a comment; then its thread is refreshed so the thread row reflects the
   * fetched original.
   */
  private val messageSinkListener: ZoomNormalMessageSinkUI.IZoomNormalMessageSinkUIListener =
    object : ZoomNormalMessageSinkUI.SimpleZoomNormalMessageSinkUIListener() {
      override fun Indicate_OnFetchOriginalMessage(
        errorCode: Int,
        timeStamp: Long,
        sessionId: String?,
        messageId: String?
      ) {
        if (errorCode == 0 && !sessionId.isNullOrEmpty() && !messageId.isNullOrEmpty()) {
          val messageItem: MessageItem? = getBusiness().findMessage(sessionId, messageId)
          if (messageItem != null && messageItem.isComment) {
            getBusiness().refreshMessageIfNeeded(sessionId, messageItem.threadId, true)
          }
        }
      }
    }


  /**
   * Turns messenger callbacks into fragment methods, which do their own session filtering; pinning
   * and unpinning a top message both end in handleTopPin.
   */
  private val messengerListener = object : SimpleZoomMessengerUIListener() {
    override fun E2E_MessageStateUpdate(sessionID: String?, messageID: String?, newState: Int) {
      onE2EMessageStateUpdate(sessionID, newState, messageID)
    }

    override fun Indicate_BuddyPresenceChanged(jid: String?) {
      if (jid == null) {
        return
      }
      // A single jid is wrapped in a list so a presence change goes through the same check as the
      // bulk online lists.
      checkOnlineMembers(mutableListOf(jid))
    }

    override fun Indicate_FileActionStatus(
      actionType: Int,
      fileId: String?,
      actionOwner: String?,
      fileName: String?,
      sessionId: String?,
      msgId: String?
    ) {
      onFileActionStatus(sessionId, actionType)
    }

    override fun Indicate_FileMessageDeleted(
      sessionID: String?,
      msgID: String?
    ) {
      onMessageDeleted(sessionID, msgID)
    }

    override fun Indicate_GetContactsPresence(onLines: List<String>?, offlines: List<String>?) {
      // The offline list is ignored; only online contacts can make E2E members available.
      checkOnlineMembers(onLines)
    }

    override fun Indicate_OnlineBuddies(jidList: List<String>?) {
      checkOnlineMembers(jidList)
    }

    override fun Indicate_RemovePinMessage(info: PinMessageCallBackInfo?, messageId: String?) {
      handleRemovePin(info)
    }

    override fun Indicate_SyncTopPinMessages(
      reqID: String?,
      result: Int,
      pinMsgs: Map<String, PinMessageInfo>?
    ) {
      handleSyncTopPins(result, pinMsgs)
    }

    override fun Indicate_TopPinMessage(info: PinMessageCallBackInfo?, messageId: String?) {
      handleTopPin(info)
    }

    override fun Indicate_UnTopPinMessage(info: PinMessageCallBackInfo?, messageId: String?) {
      handleTopPin(info)
    }
  }


  /**
   * The click handler reads this fragment's pin-history list instead of a common list, and
   * isNotCommMsgList returns true to mark that.
   */
  override fun createClickHandler(): BaseMessageOperations {
    return object : CommClickMessageHandler(this@MMPinHistoryFragment) {
      override fun getMessageList(): List<MessageItem> {
        return this@MMPinHistoryFragment.getMessageList()
      }


      override fun isNotCommMsgList(): Boolean {
        return true
      }
    }
  }

  /**
   * Returns null for every file message instead of building actions.
   */
  override fun getFileActions(
    message: MessageItem,
    activity: FragmentActivity?,
    file: MMZoomFile
  ): List<MessageActionItem>? {
    return null
  }

  /**
   * Events for other sessions are dropped; after the adapter updates the message state, the top
   * pin is re-read.
   */
  internal fun onE2EMessageStateUpdate(sessionID: String?, e2eSessionState: Int, messageID: String?) {
    LogHelper.e(
      getLogTag(),
      "E2E_MessageStateUpdate sessionID:%s e2eSessionState:%s  ",
      sessionID,
      e2eSessionState
    )
    if (!StringUtils.isSameString(sessionID, getSessionId())) {
      return
    }
    val adapter: MessageListAdapter = adapterLazy.value
    adapter.updateE2EMessageState(sessionID, messageID, e2eSessionState)
    updateTopPin()
  }

  /**
   * The top pin is re-read after each history fetch so it matches the loaded messages.
   */
  override fun fetchHistoryMessages(sessionId: String?, msgIdList: List<String>?) {
    super.fetchHistoryMessages(sessionId, msgIdList)
    updateTopPin()
  }

  internal fun onFileActionStatus(sessionId: String?, actionType: Int) {
    // Example: matching actions at 0 s and 1.5 s; the second call removes the first posting, so
    // refreshRunnable runs once, at 3.5 s.
    if (StringUtils.isSameString(sessionId, getSessionId()) && actionType == 1) {
      // Debounce bursts of file actions into a single refresh
      mainHandler.removeCallbacks(refreshRunnable)
      mainHandler.postDelayed(refreshRunnable, 2000)
    }
  }

  /**
   * Any callback for this session re-reads the top pin first. A message is added to pinnedGuids
   * and refreshed only when the result is 0 and the first pin has a nonzero server time; otherwise
   * nothing else changes.
   */
  internal fun handleTopPin(info: PinMessageCallBackInfo?) {
    if (info != null && StringUtils.isSameString(getSessionId(), info.getSessionID())) {
      updateTopPin()
      if (info.getResult() == 0 && info.getPinMsgs().getPinMessageInfoCount() > 0 && info.getPinMsgs()
          .getPinMessageInfo(0)
          .getMessage()
          .getSvrTime() != 0L
      ) {
        val messageInfo: PinMessageInfo = info.getPinMsgs().getPinMessageInfo(0)
        val guid = messageInfo.getMessage().getGuid()
        pinnedGuids.add(guid)
        adapterLazy.value.refreshMessage(guid)
        // Set to whether the adapter now holds no rows.
        loadingState.value = adapterLazy.value.getData().isEmpty()
      }
    }
  }

  /**
   * A deletion with a non-empty id joins the same 2-second debounce as file actions; a null or
   * empty id is only logged.
   */
  internal fun onMessageDeleted(sessionID: String?, messageID: String?) {
    if (!StringUtils.isSameString(getSessionId(), sessionID)) {
      return
    }
    if (messageID?.isNotEmpty() == true) {
      mainHandler.removeCallbacks(refreshRunnable)
      mainHandler.postDelayed(refreshRunnable, 2000)
    } else {
      LogHelper.e(getLogTag(), "Indicate_MessageDeleted sessionID:%s msgID:%s  ", sessionID, messageID)
    }
  }

  /**
   * Needs result 0 and an entry keyed by the current session id; entries for other sessions are
   * ignored. A pin with no message or an empty guid still re-reads the top pin but refreshes no
   * row.
   */
  internal fun handleSyncTopPins(result: Int, pinMsgs: Map<String, PinMessageInfo>?) {
    if (result == 0 && pinMsgs != null && !pinMsgs.isEmpty() && pinMsgs.containsKey(getSessionId())) {
      updateTopPin()
      var guid: String? = null
      val pin: PinMessageInfo? = pinMsgs.get(getSessionId())
      if (pin != null) {
        if (pin.message != null) {
          guid = pin.message.guid
        }
      }
      if (!guid.isNullOrEmpty()) {
        pinnedGuids.add(guid)
        adapterLazy.value.refreshMessage(guid)
        loadingState.value = adapterLazy.value.getData().isEmpty()
      }
    }
  }

  /**
   * After the base removal, the parent thread found by server time threadSvr has its comment count
   * recalculated.
   */
  override fun removeMessage(sessionId: String?, guid: String?, threadSvr: Long) {
    super.removeMessage(sessionId, guid, threadSvr)
    adapterLazy.value.updateCommentCount(adapterLazy.value.findMessageByLongId(threadSvr))
  }

  /**
   * When the callback reports that the top pin was removed, that id leaves pinnedGuids and the top
   * pin is re-read only if resendMessage returns true. Otherwise, with result 0, the first pin is
   * unpinned and resent, unless its server time is 0, which returns before the loading state is
   * updated.
   */
  internal fun handleRemovePin(info: PinMessageCallBackInfo?) {
    if (info != null && StringUtils.isSameString(getSessionId(), info.getSessionID())) {
      if (info.getHasRemovedTop()) {
        pinnedGuids.remove(info.getRemovedTopMsgID())
        if (adapterLazy.value.resendMessage(info.getRemovedTopMsgID())) {
          updateTopPin()
        }
      } else if (info.getResult() == 0 && info.getPinMsgs().getPinMessageInfoCount() > 0) {
        if (info.getPinMsgs().getPinMessageInfo(0).getMessage().getSvrTime() == 0L) {
          return
        }
        val pinMessage: PinMessageInfo = info.getPinMsgs().getPinMessageInfo(0)
        val messageId = pinMessage.getMessage().getGuid()
        pinnedGuids.remove(messageId)
        adapterLazy.value.resendMessage(messageId)
      }
      loadingState.value = adapterLazy.value.getData().isEmpty()
    }
  }

  /**
   * The load-more row asks the view model for more pin history.
   */
  private fun onLoadMoreClicked(v: View?) {
    viewModel.fetchPinHistory(true)
  }

  private fun initListView() {
    val recyclerView: RecyclerView = binding.messageList
    recyclerView.setAdapter(adapterLazy.value)
    recyclerView.setHasFixedSize(true)
    recyclerView.setLayoutManager(MMPinHistoryFragmentInitListViewClosure1x1(recyclerView.getContext()))
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // E2E messages are decrypted once scrolling stops rather than on every frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && messengerInst.isE2EChat(getSessionId())) {
          pinAdapter.decryptMessages()
        }
      }
    })
  }

  /**
   * The view model is scoped to the activity, so it outlives this fragment's view; the factory is
   * used only if no instance exists yet. safeString keeps a null session id from reaching the
   * repository.
   */
  private fun initViewModel() {
    val activity: FragmentActivity = requireActivity()
    val sessionId = StringUtils.safeString(getSessionId())
    val context = requireContext()
    val factory = PinHistoryViewModelFactory(
      PinHistoryRepository(
        messengerInst,
        sessionId,
        context
      )
    )
    viewModel = ViewModelProvider(activity, factory).get(
      PinHistoryViewModel::class.java
    )
    viewModel.initialize()
    // Observation is tied to the view lifecycle, so the state callbacks stop when the view is
    // destroyed; each of the five states gets its own handler.
    viewModel.getPinHistoryData().observeState(viewLifecycleOwner) {
      it.onSuccess = MMPinHistoryFragmentInitViewModelClosure1x1(this@MMPinHistoryFragment)
      it.onEmpty = MMPinHistoryFragmentInitViewModelClosure1x2(this@MMPinHistoryFragment)
      it.onFailed = MMPinHistoryFragmentInitViewModelClosure1x3(this@MMPinHistoryFragment)
      it.onStart = MMPinHistoryFragmentInitViewModelClosure1x4(this@MMPinHistoryFragment)
      it.onComplete = MMPinHistoryFragmentInitViewModelClosure1x5(this@MMPinHistoryFragment)
    }
    viewLifecycleOwner.lifecycleScope.launch {
      // Reloads the history once the view is at least started
      viewLifecycleOwner.lifecycle.withStarted(
        MMPinHistoryFragmentInitViewModelInvokeSuspendInlinedWithStartedClosure2x1(this@MMPinHistoryFragment)
      )
    }
  }

  /**
   * Enables the message menu, removes two ids from the defaults, and adds two items to every
   * message (the lambdas ignore their argument): jump to message, with id 297, and remove from
   * history, with id 43.
   */
  override fun initMenuOptions() {
    val menuConfig: MenuConfig = menuOptionProvider.config
    menuConfig.setEnabled(true)
    menuConfig.excludedIds.add(Integer.valueOf(39))
    menuConfig.excludedIds.add(Integer.valueOf(42))
    menuConfig.extraItemProviders.add { _: MessageItem ->
      MessageMenuItem(
        getString(R.string.zm_mm_jump_to_message_210513),
        297
      )
    }
    menuConfig.extraItemProviders.add { _: MessageItem ->
      MessageMenuItem(
        getString(R.string.zm_lbl_remove_from_history_196619),
        43
      )
    }
  }

  /**
   * Rows from any other session are hidden.
   */
  override fun canShowMessage(messageItem: MessageItem): Boolean {
    return StringUtils.isSameString(getSessionId(), messageItem.sessionId)
  }

  /**
   * If no chat service is registered, the jump does nothing.
   */
  override fun onJumpToMessage(msg: MessageItem) {
    BridgeHolder.getInstance()
    val service = ServiceLocator.getService(IIMChatService::class.java)
    service?.commonMsgListItemJumpToMessage(requireActivity(), msg, true)
  }

  /**
   * The session id is read from the arguments before the session model and super.onCreateView use
   * it; binding is usable only after super returns. isGroup is false when the arguments or the key
   * are missing.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    currentSessionId = getArguments()?.getString("sessionID")
    val isGroup = getArguments()?.getBoolean("isGroup", false) ?: false
    sessionModel.updateSession(messengerInst, StringUtils.safeString(getSessionId()), isGroup)
    sessionModel.bindLifecycle(lifecycle)
    CrawlerLinkPreviewUI.getInstance().addListener(linkPreviewListener)
    messengerInst.getNormalMessageSinkUI().addListener(messageSinkListener)
    val view: View = super.onCreateView(inflater, container, savedInstanceState)
    // Pull-to-refresh is disabled; loading comes from the view model and the load-more row.
    binding.refreshLayout.setEnabled(false)
    initListView()
    initViewModel()
    messengerInst.messengerUIListenerMgr.addListener(messengerListener)
    return view
  }

  /**
   * Mirrors the registrations in onCreateView and clears queued posts, so neither the debounced
   * refresh nor the emoji dialog fires after the view is gone.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    pinnedGuids.clear()
    mainHandler.removeCallbacksAndMessages(null)
    messengerInst.messengerUIListenerMgr.removeListener(messengerListener)
    CrawlerLinkPreviewUI.getInstance().removeListener(linkPreviewListener)
    messengerInst.getNormalMessageSinkUI().removeListener(messageSinkListener)
  }

  /**
   * Wires the adapter after super, then sets the top pin once the session id and messenger are in
   * place.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val adapter: MessageListAdapter = adapterLazy.value
    adapter.setMessageActionListener(this)
    adapter.setOnLoadMoreClickListener { v -> onLoadMoreClicked(v) }
    adapter.setSessionId(getSessionId())
    adapter.setMessengerInstance(messengerInst)
    adapter.setNavigation(navContext)
    adapter.setPendingMessageIds(pinnedGuids)
    updateTopPin()
  }

  /**
   * Clears the top pin first, so if runWithTopPinMessage supplies no pin, none is kept.
   */
  private fun updateTopPin() {
    topPinMessage = null
    runWithTopPinMessage { info: PinMessageInfo ->
      topPinMessage = info
      pinAdapter.setPinMessageInfo(info)
    }
  }

  /**
   * Only runs for E2E sessions not yet decrypted and a non-empty list. Example: online E2E members
   * [a, b] and an event for [b] set the flag and decrypt; a later event for [a] stops at the flag
   * check.
   */
  internal fun checkOnlineMembers(buddies: List<String>?) {
    if (messengerInst.isE2EChat(getSessionId()) && !e2eMembersLoaded && buddies != null && !buddies.isEmpty()) {
      val zoomMessenger: ZoomMessenger? = messengerInst.zoomMessenger
      if (zoomMessenger != null) {
        val e2EOnLineMembers =
          zoomMessenger.getGroupById(getSessionId())?.e2EOnLineMembers
        if (e2EOnLineMembers != null) {
          if (e2EOnLineMembers.any { memberId -> buddies.contains(memberId) }) {
            e2eMembersLoaded = true
            adapterLazy.value.decryptMessages()
          }
        }
      }
    }
  }

  /**
   * A received comment refreshes its thread; the method returns false in every case.
   */
  override fun onMessageReceived(sessionId: String?, messageId: String?): Boolean {
    if (sessionId?.isNotEmpty() == true && sessionId == getSessionId() && messageId?.isNotEmpty() == true) {
      val messageItem: MessageItem? = getBusiness().findMessage(sessionId, messageId)
      if (messageItem != null && messageItem.isComment) {
        getBusiness().refreshMessageIfNeeded(sessionId, messageItem.threadId, true)
      }
    }
    return false
  }

  /**
   * Needs a non-empty sender and a config that doesn't ignore unsupported emojis. A host that is
   * not a ZMActivity is reported and dropped; otherwise the dialog is scheduled only if one isn't
   * already shown.
   */
  override fun onUnSupportEmojiReceived(sendJid: String?) {
    if (sendJid?.isNotEmpty() == true && !navContext.getAppConfig().getEmojiConfig().isUnsupportedEmojiIgnored()) {
      val activity: FragmentActivity? = getActivity()
      if (activity !is ZMActivity) {
        ErrorReporter.logRuntimeException(
          ClassCastException(
            getLogTag() + "-> onUnSupportEmojiReceived: " + activity
          )
        )
        return
      }
      activity.let {
        if (!navContext.getNavigationHelper().hasUnSupportEmojiDialog(it)) {
          mainHandler.removeCallbacks(navigateRunnable)
          mainHandler.postDelayed(navigateRunnable, 100)
        }
      }
    }
  }
}
