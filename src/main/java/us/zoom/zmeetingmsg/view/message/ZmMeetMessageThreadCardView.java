package us.zoom.zmeetingmsg.view.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.chat.MessageViewFactory;
import us.zoom.zmsg.view.mm.message.MessageThreadCardView;

/**
 * Card row of a thread in meeting chat; the factory it was made with builds its inner views.
 */
public class ZmMeetMessageThreadCardView extends MessageThreadCardView {

    @NonNull
    protected final MessageViewFactory messageViewFactory;

    public ZmMeetMessageThreadCardView(@NonNull Context context, @NonNull MessageViewFactory messageViewFactory) {
        super(context);
        this.messageViewFactory = messageViewFactory;
    }
}
