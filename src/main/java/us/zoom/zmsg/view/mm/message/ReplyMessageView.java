/*
 * Passes only the context to the base view and stores both the messenger instance and the view
 * factory it is given; both fields are final, non-null and protected, so subclasses reach them
 * directly.
 */
package us.zoom.zmsg.view.mm.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.chat.MessageViewFactory;
import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Row of a reply message in the message list.
 */
public class ReplyMessageView extends AbsMessageView {
    @NonNull
    protected final MessengerInstance messengerInstance;
    @NonNull
    protected final MessageViewFactory viewFactory;

    public ReplyMessageView(@NonNull Context context, @NonNull MessengerInstance messengerInstance, @NonNull MessageViewFactory viewFactory) {
        super(context);
        this.messengerInstance = messengerInstance;
        this.viewFactory = viewFactory;
    }
}
