package com.belrozo.videobox.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.fragment.BaseBottomSheetFragment;
import us.zoom.videomeetings.R;

/**
 * The sheet that tells the meeting is about to reach its time limit (stage 1 before any extension,
 * stages 2 and 3 as the extended time runs out). It only informs, with the minutes left; no
 * extension is bought from here.
 */
public class ExtendMeetingBottomSheet extends BaseBottomSheetFragment {
    private static final String TAG = ExtendMeetingBottomSheet.class.getName();
    private static final String ARG_STAGE = "stage";
    private static final String ARG_REMAIN_TIME = "remainTime";

    public static boolean isShown(@Nullable FragmentManager fragmentManager) {
        return fragmentManager != null && fragmentManager.findFragmentByTag(TAG) != null;
    }

    /** remainTimeSecs: the seconds left of the meeting. */
    public static void show(@Nullable FragmentManager fragmentManager, int stage, long remainTimeSecs) {
        if (!shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        Bundle args = new Bundle();
        args.putInt(ARG_STAGE, stage);
        args.putLong(ARG_REMAIN_TIME, remainTimeSecs);
        ExtendMeetingBottomSheet sheet = new ExtendMeetingBottomSheet();
        sheet.setArguments(args);
        sheet.show(fragmentManager, TAG);
    }

    @Nullable
    @Override
    public View onGetContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Bundle args = getArguments();
        long remainMinutes = args == null ? 0 : Math.max(0, args.getLong(ARG_REMAIN_TIME)) / 60;
        TextView textView = new TextView(inflater.getContext());
        int padding = inflater.getContext().getResources().getDimensionPixelSize(R.dimen.zm_padding_normal);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(getString(R.string.zm_basic_plus_extend_meeting_up_tip_528114) + " (" + remainMinutes + " min)");
        return textView;
    }
}
