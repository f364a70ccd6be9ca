/*
 * Walks the fragments of one fragment manager and dismisses each bottom sheet it finds, leaving
 * every other fragment in place.
 */
package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.fragment.BaseBottomSheetFragment;

/**
 * Closes the panels (bottom sheets) shown in a fragment manager.
 */
public final class PanelHelper {

    private PanelHelper() {
    }

    public static void closePanel(@NonNull FragmentManager fragmentManager) {
        // getFragments lists only fragments added to this manager, so sheets held by their child
        // fragment managers are not reached.
        for (Fragment fragment : fragmentManager.getFragments()) {
            // dismissAllowingStateLoss lets the close go through even after the host has saved its
            // state, where a plain dismiss would throw.
            if (fragment instanceof BaseBottomSheetFragment) {
                ((BaseBottomSheetFragment) fragment).dismissAllowingStateLoss();
            }
        }
    }
}
