package com.belrozo.videobox.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.ui.dialog.BaseAppUsersBottomSheet;

import us.zoom.uicommon.fragment.BaseBottomSheetFragment;

/**
 * The SDK's sheet of the users of one app from the apps-with-real-time-access list.
 */
public class AppUsedBySheet extends BaseAppUsersBottomSheet {

    private static final String TAG = "SDKAppUsedBySheet";

    /** position is the app's index in the current app list. */
    public static void showUsedBy(@Nullable FragmentManager fragmentManager, int position) {
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        if (!BaseBottomSheetFragment.shouldShow(fragmentManager, TAG, args)) {
            return;
        }
        AppUsedBySheet sheet = new AppUsedBySheet();
        sheet.setArguments(args);
        sheet.showNow(fragmentManager, TAG);
    }

    @Override
    public void onBackClicked() {
        if (getActivity() == null) {
            return;
        }
        BaseBottomSheetFragment.dismiss(getActivity().getSupportFragmentManager(), TAG);
    }
}
