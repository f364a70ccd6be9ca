/*
 * Declares the two Hilt bindings for BrandPageViewModel. The abstract module puts the view model
 * into the ViewModelComponent's view model map, and the key module adds a true entry to the
 * ActivityRetainedComponent's key set. Both entries use the same lazy class key, so they must name
 * the same class.
 */
package app.brand;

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
    topLevelClass = BrandPageViewModel.class
)
public final class BrandPresenterModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BrandPresenterBindingModule {
    @Binds
    @IntoMap
    @LazyClassKey(BrandPageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindBrandPresenter(BrandPageViewModel brandPageViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class BrandPresenterKeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BrandPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideBrandPresenterKey() {
      // Only the entry's presence under the class key matters; the value itself is always true.
      return true;
    }
  }
}
