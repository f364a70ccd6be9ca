/*
 * Registers NotificationSettingsViewModel with Hilt through two nested Dagger modules. The module
 * installed in the view model component binds the view model into the ViewModel map under a lazy
 * class key. The module in the activity-retained component puts the same class key into the key
 * set, paired with the value true.
 */
package app.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = NotificationSettingsViewModel.class
)
public final class ProfileUseCaseModule {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ProfileUseCaseBindingModule {
    @Binds
    @IntoMap
    @LazyClassKey(NotificationSettingsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindProfileUseCase(NotificationSettingsViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ProfileUseCaseKeySetModule {
    @Provides
    @IntoMap
    @LazyClassKey(NotificationSettingsViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provideKeySetEnabled() {
      // Constant true; the class key on this method is what matches it to the binding in the other
      // module.
      return true;
    }
  }
}
