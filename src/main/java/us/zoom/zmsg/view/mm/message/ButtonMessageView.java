/*
 * A row that holds the messenger instance and the view factory it was built with. Message binding,
 * avatar loading and routing of taps to the message bus all come from AbsMessageView.
 */
package us.zoom.zmsg.view.mm.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.chat.MessageViewFactory;
import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Row of a message with buttons in the message list.
 */
public class ButtonMessageView extends AbsMessageView {
    @NonNull
    protected final MessengerInstance messengerInstance;
    @NonNull
    protected final MessageViewFactory viewFactory;

    /**
     * Java runs the context-only base constructor first. After that, both final references are set
     * once and never change for the life of the row.
     */
    public ButtonMessageView(@NonNull Context context, @NonNull MessengerInstance messengerInstance, @NonNull MessageViewFactory viewFactory) {
        super(context);
        this.messengerInstance = messengerInstance;
        this.viewFactory = viewFactory;
    }
}
