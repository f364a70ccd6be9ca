/*
 * Tracks the last principle scene and the last scene pair, and turns their changes into
 * notifications. Entering or leaving DriveScene is reported through
 * SwitchSceneNotificationRepository, while changes of the shown scene and of the main inside
 * scene's UI state go to listeners held by a private SceneSwitchedListenerManager. Listeners join
 * through registerSceneSwitchedListener with a LifecycleOwner, and onCleared empties the manager.
 * bindActivity passes the activity to the same repository that sends the drive notifications.
 */
package us.zoom.switchscene.usecase.switching;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.data.SceneData;
import us.zoom.switchscene.notification.SceneSwitchedListener;
import us.zoom.switchscene.notification.SceneSwitchedListenerManager;
import us.zoom.switchscene.repository.SwitchSceneNotificationRepository;
import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.MainInsideSceneUiStatusChangedReason;
import us.zoom.switchscene.ui.data.PrincipleScene;

/**
 * 切换场景通知用例
 */
public class SwitchSceneNotificationUseCase {

  @NonNull
  private static final String TAG = "SwitchSceneNotificationUseCase";

  /**
   * Private and exposed by no getter, so registerSceneSwitchedListener is the only way to add a
   * listener to it.
   */
  @NonNull
  private final SceneSwitchedListenerManager sceneSwitchedListenerManager =
      new SceneSwitchedListenerManager();

  /**
   * Starts null, so the first update to DriveScene counts as entering it.
   */
  @Nullable private PrincipleScene currentPrincipleScene = null;

  @Nullable private MainInsideScene currentMainInsideScene = null;

  @NonNull
  private final SwitchSceneNotificationRepository repository;

  /**
   * Last pair passed to onSceneChanged, kept as SceneData so a repeated equal pair can be
   * recognised and skipped.
   */
  @Nullable
  private SceneData lastSceneSwitchData = null;

  public SwitchSceneNotificationUseCase(@NonNull
      SwitchSceneNotificationRepository repository) {
    this.repository = repository;
  }

  public void bindActivity(@NonNull FragmentActivity activity) {
    repository.bindActivity(activity);
  }

  public void updateCurrentPrincipleScene(@NonNull PrincipleScene principleScene) {
    // The old value is captured before overwriting so the checks below react to transitions, not
    // states: null then DriveScene notifies enter once, DriveScene then DriveScene notifies
    // nothing, DriveScene then MainScene notifies leave.
    PrincipleScene lastPrincipleScene = currentPrincipleScene;
    currentPrincipleScene = principleScene;
    LogHelper.e(TAG, "[updateCurrentPrincipleScene] before:" + lastPrincipleScene +", " +
        "current" + currentPrincipleScene);
    if (lastPrincipleScene != PrincipleScene.DriveScene && currentPrincipleScene == PrincipleScene.DriveScene) {
      repository.notifyEnterDriveScene();
    }

    // Leave is reported only when the previous scene was DriveScene and the new one is not.
    if (lastPrincipleScene == PrincipleScene.DriveScene && currentPrincipleScene != PrincipleScene.DriveScene) {
      repository.notifyLeaveDriveScene();
    }
  }

  /**
   * 当场景发生了改变
   */
  public void onSceneChanged(@NonNull Pair<PrincipleScene, InsideScene> pair) {
    SceneData currentSwitchData = new SceneData(pair);
    LogHelper.e(TAG, "[onSceneChanged] current scene:" + currentSwitchData + ", last scene:" + lastSceneSwitchData);
    // SceneData equality decides duplicates, so a second call with an equal pair neither updates
    // the stored data nor notifies; the first call always passes because equals returns false for
    // null.
    if (!currentSwitchData.equals(lastSceneSwitchData)) {
      lastSceneSwitchData = currentSwitchData;
      PrincipleScene principleScene = pair.first;
      InsideScene insideScene = pair.second;
      // A pair with a null inside scene is still stored as the last data but reaches no listener,
      // so repeating that same pair later stays silent too.
      if (insideScene != null) {
        sceneSwitchedListenerManager.notifySceneSwitched(principleScene, insideScene);
      }
    }
  }

  public void onMainInsideSceneUiStateChanged(@NonNull MainInsideScene insideScene,
      @NonNull MainInsideSceneUiStatusChangedReason reason) {
    LogHelper.e(TAG, "[onMainInsideSceneUiStateChanged] insideScene:" + insideScene + ", reason:" + reason);
    // Unlike onSceneChanged, this path keeps no previous value, so every call reaches the
    // listeners, even for an unchanged state.
    sceneSwitchedListenerManager.notifyMainInsideSceneUiStatusChanged(insideScene, reason);
  }

  public void registerSceneSwitchedListener(@NonNull LifecycleOwner lifecycleOwner, @NonNull SceneSwitchedListener listener) {
    LogHelper.e(TAG, "[registerSceneSwitchedListener] lifecycleOwner:" + lifecycleOwner + ", listener:" + listener);
    sceneSwitchedListenerManager.registerListener(lifecycleOwner, listener);
  }

  public void onCleared() {
    LogHelper.e(TAG, "[onCleared]");
    sceneSwitchedListenerManager.clear();
  }

}
