/*
 * Hosts the diagnostics page as a business tab page and forwards its lifecycle to a
 * DiagnosticsLogic that it creates with itself as owner. Creation, view creation and destruction
 * calls are passed to the logic. Page content is loaded only when lazyLoadData is called, which
 * starts navigation.
 */
package com.belrozo.videobox.zdiagnostics.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.zdiagnostics.DiagnosticsLogic;

import us.zoom.business.tab.BusinessTabPage;
import us.zoom.uicommon.fragment.BaseFragment;

public class DiagnosticsFragment extends BaseFragment implements BusinessTabPage {
    private static final String TAG = "ZmDiagnosticsFragment";
    public static final String ONLY_FRAGMENT = "only_fragment";
    /**
     * Built during field initialization, so the logic exists before onCreate is forwarded to it.
     */
    private final DiagnosticsLogic logic = new DiagnosticsLogic(this);

    // Factory for creating the fragment with an empty arguments bundle
    public static DiagnosticsFragment newInstance() {
        DiagnosticsFragment fragment = new DiagnosticsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void lazyLoadData() {
        // Loading is deferred to this tab callback rather than done in onCreateView.
        logic.navigate();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logic.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return logic.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The logic tears down before the base fragment does, here and in onDestroyView.
        logic.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        logic.onDestroyView();
        super.onDestroyView();
    }
}
