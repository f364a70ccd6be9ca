/*
 * Hilt modules that register OfficeViewModel with Hilt's view-model lookup.
 * ViewModelBindingModule, installed in the ViewModelComponent, binds OfficeViewModel into the
 * ViewModel map under its class key, so a Hilt view-model factory can build it.
 * ActivityRetainedKeyModule, installed in the activity-retained component, adds the same class key
 * to the key set. There the value true only marks that the key is present.
 */
package office.viewmodel;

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
    topLevelClass = OfficeViewModel.class
)
public final class ViewModelModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class ViewModelBindingModule {
    @Binds
    @IntoMap
    @LazyClassKey(OfficeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(OfficeViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class ActivityRetainedKeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OfficeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideLazyKey() {
      return true;
    }
  }
}
