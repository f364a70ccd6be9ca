/*
 * Base fragment for a top-level principle scene that tells the scene-switching view model when it
 * is shown or left, and swaps its inside scene on request. onViewCreated registers a silent-mode
 * observer, fetches the view model, observes its principle scene state and then calls the
 * subclass's initScene, in that order. Real pause sends a leave intent and real resume sends a
 * switch intent; in multi-window mode the switch is deferred to onResume until the fragment is
 * resumed. Subclasses render inside scenes through applyInsideScene.
 */
package us.zoom.switchscene.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;

import java.util.HashMap;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.switchscene.data.PrincipleSceneLeavedReason;
import us.zoom.switchscene.data.PrincipleSceneSwitchedReason;
import us.zoom.switchscene.data.SwitchPrincipleSceneReason;
import us.zoom.switchscene.helper.SwitchSceneHelper;
import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.ui.intent.PrincipleSceneLeaveIntent;
import us.zoom.switchscene.ui.intent.PrincipleSceneSwitchIntent;
import us.zoom.switchscene.ui.state.InsideSceneState;
import us.zoom.switchscene.ui.state.PrincipleSceneState;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.uicommon.fragment.BaseLifecycleFragment;

public abstract class BasePrincipleSceneFragment<T extends InsideScene> extends
    BaseLifecycleFragment {

  /**
   * Set when a real resume arrives in multi-window mode before the fragment itself is resumed;
   * onResume then sends the postponed switch intent once and resets the flag.
   */
  private boolean pendingResume = false;

  /**
   * Last inside scene applied; compared by reference to skip repeated switches.
   */
  @Nullable
  protected T currentScene = null;

  @Nullable
  protected SwitchSceneViewModel sceneViewModel = null;

  @NonNull
  protected final AddOrRemoveConfLiveData sceneLiveDataSet = new AddOrRemoveConfLiveData();


  @NonNull
  public abstract PrincipleScene getPrincipleScene();

  @NonNull
  @Override
  public String getTAG() {
    // The tag includes the principle scene's string form, so each subclass logs under its own
    // scene.
    return "Fragment@" + getPrincipleScene();
  }

  @Override
  public void onDestroyView() {
    // Drops the silent-mode observer added in onViewCreated before the superclass tears the view
    // down.
    sceneLiveDataSet.removeObservers();
    super.onDestroyView();
  }

  @Override
  public void onRealPause() {
    if (sceneViewModel != null) {
      PrincipleSceneLeaveIntent principleSceneLeaveIntent = new
          PrincipleSceneLeaveIntent(getPrincipleScene(),
          PrincipleSceneLeavedReason.OnRealPause);
      sceneViewModel.sendUiIntent(principleSceneLeaveIntent);
    }
    super.onRealPause();
  }

  @Override
  public void onRealResume() {
    super.onRealResume();

    if (isInMultWindowMode() && !isResumed()) { // multiWindow & fragment is not resumed now
      pendingResume = true;
      return;
    }

    sendSwitchSceneIntent(PrincipleSceneSwitchedReason.OnRealResumed);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (pendingResume) { // multiWinodws: fragment resumed and after real resume
      sendSwitchSceneIntent(PrincipleSceneSwitchedReason.OnRealResumed);
      pendingResume = false;
    }
  }

  private void sendSwitchSceneIntent(@NonNull PrincipleSceneSwitchedReason reason) {
    if (sceneViewModel != null) {
      PrincipleSceneSwitchIntent intent = new PrincipleSceneSwitchIntent(
          getPrincipleScene(), reason
      );
      sceneViewModel.sendUiIntent(intent);
    }
  }

  public void switchInsideScene(@NonNull InsideSceneState<T, ?> sceneState) {
    T scene = sceneState.scene;
    // Reference equality: passing the same scene object twice applies it only once, while an equal
    // but distinct object is applied again.
    if (scene == currentScene) {
      LogHelper.warn(getTAG(), "[switchInsideScene] switch to same scene");
      return;
    }
    currentScene = scene;
    applyInsideScene(scene);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initBaseConfLiveLiveData();
    // A null result disables every intent this fragment sends and skips the state observer below.
    sceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(requireActivity());
    observeSceneState();
    initScene();
  }


  public abstract void applyInsideScene(@NonNull T scene);

  public abstract void initScene();


  private void observeSceneState() {
    if (sceneViewModel != null) {
      sceneViewModel.principleSceneState.observe(getViewLifecycleOwner(),
          new Observer<PrincipleSceneState>() {
            @Override
            public void onChanged(PrincipleSceneState sceneState) {
              LogHelper.info(getTAG(),
                  "[initDefaultSwitchSceneOberver] uiState:" + sceneState);
              // Only a Recover switch aimed at this fragment's own principle scene triggers a
              // resume; other states are just logged.
              if (sceneState.switchReason == SwitchPrincipleSceneReason.Recover &&
                  getPrincipleScene() == sceneState.scene) {
                triggerResume();
              }

            }

          });
    }
  }

  private void initBaseConfLiveLiveData() {
    HashMap<ZmConfLiveDataType, Observer> observeMap = new HashMap<>();
    observeMap.put(ZmConfLiveDataType.CONF_SILENT_MODE_SCENE_CHANGED, new Observer<Boolean>() {
      @Override
      public void onChanged(@Nullable Boolean aBoolean) {
        if (aBoolean == null) {
          ErrorReporter.logNullPointer("CONF_SILENT_MODE_SCENE_CHANGED");
          return;
        }
        // True routes to onRealPause and false to onRealResume, so entering silent mode reports
        // leaving the scene and leaving silent mode reports switching back.
        if (aBoolean) {
          onRealPause();
        } else {
          onRealResume();
        }
      }
    });
    sceneLiveDataSet.addObservers(
        requireActivity(),
        UiUtils.getViewLifecycleOwnerSafe(this),
        observeMap);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Visibility hint changes go through triggerResume and triggerStop rather than sending intents
    // directly.
    if (isVisibleToUser) {
      triggerResume();
    } else {
      triggerStop();
    }


  }
}
