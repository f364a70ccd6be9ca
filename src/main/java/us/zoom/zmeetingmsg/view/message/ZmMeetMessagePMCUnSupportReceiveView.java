package us.zoom.zmeetingmsg.view.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.view.mm.message.MessagePMCUnSupportReceiveView;

/**
 * Row of a received message this client cannot show in meeting chat (the meeting view factory's).
 */
public class ZmMeetMessagePMCUnSupportReceiveView extends MessagePMCUnSupportReceiveView {

    public ZmMeetMessagePMCUnSupportReceiveView(@NonNull Context context) {
        super(context);
    }
}
