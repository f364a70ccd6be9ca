/*
 * Base for handlers that add custom-emoji reactions to messages. onEmojiClick counts the
 * custom-emoji reactions already on a message. Below the cap it closes the open dialog and hands
 * the reaction to the subclass's sendCustomEmoji; at the cap it shows a toast instead.
 * buildChatItemMenu builds request options from the session model, and the chosen menu items come
 * back through handleChatItemAction to add an emoji or open settings. The shared dialog field is
 * closed and cleared on configuration change, hide, detach and before each send.
 */
package us.zoom.zmsg.message.handler.impl.base;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.utils.FileIconUtils;
import us.zoom.uicommon.utils.ZmPermissionUIUtils;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.chat.ChatRequestOptions;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.comm.FileAndStickerActions;
import us.zoom.zmsg.view.mm.ChatItemAction;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageReaction;

public abstract class BaseCustomEmojiHandler extends FileAndStickerActions {

    /**
     * Cap on reactions that carry a custom emoji id; with 20 already present, a further custom
     * emoji is refused.
     */
    private static final int MAX_CUSTOM_EMOJI_COUNT = 20;

    /**
     * Nothing in this class assigns it; subclasses set it, and dismissDialog closes and clears it.
     */
    @Nullable
    protected DialogInterface dialog;

    /** The context menu shown for a message element, kept so it can be closed. */
    @Nullable
    protected us.zoom.zmsg.view.BaseReactionContextMenuDialog contextMenuDialog;

    public BaseCustomEmojiHandler(@NonNull MessageHost messageHost) {
        super(messageHost);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        dismissDialog();
    }

    public abstract void sendCustomEmoji(@Nullable View anchorView, int type,
            @NonNull MessageItem message,
            @Nullable String emoji, @Nullable CharSequence contactJIDs);

    @Nullable
    public abstract Rect getMessageRect(@Nullable MessageItem message);

    /**
     * Options come from the session model: the name (made safe against null), the ephemeral flag,
     * whether replies are allowed, and read-only as the inverse of canSend. Item choices are
     * routed to handleChatItemAction.
     */
    @Nullable
    public ChatRequestOptions buildChatItemMenu(@Nullable MessageItem message) {
        return new ChatRequestOptions(StringUtils.safeString(messageHost.getSessionModel().getSessionName()))
            .setEphemeral(messageHost.getSessionModel().isEphemeral())
            .setAllowReply(messageHost.getSessionModel().canReply())
            .setReadOnly(!messageHost.getSessionModel().canSend())
            .setListener(this::handleChatItemAction);
    }

    @Override
    public void onHidden() {
        dismissDialog();
    }

    @Override
    public void onDetach() {
        dismissDialog();
    }

    /**
     * Does nothing once the fragment is gone, because both branches need it to start the
     * permission check, the picker or navigation.
     */
    private void handleChatItemAction(@NonNull ChatItemAction action) {
        if (fragment == null) {
            return;
        }
        switch (action) {
            case CustomEmojiAdd:
                // 149: permission request code, 150: image picker request code
                if (!ZmPermissionUIUtils.checkStoragePermission(fragment, 149)) {
                    return;
                }
                FileIconUtils.selectImage(fragment, R.string.zm_select_a_image, 150);
                break;
            case CustomEmojiSetting:
                getNavContext().openCustomEmojiSettings(fragment);
                break;
            default:
                break;
        }
    }

    public void onEmojiClick(@Nullable View anchorView, int type, @Nullable CharSequence contactJIDs,
            @Nullable String emoji, @Nullable Object data) {
        if (data instanceof MessageItem) {
            // check if the limit has been reached
            getNavContext().getCustomEmojiNav().getConfig().getClass();
            MessageItem message = (MessageItem) data;
            List<MessageReaction> reaction = message.getReactions();
            // Only reactions with a non-empty custom emoji id are counted; for ids "a", "", null
            // and "b", count is 2.
            int count = 0;
            if (!CollectionUtils.isEmpty(reaction)) {
                for (MessageReaction r : reaction) {
                    if (!StringUtils.isEmptyOrNull(r.getCustomEmojiId())) {
                        ++count;
                    }
                }
            }
            // With count 19 the emoji is sent, and with 20 the warning appears. The dialog is
            // dismissed first so it is closed before sending starts.
            if (count < MAX_CUSTOM_EMOJI_COUNT) {
                dismissDialog();
                sendCustomEmoji(anchorView, type, message, emoji, contactJIDs);
            } else if (getContext() != null) {
                ToastUtils.showToast(getContext().getString(R.string.zm_custom_emoji_max_count_warning_506846,
                    Integer.valueOf(MAX_CUSTOM_EMOJI_COUNT)));
            }
        }
    }

    public void dismissDialog() {
        // Works on a local copy and clears the field after dismissing, so a second call is a
        // no-op.
        DialogInterface t = dialog;
        if (t != null) {
            t.dismiss();
            dialog = null;
        }
    }

    /** Closes the shown context menu, if any. */
    public void dismissContextMenu() {
        // Same pattern as dismissDialog: dismiss once, then null the field so repeated calls do
        // nothing.
        us.zoom.zmsg.view.BaseReactionContextMenuDialog menu = contextMenuDialog;
        if (menu != null) {
            menu.dismiss();
            contextMenuDialog = null;
        }
    }
}
