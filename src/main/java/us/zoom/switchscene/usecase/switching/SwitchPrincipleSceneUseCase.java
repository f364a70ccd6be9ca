/*
 * Records switches of the principle scene in SwitchSceneProcessRepository, turns selected switches
 * into repository events, and reads back the last shown scene data. Every method logs its input
 * and then delegates to the one repository given at construction; the class keeps no state of its
 * own.
 */
package us.zoom.switchscene.usecase.switching;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.data.PrincipleSceneSwitchedReason;
import us.zoom.switchscene.data.SceneData;
import us.zoom.switchscene.data.SwitchPrincipleSceneReason;
import us.zoom.switchscene.repository.SwitchSceneProcessRepository;
import us.zoom.switchscene.ui.data.PrincipleScene;

/**
 * 响应主场景的变更
 */
public class SwitchPrincipleSceneUseCase {

  @NonNull
  private static final String TAG = "SwitchPrincipleSceneUseCase";

  @NonNull private final SwitchSceneProcessRepository repository;

  public SwitchPrincipleSceneUseCase(@NonNull
      SwitchSceneProcessRepository repository) {
    this.repository = repository;
  }

  /**
   * 当切换了主场景时调用，改变当前显示的主场景
   */
  public void onPrincipleSceneSwitched(@NonNull PrincipleScene scene, @NonNull
      PrincipleSceneSwitchedReason reason) {
    LogHelper.e(TAG, "[onPrincipleSceneSwitched] scene:" + scene + ", reason:" + reason);
    // Only the scene is stored; the reason is logged and goes no further.
    repository.updateCurrentShownPrincipleScene(scene);
  }

  public void trackInMeetingSwitchScene(PrincipleScene scene, SwitchPrincipleSceneReason switchPrincipleSceneReason) {
    LogHelper.e(TAG, "[trackInMeetingSwitchScence] scene:" + scene + ", reason:" + switchPrincipleSceneReason);
    // Only a switch between the main and gallery scenes produces an event: MainScene calls
    // dispatchSceneEvent308 and GalleryViewScene calls dispatchSceneEvent125, while any other
    // scene or reason dispatches nothing.
    if(switchPrincipleSceneReason == SwitchPrincipleSceneReason.SwitchBetweenMainSceneAndGalleryScene){
      if(scene == PrincipleScene.MainScene){
        repository.dispatchSceneEvent308();
      }else if(scene == PrincipleScene.GalleryViewScene){
        repository.dispatchSceneEvent125();
      }
    }
  }

  @Nullable
  public SceneData getLastShownSceneData() {
      // May be null, as the annotation allows, and is returned exactly as the repository gives it.
      SceneData data = repository.getLastShownSceneData();
      LogHelper.e(TAG, "[getLastShownSceneData] data:" + data);
      return data;
  }
}
