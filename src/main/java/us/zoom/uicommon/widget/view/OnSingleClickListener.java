package us.zoom.uicommon.widget.view;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A click listener that drops a click coming too soon after the previous one it passed on.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL_MS = 500;

    private long lastClickTime;

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onSingleClick(view);
    }

    public abstract void onSingleClick(@Nullable View view);
}
