package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Card row of a message (the view factory's card view). The messenger's subclass (IM, meeting) inflates and draws it.
 */
public abstract class MessageCardView extends AbsMessageView {

    public MessageCardView(@NonNull Context context) {
        super(context);
    }

    public MessageCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
