package us.zoom.zmeetingmsg.view.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.view.mm.message.MessageTemplateView;

/**
 * Row of a template message in meeting chat (the meeting view factory's).
 */
public class ZmMeetMessageTemplateView extends MessageTemplateView {

    public ZmMeetMessageTemplateView(@NonNull Context context) {
        super(context);
    }
}
