package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Base of the small image that shows a contact's presence; the team chat and meeting chat views extend it.
 */
public class PresenceStateView extends AppCompatImageView {

    public PresenceStateView(Context context) {
        super(context);
    }

    public PresenceStateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PresenceStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
