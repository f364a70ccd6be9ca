/*
 * Gives message screens one shared path for message actions. A subclass supplies any of twelve
 * optional handlers through its create* hooks. The inner dispatcher builds them on first use,
 * attaches those that are fragment modules to the current view's lifecycle, and hands each
 * MessageItemAction to the first handler that lists and accepts it. The MessageHost lookups map
 * onto the abstract find and update methods. Destroying the view detaches the modules and drops
 * the list, so the next view builds new ones. Hiding and configuration changes are forwarded only
 * to modules already built.
 */
package us.zoom.zmsg.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.module.api.bridge.aic.AicUiContext
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.zimmsg.comm.MenuPolicy
import us.zoom.zmsg.dataflow.MMFragmentModule
import us.zoom.zmsg.dataflow.MMViewOwner
import us.zoom.zmsg.deeplink.DeepLinkInfo
import us.zoom.zmsg.deeplink.DeepLinkViewModel
import us.zoom.zmsg.message.CommMenuHandler
import us.zoom.zmsg.message.MessageActionHandler
import us.zoom.zmsg.message.MessageHost
import us.zoom.zmsg.message.handler.impl.opt.DelegatingActionHandler
import us.zoom.zmsg.message.handler.itf.base.BaseMessageDecorator
import us.zoom.zmsg.message.handler.itf.base.BaseMessageHandler
import us.zoom.zmsg.message.handler.itf.base.BaseMessageOperations
import us.zoom.zmsg.message.handler.itf.base.BaseMessageSelector
import us.zoom.zmsg.message.handler.itf.base.BaseVisibilityHandler
import us.zoom.zmsg.message.handler.itf.opt.OptEditHandler
import us.zoom.zmsg.message.handler.itf.opt.OptForwardHandler
import us.zoom.zmsg.message.handler.itf.opt.OptHighlightHandler
import us.zoom.zmsg.message.handler.itf.opt.OptReactionHandler
import us.zoom.zmsg.message.handler.itf.opt.OptSessionHandler
import us.zoom.zmsg.message.handler.itf.opt.OptThreadHandler
import us.zoom.zmsg.message.handler.itf.opt.OptTranslationHandler
import us.zoom.zmsg.model.CommEvent
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage
import us.zoom.zmsg.view.mm.MessageActionArgs
import us.zoom.zmsg.view.mm.MessageActionItem
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.MessageItemAction
import us.zoom.zmsg.view.mm.message.AbsMessageView
import us.zoom.zmsg.view.mm.thread.SessionModel
import us.zoom.zmsg.viewmodel.StatusNoteViewModel
import us.zoom.zmsg.viewmodel.ThreadListViewModel

/**
 * Base of the screens that show messages: subclasses supply the action handlers through the
 * create* hooks, and this class routes each message action to the handlers that list it.
 */
abstract class MMCommonMsgFragment : BaseDialogFragment(), MessageHost, AbsMessageView.MessageBus {

    /** Menu operations by action id; built by initMenuConfig. */
    var commMenuHandler: CommMenuHandler? = null

    /** The context-menu configuration the menu handler filters by. */
    val menuOptionProvider: MenuPolicy = MenuPolicy()

    /**
     * One dispatcher per fragment; its handler list lives only as long as the current view.
     */
    val messageActionDispatcher: MessageActionDispatcher = MessageActionDispatcher()

    /**
     * canInteract reads the send permission from this model, and getSessionModel hands this same
     * instance to the message views.
     */
    private val sessionModel = SessionModel()

    /**
     * Created on first access and held by the fragment's ViewModelStore, so it outlives
     * configuration changes. The custom factory is needed because DeepLinkViewModel takes the
     * navigation's deep-link manager as a constructor argument.
     */
    private val deepLinks: DeepLinkViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The cast holds because this provider is only asked for DeepLinkViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                DeepLinkViewModel(getNavContext().deepLinkManager) as T
        })[DeepLinkViewModel::class.java]
    }

    abstract fun getLogTag(): String

    /**
     * Builds commMenuHandler; a screen without a message menu leaves it null.
     */
    open fun initMenuConfig() {}

    /**
     * getMessageExtra returns this, so overriding it changes the menu handler the message views
     * get.
     */
    open fun getMessageConfig(): CommMenuHandler? = commMenuHandler

    /**
     * Each create* hook returns null unless overridden, and createHandlers drops nulls. A screen
     * therefore supplies only the handlers it needs, and a hook's place in that list sets its
     * priority when two handlers list the same action.
     */
    open fun createAdapterHandler(): BaseMessageDecorator? = null

    open fun createClickHandler(): BaseMessageOperations? = null

    open fun createContextMenuHandler(): BaseVisibilityHandler? = null

    open fun createMessageOptionHandler(): OptTranslationHandler? = null

    open fun createMessageClickHandler(): OptEditHandler? = null

    open fun createBaseHandler(): BaseMessageSelector? = null

    open fun createOptionalHandler(): OptForwardHandler? = null

    open fun createMessageActionSet(): DelegatingActionHandler? = null

    open fun createInputActionHandler(): OptThreadHandler? = null

    open fun createBuddyInfoHandler(): BaseMessageHandler? = null

    open fun createQuickActionHandler(): OptSessionHandler? = null

    open fun createClickOpenAppHandler(): OptReactionHandler? = null

    /** The handler that highlights messages, when one of the created handlers does. */
    open fun getSubHandler(): OptHighlightHandler? =
        findHandler(OptHighlightHandler::class.java) as OptHighlightHandler?

    /** Whether the user may act on the messages: the screen is shown and its session allows sending. */
    open fun canInteract(): Boolean = isAdded && sessionModel.canSend()

    /** Called when the list's state is reset, before it loads again. */
    open fun onResetState() {}

    /** Called with the error code of a failed load. */
    open fun onError(errCode: Int) {}

    open fun onCommEvent(event: CommEvent<DeepLinkInfo?>) {}

    open fun onUnSupportEmojiReceived(sendJid: String?) {}

    /**
     * incrementUpdate is true when called through updateMessage and false when called through
     * refreshMessage.
     */
    abstract fun updateMessageItem(messageItem: MessageItem, incrementUpdate: Boolean)

    abstract fun findMessageItem(message: ZoomMessage): MessageItem?

    abstract fun findMessage(sessionId: String?, messageId: String?): MessageItem?

    abstract fun showPreviewGroupInfo(sessionId: String, linkId: String, groupInfo: IMProtos.PrevewGroupInfo)

    abstract fun onItemClick3(item: MessageItem)

    abstract fun getFileActions(message: MessageItem, activity: FragmentActivity?, file: MMZoomFile): List<MessageActionItem>?

    /**
     * The handlers in the order they are asked; built on first use for the current view, after the
     * menus are set up.
     */
    private fun createHandlers(): List<MessageActionHandler<*>> = listOfNotNull(
        createAdapterHandler(),
        createClickHandler(),
        createContextMenuHandler(),
        createMessageOptionHandler(),
        createMessageClickHandler(),
        createBaseHandler(),
        createOptionalHandler(),
        createMessageActionSet(),
        createInputActionHandler(),
        createBuddyInfoHandler(),
        createQuickActionHandler(),
        createClickOpenAppHandler(),
    )

    /**
     * Returns the first built handler that is an instance of the type. Asking builds the handlers
     * if needed, so a call before the view exists caches them without attaching any module.
     */
    fun <T> findHandler(type: Class<T>): MessageActionHandler<*>? =
        messageActionDispatcher.handlers().firstOrNull { type.isInstance(it) }

    /**
     * Returns false when there is no action, when the fragment is not added, or when no handler
     * took the action.
     */
    override fun onMessageAction(action: MessageItemAction?, args: MessageActionArgs): Boolean {
        return messageActionDispatcher.dispatch(action, args)
    }

    override fun getViewModel(): ThreadListViewModel? = null

    override fun getSessionModel(): SessionModel = sessionModel

    override fun getMessageExtra(): CommMenuHandler? = getMessageConfig()

    override fun getThreadViewModel(): StatusNoteViewModel? = null

    override fun getDeepLinkViewModel(): DeepLinkViewModel? = deepLinks

    override fun getAiCompanion(): AicUiContext? = null

    override fun toMessageItem(message: ZoomMessage): MessageItem? = findMessageItem(message)

    /**
     * This is always a full update, never an incremental one.
     */
    override fun refreshMessage(message: MessageItem, needSort: Boolean) {
        updateMessageItem(message, false)
    }

    /**
     * The message GUID is passed as the message id of findMessage.
     */
    override fun findMessageByGuid(sessionId: String?, messageGuid: String?): MessageItem? =
        findMessage(sessionId, messageGuid)

    override fun updateMessage(messageItem: MessageItem) {
        updateMessageItem(messageItem, true)
    }

    /**
     * Modules are detached before the superclass tears down the view; clearing the list makes the
     * next view create and attach new handlers.
     */
    override fun onDestroyView() {
        messageActionDispatcher.release()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // This is sent only on hide; showing again sends nothing. modules() lists only
            // handlers already built, so nothing is created here.
            messageActionDispatcher.modules().forEach { it.onHidden() }
        }
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        // Like hiding, this reaches only modules already built and never creates handlers.
        messageActionDispatcher.modules().forEach { it.onConfigurationChanged(newConfig) }
    }

    /**
     * Hands an action to the first handler that lists it and takes it; handlers that are fragment
     * modules are attached to the current view when created.
     */
    inner class MessageActionDispatcher {
        /**
         * Null before first use and again after release.
         */
        private var handlers: List<MessageActionHandler<*>>? = null

        fun handlers(): List<MessageActionHandler<*>> {
            handlers?.let { return it }
            val created = createHandlers()
            val view: View? = this@MMCommonMsgFragment.view
            // With no view, the handlers are cached unattached, and later calls return that cache
            // without attaching them.
            if (view != null) {
                // viewLifecycleOwner can be read here because the view is non-null.
                val owner = MMViewOwner(viewLifecycleOwner, null)
                for (handler in created) {
                    if (handler is MMFragmentModule) {
                        handler.attach(this@MMCommonMsgFragment, owner)
                    }
                }
            }
            handlers = created
            return created
        }

        fun dispatch(action: MessageItemAction?, args: MessageActionArgs): Boolean {
            // Actions that arrive after the fragment has left its host are dropped.
            if (action == null || !isAdded) {
                return false
            }
            // Example: handlers A and B both list the action. If A returns false, B is asked next.
            // If A returns true, B is never asked.
            for (handler in handlers()) {
                if (handler.getActions().contains(action) &&
                    handler.handleAction(this@MMCommonMsgFragment, this@MMCommonMsgFragment, action, args)
                ) {
                    return true
                }
            }
            return false
        }

        /**
         * orEmpty gives an empty list before first use and after release, so this never builds
         * handlers.
         */
        fun modules(): List<MMFragmentModule> = handlers.orEmpty().filterIsInstance<MMFragmentModule>()

        fun release() {
            // Each module is detached before the list is dropped, so no module stays tied to the
            // destroyed view.
            handlers?.forEach { if (it is MMFragmentModule) it.detach() }
            handlers = null
        }
    }
}
