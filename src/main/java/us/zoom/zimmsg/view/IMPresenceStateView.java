package us.zoom.zimmsg.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The SDK's plain AppCompatImageView for the layouts that name IMPresenceStateView.
 */
public class IMPresenceStateView extends AppCompatImageView {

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
