/*
 * Registers OfficeViewModel with Hilt through two nested Dagger modules. The module in the view
 * model component binds the view model into the ViewModel map under a lazy class key. The module
 * in the activity-retained component puts that same class key into the key set with the value
 * true.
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
    topLevelClass = OfficeViewModel.class
)
public final class OfficeUseCaseModule {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class OfficeUseCaseBindingModule {
    @Binds
    @IntoMap
    @LazyClassKey(OfficeViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindOfficeUseCase(OfficeViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class OfficeUseCaseKeySetModule {
    @Provides
    @IntoMap
    @LazyClassKey(OfficeViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provideKeySetEnabled() {
      // The boolean itself is constant; the entry's class key is what pairs it with the binding
      // above.
      return true;
    }
  }
}
