package us.zoom.zmeetingmsg.view.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.view.mm.message.MessageFileReceiveView;

/**
 * Row of a file someone else sent in meeting chat (the meeting view factory's).
 */
public class ZmMeetMessageFileReceiveView extends MessageFileReceiveView {

    public ZmMeetMessageFileReceiveView(@NonNull Context context) {
        super(context);
    }
}
