/*
 * Supplies SwitchSceneViewModel to ViewModelProvider: each create call builds a fresh
 * SwitchSceneUseCaseProvider from the stored activity and returns the view model it wires up,
 * whatever class was requested.
 */
package us.zoom.switchscene.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * 对外暴露的使用VM的入口
 */
public class SwitchSceneViewModelFactory implements ViewModelProvider.Factory {

  /**
   * May be null; passed unchanged to every provider this factory creates.
   */
  @Nullable private final FragmentActivity activity;

  public SwitchSceneViewModelFactory(@Nullable FragmentActivity activity) {
    this.activity = activity;
  }

  @NonNull
  private SwitchSceneViewModel createViewModel() {
    SwitchSceneUseCaseProvider switchSceneUseCaseProvider = new SwitchSceneUseCaseProvider(activity);
    return switchSceneUseCaseProvider.createUseCases();
  }

  @NonNull
  @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    SwitchSceneViewModel viewModel = createViewModel();
    // modelClass is not consulted and the cast is unchecked, so the returned object is always a
    // SwitchSceneViewModel whatever T is.
    return (T) viewModel;
  }
}
