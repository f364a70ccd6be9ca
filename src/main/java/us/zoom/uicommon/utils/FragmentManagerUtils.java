package us.zoom.uicommon.utils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Safe access to the fragment manager a fragment's dialogs are shown in.
 */
public class FragmentManagerUtils {

    private FragmentManagerUtils() {
    }

    /** The manager the fragment is attached to; null when the fragment is not added (or is being removed). */
    @Nullable
    public static FragmentManager getFragmentManager(@Nullable Fragment fragment) {
        if (fragment == null || !fragment.isAdded() || fragment.isRemoving()) {
            return null;
        }
        return fragment.getParentFragmentManager();
    }
}
