package us.zoom.uicommon.model;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

/**
 * Hands out a fragment manager by type (see {@link FragmentManagerType}); null for another type.
 */
public interface FragmentManagerProvider {
    @Nullable
    FragmentManager getFragmentManagerByType(@FragmentManagerType int type);
}
