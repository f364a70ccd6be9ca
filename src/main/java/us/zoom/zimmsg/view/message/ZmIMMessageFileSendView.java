package us.zoom.zimmsg.view.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.view.mm.message.MessageFileSendView;

/**
 * Row of a file I sent in team chat (the team chat view factory's).
 */
public class ZmIMMessageFileSendView extends MessageFileSendView {

    public ZmIMMessageFileSendView(@NonNull Context context) {
        super(context);
    }
}
