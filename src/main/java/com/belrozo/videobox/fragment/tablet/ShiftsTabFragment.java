/*
 * Hosts the front-line shifts screen as the root of a tablet tab and listens for fragment results
 * keyed by its route constant. The listener is registered in onCreate and cleared in onDestroy.
 * The root fragment is added only after the activity is created.
 */
package com.belrozo.videobox.fragment.tablet;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.frontline.fragment.shifts.ZmFrontLineShiftsFragment;

/**
 * 主页的Shifts Tab
 */
public class ShiftsTabFragment extends TabletBaseFragment {

    /**
     * Serves as the request key for registering, matching and clearing the result listener, so all
     * three must use this one string.
     */
    public static final String TABLET_SHIFTS_FRAGMENT_ROUTE = "tablet_shifts_fragment_route";

    @Override
    public void handleTabletFragmentResult(@NonNull String requestKey,
                                           @NonNull Bundle result) {
        switch (requestKey) {
            case TABLET_SHIFTS_FRAGMENT_ROUTE:
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        addTabletRootFragment(ZmFrontLineShiftsFragment.getInstance());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragmentResultListener(TABLET_SHIFTS_FRAGMENT_ROUTE);
    }

    @Override
    public void onDestroy() {
        clearFragmentResultListener(TABLET_SHIFTS_FRAGMENT_ROUTE);
        super.onDestroy();
    }
}
