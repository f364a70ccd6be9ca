/*
 * Supplies the IM-specific views that the shared message list asks its base factory for. For file,
 * PMC, template, card and thread messages it returns concrete subclasses; for text and multi-file
 * messages it returns views built around a layout from ViewCacheManager when one is available;
 * optional widgets are inflated lazily from ViewStubs. Only one instance is ever created, creating
 * it registers it with ZmMessengerModule, and every view built here receives that same instance
 * back through getInstance(). Each find* method returns the view already present under the given
 * id, or else inflates the matching stub once.
 */
package us.zoom.zimmsg.single

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import com.belrozo.annotate.AnnotateLogger
import com.belrozo.videobox.fragment.ViewStubInflater
import us.zoom.asyncview.ViewCacheManager
import us.zoom.libtools.utils.UiUtils
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zimmsg.view.message.ZmIMFileCardMetaInfoView
import us.zoom.zimmsg.view.message.ZmIMMessageCardView
import us.zoom.zimmsg.view.message.ZmIMMessageThreadCardView
import us.zoom.zimmsg.view.message.ZmIMMessageFileReceiveView
import us.zoom.zimmsg.view.message.ZmIMMessageFileSendView
import us.zoom.zimmsg.view.message.ZmIMMessagePMCUnSupportReceiveView
import us.zoom.zimmsg.view.message.ZmIMMessagePMCUnSupportSendView
import us.zoom.zimmsg.view.message.ZmIMMessageTemplateView
import us.zoom.zmsg.chat.MessageViewFactory as BaseMessageViewFactory
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.view.CommandEditText
import us.zoom.zmsg.view.PresenceStateView
import us.zoom.zmsg.view.ZMSimpleEmojiTextView
import us.zoom.zmsg.view.emoji.CommonIEmojiPanelView
import us.zoom.zmsg.view.mm.MMCommentsRecyclerView
import us.zoom.zmsg.view.mm.MMConnectAlertView
import us.zoom.zmsg.view.mm.MMThreadsRecyclerView
import com.belrozo.videobox.view.mm.VoiceTalkRecordView
import us.zoom.zmsg.view.mm.VoiceTalkView
import us.zoom.zmsg.view.mm.message.AbsMessageView
import us.zoom.zmsg.view.mm.message.MessageCardView
import us.zoom.zmsg.view.mm.message.MessageTextSendView
import us.zoom.zmsg.view.mm.message.MessageTextReceiveView
import us.zoom.zmsg.view.mm.message.MessageThreadCardView
import us.zoom.zmsg.view.mm.message.MessageFileReceiveView
import us.zoom.zmsg.view.mm.message.MessageFileSendView
import us.zoom.zmsg.view.mm.message.MessagePMCUnSupportReceiveView
import us.zoom.zmsg.view.mm.message.MessagePMCUnSupportSendView
import us.zoom.zmsg.view.mm.message.MessageTemplateView
import us.zoom.zmsg.view.mm.message.MessageMultipleSendView
import us.zoom.zmsg.view.mm.message.TextMessageView
import us.zoom.zmsg.view.mm.message.messageHeader.filecard.FileCardMetaInfoView

/**
 * The private constructor leaves getInstance() as the only way to obtain a factory.
 */
class MessageViewFactory private constructor() : BaseMessageViewFactory() {
    init {
        // Registration is a side effect of construction, so the first getInstance() call is also
        // what makes this the module's message view factory.
        ZmMessengerModule.getInstance().setMessageViewFactory(this)
    }

    companion object {
        private var instance: MessageViewFactory? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): MessageViewFactory {
            if (instance == null) {
                instance = MessageViewFactory()
            }
            // instance is assigned only here and never reset, so the !! cannot fail once the check
            // above has run.
            return instance!!
        }
    }

    override fun createFileReceiveView(context: Context): MessageFileReceiveView {
        return ZmIMMessageFileReceiveView(context)
    }

    override fun createFileSendView(context: Context): MessageFileSendView {
        return ZmIMMessageFileSendView(context)
    }

    /**
     * Returns a TextMessageView built on a multiple-receive layout. The feature flag chooses
     * between the improved files-and-images layout and the older one.
     */
    override fun createAudioView(context: Context): TextMessageView {
        val messengerInstance = ZmMessengerModule.getMessengerInstance()
        // The flag is read on every call, so a change affects only views created afterwards.
        val layoutResId = if (messengerInstance.isImageFileSharingImprovementsFeatureEnabled()) {
            R.layout.zm_message_multiple_files_images_improvements_receive
        } else {
            R.layout.zm_message_multiple_receive
        }

        // A null parent is passed, so the obtained view is not attached anywhere yet. When the
        // result is null, the three-argument constructor is used; otherwise the obtained view is
        // handed over as the item view.
        var multiMessageItemView = ViewCacheManager.instance.obtainViewFor(
            context,
            LayoutInflater.from(context),
            null, layoutResId
        )
        if (multiMessageItemView == null) {
            return TextMessageView(
                context,
                ZmMessengerModule.getMessengerInstance(),
                getInstance()
            )
        } else {
            return TextMessageView(
                context,
                ZmMessengerModule.getMessengerInstance(),
                getInstance(),
                multiMessageItemView
            )
        }
    }

    override fun createPmcReceiveView(context: Context): MessagePMCUnSupportReceiveView {
        return ZmIMMessagePMCUnSupportReceiveView(context)
    }

    override fun createPmcSendView(context: Context): MessagePMCUnSupportSendView {
        return ZmIMMessagePMCUnSupportSendView(context)
    }

    override fun createTemplateView(context: Context): MessageTemplateView {
        return ZmIMMessageTemplateView(context)
    }

    /**
     * Uses the same obtain-or-construct choice as createAudioView, but for the text receive layout
     * and with no feature flag.
     */
    override fun createTextFromView(context: Context): MessageTextReceiveView {
        var mTextMessageItemView: View? =
            ViewCacheManager.instance.obtainViewFor(
                context,
                LayoutInflater.from(context),
                null,
                R.layout.zm_message_text_receive
            )
        if (mTextMessageItemView == null) {
            return MessageTextReceiveView(
                context,
                ZmMessengerModule.getMessengerInstance(),
                getInstance()
            )
        } else {
            return MessageTextReceiveView(
                context,
                ZmMessengerModule.getMessengerInstance(),
                getInstance(),
                mTextMessageItemView
            )
        }
    }

    /**
     * Mirror of createTextFromView for the text send layout.
     */
    override fun createTextToView(context: Context): MessageTextSendView {
        var mTextMessageItemView: View? =
            ViewCacheManager.instance
                .obtainViewFor(context, LayoutInflater.from(context),
                    null, R.layout.zm_message_text_send)
        if (mTextMessageItemView == null) {
            return MessageTextSendView(
                context,
                ZmMessengerModule.getMessengerInstance(),
                getInstance()
            )
        } else {
            return MessageTextSendView(
                context,
                ZmMessengerModule.getMessengerInstance(),
                getInstance(),
                mTextMessageItemView
            )
        }
    }

    /**
     * 创建简单的emoji文本渲染控件
     */
    override fun createSimpleEmojiTextView(context: Context): ZMSimpleEmojiTextView {
        return ZMSimpleEmojiTextView(context)
    }

    /**
     * The factory passed in is forwarded to the card view instead of this one, so a caller can
     * build cards with another factory.
     */
    override fun createCardView(
        context: Context,
        messageViewFactory: BaseMessageViewFactory
    ): MessageCardView {
        return ZmIMMessageCardView(
            context,
            messageViewFactory
        )
    }

    override fun createThreadCardView(
        context: Context,
        messageViewFactory: BaseMessageViewFactory
    ): MessageThreadCardView {
        // Like createCardView, this forwards the caller's factory rather than this singleton.
        return ZmIMMessageThreadCardView(
            context,
            messageViewFactory
        )
    }

    /**
     * All find* methods here share this two-step lookup. First they search for the final view by
     * itemViewId; failing that, they inflate the stub found by stubId with a fixed layout. The
     * early return only helps on later calls if the inflated view carries itemViewId. Example: the
     * first call finds nothing and inflates the stub, while a second call with the same ids should
     * stop at the first findViewById.
     */
    override fun findCommentsRecyclerView(
        mContentView: View,
        stubId: Int,
        itemViewId: Int
    ): MMCommentsRecyclerView? {
        var itemView: MMCommentsRecyclerView? = mContentView.findViewById(itemViewId)
        if (itemView != null) {
            return itemView
        }

        val viewStub: ViewStub? = mContentView.findViewById(stubId)
        // A ViewStub removes itself from its parent once inflated, so a parentless stub cannot be
        // inflated again. In that case only a log line is written and null is returned.
        if (UiUtils.hasParentViewGroup(viewStub)) {
            // If the inflated root is not an MMCommentsRecyclerView, this cast throws
            // ClassCastException rather than yielding null.
            itemView = ViewStubInflater.inflate(
                viewStub,
                R.layout.viewstub_im_comment_recycler_view,
                mContentView,
                itemViewId
            ) as MMCommentsRecyclerView?
        } else {
            AnnotateLogger.log("viewStub has no inflated id")
        }

        return itemView
    }

    /**
     * Same lookup-then-inflate pattern, with the connect-alert stub layout.
     */
    override fun findConnectAlertView(
        mContentView: View,
        stubId: Int,
        connectAlertViewId: Int
    ): MMConnectAlertView? {
        var connectAlertView: MMConnectAlertView? = mContentView.findViewById(connectAlertViewId)
        if (connectAlertView != null) {
            return connectAlertView
        }

        val viewStub: ViewStub? = mContentView.findViewById(stubId)
        if (UiUtils.hasParentViewGroup(viewStub)) {
            connectAlertView = ViewStubInflater.inflate(
                viewStub,
                R.layout.viewstub_im_connect_alert_view,
                mContentView,
                connectAlertViewId
            ) as MMConnectAlertView?
        } else {
            AnnotateLogger.log("viewStub has no inflated id")
        }

        return connectAlertView
    }

    /**
     * Same pattern, with the threads recycler stub layout.
     */
    override fun findThreadsRecyclerView(
        mContentView: View,
        stubId: Int,
        itemViewId: Int
    ): MMThreadsRecyclerView? {
        var itemView: MMThreadsRecyclerView? = mContentView.findViewById(itemViewId)
        if (itemView != null) {
            return itemView
        }

        val viewStub: ViewStub? = mContentView.findViewById(stubId)
        if (UiUtils.hasParentViewGroup(viewStub)) {
            itemView = ViewStubInflater.inflate(
                viewStub,
                R.layout.viewstub_im_threads_recycler_view,
                mContentView,
                itemViewId
            ) as MMThreadsRecyclerView?
        } else {
            AnnotateLogger.log("viewStub has no inflated id")
        }

        return itemView
    }

    /**
     * Same pattern, with the voice-record stub layout; VoiceTalkRecordView comes from the videobox
     * package rather than zmsg.
     */
    override fun findVoiceTalkRecordView(
        mContentView: View,
        stubId: Int,
        mVoiceTalkRecorderViewId: Int
    ): VoiceTalkRecordView? {
        var mVoiceTalkRecorderView: VoiceTalkRecordView? =
            mContentView.findViewById(mVoiceTalkRecorderViewId)
        if (mVoiceTalkRecorderView != null) {
            return mVoiceTalkRecorderView
        }

        val viewStub: ViewStub? = mContentView.findViewById(stubId)
        if (UiUtils.hasParentViewGroup(viewStub)) {
            mVoiceTalkRecorderView = ViewStubInflater.inflate(
                viewStub,
                R.layout.viewstub_im_voice_record_talk_view,
                mContentView,
                mVoiceTalkRecorderViewId
            ) as VoiceTalkRecordView?
        } else {
            AnnotateLogger.log("viewStub has no inflated id")
        }

        return mVoiceTalkRecorderView
    }

    /**
     * Every argument is passed straight through to the IM file-card subclass; nothing is cached.
     */
    override fun createFileCard(
        mContext: Context,
        messengerInstance: MessengerInstance,
        navContext: NavigationComponent,
        messageView: AbsMessageView
    ): FileCardMetaInfoView {
        return ZmIMFileCardMetaInfoView(
            mContext,
            messengerInstance,
            navContext,
            messageView
        )
    }

    /**
     * Same pattern, with the command edit-text stub layout.
     */
    override fun findCommandEditText(
        mContentView: View,
        stubId: Int,
        commandEditTextId: Int
    ): CommandEditText? {
        var commandEditText: CommandEditText? = mContentView.findViewById(commandEditTextId)
        if (commandEditText != null) {
            return commandEditText
        }

        val viewStub: ViewStub? = mContentView.findViewById(stubId)
        if (UiUtils.hasParentViewGroup(viewStub)) {
            commandEditText = ViewStubInflater.inflate(
                viewStub,
                R.layout.viewstub_im_command_edit_view,
                mContentView,
                commandEditTextId
            ) as CommandEditText?
        } else {
            AnnotateLogger.log("viewStub has no inflated id")
        }

        return commandEditText
    }

    /**
     * Returns the same emoji panel stub layout that findEmojiPanelView inflates.
     */
    override fun getLayoutResId(): Int {
        return R.layout.viewstub_im_emoji_panel_view
    }

    /**
     * Send-side counterpart of createAudioView: the same feature flag chooses between the improved
     * and the older multiple-send layout, followed by the same obtain-or-construct choice.
     */
    override fun createMultipleSendView(context: Context): MessageMultipleSendView {
        val messengerInstance = ZmMessengerModule.getMessengerInstance()
        val layoutResId =
            if (messengerInstance.isImageFileSharingImprovementsFeatureEnabled()) {
                R.layout.zm_message_multiple_files_images_improvements_send
            } else {
                R.layout.zm_message_multiple_send
            }

        var multiMessageItemView =
            ViewCacheManager.instance.obtainViewFor(
                context,
                LayoutInflater.from(context),
                null,
                layoutResId
            )
        if (multiMessageItemView == null) {
            return MessageMultipleSendView(
                context,
                ZmMessengerModule.getMessengerInstance(),
                getInstance()
            )
        } else {
            return MessageMultipleSendView(
                context,
                ZmMessengerModule.getMessengerInstance(),
                getInstance(),
                multiMessageItemView
            )
        }
    }

    /**
     * Returns the snackbar layout rather than a message layout; getContentId supplies the matching
     * view id.
     */
    override fun getSendLayoutResId(): Int {
        return R.layout.zm_im_snackbar_view
    }

    /**
     * Same pattern, with the presence-state stub layout.
     */
    override fun findPresenceStateView(
        mContentView: View,
        stubId: Int,
        presenceStateViewId: Int
    ): PresenceStateView? {
        var presenceStateView: PresenceStateView? = mContentView.findViewById(presenceStateViewId)
        if (presenceStateView != null) {
            return presenceStateView
        }

        val viewStub: ViewStub? = mContentView.findViewById(stubId)
        if (UiUtils.hasParentViewGroup(viewStub)) {
            presenceStateView = ViewStubInflater.inflate(
                viewStub,
                R.layout.viewstub_im_presence_state_view,
                mContentView,
                presenceStateViewId
            ) as PresenceStateView?
        } else {
            AnnotateLogger.log("viewStub has no inflated id")
        }

        return presenceStateView
    }

    /**
     * Same pattern as the other find* methods; createSimpleEmojiTextView instead always builds a
     * new, unattached view.
     */
    override fun findSimpleEmojiTextView(
        mContentView: View,
        stubId: Int,
        simpleEmojiTextViewId: Int
    ): ZMSimpleEmojiTextView? {
        var emojiTextView: ZMSimpleEmojiTextView? = mContentView.findViewById(simpleEmojiTextViewId)
        if (emojiTextView != null) {
            return emojiTextView
        }

        val viewStub: ViewStub? = mContentView.findViewById(stubId)
        if (UiUtils.hasParentViewGroup(viewStub)) {
            emojiTextView = ViewStubInflater.inflate(
                viewStub,
                R.layout.viewstub_im_simple_emoji_text_view,
                mContentView,
                simpleEmojiTextViewId
            ) as ZMSimpleEmojiTextView?
        } else {
            AnnotateLogger.log("viewStub has no inflated id")
        }

        return emojiTextView
    }

    /**
     * Same pattern, inflating the layout that getLayoutResId also reports.
     */
    override fun findEmojiPanelView(
        mContentView: View,
        stubId: Int,
        emojiPanelViewId: Int
    ): CommonIEmojiPanelView? {
        var emojiPanelView: CommonIEmojiPanelView? = mContentView.findViewById(emojiPanelViewId)
        if (emojiPanelView != null) {
            return emojiPanelView
        }

        val viewStub: ViewStub? = mContentView.findViewById(stubId)
        if (UiUtils.hasParentViewGroup(viewStub)) {
            emojiPanelView = ViewStubInflater.inflate(
                viewStub,
                R.layout.viewstub_im_emoji_panel_view,
                mContentView,
                emojiPanelViewId
            ) as CommonIEmojiPanelView?
        } else {
            AnnotateLogger.log("viewStub has no inflated id")
        }

        return emojiPanelView
    }

    /**
     * Unlike the other find* methods, this one returns a generic LinearLayout. The layout it
     * inflates is always the multiple-files improvements view, whatever the caller's ids refer to.
     */
    override fun findLinearLayout(mContentView: View, stubId: Int, viewId: Int): LinearLayout? {
        var view: LinearLayout? = mContentView.findViewById(viewId)
        if (view != null) {
            return view
        }

        val viewStub: ViewStub? = mContentView.findViewById(stubId)
        if (UiUtils.hasParentViewGroup(viewStub)) {
            view = ViewStubInflater.inflate(
                viewStub,
                R.layout.zm_message_multiple_files_improvements_view,
                mContentView,
                viewId
            ) as LinearLayout?
        } else {
            AnnotateLogger.log("viewStub has no inflated id")
        }

        return view
    }

    /**
     * Returns the snackbar view id that goes with getSendLayoutResId.
     */
    override fun getContentId(): Int {
        return R.id.zm_snackbar_view
    }

    /**
     * Same pattern, with the voice-talk stub layout; any failure still ends in a log line and a
     * null return.
     */
    override fun findVoiceTalkView(mContentView: View, stubId: Int, viewId: Int): VoiceTalkView? {
        var viewtalk: VoiceTalkView? = mContentView.findViewById(viewId)
        if (viewtalk != null) {
            return viewtalk
        }

        val viewStub: ViewStub? = mContentView.findViewById(stubId)
        if (UiUtils.hasParentViewGroup(viewStub)) {
            viewtalk = ViewStubInflater.inflate(
                viewStub,
                R.layout.viewstub_im_voice_talk_view,
                mContentView,
                viewId
            ) as VoiceTalkView?
        } else {
            AnnotateLogger.log("viewStub has no inflated id")
        }

        return viewtalk
    }

}
