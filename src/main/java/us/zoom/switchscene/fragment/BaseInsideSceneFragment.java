/*
 * Base fragment for a scene shown inside a principle scene, reporting its visibility to the
 * scene-switching view model. The view model is fetched from the activity in onViewCreated. On
 * each real resume the subclass's current inside scene is wrapped in a switch intent, and on each
 * real pause a leave intent is sent. Subclasses supply the scene through getCurrentInsideScene,
 * and its concrete type chooses the intent.
 */
package us.zoom.switchscene.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.ui.fragment.main.ZmBaseSceneFragment;

import us.zoom.switchscene.data.GalleryInsideSceneSwitchedReason;
import us.zoom.switchscene.data.MainInsideSceneLeavedReason;
import us.zoom.switchscene.data.MainInsideSceneSwitchedReason;
import us.zoom.switchscene.data.SignLanguageInsideSceneSwitchedReason;
import us.zoom.switchscene.helper.SwitchSceneHelper;
import us.zoom.switchscene.ui.data.GalleryInsideScene;
import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.SignLanguageInsideScene;
import us.zoom.switchscene.ui.intent.GallerySceneSwitchIntent;
import us.zoom.switchscene.ui.intent.ISwitchSceneIntent;
import us.zoom.switchscene.ui.intent.MainInsideSceneLeaveIntent;
import us.zoom.switchscene.ui.intent.MainInsideSceneSwitchIntent;
import us.zoom.switchscene.ui.intent.SignLanguageInsideSceneSwitchedIntent;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.core.helper.LogHelper;

public abstract class BaseInsideSceneFragment<T extends InsideScene>
    extends
    ZmBaseSceneFragment {

  private static final String TAG = "BaseInsideSceneFragment";
  @Nullable
  protected SwitchSceneViewModel switchSceneViewModel;

  /**
   * Called on every real pause and resume, so it may return a different scene each time; it must
   * not return null.
   */
  @NonNull
  public abstract T getCurrentInsideScene();

  @Override
  public void onRealPause() {
    // Null when the helper found no view model or before onViewCreated has run; the lifecycle
    // event then only logs a warning.
    if (switchSceneViewModel == null) {
      LogHelper.warn(TAG, "[onRealPause] switchSceneViewModel is null");
    } else {
      // Leave is reported before the superclass pause runs, mirroring resume below, where the
      // switch intent follows the superclass call.
      sendLeaveSceneIntent(switchSceneViewModel);
    }
    super.onRealPause();
  }

  @Override
  public void onRealResume() {
    super.onRealResume();

    if (switchSceneViewModel == null) {
      LogHelper.warn(TAG, "[onRealResume] switchSceneViewModel is null");
    } else {
      sendSwitchSceneIntent(switchSceneViewModel);
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(requireActivity());
  }

  /**
   * Picks the intent by the scene's runtime type, checked in the order Main, SignLanguage,
   * Gallery. A scene of any other InsideScene subtype yields no intent, and nothing is sent.
   */
  private void sendSwitchSceneIntent(@NonNull SwitchSceneViewModel switchSceneViewModel) {
    ISwitchSceneIntent intent = null;
    T currentScene = getCurrentInsideScene();
    if (currentScene instanceof MainInsideScene) {
      intent = new MainInsideSceneSwitchIntent((MainInsideScene) currentScene,
          MainInsideSceneSwitchedReason.OnRealResumed);
    } else if (currentScene instanceof SignLanguageInsideScene) {
      intent = new SignLanguageInsideSceneSwitchedIntent((SignLanguageInsideScene) currentScene,
          SignLanguageInsideSceneSwitchedReason.OnRealResumed);
    } else if (currentScene instanceof GalleryInsideScene) {
      intent = new GallerySceneSwitchIntent((GalleryInsideScene) currentScene,
          GalleryInsideSceneSwitchedReason.OnRealResumed);
    }

    if (intent != null) {
      switchSceneViewModel.sendUiIntent(intent);
    }
  }

  /**
   * Only a MainInsideScene produces a leave intent; sign language and gallery scenes are reported
   * on resume but never on pause.
   */
  private void sendLeaveSceneIntent(@NonNull SwitchSceneViewModel switchSceneViewModel) {
    ISwitchSceneIntent intent = null;
    T currentScene = getCurrentInsideScene();
    if (currentScene instanceof MainInsideScene) {
      intent = new MainInsideSceneLeaveIntent((MainInsideScene) currentScene,
          MainInsideSceneLeavedReason.OnRealPause);
    }
    if (intent != null) {
      switchSceneViewModel.sendUiIntent(intent);
    }
  }
}
