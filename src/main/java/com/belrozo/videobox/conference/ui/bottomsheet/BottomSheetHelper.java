package com.belrozo.videobox.conference.ui.bottomsheet;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The meeting screen's bottom sheets (more, share, record ... sheets) as one group: whether one is
 * up, and closing them, for example when the toolbar or the role changes under them.
 */
public final class BottomSheetHelper {

    private BottomSheetHelper() {
    }

    /** Whether a bottom sheet of the screen is showing. */
    public static boolean isShown(@Nullable FragmentManager fragmentManager) {
        return !shownSheets(fragmentManager).isEmpty();
    }

    /** Closes the screen's bottom sheets that are showing. */
    public static void dismiss(@Nullable FragmentManager fragmentManager) {
        dismissSheets(fragmentManager);
    }

    /** Closes every bottom sheet of the screen, the ones inside other fragments too. */
    public static void dismissAll(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }
        dismissSheets(fragmentManager);
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.isAdded() && !(fragment instanceof DialogFragment)) {
                dismissAll(fragment.getChildFragmentManager());
            }
        }
    }

    /** Closes the screen's bottom sheets that are showing; true when there was one. */
    public static boolean dismissSheets(@Nullable FragmentManager fragmentManager) {
        List<BottomSheetDialogFragment> sheets = shownSheets(fragmentManager);
        for (BottomSheetDialogFragment sheet : sheets) {
            sheet.dismissAllowingStateLoss();
        }
        return !sheets.isEmpty();
    }

    private static List<BottomSheetDialogFragment> shownSheets(@Nullable FragmentManager fragmentManager) {
        List<BottomSheetDialogFragment> sheets = new ArrayList<>();
        if (fragmentManager == null) {
            return sheets;
        }
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof BottomSheetDialogFragment && fragment.isAdded() && !fragment.isRemoving()) {
                sheets.add((BottomSheetDialogFragment) fragment);
            }
        }
        return sheets;
    }
}
