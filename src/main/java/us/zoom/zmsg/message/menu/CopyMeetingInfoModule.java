/*
 * A menu handler of type 12 that copies the join URL of the meeting carried by the message to the
 * clipboard.
 */
package us.zoom.zmsg.message.menu;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.zmsg.chat.ChatServiceHelper;
import us.zoom.zmsg.message.core.MessageActionHandler;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

/**
 * Copy URL (12): copies the join URL of the meeting the message carries.
 */
public class CopyMeetingInfoModule implements MessageActionHandler {

    @Override
    public void showMessageMenu(@NonNull Fragment fragment, @Nullable MessageMenuItem menuItem, @NonNull MessageItem messageItem) {
        IMProtos.ScheduleMeetingInfo meetingInfo = messageItem.scheduleMeetingInfo;
        // A message without schedule-meeting info leaves the clipboard untouched.
        if (meetingInfo == null) {
            return;
        }
        // The URL is built from the meeting number alone; a null URL means nothing is copied.
        String url = ChatServiceHelper.getJoinMeetingUrl(meetingInfo.getNumber());
        if (url == null) {
            return;
        }
        ZmMimeTypeUtils.copyText(fragment.getContext(), url);
    }

    @Override
    public int getType() {
        return 12;
    }
}
