/*
 * Lets meeting chat code read or set a sync switch and hear message updates.
 */
package us.zoom.zmeetingmsg.model;

import androidx.annotation.Nullable;

import us.zoom.zmsg.view.mm.MessageItem;

public interface MeetingChatCallback {
    void setSyncEnabled(boolean enable);

    boolean isSyncEnabled();

    void onMessageUpdated(@Nullable MessageItem messageItem);
}
