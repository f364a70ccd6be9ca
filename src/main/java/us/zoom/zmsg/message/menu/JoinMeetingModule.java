/*
 * A menu handler of type 78 that joins the meeting carried by the message, using its meeting
 * number.
 */
package us.zoom.zmsg.message.menu;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.business.interfaces.FileDisplayCallback;
import us.zoom.zmsg.chat.ChatUIHelper;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.core.MessageActionHandler;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

/**
 * Join meeting (78): joins the meeting the message carries by its number.
 */
public class JoinMeetingModule extends MessageModule implements MessageActionHandler {
    public JoinMeetingModule(@NonNull MessageHost messageHost) {
        super(messageHost);
    }

    @Override
    public void showMessageMenu(@NonNull Fragment fragment, @Nullable MessageMenuItem menuItem, @NonNull MessageItem messageItem) {
        IMProtos.ScheduleMeetingInfo meetingInfo = messageItem.scheduleMeetingInfo;
        // A message without schedule-meeting info does nothing.
        if (meetingInfo == null) {
            return;
        }
        // A null helper from ChatUIHelper means there is no way to join, so the tap ends silently.
        FileDisplayCallback meetingJoiner = ChatUIHelper.createMeetingNoMenuItemHelper(false);
        if (meetingJoiner == null) {
            return;
        }
        // The meeting number is passed as a decimal string, with empty strings for the two
        // remaining arguments.
        meetingJoiner.joinMeeting(fragment, String.valueOf(meetingInfo.getNumber()), "", "");
    }

    @Override
    public int getType() {
        return 78;
    }
}
