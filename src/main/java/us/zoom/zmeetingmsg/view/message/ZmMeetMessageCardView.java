package us.zoom.zmeetingmsg.view.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.chat.MessageViewFactory;
import us.zoom.zmsg.view.mm.message.MessageCardView;

/**
 * Card row of a message in meeting chat; the factory it was made with builds its inner views.
 */
public class ZmMeetMessageCardView extends MessageCardView {

    @NonNull
    protected final MessageViewFactory messageViewFactory;

    public ZmMeetMessageCardView(@NonNull Context context, @NonNull MessageViewFactory messageViewFactory) {
        super(context);
        this.messageViewFactory = messageViewFactory;
    }
}
