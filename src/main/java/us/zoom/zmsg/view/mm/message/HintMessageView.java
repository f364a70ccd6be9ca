package us.zoom.zmsg.view.mm.message;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Row of a hint in the message list.
 */
public class HintMessageView extends AbsMessageView {
    public HintMessageView(@NonNull Context context) {
        super(context);
    }
}
