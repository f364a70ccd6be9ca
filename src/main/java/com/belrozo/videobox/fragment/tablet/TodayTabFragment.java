/*
 * Hosts the front-line today screen as the root of a tablet tab and listens for fragment results
 * keyed by its route constant. The listener is registered in onCreate and cleared in onDestroy.
 * The root fragment is added only after the activity is created.
 */
package com.belrozo.videobox.fragment.tablet;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.frontline.fragment.today.ZmFrontLineTodayFragment;

/**
 * 主页的Today Tab
 */
public class TodayTabFragment extends TabletBaseFragment {

    /**
     * Serves as the request key for registering, matching and clearing the result listener, so all
     * three must use this one string.
     */
    public static final String TABLET_TODAY_FRAGMENT_ROUTE = "tablet_today_fragment_route";

    @Override
    public void handleTabletFragmentResult(@NonNull String requestKey,
                                           @NonNull Bundle result) {
        switch (requestKey) {
            case TABLET_TODAY_FRAGMENT_ROUTE:
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        addTabletRootFragment(ZmFrontLineTodayFragment.getInstance());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragmentResultListener(TABLET_TODAY_FRAGMENT_ROUTE);
    }

    @Override
    public void onDestroy() {
        clearFragmentResultListener(TABLET_TODAY_FRAGMENT_ROUTE);
        super.onDestroy();
    }
}
