package us.zoom.zmsg.view.mm.message;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Row of a pending contact request in the message list.
 */
public class PendingContactView extends AbsMessageView {
    public PendingContactView(@NonNull Context context) {
        super(context);
    }
}
