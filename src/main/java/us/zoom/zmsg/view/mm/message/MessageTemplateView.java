package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Row of a template (app card) message. The messenger's subclass (IM, meeting) inflates and draws it.
 */
public abstract class MessageTemplateView extends ReadStateMessageView {

    public MessageTemplateView(@NonNull Context context) {
        super(context);
    }

    public MessageTemplateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
