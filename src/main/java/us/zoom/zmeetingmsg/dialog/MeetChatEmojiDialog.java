/*
 * Emoji panel dialog for meeting chat. It fills a view stub with the meeting reaction emoji panel
 * layout. On tablets, it pads the dialog content so the content clears the window edges until that
 * panel exists. Inflation and padding are linked: the inflate listener stores the panel view and
 * then reruns updatePadding, which switches to zero padding once emojiPanelView is set. The three
 * getters tie the base dialog to the meeting chat option, messenger and navigator singletons.
 */
package us.zoom.zmeetingmsg.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;

import com.belrozo.annotate.AnnotateLogger;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.utils.DialogWindowUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.model.msg.ChatOptionModel;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmeetingmsg.navigation.MeetingChatNavigatorImpl;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.ChatOption;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.mm.MMEmojiPanelDialog;
import us.zoom.zmsg.view.mm.MMEmojiPanelParams;

public class MeetChatEmojiDialog extends MMEmojiPanelDialog {
    public MeetChatEmojiDialog(@NonNull MMEmojiPanelParams params,
            int themeResId) {
        super(params, themeResId);
    }

    public MeetChatEmojiDialog(@NonNull Context context,
            int themeResId) {
        super(context, themeResId);
    }

    /**
     * Uses the transparent material dialog theme when the caller gives no theme.
     */
    public MeetChatEmojiDialog(@NonNull MMEmojiPanelParams params) {
        super(params, R.style.ZMDialog_Material_Transparent);
    }

    /**
     * Only acts on tablets that already have a content view. Before the panel is inflated, the
     * right padding is the right bound, plus the top bound in landscape: with a right bound of 40
     * and a top bound of 24, that gives 64 in landscape and 40 in portrait. Once emojiPanelView is
     * set, all padding drops to zero.
     */
    @Override
    public void updatePadding() {
        if (this.contentView != null && ZmDeviceUtils.isTabletNew(ZmBaseApplication.getAppContext())) {
            boolean isLandscape = UiUtils.isLandscape(getContext());
            UiUtils.ViewBounds viewBounds = DialogWindowUtils.getViewBounds(getContext(), isLandscape);
            if (this.emojiPanelView != null) {
                this.contentView.setPadding(0, 0, 0, 0);
            } else {
                this.contentView.setPadding(0, 0, viewBounds.getRight() + (isLandscape ? viewBounds.getTop() : 0), 0);
            }
        }
    }

    /**
     * A ViewStub leaves its parent once it has been inflated. A second call therefore finds no
     * parent and only logs an error, so the panel is inflated at most once per stub.
     */
    @Override
    public void inflateEmojiPanel() {
        ViewStub stub = this.findViewById(R.id.emoji_panel_view_stub);
        // The stub can only be inflated while it is still attached to a parent
        if (UiUtils.hasParentViewGroup(stub)) {
            stub.setLayoutResource(R.layout.zm_meet_reaction_emoji_panel_view);
            // Runs after inflation, so emojiPanelView and the container visibility are in place
            // before the padding is recomputed.
            stub.setOnInflateListener((stub1, inflated) -> {
                emojiPanelView = inflated.findViewById(R.id.reaction_emoji_panel_view);
                if (emojiPanelContainer != null) {
                    emojiPanelContainer.setVisibility(panelVisible ? View.VISIBLE : View.GONE);
                }
                // emojiPanelView is non-null by now, so this call takes the zero-padding branch.
                updatePadding();
            });
            stub.inflate();
        } else {
            AnnotateLogger.error("can not Inflate");
        }
    }

    @NonNull
    @Override
    public ChatOption getChatOption() {
        return ChatOptionModel.getInstance();
    }

    @NonNull
    @Override
    public MessengerInstance getMessengerInst() {
        return MeetMessengerProvider.getInstance();
    }

    @NonNull
    @Override
    public NavigationComponent getNavContext() {
        return MeetingChatNavigatorImpl.getInstance();
    }
}
