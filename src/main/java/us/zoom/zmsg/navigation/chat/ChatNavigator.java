/*
 * Declares the entry points for opening chats: by session and thread ids, from a message item,
 * from a URI or a fragment, and starting a one-to-one chat with a buddy or a contact, or a group
 * chat, from an activity. The three start methods take the same arguments as the constructors of
 * BuddyChatNavigation, ContactChatNavigation and GroupChatNavigation.
 */
package us.zoom.zmsg.navigation.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.view.mm.MessageItem;

public interface ChatNavigator {

    void openChatByIds(@NonNull Context context, @NonNull String sessionId, @Nullable String threadId);

    void openChatMessage(@NonNull Context context, @NonNull MessageItem messageItem);

    void openChatUri(@NonNull Fragment fragment, @NonNull Uri uri);

    void showChat(@NonNull Fragment fragment);

    void showChatMessage(@NonNull Fragment fragment, @Nullable MessageItem messageItem);

    /**
     * The buddy is nullable here, and in BuddyChatNavigation a null buddy makes navigation do
     * nothing.
     */
    void startBuddyChat(@NonNull ZMActivity activity, @Nullable ZoomBuddy buddy, @Nullable Intent sendIntent, boolean fromPushNotification, boolean isFromJumpToChat);

    void startContactChat(@NonNull ZMActivity activity, @Nullable ZmBuddyMetaInfo contact, @Nullable String buddyId, boolean saveOpenTime);

    void startGroupChat(@NonNull ZMActivity activity, String groupId, Intent sendIntent, boolean fromPushNotification, boolean isFromJumpToChat);
}
