/*
 * Shows a time zone list with one id preselected from the fragment arguments and reports a picked
 * id to a subclass via onTimeZoneSelected. Empty ids from the list are dropped. Closing works two
 * ways: as a dialog it is just dismissed, otherwise the host activity gets RESULT_OK and finishes.
 * The back button takes the same path with no data intent.
 */
package com.belrozo.videobox.fragment.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.StatusBarUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.helper.ThemeHelper;
import us.zoom.uicommon.widget.listview.TimeZoneListView;
import us.zoom.videomeetings.R;

public abstract class ZmBaseScheduleTimeZoneFragment extends BaseDialogFragment implements TimeZoneListView.Listener, View.OnClickListener {
    public static final String TIME_ZONE_NAME_KEY = "time_zone_selected_name";
    private TimeZoneListView timeZoneListView;
    private View backButton;
    @Nullable
    private String selectedTimeZoneId;

    @Override
    public void onItemSelected(@NonNull String timeZoneId) {
        // Blank selections never reach the subclass.
        if (StringUtils.isEmptyOrNull(timeZoneId)) {
            return;
        }
        onTimeZoneSelected(timeZoneId);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentActivity activity = getActivity();
        // Only on small screens, where the picker fills the window; lightStatusBar is therefore
        // always true inside this block.
        if (activity != null && !UiUtils.isTabletSized(activity)) {
            boolean lightStatusBar = !UiUtils.isTabletSized(activity);
            int colorId = R.color.zm_white;
            boolean isDarkMode = ThemeHelper.isDarkMode(getActivity());
            StatusBarUtils.setStatusBarColor(activity, lightStatusBar, ContextCompat.getColor(activity, colorId), isDarkMode);
        }
        View inflate = layoutInflater.inflate(R.layout.zm_time_zone_picker_layout, viewGroup, false);
        this.timeZoneListView = (TimeZoneListView) inflate.findViewById(R.id.timeZoneListView);
        this.backButton = inflate.findViewById(R.id.btnBack);
        this.backButton.setOnClickListener(this);
        this.timeZoneListView.setListener(this);
        // A missing argument leaves the id null, and the list is still given that null.
        if (getArguments() != null) {
            this.selectedTimeZoneId = getArguments().getString("schedule_select_timezone_if");
        }
        this.timeZoneListView.setSelectedId(this.selectedTimeZoneId);
        return inflate;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnBack) {
            // Back still ends with RESULT_OK, only without a data intent.
            finishWithoutResult();
        }
    }

    private void finishWithoutResult() {
        finishWithResult(null);
    }

    public void finishWithResult(@Nullable Intent intent) {
        Activity activity = getActivity();
        // In dialog mode the intent is dropped; only dismissal happens and no activity result is
        // set.
        if (getShowsDialog()) {
            super.dismiss();
            return;
        }
        // Nothing happens when the fragment is detached and has no activity.
        if (activity != null) {
            if (intent == null) {
                // The result is set even when there is no intent, so callers must check the data
                // for null.
                activity.setResult(Activity.RESULT_OK);
            } else {
                activity.setResult(Activity.RESULT_OK, intent);
            }
            activity.finish();
        }
    }

    public abstract void onTimeZoneSelected(@NonNull String timeZoneId);
}
