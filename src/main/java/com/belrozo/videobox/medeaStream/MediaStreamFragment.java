/*
 * Hosts a media stream screen as a fragment that hands its create, view and destroy callbacks to
 * the UniteMediaStreamLogic it owns. A static launcher opens it through SimpleActivity. The
 * controller is built with the fragment when the fragment is constructed, so it exists before any
 * lifecycle call reaches it.
 */
package com.belrozo.videobox.medeaStream;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.auto.BundleUtils;

import us.zoom.business.tab.BusinessTabPage;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseFragment;

public class MediaStreamFragment extends BaseFragment implements BusinessTabPage {

    public static final String ONLY_FRAGMENT_KEY = "only_fragment";

    @NonNull
    private final UniteMediaStreamLogic controller = new UniteMediaStreamLogic(this);


    public static void launch(@NonNull ZMActivity activity) {
        // The bundle carries the int 8 under "module_type" and has no ONLY_FRAGMENT_KEY entry, so
        // a fragment started here keeps its default dialog setting.
        Bundle bundle = BundleUtils.createIntBundle("module_type", 8);
        SimpleActivity.show(activity, MediaStreamFragment.class.getName(), bundle, 0, 1, false, 2);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller gets the saved state before the arguments check, so it still runs when no
        // arguments were set.
        this.controller.onCreate(savedInstanceState);

        Bundle bundle = this.getArguments();
        if (bundle == null) {
            return;
        }

        boolean onlyFragment = bundle.getBoolean(ONLY_FRAGMENT_KEY, false);

        if (onlyFragment) {
            // Dialog showing is turned off only when the flag is true; a missing key counts as
            // false and leaves the setting unchanged.
            this.setShowsDialog(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return this.controller.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Teardown calls the controller before super, the reverse of the order in onCreate.
        this.controller.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        this.controller.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void lazyLoadData() {

    }

}
