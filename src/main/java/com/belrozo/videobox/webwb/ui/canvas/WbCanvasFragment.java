/*
 * Hosts the whiteboard canvas as the whiteboard scene and hands nearly all of its work to a
 * ZMWbCanvasLogic, which is built with a WbCanvasUI bound to this same fragment. Each forwarded
 * lifecycle callback runs super first and then the matching logic method, except onCreateView,
 * which returns the logic's view without calling super. onViewCreated starts the first navigation
 * through executeBusinessForNavigate. The registration and live-data hooks are empty, and
 * getConfLiveData exposes the inherited live data so the logic can attach its UI command
 * observers.
 */
package com.belrozo.videobox.webwb.ui.canvas;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;

import us.zoom.switchscene.fragment.BaseInsideSceneFragment;
import us.zoom.switchscene.ui.data.MainInsideScene;

/**
 * 白板页面，有两种UI:手机，大屏
 */
public class WbCanvasFragment extends BaseInsideSceneFragment<MainInsideScene> {

    @NonNull
    private static final String TAG = "ZMWbCanvasFragment";
    @NonNull
    @Override
    public String getTAG() {
        return TAG;
    }

    @NonNull
    @Override
    public String getFragmentTAG() {
        // A fixed string returned as the fragment tag, separate from the TAG used by getTAG.
        return "cloud_document_fragment";
    }


    /**
     * Built in the field initializer, so the logic and its UI exist before any lifecycle callback
     * reaches this fragment; both hold a reference back to it.
     */
    @NonNull
    protected final ZMWbCanvasLogic logic = new ZMWbCanvasLogic(this, new WbCanvasUI(this));


    @Override
    public void registerUIs() {
        // do nothing
    }

    @Override
    public void unRegisterUIs() {
        // do nothing
    }

    @Override
    public void initLiveData() {
        // do nothing
    }

    /**
     * ZMWbCanvasLogic.observeViewModel uses this to add the CLOUD_DOCUMENT_UI_CHANGED observer
     * that reloads the canvas URL.
     */
    public AddOrRemoveConfLiveData getConfLiveData() {
        return mBaseAddOrRemoveConfLiveDataImpl;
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
        logic.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view comes entirely from the logic, which also starts observers, sets up activity
        // gestures and marks the canvas as shown.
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
        // The logic then detaches its JS message observer, clears the saver, dismisses any tip
        // popup and resets the canvas-shown flag.
        logic.onDestroyView();
    }

    @NonNull
    @Override
    public MainInsideScene getCurrentInsideScene() {
        // This fragment always reports the whiteboard scene, whatever content is loaded.
        return MainInsideScene.WhiteboardScene;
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
        // Runs once the view exists, so the web view can be fetched; the logic loads the URL
        // without same-URL throttling here.
        logic.executeBusinessForNavigate();
    }
}
