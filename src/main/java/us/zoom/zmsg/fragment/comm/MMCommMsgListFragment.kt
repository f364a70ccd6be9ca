/*
 * Base fragment for a message list whose rows can come from more than one session, with a header
 * bar, an empty view and a pull-to-refresh layout, each inflated from a stub whose layout
 * subclasses may replace. Subclasses supply the rows through getMessageList and a
 * MessageEventListener through getBusiness, and nearly every update path here ends in that
 * listener: event bus subscribers, messenger UI listeners and the attached fragment modules.
 * onCreateView builds the views first. onViewCreated then wires scrolling, state flows, modules
 * and menus, and registers the listeners that onDestroyView removes again. readyState and
 * loadingState together decide whether the empty view or the list is visible.
 */
package us.zoom.zmsg.fragment.comm

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.eventbus.Subscribe
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.fragment.FragmentRouteHelper
import com.belrozo.videobox.ptapp.IMProtos
import java.util.Collections
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import us.zoom.bridge.BridgeHolder
import us.zoom.business.buddy.BuddyNameHelper
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.eventbus.EventBusManager
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.CollectionUtils
import us.zoom.libtools.utils.FileShareUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.chat.IIMChatService
import us.zoom.uicommon.fragment.FragmentResultUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.CommMsgListBinding
import us.zoom.zmsg.chat.ChatUIHelper
import us.zoom.zmsg.dataflow.MMFragmentModule
import us.zoom.zmsg.dataflow.MMViewOwner
import us.zoom.zmsg.deeplink.DeepLinkInfo
import us.zoom.zmsg.eventbus.DeepLinkEvent
import us.zoom.zmsg.eventbus.JoinChannelEvent
import us.zoom.zmsg.eventbus.JumpToMessageEvent
import us.zoom.zmsg.eventbus.MessageUpdateEvent
import us.zoom.zmsg.eventbus.OpenLinkEvent
import us.zoom.zmsg.eventbus.ZmFileActionEvent
import us.zoom.zmsg.fragment.MMCommonMsgFragment
import us.zoom.zmsg.fragment.MessageBaseFragment
import us.zoom.zmsg.fragment.comm.business.BaseMessageModule
import us.zoom.zmsg.fragment.comm.business.LinkPreviewHandler
import us.zoom.zmsg.fragment.comm.business.MessageEventListener
import us.zoom.zmsg.fragment.comm.business.MessageStatusHandler
import us.zoom.zmsg.message.CommMenuHandler
import us.zoom.zmsg.message.core.MessageMenuBuilder
import us.zoom.zmsg.message.handler.impl.base.CommClickMessageHandler
import us.zoom.zmsg.message.handler.impl.base.CommRetryForErrorHandler
import us.zoom.zmsg.message.handler.itf.base.BaseMessageDecorator
import us.zoom.zmsg.message.handler.itf.base.BaseMessageOperations
import us.zoom.zmsg.message.handler.impl.base.ContextMenuHandler
import us.zoom.zmsg.message.handler.itf.opt.OptTranslationHandler
import us.zoom.zmsg.model.CommEvent
import us.zoom.zmsg.model.GroupAction
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.msgapp.ErrorMessages
import us.zoom.zmsg.msgapp.MessengerInstance
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.callback.SharedSpaceHelperUI
import us.zoom.zmsg.ptapp.callback.ZoomMessageTemplateUI
import us.zoom.zmsg.ptapp.callback.ZoomNormalMessageSinkUI
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage
import us.zoom.zmsg.util.ChatSessionHelper
import us.zoom.zmsg.util.ImHelper
import us.zoom.zmsg.util.MessengerChatHelper
import us.zoom.zmsg.util.bindVisibility
import us.zoom.zmsg.util.launchInViewScope
import us.zoom.zmsg.view.adapter.BaseMessageAdapter
import us.zoom.zmsg.view.mm.MessageActionArgs
import us.zoom.zmsg.view.mm.MessageActionItem
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.MessageItem2
import us.zoom.zmsg.view.mm.MessageItemAction
import us.zoom.zmsg.view.mm.message.AbsMessageView
import us.zoom.zmsg.view.mm.message.MessageMenuItem

/**
 * Implements AbsMessageView.MessageBus, so message views send their actions, lookups and updates
 * back through this fragment to the subclass's MessageEventListener.
 */
abstract class MMCommMsgListFragment : MMCommonMsgFragment(), AbsMessageView.MessageBus {
    companion object {
        private const val TAG = "MMCommMsgListFragment"
    }

    /** Marks the message handlers of a comm message list, which take file results of every session. */
    interface MessageListFragmentVariant

    /**
     * Assigned in onCreateView after the header is built. Because it is lateinit, any read before
     * that assignment throws.
     */
    lateinit var binding: CommMsgListBinding

    /**
     * None of headerLayoutRes, emptyTextRes or emptyLayoutRes is assigned in this class, so their
     * getters return null unless overridden. In that case the default header and empty layouts are
     * used and no empty text is set.
     */
    private var headerLayoutRes: Int? = null
    /**
     * Inflated from the header stub in initHeaderBar. The title, back and close views are looked
     * up inside it by id.
     */
    protected lateinit var headerView: View

    private var emptyTextRes: Int? = null

    private var emptyLayoutRes: Int? = null
    /**
     * Inflated in initEmptyView. When its root view is a TextView, it gets the text from
     * getEmptyTextRes if that is not null.
     */
    protected lateinit var emptyView: View

    /**
     * Session the list is scoped to. When it is null or empty, join channel events from any
     * session pass. When it is set, join channel and file action events must match it.
     */
    var currentSessionId: String? = null

    fun getSessionId(): String? = currentSessionId

    /**
     * Never set to true here, so isGroupModeEnabled returns false unless a subclass overrides it.
     */
    private var isGroupMode: Boolean = false

    /**
     * Starts as not loading and ready. initStateFlows combines the two flows to choose between
     * emptyView and the list. loadingState is also collected by RefreshStateCollector.
     */
    val loadingState = MutableStateFlow(false)
    val readyState = MutableStateFlow(true)

    /**
     * Only given a value on tablets, in initHeaderBar and onConfigurationChanged. The observer
     * registered in initHeaderBar passes each value to the closure that holds the back and close
     * buttons.
     */
    private val isLandscape = MutableLiveData<Boolean>()

    /**
     * Module that receives the Giphy download results and preview-picture results below, together
     * with the current message list. It is attached with the other modules in initModules.
     */
    private val messageBusiness = MessageStatusHandler(messengerInst)

    /**
     * Lazy, so it is created on first read. Unless a subclass reads it earlier, that read is the
     * default getFragmentModules call made during initModules.
     */
    open val bizPreviewDownloader by lazy { LinkPreviewHandler(messengerInst) }

    /**
     * initModules attaches every module in this list to the fragment. Modules that are
     * BaseMessageModule instances also get getBusiness() as their listener.
     */
    open fun getFragmentModules(): ArrayList<MMFragmentModule> =
        arrayListOf(messageBusiness, bizPreviewDownloader)

    open fun getEmptyTextRes(): Int? = emptyTextRes

    open fun getEmptyLayoutRes(): Int? = emptyLayoutRes

    open fun getHeaderLayoutRes(): Int? = headerLayoutRes

    /**
     * Current rows of the list. The click handler, the Giphy callback, the buddy info update and
     * the shared space callback work only on the messages returned here.
     */
    abstract fun getMessageList(): List<MessageItem>

    /**
     * Called on almost every update path and handed to modules in initModules. It must therefore
     * return a usable listener from onViewCreated on.
     */
    abstract fun getBusiness(): MessageEventListener

    /**
     * String resource set as the header title in initHeaderBar, which runs during onCreateView.
     */
    abstract fun getTitleRes(): Int

    /**
     * Retry decorator whose failed-message list is null and whose showMessage has an empty body.
     */
    override fun createAdapterHandler(): BaseMessageDecorator = object : CommRetryForErrorHandler(
        this,
    ){
        override fun getFailedMessages(): List<MessageItem>? {
            return null
        }

        override fun showMessage(messageXMPPId: String?) {
        }
    }

    private fun isMessageLocked(): Boolean = false

    /**
     * Builds the menu handler once; a later call returns early because commMenuHandler is already
     * set. setGroupMode receives the boolean value at build time, so the built handler keeps the
     * group mode that held when initMenus ran.
     */
    override fun initMenuConfig() {
        if (commMenuHandler != null) return

        val builder = MessageMenuBuilder(this)
        builder.withCopy()
            .withReply()
            .withStar()
            .withShare()
            .withDelete().setDeleteDialogCreator(::createDeleteDialog)
            .withPin()
            .setLockedChecker(::isMessageLocked)
            .withEdit()
            .withReaction()
            .withMarkUnread()
            .withMore()
            .setForwardAction(::forwardMessage)
            .setGroupMode(isGroupModeEnabled())
            .setJumpAction(::onJumpToMessage)
            .setPinActions(
                MMCommMsgListFragmentInitMenuConfigClosure5(this),
                MMCommMsgListFragmentInitMenuConfigClosure6(this)
            )
            .setExtraAction(MMCommMsgListFragmentInitMenuConfigClosure7(this))

        commMenuHandler = builder.build()
    }

    /**
     * Called before initMenuConfig by initMenus. Each addExclusion pairs a list of menu ids with a
     * set of ids, and excludedIds takes ids on their own. The added provider ignores its message
     * argument and always returns the same jump-to-message item with id 297.
     */
    open fun initMenuOptions() {
        val config = menuOptionProvider.config
        config.setEnabled(true)
        config.addExclusion(listOf(0, 1, 35, 34), setOf(18, 21))
        config.addExclusion(listOf(60, 59), setOf(18, 21))
        config.addExclusion(listOf(10, 11), setOf(9, 19, 57))
        config.addExclusion(listOf(4, 5, 27, 28), setOf(9, 27, 30))
        config.addExclusion(listOf(2, 57, 3, 56), setOf(9))
        config.addExclusion(listOf(33, 32), setOf(27, 30))
        config.excludedIds.add(51)
        config.excludedIds.add(54)
        config.excludedIds.add(72)
        config.extraItemProviders.add { _: MessageItem ->
            MessageMenuItem(getString(R.string.zm_mm_jump_to_message_210513), 297)
        }
    }

    override fun onResetState() {
    }

    override fun onError(errCode: Int) {}

    override fun getMessageConfig(): CommMenuHandler? {
        return commMenuHandler
    }

    // get top pin message
    open fun getTopPinMessage(): IMProtos.PinMessageInfo? = null

    /**
     * Every message action raised by the views goes to the shared dispatcher, and its boolean
     * result is returned unchanged.
     */
    override fun onMessageAction(action: MessageItemAction?, args: MessageActionArgs): Boolean {
        return messageActionDispatcher.dispatch(action, args)
    }

    /**
     * getActions lists only the star click. handleItem opens the message options for that click
     * and then returns false.
     */
    override fun createMessageOptionHandler(): OptTranslationHandler = object : OptTranslationHandler {
        override fun handleItem(
            fragment: Fragment,
            messageBus: AbsMessageView.MessageBus,
            action: MessageItemAction,
            args: MessageItem2
        ): Boolean {
            openMessageOptions(args.messageItem)
            return false
        }

        override fun getActions(): List<MessageItemAction> =
            Collections.singletonList(MessageItemAction.MessageItemClickStar)
    }

    /**
     * Passed to the menu builder as the delete dialog creator. Deleting from the menu therefore
     * goes through the confirm dialog that the nav context's dialog helper builds for the message
     * and session ids.
     */
    fun createDeleteDialog(messageId: String?, sessionId: String?): MessageBaseFragment {
        return getNavContext().dialogHelper.createDeleteMessageConfirmDialog(messageId, sessionId)
    }

    /**
     * The click handler carries the MessageListFragmentVariant marker and reads rows through
     * getMessageList on each call, so it always sees the subclass's current list.
     */
    override fun createClickHandler(): BaseMessageOperations =
        object : CommClickMessageHandler(this@MMCommMsgListFragment), MessageListFragmentVariant {
            override fun getMessageList(): List<MessageItem> {
                return this@MMCommMsgListFragment.getMessageList()
            }
        }

    /**
     * The context menu handler shares commMenuHandler and menuOptionProvider with this fragment,
     * and builds its items through getMenuItems and the presenter.
     */
    override fun createContextMenuHandler(): ContextMenuHandler =
        object : MMCommMsgListContextMenuHandler(this, commMenuHandler, menuOptionProvider) {
            override fun buildMenuItems(activity: FragmentActivity, message: MessageItem?): ArrayList<MessageMenuItem>? {
                return this@MMCommMsgListFragment.getMenuItems(activity, message)
            }
        }

    /**
     * Picks one menu id and dispatches it as if it had been clicked. Example: with group mode on
     * and isGroupEditable false, nAction is 51. With group mode off and isSelfEditable false,
     * nAction stays 0, so isMenuOpened is not set and nothing is dispatched.
     */
    private fun openMessageOptions(args: MessageItem?) {
        args ?: return
        // pick the menu action id for the message
        var nAction = 0
        if (isGroupModeEnabled()) {
            nAction = if (args.isGroupEditable) 54 else 51
        } else if (args.isSelfEditable) {
            nAction = 42
        }
        if (nAction != 0) {
            args.isMenuOpened = true
            commMenuHandler?.dispatchMenuClickById(this, nAction, args)
        }
    }

    open fun isGroupModeEnabled(): Boolean = isGroupMode

    /**
     * When a subclass returns a nonzero value, the pull-to-refresh listener set in initRefresh
     * clears the refreshing flag as soon as a pull starts.
     */
    open val loadingOffset: Int
        get() = 0

    /**
     * fetchHistoryMessages skips any item this returns false for, so that item gets neither a file
     * fetch nor an update.
     */
    open fun canShowMessage(msg: MessageItem): Boolean {
        return true
    }

    /**
     * Runs when scrolling settles. It groups the visible rows by session and calls
     * updateBotMessageCard once per session with that session's message ids. Example: visible rows
     * (s1,m1), (s2,m2), (s1,m3) give two calls, s1 with m1 and m3 and s2 with m2. Rows without a
     * session id or a message id are skipped.
     */
    fun refreshBotCards() {
        val messenger = messengerInst.zoomMessenger ?: return
        // 获取每个sessionId可见的messageId (session -> [m1, m2, m3])
        val sessionMsgMapping = hashMapOf<String, MutableSet<String>?>()
        val adapter = binding.messageList.adapter
        val layoutManager = binding.messageList.layoutManager
        // If the layout manager is not a LinearLayoutManager or the adapter is not a
        // BaseMessageAdapter, the map stays empty and no call is made.
        if (layoutManager is LinearLayoutManager && adapter is BaseMessageAdapter) {
            val first = layoutManager.findFirstVisibleItemPosition()
            val last = layoutManager.findLastVisibleItemPosition()
            // RecyclerView reports NO_POSITION when no row is visible, such as an empty or not yet
            // laid-out list. In that case nothing is sent.
            if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return

            for (pos in first..last) {
                val item = adapter.getItem(pos) ?: continue
                val sessionId = item.sessionId
                if (sessionId.isNullOrEmpty()) continue
                val messageId = item.messageId
                if (messageId.isNullOrEmpty()) continue

                // A missing key and a null or empty set are both replaced by a new set holding
                // this id. Otherwise the id joins the existing set, so a repeated id within one
                // session is kept once.
                val ids = sessionMsgMapping[sessionId]

                if (!sessionMsgMapping.containsKey(sessionId) || ids.isNullOrEmpty()) {
                    val msgIds = hashSetOf<String>()
                    msgIds.add(messageId)
                    sessionMsgMapping[sessionId] = msgIds
                } else {
                    sessionMsgMapping[sessionId]?.add(messageId)
                }
            }
        }

        if (sessionMsgMapping.isNotEmpty()) {
            sessionMsgMapping.keys.forEach {
                val ms = sessionMsgMapping[it]
                // The ids come from a HashSet, so their order in each list follows no fixed rule.
                messenger.updateBotMessageCard(
                    it,
                    1,
                    ms?.toList(),
                )
            }
        }
    }

    /**
     * Decides by server time alone. The item counts as the top pin when its serverTime equals
     * svrTime of the pinned message in the item's own session. A missing messenger, session, pin
     * or pinned message gives false.
     */
    fun isTopPinMessage(messageItem: MessageItem?): Boolean {
        if (messageItem == null) return false
        val sessionById = messengerInst.zoomMessenger?.getSessionById(messageItem.sessionId)
        val info = sessionById?.topPinMessage ?: return false
        val message = info.message
        return message != null && messageItem.serverTime == message.svrTime
    }

    /**
     * Runs block only when the messenger, the session for currentSessionId and its top pin all
     * exist; otherwise nothing happens. Unlike isTopPinMessage, it looks at the current session
     * and not at an item's session.
     */
    fun runWithTopPinMessage(block: (IMProtos.PinMessageInfo) -> Unit) {
        val zoomMessenger = messengerInst.zoomMessenger ?: return
        val session = zoomMessenger.getSessionById(currentSessionId) ?: return
        val topPinMessage = session.topPinMessage ?: return
        block(topPinMessage)
    }

    /**
     * Called from the scroll listener added in onViewCreated. Bot cards are refreshed only when
     * the list comes to rest, not on every scroll step.
     */
    open fun onScrollStateChanged(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            refreshBotCards()
        }
    }

    override fun onCommEvent(event: CommEvent<DeepLinkInfo?>) {
        // for child
    }

    /**
     * Update and lookup requests from the MessageBus both go straight to the subclass's listener.
     */
    override fun updateMessageItem(messageItem: MessageItem, incrementUpdate: Boolean) {
        getBusiness().onMessageUpdated(messageItem, incrementUpdate)
    }

    override fun findMessageItem(message: ZoomMessage): MessageItem? {
        return getBusiness().toMessageItem(message)
    }

    override fun showPreviewGroupInfo(
        sessionId: String,
        linkId: String,
        groupInfo: IMProtos.PrevewGroupInfo
    ) {
        // When the navigation helper returns null, nothing is shown. Otherwise the dialog is shown
        // on the child fragment manager with its class name as tag.
        val dialog = getNavContext().navigationHelper.createPreviewView(
            sessionId,
            linkId,
            groupInfo
        )
        dialog?.show(childFragmentManager, dialog.javaClass.name)
    }

    @Subscribe
    open fun onJumpToMessageEvent(event: JumpToMessageEvent) {
        // Ignored unless the fragment is added and resumed. The jump is left to IIMChatService,
        // and nothing happens when that service is not registered.
        if (!isAdded || !isResumed) return
        val imChatService = ServiceLocator.getService(
            IIMChatService::class.java
        )
        imChatService?.commonMsgListItemJumpToMessage(
            requireActivity(),
            event.message,
            false
        )
    }

    @Subscribe
    fun onJoinChannelEvent(event: JoinChannelEvent) {
        if (!isAdded || !isResumed) return
        // When currentSessionId is set, only events whose message belongs to that session are
        // handled. With no current session, every event passes.
        if (!currentSessionId.isNullOrEmpty() && currentSessionId != event.message?.sessionId) {
            return
        }
        // join public channel
        val imChatService = ServiceLocator.getService(
            IIMChatService::class.java
        )
        imChatService?.showJoinPublicChannelByPreview(this, event.channelInfo)
    }

    @Subscribe
    open fun onOpenLinkEvent(event: OpenLinkEvent) {
        if (!isAdded || !isResumed) {
            return
        }
        val hyperlink = event.link
        // Null or empty links are dropped. Other links are opened through the dialog helper
        // together with the current session id.
        if (TextUtils.isEmpty(hyperlink)) {
            return
        }
        getNavContext().dialogHelper.openLink(this, currentSessionId, hyperlink)
    }

    override fun onItemClick3(item: MessageItem) {
        val business = getBusiness()
        val sessionId = item.sessionId
        // Removes the row from its session using its guid as the id. Rows without a guid are left
        // alone.
        val guid = item.guid ?: return
        business.onMessageRemoved(sessionId, guid)
    }

    // 标记已处理
    @Subscribe
    open fun onDeepLinkEvent(event: DeepLinkEvent?) {
        // Like the other handlers, this one returns unless the fragment is added and resumed, so an
        // added but paused fragment does not handle deep links.
        if (!isAdded || !isResumed) {
            return
        }
        // Events already marked handled are skipped. Every event that gets past the messenger
        // check below is marked handled at the end, whichever branch ran.
        if (event == null || event.isHandled) {
            return
        }

        // Without a messenger, the event returns before it is marked handled.
        val messenger = messengerInst.zoomMessenger ?: return

        // special judgment for security reminders
        val isSuspiciousLink = messenger.isSuspiciousWhenOpenLink(event.url, event.linkText)
        // The preference key is built with the messenger instance. An absent value reads as false,
        // so the suspicious-link dialog is shown until a true value is stored under that key.
        val key = ErrorMessages.getPreferenceKey("FTE_SUSPICIOUS_LINK_REMIND", messengerInst)
        val dismissWarnMessage = PreferenceUtil.readBooleanValue(key, false)
        if (isSuspiciousLink && !dismissWarnMessage) {
            openSuspiciousLink(event.linkText, event.url)
        } else if (messengerInst.isDeepLink(event.url)) {
            getDeepLinkViewModel()?.handleDeepLink(event.url)
        } else if (ImHelper.openWhiteboardPreview(messengerInst, event.url, 0)) {
            // Doesn't do anything, already handled
        } else if (ImHelper.tryOpenZoomTasksLink(event.url)) {
            // Doesn't do anything, already handled
        } else if (ImHelper.tryOpenZraLink(event.url)) {
            // Doesn't do anything, already handled
        } else if (ImHelper.tryOpenNotesLink(event.url)) {
            // Doesn't do anything, already handled
        } else if (ImHelper.openDocsLink(event.url, 0)) {
            // Doesn't do anything, already handled
        } else if (ImHelper.tryOpenMailLink(event.url)) {
            // Doesn't do anything, already handled
        } else {
            FileShareUtils.openUrl(context, event.url, false)
        }
        event.isHandled = true
    }

    private fun openSuspiciousLink(text: String?, realLink: String?) {
        // When fragmentManager is null, no dialog is shown and the link is not opened.
        val manager = fragmentManager ?: return
        getNavContext().navigationHelper.showSessionDialog(manager, text, realLink)
    }

    // 消息被更新的处理
    @Subscribe
    fun onMessageUpdateEvent(event: MessageUpdateEvent?) {
        // Unlike the other subscribers, this one needs only isAdded and not isResumed, so an added
        // but paused list still applies message updates.
        if (!isAdded || event == null) return
        val business = getBusiness()
        val sessionId = event.sessionId
        val guid = event.messageId
        business.onMessageUpdated(sessionId, guid, true)
    }

    @Subscribe
    fun onZmFileActionEvent(zmFileAction: ZmFileActionEvent) {
        val sessionId = zmFileAction.sessionId
        val messageId = zmFileAction.messageId
        val action = zmFileAction.action
        // Only actions 1, 2 and 3 on the current session get through. They refresh the message
        // only if it is already cached.
        if (!StringUtils.isSameId(sessionId, currentSessionId) || action != 1 && action != 2 && action != 3) {
            return
        }
        getBusiness().refreshMessageIfNeeded(sessionId, messageId, true)
    }

    // onlyUpdate: refresh only messages that are already cached
    fun MessageEventListener.refreshMessageIfNeeded(
        sessionId: String?,
        msgId: String?,
        onlyUpdate: Boolean = false
    ) {
        // Declared as a member extension, so it can be used only inside this fragment. With
        // onlyUpdate true, a message missing from the cache is ignored. Otherwise the message is
        // looked up again through the listener: a found message gets a non-incremental update, and
        // a message not found is removed. Example: an edit result for a message the listener no
        // longer finds removes that row.
        if (sessionId == null || msgId == null || onlyUpdate && findCachedMessage(sessionId, msgId) == null) {
            return
        }
        val messageItem = findMessage(sessionId, msgId)
        if (messageItem != null) {
            updateMessageItem(messageItem, false)
            return
        }
        onMessageRemoved(sessionId, msgId)
    }

    // update buddy info
    fun updateBuddyInfo(jid: String?, messageItems: List<MessageItem>) {
        // Returns early when jid is empty, when the messenger or buddy is missing, or when the
        // list is empty.
        if (StringUtils.isEmptyOrNull(jid)) return
        val messenger = messengerInst.zoomMessenger ?: return
        val buddy = messenger.getBuddyWithJID(jid) ?: return
        if (CollectionUtils.isEmpty(messageItems)) {
            return
        }
        // Each row sent by jid gets new buddy meta info. Group rows that need a lookup are built
        // with both the buddy and the session buddy; other rows use the buddy alone. Each such row
        // then takes the buddy's local picture path as its avatar and receives an incremental
        // update.
        for (messageItem in messageItems) {
            if (StringUtils.isSameString(messageItem.senderJid, jid)) {
                if (messageItem.needsBuddyLookup() && messageItem.isGroup) {
                    val sessionBuddy = messengerInst.buddyRepository.getBuddyByJid(messageItem.sessionId, true)
                    messageItem.updateBuddyMetaInfo(
                        BuddyNameHelper.createBuddyMetaInfo(
                            buddy,
                            sessionBuddy,
                            false
                        )
                    )
                } else {
                    messageItem.updateBuddyMetaInfo(BuddyNameHelper.createBuddyMetaInfo(buddy, null, false))
                }
                messageItem.buddyMetaInfo?.setAvatarPath(buddy.localPicturePath)
                //update
                updateMessageItem(messageItem, true)
            }
        }
    }

    // remove the message
    open fun removeMessage(sessionId: String?, guid: String?, threadSvr: Long) {
        val business = getBusiness()
        // A null session or guid ends the call without any removal.
        sessionId ?: return
        guid ?: return
        business.onMessageRemoved(sessionId, guid)
    }

    private fun initEmptyView() {
        // The stub falls back to zm_default_empty_view. This must run after binding is assigned,
        // which onCreateView ensures.
        binding.emptyStub.setLayoutResource(
            getEmptyLayoutRes() ?: R.layout.zm_default_empty_view
        )
        emptyView = binding.emptyStub.inflate()

        (emptyView as? TextView)?.let { tv ->
            val emptyTextRes = getEmptyTextRes()
            if (emptyTextRes != null) {
                tv.setText(emptyTextRes)
            }
        }
    }

    /**
     * Because of CallSuper, an override has to call super, which sets the menu options before the
     * menu handler is built from them.
     */
    @CallSuper
    open fun initMenus() {
        initMenuOptions()
        initMenuConfig()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // On phones the value is always false. On tablets it is true only in landscape
        // orientation.
        isLandscape.value = ZmDeviceUtils.isTabletNew(context) &&
                resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as a result target under getFragmentResultTargetId before any
        // view is created.
        val listener = getFragmentResultTargetId()
        FragmentResultUtils.registerResultTarget(this, listener)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initHeaderBar takes the local binding because this.binding is not yet assigned.
        // initEmptyView and initRefresh read this.binding, so they must run after the assignment.
        val binding = CommMsgListBinding.inflate(inflater, container, false)
        initHeaderBar(binding)
        this.binding = binding
        initEmptyView()
        initRefresh()
        return this.binding.root
    }

    private fun initHeaderBar(bind: CommMsgListBinding) {
        bind.headerStub.setLayoutResource(
            getHeaderLayoutRes() ?: R.layout.zm_fragment_comm_msg_list_header
        )
        headerView = bind.headerStub.inflate()
        // initHeaderBar
        val tvTitle = headerView.findViewById<TextView>(R.id.cml_tv_title)
        val btnBack = headerView.findViewById<ImageButton>(R.id.cml_btn_back)
        val btnClose = headerView.findViewById<Button>(R.id.cml_btn_close)
        // The title and both buttons are looked up as nullable, so a custom header that lacks them
        // just skips those calls. Both buttons call closeFragment.
        tvTitle?.setText(getTitleRes())
        btnBack?.setOnClickListener {
            closeFragment()
        }
        btnClose?.setOnClickListener {
            closeFragment()
        }

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. The
        // closure gets btnBack and btnClose, either of which may be null.
        isLandscape.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(MMCommMsgListFragmentInitTitleBarClosure4(btnBack, btnClose))
        )

        // Applies the tablet colors and back icon. It also gives isLandscape its first value, so
        // the observer runs at once. On phones isLandscape stays without a value until
        // onConfigurationChanged.
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getAppContext())) {
            headerView.setBackgroundColor(resources.getColor(R.color.zm_white, null))
            tvTitle?.setTextColor(resources.getColor(R.color.zm_v2_txt_primary, null))
            btnBack?.setImageDrawable(
                resources.getDrawable(R.drawable.zm_ic_back_tablet, null)
            )
            isLandscape.value =
                resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        }
    }

    /**
     * Launches two collectors in the view scope. The first combines readyState with loadingState
     * and switches visibility between emptyView and the list. The second passes loadingState to
     * RefreshStateCollector. It reads emptyView, so it must run after initEmptyView.
     */
    private fun initStateFlows() {
        launchInViewScope {
            readyState
                .combine(loadingState, MMCommMsgListFragmentInitStateFlowClosure1x1())
                .bindVisibility(emptyView, binding.messageList)
        }
        launchInViewScope {
            loadingState.collect(RefreshStateCollector(this@MMCommMsgListFragment))
        }
    }

    private fun initModules() {
        // Every module is attached with an owner built on the view lifecycle. BaseMessageModule
        // instances also get the business listener, so their results reach the subclass.
        val owner = MMViewOwner(viewLifecycleOwner, null)
        for (module in getFragmentModules()) {
            module.attach(this, owner)
            if (module is BaseMessageModule)
                module.listener = getBusiness()
        }
    }

    override fun onDestroyView() {
        // Removes the same listener objects that onViewCreated registered, and unregisters from
        // the event bus. Each registration made when a view is created is thus paired with a
        // removal when it is destroyed.
        super.onDestroyView()
        EventBusManager.getInstance().unregister(this)
        messengerInst.messengerUIListenerMgr.removeListener(messengerUISimpleListener)
        messengerInst.sharedSpaceHelperUI.removeListener(sharedSpacesUICallback)
        messengerInst.messageTemplateUI.removeListener(messageTemplateSimpleUIListener)
        messengerInst.normalMessageSinkUI.removeListener(simpleZoomNormalMessageSinkUIListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order of setup: scroll listener, state flows, modules, menus, and last the event bus and
        // messenger listeners. By the time any callback can arrive, the modules and
        // commMenuHandler are set up.
        super.onViewCreated(view, savedInstanceState)
        binding.messageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                this@MMCommMsgListFragment.onScrollStateChanged(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        initStateFlows()

        initModules()
        initMenus()

        EventBusManager.getInstance().register(this)
        messengerInst.messengerUIListenerMgr.addListener(messengerUISimpleListener)
        messengerInst.sharedSpaceHelperUI.addListener(sharedSpacesUICallback)
        messengerInst.messageTemplateUI.addListener(messageTemplateSimpleUIListener)
        messengerInst.normalMessageSinkUI.addListener(simpleZoomNormalMessageSinkUIListener)
    }

    /**
     * Lookups from the MessageBus find only cached messages. A null session or message id returns
     * null.
     */
    override fun findMessage(sessionId: String?, messageId: String?): MessageItem? {
        val business = getBusiness()
        sessionId ?: return null
        messageId ?: return null
        return business.findCachedMessage(sessionId, messageId)
    }

    /**
     * Messenger callbacks, each turned into a listener call, mostly through
     * refreshMessageIfNeeded. Calls that pass onlyUpdate true act only on messages that are
     * already cached.
     */
    private val messengerUISimpleListener = object : SimpleZoomMessengerUIListener() {
        override fun E2E_MessageStateUpdate(sessionID: String?, messageID: String?, newState: Int) {
            getBusiness().refreshMessageIfNeeded(sessionID, messageID, true)
        }

        override fun Indicate_DownloadGIFFromGiphyResultIml(
            result: Int,
            reqID: String?,
            url: String?,
            localPath: String?,
            sessionID: String?,
            giphyID: String?
        ) {
            // Giphy download results go to messageBusiness together with the current message list
            // and the Giphy id.
            messageBusiness.updateGiphyMessages(getMessageList(), result, sessionID, giphyID)
        }

        override fun Indicate_EditMessageResultIml(
            actionOwner: String?,
            sessionId: String?,
            guid: String?,
            msgTime: Long,
            serverTime: Long,
            result: Boolean
        ) {
            // Called without onlyUpdate, so an edit result for an uncached message still triggers
            // a lookup and either an update or a removal.
            getBusiness().refreshMessageIfNeeded(sessionId, guid)
        }

        override fun Indicate_RevokeMessageResult(
            actionOwner: String?,
            sessionId: String?,
            guid: String?,
            recallMsgId: String?,
            svr: Long,
            threadSvr: Long,
            result: Boolean,
            fileIds: List<String>?,
            extras: Bundle?
        ) {
            // Goes through removeMessage rather than calling the listener directly, so a subclass
            // override of removeMessage also handles revokes.
            removeMessage(sessionId, guid, threadSvr)
        }

        override fun Notify_FetchHistoryMessagesByIDExpress(
            requestId: String?,
            sessionId: String?,
            msgIdList: List<String>?
        ) {
            fetchHistoryMessages(sessionId, msgIdList)
        }

        override fun Notify_RefreshLinkUnfurlings(data: IMProtos.zMsgInfoForLinkUnfurling) {
            getBusiness().refreshMessageIfNeeded(data.sessionId, data.linkMsgId)
        }

        override fun On_DestroyGroup(result: Int, requestId: String?, groupId: String?, errorMsg: String?, ts: Long) {
            // Only a result of 0 goes on. The group id and the info's sub-group list are merged
            // into one list of sessions to remove.
            if (result != 0) return
            val info = IMProtos.ReducedGroupCallBackInfo.newBuilder().setGroupID(groupId).setResult(result).build()
            val groupIds: List<String> =
                CollectionUtils.union(info.groupID, info.subGroupsList)
            getBusiness().onSessionsRemoved(groupIds)
        }

        override fun On_NotifyGroupDestroyV2(callBackInfo: IMProtos.GroupCallBackInfo?) {
            // Same removal as On_DestroyGroup, but it takes the sub-groups from the callback info;
            // null info or a nonzero result is ignored.
            if (callBackInfo == null || callBackInfo.result != 0) {
                return
            }
            val groupIds: List<String> =
                CollectionUtils.union(callBackInfo.groupID, callBackInfo.subGroupsList)
            getBusiness().onSessionsRemoved(groupIds)
        }

        override fun indicate_BuddyBlockedByIB(jids: List<String>?) {
            // Only non-empty jid lists are passed to onFromJidsChanged.
            if (!jids.isNullOrEmpty()) {
                getBusiness().onFromJidsChanged(jids)
            }
        }

        override fun onConfirmPreviewPicFileDownloaded(
            sessionId: String?,
            messageId: String?,
            fileIndex: Long,
            result: Int
        ) {
            // Preview-picture download results go to messageBusiness with the session id, message
            // id and result code.
            messageBusiness.updateMessageResult(sessionId, messageId, result)
        }

        override fun onGroupAction(
            result: Int,
            action: GroupAction?,
            messageId: String?
        ) {
            // A null action is ignored. Otherwise onGroupAction2 decides what to remove.
            if (action == null) {
                return
            }
            onGroupAction2(action)
        }

        override fun onIndicateInfoUpdatedWithJID(jid: String?) {
            // The buddy info refresh works on the rows currently in the list.
            updateBuddyInfo(jid, getMessageList())
        }

        override fun onIndicateMessageReceived(
            sessionId: String?,
            senderJid: String?,
            messageId: String?
        ): Boolean {
            // The boolean from onMessageReceived is returned to the messenger. The default
            // implementation returns false.
            return onMessageReceived(sessionId, messageId)
        }
    }

    open fun onMessageReceived(
        sessionId: String?,
        messageId: String?
    ): Boolean {
        // Refreshes without onlyUpdate, so a newly received message is looked up even though it is
        // not cached yet. If the listener cannot find it, onMessageRemoved is called.
        getBusiness().refreshMessageIfNeeded(sessionId, messageId)
        return false
    }

    open fun onGroupAction2(action: GroupAction) {
        val groupId = action.groupId ?: return
        // Type 4 removes the group and its sub-groups only when isMeInBuddies is true. Type 5
        // removes them only when the current user's jid equals the action owner. Any other type
        // does nothing.
        when (action.actionType) {
            4 -> {
                if (action.isMeInBuddies) {
                    val groupIds: List<String> =
                        CollectionUtils.union(groupId, action.subGroupIds)
                    getBusiness().onSessionsRemoved(groupIds)
                }
            }

            5 -> {
                val zoomMessenger =
                    messengerInst.zoomMessenger
                val me = zoomMessenger?.myself
                if (me != null && StringUtils.isSameString(me.jid, action.actionOwnerId)) {
                    val groupIds: List<String> =
                        CollectionUtils.union(groupId, action.subGroupIds)
                    getBusiness().onSessionsRemoved(groupIds)
                }
            }
        }
    }

    private val simpleZoomNormalMessageSinkUIListener: ZoomNormalMessageSinkUI.IZoomNormalMessageSinkUIListener =
        object : ZoomNormalMessageSinkUI.SimpleZoomNormalMessageSinkUIListener() {

        override fun Indicate_OnFetchOriginalMessage(
            errorCode: Int,
            timeStamp: Long,
            sessionId: String?,
            messageId: String?
        ) {
            // Original-message fetches that report a nonzero error code are ignored. Any other
            // result refreshes the message if it is cached.
            if (errorCode != 0) return
            getBusiness().refreshMessageIfNeeded(sessionId, messageId, true)
        }
    }

    private val sharedSpacesUICallback = object : SharedSpaceHelperUI.SharedSpacesUICallback() {
        override fun NotifySharedSpacePropertyUpdate(
            result: Int,
            info: IMProtos.SharedSpacesResultInfo?
        ) {
            info ?: return
            val updatedSharedSpaceId = info.sharedSpaceID
            val updatedName = info.propertyInfo.sharedSpacesName

            LogHelper.info(
                getLogTag(),
                "NotifySharedSpacePropertyUpdate updatedSharedSpaceId=$updatedSharedSpaceId updatedName$updatedName"
            )
            // The value from getSharedSpaceDisplayName is compared against each row's sessionId to
            // find the rows to redraw.
            val changedSessionId =
                MessengerChatHelper.getSharedSpaceDisplayName(
                    messengerInst,
                    updatedSharedSpaceId
                )
            // Matching rows are gathered first and updated in a second loop. This way the loop
            // over getMessageList ends before any listener call. Each matching row gets a
            // non-incremental update.
            val items = ArrayList<MessageItem>()
            for (item in getMessageList()) {
                if (StringUtils.isSameString(changedSessionId, item.sessionId)) {
                    items.add(item)
                }
            }
            for (item in items) {
                getBusiness().onMessageUpdated(item, false)
            }
        }

    }

    private val messageTemplateSimpleUIListener: ZoomMessageTemplateUI.IZoomMessageTemplateUIListener =
        object : ZoomMessageTemplateUI.SimpleZoomMessageTemplateUIListener() {
        override fun notifyCheckBoxsCommandResponse(
            sessionID: String?,
            messageID: String?,
            actionId: String?,
            reqId: String?,
            isSuccess: Boolean
        ) {
            // A successful checkbox response refreshes the cached message. A failed one changes
            // nothing.
            if (isSuccess) {
                getBusiness().refreshMessageIfNeeded(sessionID, messageID, true)
            }
        }

        override fun notifyDatepickerCommandResponse(
            sessionID: String?,
            messageID: String?,
            actionId: String?,
            reqId: String?,
            isSuccess: Boolean
        ) {
            // On failure, the date picker matching actionId in the cached message's template is
            // marked as failed, and the row gets an incremental update. A missing id, message,
            // template or picker ends the call.
            if (isSuccess) {
                getBusiness().refreshMessageIfNeeded(sessionID, messageID, true)
                return
            }
            if (sessionID == null || messageID == null) return
            val messageItem = getBusiness().findCachedMessage(sessionID, messageID) ?: return
            val template = messageItem.template ?: return
            val datePicker = template.findDatePicker(actionId) ?: return
            datePicker.setResponseFailed(true)

            getBusiness().onMessageUpdated(messageItem, true)
        }

        override fun notifyRadioButtonCommandResponse(
            sessionID: String?,
            messageID: String?,
            actionId: String?,
            reqId: String?,
            isSuccess: Boolean
        ) {
            // Same failure handling as the date picker, applied to the radio buttons matching
            // actionId.
            if (isSuccess) {
                getBusiness().refreshMessageIfNeeded(sessionID, messageID, true)
                return
            }
            if (sessionID == null || messageID == null) return
            val messageItem = getBusiness().findCachedMessage(sessionID, messageID) ?: return
            val template = messageItem.template ?: return
            val radioButton = template.findRadioButtons(actionId) ?: return
            radioButton.setResponseFailed(true)

            getBusiness().onMessageUpdated(messageItem, true)
        }

        override fun notifyTextAreaCommandResponse(
            sessionID: String?,
            messageID: String?,
            actionId: String?,
            reqId: String?,
            isSuccess: Boolean
        ) {
            // A text area response refreshes the cached message whether it succeeded or not.
            getBusiness().refreshMessageIfNeeded(sessionID, messageID, true)
        }

        override fun notifyTimepickerCommandResponse(
            sessionID: String?,
            messageID: String?,
            actionId: String?,
            reqId: String?,
            isSuccess: Boolean
        ) {
            // Same failure handling as the date picker, applied to the time picker matching
            // actionId.
            if (isSuccess) {
                getBusiness().refreshMessageIfNeeded(sessionID, messageID, true)
                return
            }
            if (sessionID == null || messageID == null) return
            val messageItem = getBusiness().findCachedMessage(sessionID, messageID) ?: return
            val template = messageItem.template ?: return
            val timePicker = template.findTimePicker(actionId) ?: return
            timePicker.setResponseFailed(true)

            getBusiness().onMessageUpdated(messageItem, true)
        }

        override fun notify_EditLinkUnfuringMessage(sessionID: String?, messageID: String?) {
            val zoomMessenger =
                messengerInst.zoomMessenger ?: return
            val zoomChatSession =
                zoomMessenger.getSessionById(sessionID)
                    ?: return
            // The edited message's linkMsgID names the row to refresh, and that row is refreshed
            // only if it is cached. A missing messenger, session or message ends the call.
            val message = zoomChatSession.getMessageByXMPPGuid(messageID) ?: return
            val linkId = message.linkMsgID
            getBusiness().refreshMessageIfNeeded(sessionID, linkId, true)
        }

        override fun notify_RevokeLinkUnfuringMessage(sessionID: String?, messageID: String?) {
            val zoomMessenger =
                messengerInst.zoomMessenger ?: return
            val zoomChatSession =
                zoomMessenger.getSessionById(sessionID)
                    ?: return
            // A revoke removes the row named by the message's linkMsgID, and only when both the
            // session id and the link id are not null.
            val message = zoomChatSession.getMessageByXMPPGuid(messageID) ?: return
            val linkId = message.linkMsgID
            if (sessionID != null && linkId != null) {
                getBusiness().onMessageRemoved(sessionID, linkId)
            }
        }

        override fun Notify_RevokeRobotMessage(
            sessionID: String?,
            messageID: String?,
            threadID: String?,
            insertMsgID: String?
        ) {
            // A revoked robot message is removed only when both ids are not null.
            if (sessionID != null && messageID != null) {
                getBusiness().onMessageRemoved(sessionID, messageID)
            }
        }

        override fun Notify_EditRobotMessage(sessionID: String?, messageID: String?) {
            getBusiness().refreshMessageIfNeeded(sessionID, messageID, true)
        }

        override fun Notify_SelectCommandResponse(isSuccess: Boolean, param: IMProtos.SelectParam?) {
            val messageId = param?.messageId ?: ""
            val sessionId = param?.sessionId ?: ""

            // The message is refreshed if it is cached, whatever isSuccess is.
            getBusiness().refreshMessageIfNeeded(sessionId, messageId, true)
        }
    }

    open fun fetchHistoryMessages(sessionId: String?, msgIdList: List<String>?) {
        // Returns at once when the session id or the list is empty, or when there is no context.
        // For each id, empty ids, messages the listener cannot find and messages canShowMessage
        // rejects are skipped. A message that is not a local file starts a file fetch with its
        // encryption flag and key, and every remaining message then gets a non-incremental update.
        // Example: with ids [m1, m2] where only m2 is a local file, m1 is fetched and updated and
        // m2 is only updated.
        if (sessionId.isNullOrEmpty() || msgIdList.isNullOrEmpty()) {
            return
        }
        val context = context ?: return
        for (msgId in msgIdList) {
            if (StringUtils.isEmptyOrNull(msgId)) {
                continue
            }
            val messageItem = getBusiness().findMessage(sessionId, msgId)
            // 如果不需要展示，则不获取
            if (messageItem == null || !canShowMessage(messageItem)) {
                continue
            }
            if (!messageItem.isLocalFile) {
                ErrorMessages.fetchMessageFile(
                    context, messengerInst, sessionId, msgId,
                    messageItem.isEncryptedFile, messageItem.encryptedFileKey
                )
            }
            updateMessageItem(messageItem, false)
        }
    }

    private fun initRefresh() {
        val l = binding.refreshLayout
        // Sets the pull distance that triggers a refresh to 360. The listener clears the spinner
        // only when loadingOffset is nonzero; otherwise it leaves the spinner running.
        l.setDistanceToTriggerSync(360)
        l.setOnRefreshListener {
            if (loadingOffset != 0) l.isRefreshing = false
        }
    }

    override fun getFileActions(
        message: MessageItem,
        activity: FragmentActivity?,
        file: MMZoomFile
    ): List<MessageActionItem>? {
        // File action items for a message come from the presenter that the nav context returns for
        // this fragment.
        return getNavContext().getPresenter(this).buildFileUnits(message, activity, file)
    }

    private fun getMenuItems(activity: FragmentActivity, message: MessageItem?): ArrayList<MessageMenuItem>? {
        // The third argument is false when a deep link view model exists and null when there is
        // none.
        return getNavContext().getPresenter(this).buildMessageUnits(
            activity,
            message,
            if (deepLinkViewModel != null) false else null,
            MMCommMsgListFragmentGetMenuItemsClosure(this),
            context
        )
    }

    private fun forwardMessage(msg: MessageItem) {
        val zoomMessenger = messengerInst.zoomMessenger ?: return
        val bundle = Bundle()
        bundle.putString("forward_session_id", msg.sessionId)
        bundle.putString("forward_message_id", msg.messageId)
        // The bundle carries the source session and message ids. hasMultipleFiles is true only
        // when the message holds more than one file.
        val hasMultipleFiles = msg.fileList.size > 1
        ChatUIHelper.showSelectSessionAndBuddy(
            this, bundle, ChatSessionHelper.getForwardMessageInfo(zoomMessenger, msg), false,
            zoomMessenger.isEnableMyNotes(), zoomMessenger.isForwardMessageEnabled(), 0, true, 117, false,
            hasMultipleFiles, msg.sessionId, msg.messageId, null
        )
    }

    /**
     * Same jump path as onJumpToMessageEvent, but without the added and resumed check.
     * requireActivity throws if the fragment is not attached to an activity.
     */
    open fun onJumpToMessage(msg: MessageItem) {
        BridgeHolder.getInstance()
        val imChatService = ServiceLocator.getService(IIMChatService::class.java)
        imChatService?.commonMsgListItemJumpToMessage(requireActivity(), msg, false)
    }

    override fun dismiss() {
        // On tablets, sends a close route result to the fragment manager of type 1 instead of
        // finishing, and does nothing if that manager is null. On other devices it finishes the
        // fragment.
        if (ZmDeviceUtils.isTabletNew(activity)) {
            getFragmentManagerByType(1)
                ?.let {
                    FragmentRouteHelper.sendRouteResult(
                        "route_action", "fragment_route_close", it, "tablet_chats_fragment_route"
                    )
                }
            return
        }
        finishFragment(true)
    }

    /**
     * Called by both header buttons. It behaves like dismiss, and subclasses may override it to
     * close in another way.
     */
    open fun closeFragment() {
        if (ZmDeviceUtils.isTabletNew(activity)) {
            getFragmentManagerByType(1)
                ?.let {
                    FragmentRouteHelper.sendRouteResult(
                        "route_action", "fragment_route_close", it, "tablet_chats_fragment_route"
                    )
                }
            return
        }
        finishFragment(true)
    }
}
