package us.zoom.zimmsg.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import us.zoom.zmsg.view.PresenceStateView;

/**
 * The chat lists' presence mark: a PresenceStateView, for the layouts that name IMPresenceStateView.
 */
public class IMPresenceStateView extends PresenceStateView {

    public IMPresenceStateView(Context context) {
        super(context);
    }

    public IMPresenceStateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IMPresenceStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
