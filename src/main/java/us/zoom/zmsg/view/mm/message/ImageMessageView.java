/*
 * A message row that holds one view factory, fixed at construction, on top of AbsMessageView's
 * message binding and action routing.
 */
package us.zoom.zmsg.view.mm.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.chat.MessageViewFactory;

/**
 * Row of an image message in the message list.
 */
public class ImageMessageView extends AbsMessageView {
    @NonNull
    protected final MessageViewFactory viewFactory;

    /**
     * It is built from code with the context-only base constructor, so no XML attributes apply.
     */
    public ImageMessageView(@NonNull Context context, @NonNull MessageViewFactory viewFactory) {
        super(context);
        this.viewFactory = viewFactory;
    }
}
