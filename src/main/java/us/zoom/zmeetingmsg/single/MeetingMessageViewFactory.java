/*
 * Supplies the meeting chat with its own message views and lazily inflated view-stub widgets by
 * overriding MessageViewFactory methods. The single instance is built by getInstance, and its
 * constructor registers it with MeetMessengerProvider, so the first getInstance call is what wires
 * the provider to this factory. Each create method constructs a new view on every call, mostly
 * meet-specific subclasses. The find methods share one pattern: return the view already present
 * under layoutId; otherwise inflate a meet-specific layout through the ViewStub found under
 * viewStubId; otherwise log and return null.
 */
package us.zoom.zmeetingmsg.single;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.AnnotateLogger;
import com.belrozo.videobox.fragment.ViewStubInflater;

import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmeetingmsg.view.message.MeetingFileCardView;
import us.zoom.zmeetingmsg.view.message.ZmMeetMessageThreadCardView;
import us.zoom.zmeetingmsg.view.message.ZmMeetMessageCardView;
import us.zoom.zmeetingmsg.view.message.ZmMeetMessageFileReceiveView;
import us.zoom.zmeetingmsg.view.message.ZmMeetMessageFileSendView;
import us.zoom.zmeetingmsg.view.message.ZmMeetMessagePMCUnSupportReceiveView;
import us.zoom.zmeetingmsg.view.message.ZmMeetMessagePMCUnSupportSendView;
import us.zoom.zmeetingmsg.view.message.ZmMeetMessageTemplateView;
import us.zoom.zmsg.chat.MessageViewFactory;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.CommandEditText;
import us.zoom.zmsg.view.PresenceStateView;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;
import us.zoom.zmsg.view.emoji.CommonIEmojiPanelView;
import us.zoom.zmsg.view.mm.MMCommentsRecyclerView;
import us.zoom.zmsg.view.mm.MMConnectAlertView;
import us.zoom.zmsg.view.mm.MMThreadsRecyclerView;
import com.belrozo.videobox.view.mm.VoiceTalkRecordView;
import us.zoom.zmsg.view.mm.VoiceTalkView;
import us.zoom.zmsg.view.mm.message.AbsMessageView;
import us.zoom.zmsg.view.mm.message.MessageTextSendView;
import us.zoom.zmsg.view.mm.message.MessageTextReceiveView;
import us.zoom.zmsg.view.mm.message.MessageCardView;
import us.zoom.zmsg.view.mm.message.MessageThreadCardView;
import us.zoom.zmsg.view.mm.message.MessageFileReceiveView;
import us.zoom.zmsg.view.mm.message.MessageFileSendView;
import us.zoom.zmsg.view.mm.message.MessagePMCUnSupportReceiveView;
import us.zoom.zmsg.view.mm.message.MessagePMCUnSupportSendView;
import us.zoom.zmsg.view.mm.message.MessageTemplateView;
import us.zoom.zmsg.view.mm.message.MessageMultipleSendView;
import us.zoom.zmsg.view.mm.message.TextMessageView;
import us.zoom.zmsg.view.mm.message.messageHeader.filecard.FileCardMetaInfoView;

public class MeetingMessageViewFactory extends MessageViewFactory {

    /**
     * This field is set once by getInstance and never cleared, so the registration made in the
     * constructor happens only once.
     */
    @Nullable
    private static MeetingMessageViewFactory instance = null;

    @NonNull
    synchronized public static MeetingMessageViewFactory getInstance() {
        if (instance == null) {
            instance = new MeetingMessageViewFactory();
        }
        return instance;
    }

    /**
     * The constructor is private, so only getInstance builds the factory. Passing this before
     * getInstance stores it still hands the provider the same object the field will hold.
     */
    private MeetingMessageViewFactory() {
        MeetMessengerProvider.getInstance().setMessageViewFactory(this);
    }

    @NonNull
    @Override
    public MessageFileReceiveView createFileReceiveView(@NonNull Context context) {
        return new ZmMeetMessageFileReceiveView(context);
    }

    @NonNull
    @Override
    public MessageFileSendView createFileSendView(@NonNull Context context) {
        return new ZmMeetMessageFileSendView(context);
    }

    /**
     * Audio messages get a TextMessageView built on the provider and on the factory singleton,
     * which is this same object because the constructor is private.
     */
    @NonNull
    @Override
    public TextMessageView createAudioView(@NonNull Context context) {
        return new TextMessageView(context, MeetMessengerProvider.getInstance(), MeetingMessageViewFactory.getInstance());
    }

    /**
     * This factory never supplies a LinearLayout; every call returns null, so callers must cope
     * with its absence.
     */
    @Nullable
    @Override
    public LinearLayout findLinearLayout(@NonNull View container, int viewStubId, @IdRes int layoutId) {
        return null;
    }

    @NonNull
    @Override
    public MessagePMCUnSupportReceiveView createPmcReceiveView(@NonNull Context context) {
        return new ZmMeetMessagePMCUnSupportReceiveView(context);
    }

    @NonNull
    @Override
    public MessagePMCUnSupportSendView createPmcSendView(@NonNull Context context) {
        return new ZmMeetMessagePMCUnSupportSendView(context);
    }

    @NonNull
    @Override
    public MessageTemplateView createTemplateView(@NonNull Context context) {
        return new ZmMeetMessageTemplateView(context);
    }

    /**
     * As with the send and multiple-send views below, the receive view is built with
     * MeetMessengerProvider and this factory's singleton rather than with the context alone.
     */
    @NonNull
    @Override
    public MessageTextReceiveView createTextFromView(@NonNull Context context) {
        return new MessageTextReceiveView(context, MeetMessengerProvider.getInstance(), MeetingMessageViewFactory.getInstance());
    }

    @NonNull
    @Override
    public ZMSimpleEmojiTextView createSimpleEmojiTextView(@NonNull Context context) {
        return new ZMSimpleEmojiTextView(context);
    }

    /**
     * Uses the factory passed in, not this one, so a card view can be built against whichever
     * MessageViewFactory the caller supplies.
     */
    @NonNull
    @Override
    public MessageCardView createCardView(@NonNull Context context, @NonNull MessageViewFactory messageViewFactory) {
        return new ZmMeetMessageCardView(context, messageViewFactory);
    }

    @NonNull
    @Override
    public MessageThreadCardView createThreadCardView(@NonNull Context context, @NonNull MessageViewFactory messageViewFactory) {
        return new ZmMeetMessageThreadCardView(context, messageViewFactory);
    }

    /**
     * Reuses an emoji panel that already exists under layoutId; otherwise it inflates the meet
     * emoji panel layout from the stub, passing layoutId along. The cast requires the inflated
     * root to be a CommonIEmojiPanelView, or a ClassCastException is thrown.
     */
    @Nullable
    @Override
    public CommonIEmojiPanelView findEmojiPanelView(@NonNull View container, @IdRes int viewStubId, @IdRes int layoutId) {
        CommonIEmojiPanelView commonIEmojiPanelView = container.findViewById(layoutId);
        if (commonIEmojiPanelView != null) {
            return commonIEmojiPanelView;
        }

        ViewStub viewStub = container.findViewById(viewStubId);
        // Inflation happens only when UiUtils.hasParentViewGroup accepts the stub; an Android
        // ViewStub is removed from its parent once it has been inflated.
        if (UiUtils.hasParentViewGroup(viewStub)) {
            commonIEmojiPanelView = (CommonIEmojiPanelView)
                    ViewStubInflater.inflate(viewStub, R.layout.viewstub_meet_emoji_panel_view, container, layoutId);
        } else {
            // This branch is reached with commonIEmojiPanelView still null, so the method returns
            // null after logging.
            AnnotateLogger.log("viewStub has no inflated id");
        }
        return commonIEmojiPanelView;
    }

    /**
     * Follows the same lookup-then-inflate pattern as the emoji panel, using the meet voice talk
     * layout, and yields null if neither the view nor an attachable stub exists.
     */
    @Nullable
    @Override
    public VoiceTalkView findVoiceTalkView(@NonNull View container, int viewStubId, @IdRes int layoutId) {
        VoiceTalkView voiceTalkView = container.findViewById(layoutId);
        if (voiceTalkView != null) {
            return voiceTalkView;
        }

        ViewStub viewStub = container.findViewById(viewStubId);
        if (UiUtils.hasParentViewGroup(viewStub)) {
            voiceTalkView = (VoiceTalkView)
                    ViewStubInflater.inflate(viewStub, R.layout.viewstub_meet_voice_talk_view, container, layoutId);
        } else {
            AnnotateLogger.log("viewStub has no inflated id");
        }
        return voiceTalkView;
    }

    /**
     * Looks up the comments list by layoutId first, then inflates the meet comment recycler layout
     * from the stub; on failure it logs its own distinct message and returns null.
     */
    @Nullable
    @Override
    public MMCommentsRecyclerView findCommentsRecyclerView(@NonNull View container, int viewStubId, @IdRes int layoutId) {
        MMCommentsRecyclerView commentsRecyclerView = container.findViewById(layoutId);
        if (commentsRecyclerView != null) {
            return commentsRecyclerView;
        }

        ViewStub viewStub = container.findViewById(viewStubId);
        if (UiUtils.hasParentViewGroup(viewStub)) {
            commentsRecyclerView = (MMCommentsRecyclerView)
                    ViewStubInflater.inflate(viewStub, R.layout.viewstub_meet_comment_recycler_view, container, layoutId);
        } else {
            AnnotateLogger.log("getMMCommentsRecyclerView fail to inflate");
        }
        return commentsRecyclerView;
    }

    /**
     * Finds or inflates the connect alert view from the meet connect alert layout, returning null
     * when the stub cannot be inflated.
     */
    @Nullable
    @Override
    public MMConnectAlertView findConnectAlertView(@NonNull View container, int viewStubId, @IdRes int layoutId) {
        MMConnectAlertView mmConnectAlertView = container.findViewById(layoutId);
        if (mmConnectAlertView != null) {
            return mmConnectAlertView;
        }

        ViewStub viewStub = container.findViewById(viewStubId);
        if (UiUtils.hasParentViewGroup(viewStub)) {
            mmConnectAlertView = (MMConnectAlertView)
                    ViewStubInflater.inflate(viewStub, R.layout.viewstub_meet_connect_alert_view, container, layoutId);
        } else {
            AnnotateLogger.log("viewStub has no inflated id");
        }
        return mmConnectAlertView;
    }

    /**
     * Finds or inflates the threads list from the meet threads recycler layout; the cast requires
     * that layout's root to be an MMThreadsRecyclerView.
     */
    @Nullable
    @Override
    public MMThreadsRecyclerView findThreadsRecyclerView(@NonNull View container, int viewStubId, @IdRes int layoutId) {
        MMThreadsRecyclerView threadsRecyclerView = container.findViewById(layoutId);
        if (threadsRecyclerView != null) {
            return threadsRecyclerView;
        }

        ViewStub viewStub = container.findViewById(viewStubId);
        if (UiUtils.hasParentViewGroup(viewStub)) {
            threadsRecyclerView = (MMThreadsRecyclerView)
                    ViewStubInflater.inflate(viewStub, R.layout.viewstub_meet_threads_recycler_view, container, layoutId);
        } else {
            AnnotateLogger.log("viewStub has no inflated id");
        }
        return threadsRecyclerView;
    }

    /**
     * Finds or inflates the presence indicator from the meet presence state layout; here both
     * viewStubId and layoutId are resource ids.
     */
    @Nullable
    @Override
    public PresenceStateView findPresenceStateView(@NonNull View container, @IdRes int viewStubId, @IdRes int layoutId) {
        PresenceStateView presenceStateView = container.findViewById(layoutId);
        if (presenceStateView != null) {
            return presenceStateView;
        }

        ViewStub viewStub = container.findViewById(viewStubId);
        if (UiUtils.hasParentViewGroup(viewStub)) {
            presenceStateView = (PresenceStateView)
                    ViewStubInflater.inflate(viewStub, R.layout.viewstub_meet_presence_state_view, container, layoutId);
        } else {
            AnnotateLogger.log("viewStub has no inflated id");
        }
        return presenceStateView;
    }

    /**
     * Finds or inflates the voice recording view from the meet voice record layout, returning null
     * when neither an existing view nor an attachable stub is found.
     */
    @Nullable
    @Override
    public VoiceTalkRecordView findVoiceTalkRecordView(@NonNull View container, int viewStubId, @IdRes int layoutId) {
        VoiceTalkRecordView voiceTalkRecordView = container.findViewById(layoutId);
        if (voiceTalkRecordView != null) {
            return voiceTalkRecordView;
        }

        ViewStub viewStub = container.findViewById(viewStubId);
        if (UiUtils.hasParentViewGroup(viewStub)) {
            voiceTalkRecordView = (VoiceTalkRecordView)
                    ViewStubInflater.inflate(viewStub, R.layout.viewstub_meet_voice_record_talk_view, container, layoutId);
        } else {
            AnnotateLogger.log("viewStub has no inflated id");
        }
        return voiceTalkRecordView;
    }

    /**
     * Builds a new MeetingFileCardView on each call, handing over the caller's messenger instance
     * and navigation component rather than MeetMessengerProvider.
     */
    @NonNull
    @Override
    public FileCardMetaInfoView createFileCard(@NonNull Context context, @NonNull MessengerInstance messengerInstance,
                                               @NonNull NavigationComponent navigationComponent, @NonNull AbsMessageView fileCardView) {
        return new MeetingFileCardView(context, messengerInstance, navigationComponent, fileCardView);
    }

    /**
     * Finds or inflates the message input editor in the same way as the other find methods, then
     * may change how its text is truncated.
     */
    @Nullable
    @Override
    public CommandEditText findCommandEditText(@NonNull View container, int viewStubId, @IdRes int layoutId) {
        CommandEditText commandEditText = container.findViewById(layoutId);
        if (commandEditText != null) {
            return commandEditText;
        }

        ViewStub viewStub = container.findViewById(viewStubId);
        if (UiUtils.hasParentViewGroup(viewStub)) {
            commandEditText = (CommandEditText)
                    ViewStubInflater.inflate(viewStub, R.layout.viewstub_meet_command_edit_view, container, layoutId);
        } else {
            AnnotateLogger.log("viewStub has no inflated id");
        }
        // The early return above skips this step, so only an editor inflated during this call gets
        // END ellipsizing, and only while the provider's shouldEllipsizeInput() returns true. A
        // null result from a failed inflation is passed over.
        if (commandEditText!=null && MeetMessengerProvider.getInstance().shouldEllipsizeInput()) {
            commandEditText.setEllipsize(TextUtils.TruncateAt.END);
        }
        return commandEditText;
    }

    /**
     * Reports the meet emoji panel layout, the same resource that findEmojiPanelView inflates.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.viewstub_meet_emoji_panel_view;
    }

    @NonNull
    @Override
    public MessageMultipleSendView createMultipleSendView(@NonNull Context context) {
        return new MessageMultipleSendView(context, MeetMessengerProvider.getInstance(), MeetingMessageViewFactory.getInstance());
    }

    @NonNull
    @Override
    public MessageTextSendView createTextToView(@NonNull Context context) {
        return new MessageTextSendView(context, MeetMessengerProvider.getInstance(), MeetingMessageViewFactory.getInstance());
    }

    /**
     * Returns the snackbar view id, which pairs with the meet snackbar layout reported by
     * getSendLayoutResId below.
     */
    @Override
    public int getContentId() {
        return R.id.zm_snackbar_view;
    }

    @Override
    public int getSendLayoutResId() {
        return R.layout.zm_meet_snackbar_view;
    }
}
