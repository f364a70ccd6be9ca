package com.belrozo.videobox.conference.ui.bottomsheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.fragment.BaseBottomSheetFragment;
import us.zoom.videomeetings.R;

/**
 * The meeting info sheet the meeting title opens: the in-meeting info layout in a bottom sheet, shown
 * once at a time.
 */
public class ConfBottomSheet extends BaseBottomSheetFragment {
    private static final String TAG = "ZmConfBottomSheet";

    public static void show(@Nullable FragmentManager fragmentManager) {
        if (BaseBottomSheetFragment.shouldShow(fragmentManager, TAG, null)) {
            new ConfBottomSheet().showNow(fragmentManager, TAG);
        }
    }

    /** @return true if the sheet was shown and is now dismissed */
    public static boolean dismiss(@Nullable FragmentManager fragmentManager) {
        return BaseBottomSheetFragment.dismiss(fragmentManager, TAG);
    }

    @Nullable
    @Override
    public View onGetContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.zm_in_meeting_info_bottom_sheet, container, false);
    }
}
