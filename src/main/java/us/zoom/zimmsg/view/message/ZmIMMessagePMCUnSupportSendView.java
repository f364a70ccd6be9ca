package us.zoom.zimmsg.view.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.view.mm.message.MessagePMCUnSupportSendView;

/**
 * Row of a sent message this client cannot show in team chat (the team chat view factory's).
 */
public class ZmIMMessagePMCUnSupportSendView extends MessagePMCUnSupportSendView {

    public ZmIMMessagePMCUnSupportSendView(@NonNull Context context) {
        super(context);
    }
}
