/*
 * Hilt modules that register ProfileSettingsViewModel, in the same pair form as
 * ProfileViewModelModules. The binds module maps the instance under its class key in
 * ViewModelComponent. The provides module adds that key, with value true, to the key set of
 * ActivityRetainedComponent.
 */
package app.profile;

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
    topLevelClass = ProfileSettingsViewModel.class
)
public final class SearchViewModelModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SearchViewModelBinds {
    /**
     * Dagger fills the parameter from its binding for ProfileSettingsViewModel and returns it as a
     * ViewModel map entry.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ProfileSettingsViewModel.class)
    public abstract ViewModel bindSearchViewModel(ProfileSettingsViewModel viewmodel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SearchKeySetModule {
    /**
     * The key must match the LazyClassKey above, or the two entries no longer pair up.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ProfileSettingsViewModel.class)
    public static boolean provideSearchKeySetEntry() {
      return true;
    }
  }
}
