/*
 * Callback contract for fragment changes inside a container. Each fragment event passes the
 * fragment manager, whether the change is animated and the container id, while onAllClosed takes
 * no arguments.
 */
package com.belrozo.videobox.sidecar.listener;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

public interface SidecarFragmentListener {
    void onFragmentHidden(@NonNull FragmentManager fragmentManager, boolean animated, int containerId);

    void onFragmentShown(@NonNull FragmentManager fragmentManager,boolean animated, int containerId);

    /**
     * Same arguments as onFragmentShown, plus an extra immediate flag.
     */
    void onFragmentShownAnimated(@NonNull FragmentManager fragmentManager,boolean animated, int containerId, boolean immediate);

    void onFragmentAdded(@NonNull FragmentManager fragmentManager,boolean animated, int containerId);

    void onFragmentRemoved(@NonNull FragmentManager fragmentManager,boolean animated, int containerId);

    void onAllClosed();
}
