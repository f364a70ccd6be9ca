/*
 * Holds a reference to the activity's scene-switching view model. Binding looks it up through the
 * helper and, when it is found, registers itself with it as its communicator. Clearing drops the
 * reference. Callers must bind before reading, since the getter returns null until then and again
 * after onCleared.
 */
package us.zoom.switchscene.communicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.annotate.MessageFormatHelper;

import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.helper.SwitchSceneHelper;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;

public class SwitchSceneCommunicator implements SwitchSceneBinder, Clearable {
  @NonNull
  private static final String LOG_TAG = "SwitchSceneCommunicator";

  @Nullable
  private SwitchSceneViewModel switchSceneViewModel = null;

  public SwitchSceneCommunicator() {
  }

  @Override
  public void bindSwitchSceneViewModel(@NonNull FragmentActivity activity) {
    // The lookup may return null; the field is overwritten either way, so a failed lookup also
    // discards any earlier binding.
    switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);
    if (switchSceneViewModel != null) {
      switchSceneViewModel.setCommunicator(this);
    }
    LogHelper.info(LOG_TAG, MessageFormatHelper.concat("[bindSwitchSceneViewModel] success:", switchSceneViewModel != null));
  }

  @Override
  public void onCleared() {
    LogHelper.info(LOG_TAG, "[onCleared]");
    this.switchSceneViewModel = null;
  }

  @Override
  @Nullable
  public SwitchSceneViewModel getSwitchSceneViewModel() {
    LogHelper.info(LOG_TAG, "[getSwitchSceneViewModel]");
    return this.switchSceneViewModel;
  }
}
