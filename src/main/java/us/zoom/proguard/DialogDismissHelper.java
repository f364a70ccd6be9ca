/*
 * Walks the fragment manager's current fragments and dismisses each dialog fragment that is not a
 * bottom sheet.
 */
package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.fragment.BaseBottomSheetFragment;

/**
 * Dismisses the dialogs shown in a fragment manager (panels are closed by PanelHelper).
 */
public final class DialogDismissHelper {

    private DialogDismissHelper() {
    }

    public static void dismiss(@NonNull FragmentManager fragmentManager) {
        // Only this manager's own fragments are visited, so dialogs held by child fragment
        // managers are not reached.
        for (Fragment fragment : fragmentManager.getFragments()) {
            // Bottom-sheet fragments are skipped and stay open. dismissAllowingStateLoss lets this
            // run even after the activity's state was saved.
            if (fragment instanceof DialogFragment && !(fragment instanceof BaseBottomSheetFragment)) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
    }
}
