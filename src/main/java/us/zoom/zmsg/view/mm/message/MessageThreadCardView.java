package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Card row of a thread (the view factory's thread card view). The messenger's subclass (IM, meeting) inflates and draws it.
 */
public abstract class MessageThreadCardView extends AbsMessageView {

    public MessageThreadCardView(@NonNull Context context) {
        super(context);
    }

    public MessageThreadCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
