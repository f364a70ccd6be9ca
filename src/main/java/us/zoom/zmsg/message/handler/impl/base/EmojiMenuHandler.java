/*
 * Opens an emoji picker dialog for a chat message and forwards emoji picks to the subclass.
 * handleItem sends the show-emoji-menu action to showEmojiMenu. showEmojiMenu needs the host
 * activity, the message's bounds and the screen bounds from the subclass. It closes any open
 * dialog and stores the new one in the inherited dialog field.
 */
package us.zoom.zmsg.message.handler.impl.base;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.handler.itf.base.BaseMessageSelector;
import us.zoom.zmsg.view.mm.EmojiMenuDialog;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageItem2;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.ScreenBounds;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

public abstract class EmojiMenuHandler extends BaseCustomEmojiHandler implements BaseMessageSelector {

    private static final String TAG = "CommContextMenuHandler";

    public EmojiMenuHandler(@NonNull MessageHost messageHost) {
        super(messageHost);
    }

    @NonNull
    @Override
    public List<MessageItemAction> getActions() {
        ArrayList<MessageItemAction> actions = new ArrayList<>();
        actions.add(MessageItemAction.MessageItemShowEmojiMenu);
        return actions;
    }

    @Override
    public boolean handleItem(@NonNull Fragment fragment, @NonNull AbsMessageView.MessageBus messageBus, @NonNull MessageItemAction messageItemAction, @NonNull MessageItem2 args) {
        switch (messageItemAction) {
            case MessageItemShowEmojiMenu:
                return showEmojiMenu(args.getMessageItem());
        }
        return false;
    }

    /**
     * Returns false and shows nothing when the item, activity, message bounds or screen bounds are
     * missing; returns true once the dialog is shown.
     */
    private boolean showEmojiMenu(@Nullable final MessageItem messageItem) {

        if (messageItem == null) {
            return false;
        }
        ZMActivity activity = getHostActivity();
        if (activity == null) {
            return false;
        }

        Rect rect = getMessageRect(messageItem);
        if (rect == null) {
            return false;
        }

        ScreenBounds screenBounds = getScreenBounds();
        if (screenBounds == null) {
            return false;
        }

        // The horizontal position comes from the screen bounds, not the message. The height cap is
        // the screen height below topOffset, reduced by the message top when that top is positive.
        // For example, bottom 2000, topOffset 100 and top 600 give 1300, while a top of -50 leaves
        // 1900.
        int left = screenBounds.left;
        int top = rect.top;
        int height = rect.bottom - top;
        int maxHeight = screenBounds.bottom - screenBounds.topOffset;
        if (top > 0) {
            maxHeight -= top;
        }
        // Closed first so the dialog field tracks only one menu at a time.
        dismissDialog();
        EmojiMenuDialog.Builder builder = new EmojiMenuDialog.Builder(activity).setChatItemMenu(buildChatItemMenu(messageItem)).setPosition(top, height, left, maxHeight, new EmojiMenuDialog.EmojiMenuListener() {
            @Override
            public void onEmojiMenuChanged(boolean show, int emojiHeight) {
            }

            @Override
            public void onEmojiClick(View reactionItem, int x, CharSequence content, @Nullable String emojiKey, Object reaction) {
                EmojiMenuHandler.this.onEmojiClick(reactionItem, x, content, emojiKey, reaction);
            }
        }).setMessageItem(messageItem);
        Dialog dialog = this.getNavContext().getNavigationHelper().createEmojiMenuDialog(builder);
        // A touch outside the dialog closes it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        this.dialog = dialog;
        return true;
    }

    @Override
    @Nullable
    public abstract Rect getMessageRect(@Nullable MessageItem messageItem);

    @Nullable
    public abstract ScreenBounds getScreenBounds();

    @Override
    public abstract void sendCustomEmoji(@Nullable View view, int i, @NonNull MessageItem messageItem, @Nullable String str, @Nullable CharSequence charSequence);

    public void onEmojiMenuAction(@NonNull MessageItem messageItem, boolean add,  int x) {

    }


}
