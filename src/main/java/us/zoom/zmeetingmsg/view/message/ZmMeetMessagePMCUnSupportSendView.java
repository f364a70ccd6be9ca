package us.zoom.zmeetingmsg.view.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.view.mm.message.MessagePMCUnSupportSendView;

/**
 * Row of a sent message this client cannot show in meeting chat (the meeting view factory's).
 */
public class ZmMeetMessagePMCUnSupportSendView extends MessagePMCUnSupportSendView {

    public ZmMeetMessagePMCUnSupportSendView(@NonNull Context context) {
        super(context);
    }
}
