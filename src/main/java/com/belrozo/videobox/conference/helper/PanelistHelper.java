package com.belrozo.videobox.conference.helper;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import us.zoom.plist.model.ZmPlistViewModel;
import us.zoom.plist.view.PListActivity;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

/** Panelist actions of the participant list. */
public final class PanelistHelper {

    private PanelistHelper() {
    }

    /**
     * Asks the participant list of this activity to let the host pick panelists (inBackstage: in
     * the backstage tab, else in the main stage tab). Nothing without an activity.
     */
    public static void showSelectPanelist(@Nullable FragmentActivity activity, boolean inBackstage) {
        if (activity == null) {
            return;
        }
        new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(ZmPlistViewModel.class).selectPanelist(inBackstage);
    }

    /** Shows a message sent to everyone (title names the sender) in an alert over the activity. */
    public static void showMessage(@NonNull String title, @Nullable String avatarUrl, @NonNull String content, @NonNull ZMActivity activity) {
        if (activity.isFinishing()) {
            return;
        }
        new ZMAlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(R.string.zm_btn_ok, null)
                .create()
                .show();
    }

    /** Opens the participants screen over the activity. */
    public static void openPanelist(@NonNull ZMActivity activity) {
        Intent intent = new Intent(activity, PListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.zm_slide_in_right, R.anim.zm_slide_out_left);
    }

    /** Whether the activity is the meeting screen, which hosts the multitasking panel. */
    public static boolean isMultitaskingActivity(@androidx.annotation.Nullable android.app.Activity activity) {
        return activity instanceof com.belrozo.videobox.conference.ui.ZmConfActivity;
    }

    /** Whether the meeting offers multitasking (the panel beside the meeting view). */
    public static boolean isMultitaskingEnabled() {
        us.zoom.module.api.meeting.IZmMeetingService service =
                com.belrozo.videobox.ServiceLocator.getService(us.zoom.module.api.meeting.IZmMeetingService.class);
        return service != null && service.isMultitaskEnabled();
    }
}
