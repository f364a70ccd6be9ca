/*
 * Hosts the OnZoom page as a fragment. It forwards lifecycle calls, activity results, permission
 * results and back presses to an OnZoomUiFragment created with this fragment as its owner. Beyond
 * forwarding, the fragment only paints the created view white and reports every back press as
 * handled. OnZoomLogic shows, hides and removes this fragment by its class name.
 */
package us.zoom.zapp.onzoom;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.fragment.ZMFragment;
import us.zoom.uicommon.interfaces.BackPressListener;
import us.zoom.videomeetings.R;

public class ZmOnZoomFragment extends ZMFragment implements BackPressListener {

    /**
     * Built together with the fragment, before any view exists, so the same helper serves every
     * view the fragment creates and destroys.
     */
    @NonNull
    private final OnZoomUiFragment mOnZoomUI = new OnZoomUiFragment(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mOnZoomUI.onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = mOnZoomUI.createView(inflater, container, savedInstanceState);
        view.setBackgroundColor(getResources().getColor(R.color.zm_white));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unlike the other callbacks, this one reaches the UI helper before super runs.
        mOnZoomUI.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mOnZoomUI.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        mOnZoomUI.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mOnZoomUI.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        mOnZoomUI.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The bundle is passed only to markNeedsReload; the fragment itself writes nothing else
        // into it.
        mOnZoomUI.markNeedsReload(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        mOnZoomUI.onStop();
    }

    @Override
    public boolean onbackpressed() {
        mOnZoomUI.onbackpressed();
        // Returns true whatever the UI helper does, so every back press is consumed here and never
        // reaches the activity.
        return true;
    }
}
