/*
 * Shows a full-width, non-touchable popup holding a horizontal progress bar at the top of the
 * anchor's window, and fills it from ImmersiveStatusMgr's layout progress. show() fills the bar
 * once, opens the popup and starts a loop on a main-looper Handler that refreshes every 500 ms.
 * The loop re-posts itself only while the popup is showing. dismiss() removes any queued refresh
 * and closes the popup, so a bar can be shown again later.
 */
package com.belrozo.videobox.confapp.meeting.immersive;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.module.ImmersiveStatusMgr;

/**
 * A thin progress bar at the top of the meeting window while the host's immersive layout package
 * downloads; it follows ImmersiveStatusMgr's layout progress until dismissed.
 */
public class ZmImmersiveDownloadBar {
    private static final long REFRESH_INTERVAL_MS = 500;

    private final int instType;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final PopupWindow popupWindow;
    @NonNull
    private final Handler handler = new Handler(Looper.getMainLooper());
    @NonNull
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            refreshProgress();
            // The loop stops by itself once the popup is no longer showing, so a refresh that was
            // already queued when the bar closed does not start a new round.
            if (popupWindow.isShowing()) {
                handler.postDelayed(this, REFRESH_INTERVAL_MS);
            }
        }
    };

    public ZmImmersiveDownloadBar(@NonNull Context context, int instType) {
        this.instType = instType;
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Progress is read out of 100; ProgressBar clamps any value outside 0..100 to that range.
        progressBar.setMax(100);
        popupWindow = new PopupWindow(progressBar, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Not touchable, and created unfocusable, so touches and keys go to the meeting window
        // underneath.
        popupWindow.setTouchable(false);
    }

    /** The meeting instance whose layout download this bar shows. */
    public int getInstType() {
        return instType;
    }

    public void show(@Nullable View anchor) {
        // Without a window token, showAtLocation cannot attach the popup. The isShowing check
        // stops a second show from posting a second refresh loop.
        if (anchor == null || anchor.getWindowToken() == null || popupWindow.isShowing()) {
            return;
        }
        // Filled before showing, so the first frame has the current progress rather than 0.
        refreshProgress();
        popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.START, 0, 0);
        handler.postDelayed(refreshTask, REFRESH_INTERVAL_MS);
    }

    public void dismiss() {
        handler.removeCallbacks(refreshTask);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void refreshProgress() {
        progressBar.setProgress(ImmersiveStatusMgr.getInstance().getLayoutProgress());
    }
}
