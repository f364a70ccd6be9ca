/*
 * Contract for objects that look up a scene-switching view model from an activity, keep it, and
 * hand it back on request.
 */
package us.zoom.switchscene.communicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;

public interface SwitchSceneBinder {
  void bindSwitchSceneViewModel(@NonNull FragmentActivity activity);

  @Nullable
  SwitchSceneViewModel getSwitchSceneViewModel();
}
