package com.belrozo.videobox.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

/**
 * Builds the route bundles a tablet's fragment container reads from fragment results: which fragment class to open
 * and which route action (open, close) to take.
 */
public final class FragmentRouteHelper {
    private FragmentRouteHelper() {
    }

    /** Puts the fragment class to route to under classKey and the action under actionKey into args. */
    public static void putRouteArgs(@NonNull Class<?> fragmentClass, @NonNull Bundle args, @NonNull String classKey,
            @NonNull String actionKey, @NonNull String action) {
        args.putString(classKey, fragmentClass.getName());
        args.putString(actionKey, action);
    }

    /** Sends a route action (under actionKey) to the container listening for requestKey on the fragment manager. */
    public static void sendRouteResult(@NonNull String actionKey, @NonNull String action,
            @NonNull FragmentManager fragmentManager, @NonNull String requestKey) {
        Bundle bundle = new Bundle();
        bundle.putString(actionKey, action);
        fragmentManager.setFragmentResult(requestKey, bundle);
    }
}
