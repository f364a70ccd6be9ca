/*
 * Registers AppStartViewModel with Hilt under a lazy class-name key in two maps. The view model
 * component holds the binding that creates it. The activity-retained component holds a true
 * key-set entry that identifies it as a Hilt view model.
 */
package app.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AppStartViewModel.class
)
public final class ClientConfigViewModelModule {
  @dagger.Module
  @InstallIn(
      value = ViewModelComponent.class
  )
  public abstract static class ClientConfigBindingModule {
    /**
     * Reuses the AppStartViewModel binding as a ViewModel map value rather than declaring a new
     * way to build it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AppStartViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AppStartViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(
      value = ActivityRetainedComponent.class
  )
  public static final class ClientConfigKeySetModule {
    @Provides
    @IntoMap
    @LazyClassKey(AppStartViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetValue() {
      return true;
    }
  }
}
