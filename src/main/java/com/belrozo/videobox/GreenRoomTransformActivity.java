/*
 * Shows a centered spinner as a bridge while the user joins or leaves the green room, then closes
 * itself after ZmBaseJoinOrLeaveState.RECREATE_TIME_OUT. start copies the four fields of a
 * ZmBaseBeginJoinOrLeaveInfo into the intent and launches with no animation.
 * getBeginJoinOrLeaveInfo rebuilds the info from those extras. The delayed finish is posted on the
 * root view and removed again in onDestroy.
 */
package com.belrozo.videobox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.feature.ZmBaseBeginJoinOrLeaveInfo;

import us.zoom.common.model.ZmBaseJoinOrLeaveState;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * The transition screen shown while the user moves into or out of the backstage (green room); it
 * closes itself once the meeting screen has had the recreate time to come back.
 */
public class GreenRoomTransformActivity extends ZMActivity {

    private static final String ARG_JOIN_OR_LEAVE_TYPE = "joinOrLeaveType";
    private static final String ARG_OLD_FEATURE_TYPE = "oldFeatureType";
    private static final String ARG_NEW_FEATURE_TYPE = "newFeatureType";
    private static final String ARG_REASON = "reason";

    /**
     * One Runnable instance is kept, so the object posted in onCreate is the same one removed in
     * onDestroy.
     */
    @NonNull
    private final Runnable mFinishRunnable = this::finish;
    @Nullable
    private View mRootView;

    public static void start(@NonNull Activity activity, @NonNull ZmBaseBeginJoinOrLeaveInfo info) {
        Intent intent = new Intent(activity, GreenRoomTransformActivity.class);
        intent.putExtra(ARG_JOIN_OR_LEAVE_TYPE, info.getJoinOrLeaveType());
        intent.putExtra(ARG_OLD_FEATURE_TYPE, info.getOldFeatureType());
        intent.putExtra(ARG_NEW_FEATURE_TYPE, info.getNewFeatureType());
        intent.putExtra(ARG_REASON, info.getReason());
        activity.startActivity(intent);
        // Zero for both animations turns off the transition.
        activity.overridePendingTransition(0, 0);
    }

    @Nullable
    public ZmBaseBeginJoinOrLeaveInfo getBeginJoinOrLeaveInfo() {
        Intent intent = getIntent();
        if (intent == null) {
            return null;
        }
        // Each field falls back to 0 when its extra is missing.
        return new ZmBaseBeginJoinOrLeaveInfo(intent.getIntExtra(ARG_JOIN_OR_LEAVE_TYPE, 0),
                intent.getIntExtra(ARG_OLD_FEATURE_TYPE, 0), intent.getIntExtra(ARG_NEW_FEATURE_TYPE, 0),
                intent.getIntExtra(ARG_REASON, 0));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        ProgressBar progressBar = new ProgressBar(this);
        root.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        mRootView = root;
        // postDelayed takes this timeout in milliseconds; if the activity is destroyed sooner,
        // onDestroy cancels the pending finish.
        root.postDelayed(mFinishRunnable, ZmBaseJoinOrLeaveState.RECREATE_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        if (mRootView != null) {
            // Removes the pending finish so it does not run after the activity is destroyed.
            mRootView.removeCallbacks(mFinishRunnable);
        }
        super.onDestroy();
    }
}
