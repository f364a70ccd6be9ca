package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.chat.MessageViewFactory;
import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Row of a text message the user sent.
 */
public class MessageTextSendView extends CachedLayoutMessageView {

    public MessageTextSendView(@NonNull Context context, @NonNull MessengerInstance messengerInstance,
            @NonNull MessageViewFactory viewFactory) {
        this(context, messengerInstance, viewFactory, null);
    }

    /** cachedView: the row's layout inflated ahead of time by the view cache, or null to inflate it here. */
    public MessageTextSendView(@NonNull Context context, @NonNull MessengerInstance messengerInstance,
            @NonNull MessageViewFactory viewFactory, @Nullable View cachedView) {
        super(context, messengerInstance, viewFactory, cachedView, R.layout.zm_message_text_send);
    }
}
