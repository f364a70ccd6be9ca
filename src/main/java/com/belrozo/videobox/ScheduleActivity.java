/*
 * Opens as a result-returning screen from a fragment, sliding up from the bottom, and closes
 * sliding back down. It shows the schedule fragment only when the main board is ready, and
 * otherwise finishes at once.
 */
package com.belrozo.videobox;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.fragment.schedule.ScheduleMeetingFragment;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.utils.ActivityAnimationUtils;

import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * Full-screen host for scheduling a new meeting; the scheduled meeting goes back to the launching
 * fragment as the activity result.
 */
public class ScheduleActivity extends ZMActivity {

    public static void show(@Nullable Fragment fragment, int requestCode) {
        if (fragment == null) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ScheduleActivity.class);
        ActivityUtils.safeStartActivityForResultFromFragment(fragment, intent, requestCode);
        // Must follow the start call so the transition applies to the screen just started.
        ActivityAnimationUtils.overridePendingTransition(activity, R.anim.zm_slide_in_bottom, R.anim.zm_fade_out);
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish() so the exit slide replaces the default close transition,
        // including for the early finish in onCreate.
        ActivityAnimationUtils.overridePendingTransition(this, R.anim.zm_fade_in, R.anim.zm_slide_out_bottom);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mainboard mainboard = ZmMainBoardMgr.getMainboard();
        if (mainboard == null || !mainboard.isInitialized()) {
            finish();
            return;
        }
        // On recreation the fragment manager restores the fragment, so adding it again would stack
        // a second copy.
        if (savedInstanceState == null) {
            ScheduleMeetingFragment.show(this);
        }
    }
}
