package us.zoom.zmsg.view.mm.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.chat.MessageViewFactory;

/**
 * Row of a message with embedded content in the message list.
 */
public class EmbedMessageView extends AbsMessageView {
    @NonNull
    protected final MessageViewFactory viewFactory;

    public EmbedMessageView(@NonNull Context context, @NonNull MessageViewFactory viewFactory) {
        super(context);
        this.viewFactory = viewFactory;
    }
}
