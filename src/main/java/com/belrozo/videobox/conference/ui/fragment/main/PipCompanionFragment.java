/*
 * Fragment for the picture-in-picture companion scene of the main meeting screen. It reports
 * MainInsideScene.PipCompanionScene, inflates the active-user video layout meant for PiP, and has
 * no UI observers or live data of its own to register.
 */
package com.belrozo.videobox.conference.ui.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.switchscene.fragment.BaseInsideSceneFragment;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.videomeetings.R;

public class PipCompanionFragment extends BaseInsideSceneFragment<MainInsideScene> {

  /**
   * This value matches ZmBaseSceneFragment.PIP_COMPANION_FRAGMENT, but getFragmentTAG returns a
   * different string.
   */
  private static final String TAG = "pip_companion_fragment";

  @NonNull
  @Override
  public String getTAG() {
    return TAG;
  }

  @NonNull
  public static PipCompanionFragment newInstance() {
    return new PipCompanionFragment();
  }

  @NonNull
  @Override
  public MainInsideScene getCurrentInsideScene() {
    return MainInsideScene.PipCompanionScene;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager attaches the returned view to the
    // container itself.
    return inflater.inflate(R.layout.zm_fragment_active_user_video_layout_for_pip, container,
        false);
  }

  /**
   * Empty, like unRegisterUIs and initLiveData, because this scene observes nothing.
   */
  @Override
  public void registerUIs() {

  }

  @Override
  public void unRegisterUIs() {

  }

  @Override
  public void initLiveData() {

  }

  @NonNull
  @Override
  public String getFragmentTAG() {
    return "PipCompanionFragment";
  }
}
