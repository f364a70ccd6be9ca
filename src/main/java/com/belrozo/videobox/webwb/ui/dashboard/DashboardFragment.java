/*
 * Shows the whiteboard dashboard as a dialog fragment and passes each lifecycle, result,
 * permission and configuration callback to a DashboardLogic built around this fragment. The
 * fragment keeps no state beyond that logic object. show and dismissDashboard use the same fixed
 * tag, so dismissDashboard finds the dialog that show added. Page loading starts from
 * onViewCreated, after the logic has built the view.
 */
package com.belrozo.videobox.webwb.ui.dashboard;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * 仪表盘页面
 */
public class DashboardFragment extends BaseDialogFragment {

    /**
     * The same tag is used to add the dialog and to find it for dismissal, so changing it in one
     * place only would make dismissDashboard miss the shown dialog.
     */
    @NonNull
    private static final String TAG = "ZMWbDashboardFragment";

    /**
     * Built in the field initializer with this fragment, so it exists before any callback below
     * runs and lives as long as this fragment instance.
     */
    @NonNull
    private final DashboardLogic logic = new DashboardLogic(this);

    /**
     * Returns the base helper's result for the tagged dialog; MeetingWebWbUtils treats true as a
     * sign that something was closed.
     */
    public static boolean dismissDashboard(FragmentManager manager) {
        return BaseDialogFragment.dismiss(manager, TAG);
    }

    /**
     * The empty bundle goes to shouldShow before it becomes the dialog's arguments, so anything
     * shouldShow puts into it reaches the new dialog; showNow adds the fragment at once rather
     * than later.
     */
    public static void show(@Nullable FragmentManager manager) {
        Bundle bundle = new Bundle();
        if (BaseDialogFragment.shouldShow(manager, TAG, bundle)) {
            DashboardFragment dialog = new DashboardFragment();
            dialog.setArguments(bundle);
            dialog.showNow(manager, TAG);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logic.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        logic.handleConfigChange(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because the dialog is built after this, so the no-title
        // theme takes effect.
        setStyle(STYLE_NO_TITLE, R.style.ZMDialog_NoTitle);
        logic.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The view comes wholly from the logic, which also binds the view model observer and the
        // buttons while building it.
        return logic.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logic.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        logic.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        logic.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        logic.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        logic.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        logic.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Navigation waits until the view exists because loadUrl returns without loading while the
        // web view is still absent.
        logic.executeBusinessForNavigate();
    }
}
