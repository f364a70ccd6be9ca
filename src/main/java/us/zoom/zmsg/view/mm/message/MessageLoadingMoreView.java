package us.zoom.zmsg.view.mm.message;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Row shown while more messages of the list load.
 */
public class MessageLoadingMoreView extends AbsMessageView {
    public MessageLoadingMoreView(@NonNull Context context) {
        super(context);
    }
}
