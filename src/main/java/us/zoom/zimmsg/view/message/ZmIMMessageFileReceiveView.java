package us.zoom.zimmsg.view.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.view.mm.message.MessageFileReceiveView;

/**
 * Row of a file someone else sent in team chat (the team chat view factory's).
 */
public class ZmIMMessageFileReceiveView extends MessageFileReceiveView {

    public ZmIMMessageFileReceiveView(@NonNull Context context) {
        super(context);
    }
}
