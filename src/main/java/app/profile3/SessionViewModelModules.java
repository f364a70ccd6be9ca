/*
 * Registers ProfileViewModel with Hilt in two places, both keyed by the same class. The binding
 * module, in the view-model component, puts the instance into the map of view models. The key
 * module, in the activity-retained component, adds true to the key set that marks which classes
 * are Hilt view models.
 */
package app.profile3;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ProfileViewModel.class
)
public final class SessionViewModelModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SessionViewModelBindingModule {
    @Binds
    @IntoMap
    @LazyClassKey(ProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindSessionViewModel(ProfileViewModel sessionViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SessionViewModelKeyModule {
    @IntoMap
    @LazyClassKey(ProfileViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
