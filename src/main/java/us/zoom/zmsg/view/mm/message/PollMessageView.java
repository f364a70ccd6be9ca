package us.zoom.zmsg.view.mm.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.chat.MessageViewFactory;

/**
 * Row of a poll message in the message list.
 */
public class PollMessageView extends AbsMessageView {
    @NonNull
    protected final MessageViewFactory viewFactory;

    public PollMessageView(@NonNull Context context, @NonNull MessageViewFactory viewFactory) {
        super(context);
        this.viewFactory = viewFactory;
    }
}
