/*
 * Runs the combined JBH and WR settings selector inside a SimpleActivity started for a result. The
 * caller names the fragment that receives the result, and the four confirmed settings return as
 * Intent extras with RESULT_OK.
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

public class NewWrAndJbhSelectFragment extends BaseNewWrAndJbhFragment {
    private final static String newWrTag = "ZmNewWRAndJBHSelectFragment";

    /**
     * tag names the fragment that receives the result; PmiEditFragment passes its own class name.
     * A null bundle becomes an empty one.
     */
    public static void show(@NonNull ZMActivity hostActivity, @Nullable Bundle bundle,
            int requestCode, @NonNull String tag) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        FragmentManager manager = hostActivity.getSupportFragmentManager();
        if (manager == null) {
            return;
        }
        Fragment targetFragment = manager.findFragmentByTag(tag);
        SimpleActivity.show(targetFragment, NewWrAndJbhSelectFragment.class.getName(),
                bundle, requestCode);
    }

    /**
     * Each setting goes under its own "njf_" extra key, the ints for JBH time, WR type and extra
     * WR type and the boolean for WR state, and the hosting screen is finished with RESULT_OK.
     */
    @Override
    public void onSettingsConfirmed(int selectedJbhTime, boolean selectedWrState, int selectedWrType, int selectedExtWrType) {
        Intent intent = new Intent();
        intent.putExtra("njf_selected_jbh_time", selectedJbhTime);
        intent.putExtra("njf_selected_wr_state", selectedWrState);
        intent.putExtra("njf_selected_wr_type", selectedWrType);
        intent.putExtra("njf_ext_wr_type", selectedExtWrType);
        finishFragment(Activity.RESULT_OK, intent);
    }
}
