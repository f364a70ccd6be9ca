package com.belrozo.videobox.fragment.tablet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.uicommon.fragment.BaseFragment;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.databinding.TabletBaseFragmentBinding;

/**
 * A main tab on tablets: its root page sits in the left container, and the results sent to the
 * tab's routes reach handleTabletFragmentResult.
 */
public abstract class TabletBaseFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return TabletBaseFragmentBinding.inflate(inflater, container, false).getRoot();
    }

    /** Shows fragment as the root page of this tab. */
    public void addTabletRootFragment(@NonNull Fragment fragment) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.leftFragmentContainer, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Receives the results the pages of this tab send to requestKey (through their parent
     * fragment manager, this fragment's child manager) while this fragment lives.
     */
    public void setFragmentResultListener(@NonNull String requestKey) {
        getChildFragmentManager().setFragmentResultListener(requestKey, this,
                (key, result) -> handleTabletFragmentResult(key, result));
    }

    public void clearFragmentResultListener(@NonNull String requestKey) {
        getChildFragmentManager().clearFragmentResultListener(requestKey);
    }

    public abstract void handleTabletFragmentResult(@NonNull String requestKey, @NonNull Bundle result);
}
