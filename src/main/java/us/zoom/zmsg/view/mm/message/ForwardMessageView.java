package us.zoom.zmsg.view.mm.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.chat.MessageViewFactory;

/**
 * Row of a message being forwarded in the message list.
 */
public class ForwardMessageView extends AbsMessageView {
    @NonNull
    protected final MessageViewFactory viewFactory;

    public ForwardMessageView(@NonNull Context context, @NonNull MessageViewFactory viewFactory) {
        super(context);
        this.viewFactory = viewFactory;
    }
}
