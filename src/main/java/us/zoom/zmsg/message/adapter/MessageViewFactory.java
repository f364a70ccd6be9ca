/*
 * Maps an integer view type from MessageType to a newly built chat row view. createMessageView is
 * a single switch. A few types are handed to the chat facade taken from the NavigationComponent,
 * which builds thread cards, cards or generic message views. The rest are constructed here from
 * the context plus whichever of the messenger instance, the chat facade or the whole component
 * that view needs. After the switch, a view made for a dummy source is flagged and prepared, and a
 * type with no case returns null.
 */
package us.zoom.zmsg.message.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import com.belrozo.videobox.view.mm.MMMessageLodingView;
import com.belrozo.videobox.view.mm.message.MessageDeepLinkJoinRequestView;
import com.belrozo.videobox.view.mm.message.MessageMeetEndView;
import com.belrozo.videobox.view.mm.message.MessageScheduleMeetingView;

import us.zoom.zmsg.view.mm.message.AbsMessageView;
import us.zoom.zmsg.view.mm.message.MMMessageRemoveHistory;
import us.zoom.zmsg.view.mm.message.AudioMessageView;
import us.zoom.zmsg.view.mm.message.BotMessageView;
import us.zoom.zmsg.view.mm.message.ButtonMessageView;
import us.zoom.zmsg.view.mm.message.CallMessageView;
import us.zoom.zmsg.view.mm.message.CodeMessageView;
import us.zoom.zmsg.view.mm.message.CommentSplitView;
import us.zoom.zmsg.view.mm.message.DualTypeMessageView;
import us.zoom.zmsg.view.mm.message.EmbedMessageView;
import us.zoom.zmsg.view.mm.message.EmojiMessageView;
import us.zoom.zmsg.view.mm.message.FileMessageView;
import us.zoom.zmsg.view.mm.message.ForwardMessageView;
import us.zoom.zmsg.view.mm.message.ForwardedMessageView;
import us.zoom.zmsg.view.mm.message.HintMessageView;
import us.zoom.zmsg.view.mm.message.ImageMessageView;
import us.zoom.zmsg.view.mm.message.LinkMessageView;
import us.zoom.zmsg.view.mm.message.LocationMessageView;
import us.zoom.zmsg.view.mm.message.MarkMessageView;
import us.zoom.zmsg.view.mm.message.MeetingMessageView;
import us.zoom.zmsg.view.mm.message.MessageBelowNewCommentView;
import us.zoom.zmsg.view.mm.message.MessageBelowNewMsgView;
import us.zoom.zmsg.view.mm.message.MessageLoadingMoreView;
import us.zoom.zmsg.view.mm.message.NotificationMessageView;
import us.zoom.zmsg.view.mm.message.PendingContactView;
import us.zoom.zmsg.view.mm.message.PinMessageView;
import us.zoom.zmsg.view.mm.message.PollMessageView;
import us.zoom.zmsg.view.mm.message.ReactionMessageView;
import us.zoom.zmsg.view.mm.message.ReplyMessageView;
import us.zoom.zmsg.view.mm.message.ReplyThreadView;
import us.zoom.zmsg.view.mm.message.StickerMessageView;
import us.zoom.zmsg.view.mm.message.SystemMessageView;
import us.zoom.zmsg.view.mm.message.TextMessageView;
import us.zoom.zmsg.view.mm.message.ThreadMessageView;
import us.zoom.zmsg.view.mm.message.VideoMessageView;

/**
 * Holds no state, and its one static method builds a new view on every call, so any reuse of views
 * is up to the caller.
 */
public class MessageViewFactory {

    /**
     * Expects non-null context, msgApp and component, and reads the facade from component on each
     * branch that needs it. For example, msgType 92 with dummySource true builds a LinkMessageView
     * from context, msgApp and component, then calls setDummySource(true) and applyDummySource()
     * on it before returning it.
     */
    @Nullable
    public static AbsMessageView createMessageView(@NonNull Context context, int msgType,
            boolean dummySource, @NonNull MessengerInstance msgApp,
            @NonNull NavigationComponent component) {
        // Starts as null so that a type matching no case, or a facade builder returning null,
        // reaches the final check and is returned as null.
        AbsMessageView messageView = null;
        switch (msgType) {
            case MessageType.MESSAGE_TYPE_5:
            case MessageType.MESSAGE_TYPE_28:
                // Types 5 and 28 are built by the facade's thread-card builder.
                // component.getChatFacade() is evaluated twice here, once as the receiver and once
                // as the argument.
                messageView = component.getChatFacade().createThreadCardView(context,
                        component.getChatFacade());
                break;
            case MessageType.MESSAGE_TYPE_0:
            case MessageType.MESSAGE_TYPE_1:
            case MessageType.MESSAGE_TYPE_10:
            case MessageType.MESSAGE_TYPE_11:
            case MessageType.MESSAGE_TYPE_30:
            case MessageType.MESSAGE_TYPE_31:
            case MessageType.MESSAGE_TYPE_41:
            case MessageType.MESSAGE_TYPE_80:
            case MessageType.MESSAGE_TYPE_81:
            case MessageType.MESSAGE_TYPE_86:
                // These ten types pass msgType and dummySource straight to the facade with a null
                // second argument, so the facade picks the concrete view. When dummySource is
                // true, the result is flagged again after the switch.
                messageView = component.getChatFacade().getMessageView(context, null, msgType, dummySource);
                break;
            case MessageType.MESSAGE_TYPE_12:
            case MessageType.MESSAGE_TYPE_13:
            case MessageType.MESSAGE_TYPE_14:
            case MessageType.MESSAGE_TYPE_15:
            case MessageType.MESSAGE_TYPE_16:
            case MessageType.MESSAGE_TYPE_18:
            case MessageType.MESSAGE_TYPE_24:
            case MessageType.MESSAGE_TYPE_25:
            case MessageType.MESSAGE_TYPE_26:
            case MessageType.MESSAGE_TYPE_54:
            case MessageType.MESSAGE_TYPE_55:
            case MessageType.MESSAGE_TYPE_58:
            case MessageType.MESSAGE_TYPE_75:
            case MessageType.MESSAGE_TYPE_79:
            case MessageType.MESSAGE_TYPE_82:
            case MessageType.MESSAGE_TYPE_87:
            case MessageType.MESSAGE_TYPE_88:
            case MessageType.MESSAGE_TYPE_90:
                // Eighteen types share one TextMessageView constructor. Nothing from msgType is
                // passed to it, so a view built for type 12 is constructed exactly like one built
                // for type 90.
                messageView = new TextMessageView(context, msgApp, component.getChatFacade());
                break;
            case MessageType.MESSAGE_TYPE_66:
                messageView = new CodeMessageView(context, component.getChatFacade());
                break;
            case MessageType.MESSAGE_TYPE_50:
                messageView = new VideoMessageView(context, component.getChatFacade());
                break;
            case MessageType.MESSAGE_TYPE_33:
                messageView = new ImageMessageView(context, component.getChatFacade());
                break;
            case MessageType.MESSAGE_TYPE_85:
                messageView = new EmbedMessageView(context, component.getChatFacade());
                break;
            case MessageType.MESSAGE_TYPE_84:
                messageView = new AudioMessageView(context, component.getChatFacade());
                break;
            case MessageType.MESSAGE_TYPE_83:
                messageView = new BotMessageView(context, component.getChatFacade());
                break;
            case MessageType.MESSAGE_TYPE_32:
                messageView = new PinMessageView(context, component.getChatFacade());
                break;
            case MessageType.MESSAGE_TYPE_48:
                messageView = new StickerMessageView(context, component.getChatFacade());
                break;
            case MessageType.MESSAGE_TYPE_4:
            case MessageType.MESSAGE_TYPE_27:
                // Types 4 and 27 are also built by the facade rather than here, through
                // createCardView.
                messageView = component.getChatFacade().createCardView(context, component.getChatFacade());
                break;
            case MessageType.MESSAGE_TYPE_52:
                messageView = new EmojiMessageView(context, component.getChatFacade());
                break;
            case MessageType.MESSAGE_TYPE_53:
                // Views such as this loading row take only the context, with no messenger instance
                // or facade.
                messageView = new MessageLoadingMoreView(context);
                break;
            case MessageType.MESSAGE_TYPE_21:
            case MessageType.MESSAGE_TYPE_22:
            case MessageType.MESSAGE_TYPE_23:
            case MessageType.MESSAGE_TYPE_40:
            case MessageType.MESSAGE_TYPE_43:
                // System and notification rows receive the whole NavigationComponent rather than
                // just its chat facade.
                messageView = new SystemMessageView(context, component);
                break;
            case MessageType.MESSAGE_TYPE_3:
            case MessageType.MESSAGE_TYPE_56:
                messageView = new NotificationMessageView(context, component);
                break;
            case MessageType.MESSAGE_TYPE_61:
                messageView = new PendingContactView(context);
                break;
            // Types 59 and 60 are reply rows (as in the message adapter).
            case MessageType.MESSAGE_TYPE_59:
                messageView = new ReplyMessageView(context, msgApp, component.getChatFacade());
                break;
            case MessageType.MESSAGE_TYPE_60:
                messageView = new ReplyMessageView(context, msgApp, component.getChatFacade());
                break;
            case MessageType.MESSAGE_TYPE_34:
                // Type 34 builds ForwardedMessageView with msgApp and component, while type 19
                // below builds the similarly named ForwardMessageView with only the facade.
                messageView = new ForwardedMessageView(context, msgApp, component);
                break;
            case MessageType.MESSAGE_TYPE_46:
                messageView = new PollMessageView(context, component.getChatFacade());
                break;
            case MessageType.MESSAGE_TYPE_19:
                messageView = new ForwardMessageView(context, component.getChatFacade());
                break;
            case MessageType.MESSAGE_TYPE_37:
                // Type 37 builds ReplyMessageView with the same arguments as types 59 and 60, so
                // all three yield identically constructed views.
                messageView = new ReplyMessageView(context, msgApp, component.getChatFacade());
                break;
            case MessageType.MESSAGE_TYPE_35:
                messageView = new ReplyThreadView(context, msgApp, component);
                break;
            case MessageType.MESSAGE_TYPE_49:
                messageView = new MessageBelowNewCommentView(context);
                break;
            case MessageType.MESSAGE_TYPE_47:
                messageView = new CommentSplitView(context, msgApp);
                break;
            case MessageType.MESSAGE_TYPE_45:
                messageView = new MarkMessageView(context, component.getChatFacade());
                break;
            case MessageType.MESSAGE_TYPE_38:
                messageView = new ButtonMessageView(context, msgApp, component.getChatFacade());
                break;
            case MessageType.MESSAGE_TYPE_2:
            case MessageType.MESSAGE_TYPE_57:
                // Types 2 and 57 share ThreadMessageView, which takes the full component.
                messageView = new ThreadMessageView(context, component);
                break;
            case MessageType.MESSAGE_TYPE_36:
                messageView = new MessageBelowNewMsgView(context, msgApp);
                break;
            case MessageType.MESSAGE_TYPE_42:
                // Type 42 uses MMMessageLodingView, a different class from the
                // MessageLoadingMoreView built for type 53.
                messageView = new MMMessageLodingView(context);
                break;
            case MessageType.MESSAGE_TYPE_29:
                messageView = new CallMessageView(context, component);
                break;
            case MessageType.MESSAGE_TYPE_65:
                messageView = new MessageMeetEndView(context);
                break;
            case MessageType.MESSAGE_TYPE_67:
                messageView = new LocationMessageView(context, component.getChatFacade());
                break;
            case MessageType.MESSAGE_TYPE_68:
                messageView = new FileMessageView(context, component.getChatFacade());
                break;
            case MessageType.MESSAGE_TYPE_77:
            case MessageType.MESSAGE_TYPE_76:
                // Types 76 and 77 share DualTypeMessageView; the order of these two labels has no
                // effect.
                messageView = new DualTypeMessageView(context, component.getChatFacade());
                break;
            case MessageType.MESSAGE_TYPE_69:
            case MessageType.MESSAGE_TYPE_70:
                messageView = new ReactionMessageView(context, component.getChatFacade());
                break;
            case MessageType.MESSAGE_TYPE_78:
                messageView = new HintMessageView(context);
                break;
            case MessageType.MESSAGE_TYPE_91:
                // Type 91 and types 92 to 94 are separate case groups but build the same
                // LinkMessageView from the same arguments.
                messageView = new LinkMessageView(context, msgApp, component);
                break;
            case MessageType.MESSAGE_TYPE_92:
            case MessageType.MESSAGE_TYPE_93:
            case MessageType.MESSAGE_TYPE_94:
                messageView = new LinkMessageView(context, msgApp, component);
                break;
            case MessageType.MESSAGE_TYPE_89:
                messageView = new MeetingMessageView(context, msgApp, component.getChatFacade());
                break;
            case MessageType.MESSAGE_TYPE_71:
                // Types 71 to 74 all build MessageDeepLinkJoinRequestView and differ only in the
                // request type passed: 71 gives REQUEST, 72 APPROVED, 73 DECLINED and 74 ADDED.
                // This is the only direct construction whose arguments depend on msgType.
                messageView = new MessageDeepLinkJoinRequestView(context, component.getChatFacade(),
                        MessageDeepLinkJoinRequestView.DeepLinkRequestType.REQUEST);
                break;
            case MessageType.MESSAGE_TYPE_72:
                messageView = new MessageDeepLinkJoinRequestView(context, component.getChatFacade(),
                        MessageDeepLinkJoinRequestView.DeepLinkRequestType.APPROVED);
                break;
            case MessageType.MESSAGE_TYPE_73:
                messageView = new MessageDeepLinkJoinRequestView(context, component.getChatFacade(),
                        MessageDeepLinkJoinRequestView.DeepLinkRequestType.DECLINED);
                break;
            case MessageType.MESSAGE_TYPE_74:
                messageView = new MessageDeepLinkJoinRequestView(context, component.getChatFacade(),
                        MessageDeepLinkJoinRequestView.DeepLinkRequestType.ADDED);
                break;
            case MessageType.MESSAGE_TYPE_39:
                // Type 39 passes null as the second constructor argument.
                messageView = new MMMessageRemoveHistory(context, null);
                break;
            case MessageType.MESSAGE_TYPE_44:
                messageView = new MessageScheduleMeetingView(context);
                break;
        }
        // Views created for a dummy source are flagged and prepared for it
        if (messageView != null && dummySource) {
            // The null check keeps an unmatched type from throwing here. The flag is set before
            // applyDummySource runs, so the view already sees itself as dummy while it prepares.
            messageView.setDummySource(true);
            messageView.applyDummySource();
        }
        // Callers must handle null: it comes back for 6, 7, 8, 9, 51, for any int outside the
        // constant set, and whenever a facade builder returns null.
        return messageView;
    }
}
