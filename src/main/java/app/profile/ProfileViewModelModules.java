/*
 * Hilt modules that register BrandListViewModel. One puts the instance into the ViewModel map of
 * ViewModelComponent, and the other puts the same class key into the key set of
 * ActivityRetainedComponent. Both use the same LazyClassKey, so each map entry has a matching
 * key-set entry.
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
    topLevelClass = BrandListViewModel.class
)
public final class ProfileViewModelModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ProfileViewModelBinds {
    /**
     * The method has no body because Dagger supplies the parameter from its own binding and
     * exposes it typed as ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(BrandListViewModel.class)
    public abstract ViewModel bindProfileViewModel(BrandListViewModel viewmodel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ProfileKeySetModule {
    /**
     * Only the class key joins the key set, and the value is fixed at true.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(BrandListViewModel.class)
    public static boolean provideProfileKeySetEntry() {
      return true;
    }
  }
}
