package us.zoom.zimmsg.view.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.view.mm.message.MessageTemplateView;

/**
 * Row of a template message in team chat (the team chat view factory's).
 */
public class ZmIMMessageTemplateView extends MessageTemplateView {

    public ZmIMMessageTemplateView(@NonNull Context context) {
        super(context);
    }
}
