package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.view.View;

/**
 * The SDK's plain View for the layouts that name MessageSimpleCircularProgressView.
 */
public class MessageSimpleCircularProgressView extends View {

    public MessageSimpleCircularProgressView(Context context) {
        super(context);
    }

    public MessageSimpleCircularProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageSimpleCircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
