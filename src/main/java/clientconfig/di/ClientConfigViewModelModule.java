/*
 * Registers RepLinkViewModel with Hilt in two places. One binding puts it into the ViewModel map
 * of the view-model component under a lazy class key. The other adds the same class key to the
 * activity-retained key set, which marks the class as a view model Hilt may create.
 */
package clientconfig.di;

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

@OriginatingElement(topLevelClass = RepLinkViewModel.class)
public final class ClientConfigViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RepLinkViewModel.class)
    public abstract ViewModel bindViewModel(RepLinkViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeySetModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(RepLinkViewModel.class)
    public static boolean provideKeySetValue() {
      // The stored true is only a marker; membership of the class key is what matters.
      return true;
    }
  }
}
