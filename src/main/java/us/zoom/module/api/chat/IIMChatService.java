package us.zoom.module.api.chat;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.bridge.template.IZmService;
import us.zoom.module.data.model.zoomdocs.DocsStatusCallback;

/**
 * The team chat (IM) module's service, as the docs pages use it: sharing a docs link or a docs
 * file into a chat picked by the user.
 */
public interface IIMChatService extends IZmService {

    void shareDocsLink(@NonNull Fragment fragment, @NonNull String url);

    /** Lets the user pick chats for a docs file; the callback gets the status and the picked sessions. */
    void shareDocsFile(@NonNull Fragment fragment, int fileSize, @Nullable String fileType,
            @NonNull DocsStatusCallback callback);

    /** Opens the chat settings' message-translation page from the given fragment (null: none to open from). */
    void navigateToTranslationSetting(@Nullable Fragment fragment);

    /** Shows the context menu of a chat app message (reload, forward, copy link as the flags allow) over the fragment. */
    void showChatAppContextMenu(@NonNull Fragment fragment, @NonNull String sessionId, @NonNull String messageId,
            int templateIndex, boolean needReload, boolean needForwardMsg, boolean needCopyLink);

    /** Shows the context menu of a video app message's video over the fragment. */
    void showVideoAppContextMenu(@NonNull Fragment fragment, @Nullable String messageId, @NonNull String videoUrl);

    /** Shows the action menu of a menu card in a meeting summary; params is the deep link's card data. */
    void showSummaryActionMenuDialog(@NonNull Fragment fragment, @NonNull String params);

    /** Opens the chat of the session (a group chat when isGroup) from the activity; extras may carry the opening options. */
    void startChat(@NonNull Activity activity, @Nullable String sessionId, boolean isGroup, @Nullable Bundle extras);

    /** Opens the session's chat at the message (a reply when subMessageId is given); flag and time pass through to the chat. */
    void commonJumpToMessage(@NonNull Activity activity, @Nullable String sessionId, @Nullable String messageId, long flag,
            @Nullable String subMessageId, long time);

    /**
     * Opens the chat of a message row at that message (at the comment in its thread for a comment); fromPinHistory:
     * the row is in a pinned-message history.
     */
    void commonMsgListItemJumpToMessage(@NonNull Activity activity, @NonNull us.zoom.zmsg.view.mm.MessageItem message,
            boolean fromPinHistory);

    /** Shows the join dialog of the public channel a preview link names (null: no preview to join). */
    void showJoinPublicChannelByPreview(@NonNull Fragment fragment,
            @Nullable com.belrozo.videobox.ptapp.IMProtos.PrevewGroupInfo channelInfo);
}
