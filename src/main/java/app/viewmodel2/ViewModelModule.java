/*
 * Hilt modules that register EnvironmentViewModel in Hilt's view model maps, with both entries
 * keyed by its class through LazyClassKey.
 */
package app.viewmodel2;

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
    topLevelClass = EnvironmentViewModel.class
)
public final class ViewModelModule {
  /**
   * Module for binding EnvironmentViewModel into the HiltViewModelMap.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    /**
     * Installed in ViewModelComponent, this puts the injected EnvironmentViewModel into the
     * HiltViewModelMap as a ViewModel, so Hilt's view model factory can build it by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EnvironmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(EnvironmentViewModel vm);
  }

  /**
   * Module for binding EnvironmentViewModel into the HiltViewModelMap.KeySet.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    /**
     * Installed in ActivityRetainedComponent, the true entry in the KeySet map marks the class as
     * a Hilt view model; the value carries no other meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EnvironmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
