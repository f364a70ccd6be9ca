/*
 * Builds and recycles chat message views. Subclasses supply the layouts and create the concrete
 * views. The base class maps a numeric view type to one of these views. It reuses the passed
 * convertView only when both its class and its string tag match; otherwise it creates and tags a
 * new view. Either way it then applies the show-read flag. The find helpers return a child view by
 * id, inflating its ViewStub on first use so later calls find the inflated view directly. The base
 * release does no work.
 */
package us.zoom.zmsg.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.meeting.reaction.AssertUtils;
import com.belrozo.videobox.fragment.ViewStubInflater;
import com.belrozo.videobox.model.EmojiTextViewProvider;
import com.belrozo.videobox.view.EmojiTextView;

import us.zoom.libtools.interfaces.LifecycleListener;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.R;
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

/**
 * Also acts as the emoji text view provider and receives lifecycle release calls.
 */
public abstract class MessageViewFactory implements EmojiTextViewProvider, LifecycleListener {
    @LayoutRes
    public abstract int getLayoutResId();

    @LayoutRes
    public abstract int getSendLayoutResId();

    @IdRes
    public abstract int getContentId();

    /**
     * The get helpers below call these create methods only when no matching recycled view exists;
     * the new view is tagged and then given the show-read flag.
     */
    @NonNull
    public abstract MessageTextSendView createTextToView(@NonNull Context context);

    @NonNull
    public abstract MessageTextReceiveView createTextFromView(@NonNull Context context);

    @NonNull
    public abstract MessageFileReceiveView createFileReceiveView(@NonNull Context context);

    @NonNull
    public abstract TextMessageView createAudioView(@NonNull Context context);

    @NonNull
    public abstract MessageFileSendView createFileSendView(@NonNull Context context);

    @NonNull
    public abstract MessageCardView createCardView(@NonNull Context context, @NonNull MessageViewFactory factory);

    @NonNull
    public abstract MessageThreadCardView createThreadCardView(@NonNull Context context, @NonNull MessageViewFactory factory);

    @NonNull
    public abstract MessageMultipleSendView createMultipleSendView(@NonNull Context context);

    /**
     * Among the creators here, createFileCard is the only one that needs messenger and navigation
     * objects as well as the owning message view.
     */
    @NonNull
    public abstract FileCardMetaInfoView createFileCard(@NonNull Context context, @NonNull MessengerInstance messenger, @NonNull NavigationComponent navigation, @NonNull AbsMessageView messageView);

    @NonNull
    public abstract MessageTemplateView createTemplateView(@NonNull Context context);


    /**
     * The two PMC creators back view types 30, 31, 80, 81 and 86 through the get helpers below.
     */
    @NonNull
    public abstract MessagePMCUnSupportReceiveView createPmcReceiveView(@NonNull Context context);

    @NonNull
    public abstract MessagePMCUnSupportSendView createPmcSendView(@NonNull Context context);

    /**
     * The find helpers do not use this creator; they inflate the simple emoji text view from a
     * fixed layout instead.
     */
    @NonNull
    public abstract ZMSimpleEmojiTextView createSimpleEmojiTextView(@NonNull Context context);



    /**
     *
     * 获取TextToView
     *
     */
    @NonNull
    private AbsMessageView getTextToView(@NonNull Context context, @Nullable View convertView, boolean isShowRead) {
        MessageTextSendView resultView;

        // Reuse needs both checks. The class test guards the cast, and the tag marks views made by
        // this helper, so a recycled view of the same class with another tag is replaced.
        if (convertView instanceof MessageTextSendView && "textTo".equals(convertView.getTag())) {
            resultView = (MessageTextSendView) convertView;
        } else {
            resultView = this.createTextToView(context);
            resultView.setTag("textTo");
        }
        // Applied on both paths, so a recycled view drops the show-read state of its previous use.
        resultView.setShowRead(isShowRead);
        return resultView;
    }

    /**
     *
     * 获取TextFromView
     *
     */
    @NonNull
    public AbsMessageView getTextFromView(@NonNull Context context, @Nullable View convertView, boolean isShowRead) {
        MessageTextReceiveView resultView;
        // Same reuse rule with the textFrom tag; a null convertView fails instanceof and always
        // gets a new view.
        if (convertView instanceof MessageTextReceiveView && "textFrom".equals(convertView.getTag())) {
            resultView = (MessageTextReceiveView) convertView;
        } else {
            resultView = this.createTextFromView(context);
            resultView.setTag("textFrom");
        }
        resultView.setShowRead(isShowRead);
        return resultView;
    }

    /**
     *
     * 获取fileFromView
     *
     */
    @NonNull
    public AbsMessageView getFileFromView(@NonNull Context context, @Nullable View convertView, boolean isShowRead) {
        MessageFileReceiveView resultView;
        // Uses the fileFrom tag. This helper is public, unlike the send-side helpers, so other
        // code can ask for a file receive view directly.
        if (convertView instanceof MessageFileReceiveView && "fileFrom".equals(convertView.getTag())) {
            resultView = (MessageFileReceiveView) convertView;
        } else {
            resultView = this.createFileReceiveView(context);
            resultView.setTag("fileFrom");
        }

        resultView.setShowRead(isShowRead);
        return resultView;
    }

    /**
     *
     * 获取fileToView
     *
     */
    @NonNull
    private AbsMessageView getFileToView(@NonNull Context context, @Nullable View convertView, boolean isShowRead) {
        MessageFileSendView resultView;

        // Uses the fileTo tag; reached from view type 11.
        if (convertView instanceof MessageFileSendView && "fileTo".equals(convertView.getTag())) {
            resultView = (MessageFileSendView) convertView;
        } else {
            resultView = this.createFileSendView(context);
            resultView.setTag("fileTo");
        }
        resultView.setShowRead(isShowRead);
        return resultView;
    }

    /**
     *
     * 获取templateView
     *
     */
    @NonNull
    private AbsMessageView getTemplateView(@NonNull Context context, @Nullable View convertView, boolean isShowRead) {
        MessageTemplateView resultView;

        // Uses the templateView tag; reached from view type 41.
        if (convertView instanceof MessageTemplateView && "templateView".equals(convertView.getTag())) {
            resultView = (MessageTemplateView) convertView;
        } else {
            resultView = this.createTemplateView(context);
            resultView.setTag("templateView");
        }

        resultView.setShowRead(isShowRead);
        return resultView;
    }

    /**
     *
     * 获取PmcReceiveView
     *
     */
    @NonNull
    private AbsMessageView getPmcReceiveView(@NonNull Context context, @Nullable View convertView, boolean isShowRead) {
        MessagePMCUnSupportReceiveView resultView;

        // The tag is the class name string; this view serves types 31, 81 and 86.
        if (convertView instanceof MessagePMCUnSupportReceiveView && "MessagePMCUnSupportReceiveView".equals(convertView.getTag())) {
            resultView = (MessagePMCUnSupportReceiveView) convertView;
        } else {
            resultView = this.createPmcReceiveView(context);
            resultView.setTag("MessagePMCUnSupportReceiveView");
        }

        resultView.setShowRead(isShowRead);
        return resultView;
    }

    /**
     *
     * 获取PmcSendView
     *
     */
    @NonNull
    private AbsMessageView getPmcSendView(@NonNull Context context, @Nullable View convertView, boolean isShowRead) {
        MessagePMCUnSupportSendView resultView;

        // Also keyed by its class name string; serves types 30 and 80.
        if (convertView instanceof MessagePMCUnSupportSendView && "MessagePMCUnSupportSendView".equals(convertView.getTag())) {
            resultView = (MessagePMCUnSupportSendView) convertView;
        } else {
            resultView = this.createPmcSendView(context);
            resultView.setTag("MessagePMCUnSupportSendView");
        }

        resultView.setShowRead(isShowRead);
        return resultView;
    }

    /**
     *
     * 根据viewType获取消息view，复用convertView
     *
     */
    @Nullable
    public AbsMessageView getMessageView(@NonNull Context context, @Nullable View convertView, int viewType, boolean isShowRead) {
        AbsMessageView resultView;

        // Example: viewType 80 with a recycled MessagePMCUnSupportSendView tagged with its class
        // name returns that same view. viewType 0 with that same view builds a new text receive
        // view, since both the class and tag checks fail. Only types 0, 1, 10, 11, 30, 31, 41, 80,
        // 81 and 86 are handled.
        switch (viewType) {
            case 0:
                resultView = this.getTextFromView(context, convertView, isShowRead);
                break;
            case 1:
                resultView = this.getTextToView(context, convertView, isShowRead);
                break;
            case 10:
                resultView = this.getFileFromView(context, convertView, isShowRead);
                break;
            case 11:
                resultView = this.getFileToView(context, convertView, isShowRead);
                break;
            case 31:
                resultView = this.getPmcReceiveView(context, convertView, isShowRead);
                break;
            case 41:
                resultView = this.getTemplateView(context, convertView, isShowRead);
                break;
            // Type 80 falls through to 30 and shares the send view.
            case 80:
            case 30:
                resultView = this.getPmcSendView(context, convertView, isShowRead);
                break;
            // Types 81 and 86 share the receive view with type 31; a view recycled from any of
            // these can serve the others, because the tag is the same.
            case 81:
            case 86:
                resultView = this.getPmcReceiveView(context, convertView, isShowRead);
                break;
            // Any other type yields null, so callers must handle a null view.
            default:
                resultView = null;
                break;
        }

        return resultView;
    }

    /**
     *
     * 获取typeView
     *
     */
    @Nullable
    public <T extends View> T findOrInflateView(@NonNull View convertView, @IdRes int inflatedId, @IdRes int viewId, @LayoutRes int layoutResId) {
        // An existing view with viewId is returned directly, so repeated calls inflate at most
        // once.
        View view = convertView.findViewById(viewId);

        if (view != null) {
            return (T) view;
        } else {
            // The cast assumes inflatedId names a ViewStub; a view of any other type there throws
            // ClassCastException.
            ViewStub viewStub = (ViewStub) convertView.findViewById(inflatedId);
            // Inflates only while the stub is still attached to a parent; ViewStubInflater
            // receives the layout and the target id.
            if (UiUtils.hasParentViewGroup(viewStub)) {
                return (T) ViewStubInflater.inflate(viewStub, layoutResId, convertView, viewId);
            } else {
                // Otherwise AssertUtils.fail is called and null is returned, since view is null on
                // this path.
                AssertUtils.fail("viewStub has no inflated id");
                return (T) view;
            }
        }
    }

    /**
     *
     * get MMEmojiTextView By inflatedId
     *
     */
    @Override
    @Nullable
    public EmojiTextView findEmojiTextView(@NonNull View convertView, int inflatedId, @IdRes int viewId) {
        // Same find-or-inflate steps as findOrInflateView, but the layout is always the common
        // emoji text view stub layout.
        EmojiTextView textView = convertView.findViewById(viewId);

        if (textView != null) {
            return textView;
        } else {
            ViewStub viewStub = (ViewStub) convertView.findViewById(inflatedId);
            if (UiUtils.hasParentViewGroup(viewStub)) {
                return (EmojiTextView) ViewStubInflater.inflate(viewStub, R.layout.viewstub_common_emoji_text_view, convertView, viewId);
            } else {
                // Returns null after the failure report, because textView is null here.
                AssertUtils.fail("viewStub has no inflated id");
                return textView;
            }
        }
    }

    @Nullable
    public ZMSimpleEmojiTextView findSimpleEmojiTextView(@NonNull View convertView, int inflatedId, @IdRes int viewId) {
        // Same steps with the simple emoji text layout; here the ViewStub lookup relies on generic
        // inference instead of an explicit cast.
        ZMSimpleEmojiTextView textView = convertView.findViewById(viewId);

        if (textView != null) {
            return textView;
        } else {
            ViewStub viewStub = convertView.findViewById(inflatedId);
            if (UiUtils.hasParentViewGroup(viewStub)) {
                return (ZMSimpleEmojiTextView) ViewStubInflater.inflate(viewStub, R.layout.viewstub_common_simple_emoji_text_view, convertView, viewId);
            } else {
                AssertUtils.fail("viewStub has no inflated id");
                return textView;
            }
        }
    }

    /**
     * Subclasses supply these lookups; each takes the parent view, then the stub id, then the id
     * of the view wanted.
     */
    @Nullable
    public abstract CommandEditText findCommandEditText(@NonNull View parentView, @IdRes int stubId, @IdRes int targetId);

    @Nullable
    public abstract MMThreadsRecyclerView findThreadsRecyclerView(@NonNull View parentView, @IdRes int stubId, @IdRes int targetId);

    @Nullable
    public abstract MMCommentsRecyclerView findCommentsRecyclerView(@NonNull View parentView, @IdRes int stubId, @IdRes int targetId);

    @Nullable
    public abstract CommonIEmojiPanelView findEmojiPanelView(@NonNull View parentView, @IdRes int stubId, @IdRes int targetId);

    @Nullable
    public abstract MMConnectAlertView findConnectAlertView(@NonNull View parentView, @IdRes int stubId, @IdRes int targetId);

    @Nullable
    public abstract PresenceStateView findPresenceStateView(@NonNull View parentView, @IdRes int stubId, @IdRes int targetId);

    @Nullable
    public abstract LinearLayout findLinearLayout(@NonNull View parentView, int stubId, @IdRes int targetId);

    @Nullable
    public abstract VoiceTalkView findVoiceTalkView(@NonNull View parentView, @IdRes int stubId, @IdRes int targetId);

    @Nullable
    public abstract VoiceTalkRecordView findVoiceTalkRecordView(@NonNull View parentView, @IdRes int stubId, @IdRes int targetId);

    /**
     * Nothing to free in the base class; subclasses that hold resources can override this.
     */
    @Override
    public void release() {

    }
}
