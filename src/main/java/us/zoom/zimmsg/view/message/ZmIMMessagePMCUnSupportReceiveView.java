package us.zoom.zimmsg.view.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.view.mm.message.MessagePMCUnSupportReceiveView;

/**
 * Row of a received message this client cannot show in team chat (the team chat view factory's).
 */
public class ZmIMMessagePMCUnSupportReceiveView extends MessagePMCUnSupportReceiveView {

    public ZmIMMessagePMCUnSupportReceiveView(@NonNull Context context) {
        super(context);
    }
}
