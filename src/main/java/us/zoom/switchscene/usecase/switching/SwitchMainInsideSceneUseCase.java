/*
 * Forwards a switch of the inside scene shown within the main scene to
 * SwitchSceneProcessRepository, pairing it with PrincipleScene.MainScene so the repository records
 * both levels of the shown scene.
 */
package us.zoom.switchscene.usecase.switching;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.data.MainInsideSceneSwitchedReason;
import us.zoom.switchscene.repository.SwitchSceneProcessRepository;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;

/**
 * 副场景用例
 */
public class SwitchMainInsideSceneUseCase {

  @NonNull
  private static final String TAG = "SwitchMainInsideSceneUseCase";

  @NonNull private final SwitchSceneProcessRepository repository;

  public SwitchMainInsideSceneUseCase(@NonNull
      SwitchSceneProcessRepository repository) {
    this.repository = repository;
  }

  /**
   * 当切换了副场景时调用，改变当前显示的场景
   */
  public void onMainInsideSceneSwitched(@NonNull MainInsideScene scene, @NonNull MainInsideSceneSwitchedReason reason) {
    LogHelper.e(TAG, "[onMainInsideSceneSwitched] scene:" + scene + ", reason:" + reason);
    // The principle scene passed is always MainScene, whatever scene arrives; the reason argument
    // is only logged and never reaches the repository.
    repository.updateCurrentShownScene(PrincipleScene.MainScene, scene);
  }
}
