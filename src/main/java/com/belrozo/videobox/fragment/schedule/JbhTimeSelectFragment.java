/*
 * Runs the JBH time selector inside a SimpleActivity started for a result on behalf of the
 * schedule screen. The chosen time and status come back to that screen as Intent extras with
 * RESULT_OK.
 */
package com.belrozo.videobox.fragment.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.SimpleActivity;

import us.zoom.uicommon.activity.ZMActivity;

public class JbhTimeSelectFragment extends BaseJbhTimeFragment {
    private final static String jbhTimeTag = "ZmJbhTimeSelectFragment";

    /**
     * A null bundle is replaced by an empty one. The result target is the fragment tagged with
     * ScheduleMeetingFragment's class name, and the lookup result is passed on even when no such
     * fragment is found.
     */
    public static void show(@NonNull ZMActivity hostActivity, @Nullable Bundle bundle,
            int requestCode) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        FragmentManager manager = hostActivity.getSupportFragmentManager();
        if (manager == null) {
            return;
        }
        Fragment targetFragment = manager.findFragmentByTag(ScheduleMeetingFragment.class.getName());
        SimpleActivity.show(targetFragment, JbhTimeSelectFragment.class.getName(),
                bundle, requestCode);
    }

    /**
     * The caller must read the "selected_jbh_time" int and the "selected_jbh_status" boolean
     * extras from the result.
     */
    @Override
    public void onJbhTimeSelected(int jbhTime, boolean jbhStatus) {
        Intent intent = new Intent();
        intent.putExtra("selected_jbh_time", jbhTime);
        intent.putExtra("selected_jbh_status", jbhStatus);
        finishFragment(Activity.RESULT_OK, intent);
    }
}
