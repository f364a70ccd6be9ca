/*
 * Builds the row through the base view's context constructor and holds on to the given view
 * factory, final and non-null, for subclasses.
 */
package us.zoom.zmsg.view.mm.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.chat.MessageViewFactory;

/**
 * Row of a pinned-message notice in the message list.
 */
public class PinMessageView extends AbsMessageView {
    @NonNull
    protected final MessageViewFactory viewFactory;

    public PinMessageView(@NonNull Context context, @NonNull MessageViewFactory viewFactory) {
        super(context);
        this.viewFactory = viewFactory;
    }
}
