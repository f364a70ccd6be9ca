package us.zoom.zmeetingmsg.view.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.view.mm.message.MessageFileSendView;

/**
 * Row of a file I sent in meeting chat (the meeting view factory's).
 */
public class ZmMeetMessageFileSendView extends MessageFileSendView {

    public ZmMeetMessageFileSendView(@NonNull Context context) {
        super(context);
    }
}
