/*
 * Registers ClientConfigViewModel with Hilt through two nested Dagger modules. The one installed
 * in the view model component binds the view model into the ViewModel map under a lazy class key.
 * The one in the activity-retained component puts the same class key into the key set with the
 * value true.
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
    topLevelClass = ClientConfigViewModel.class
)
public final class ClientConfigUseCaseModule {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ClientConfigBindingModule {
    @Binds
    @IntoMap
    @LazyClassKey(ClientConfigViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindClientConfigUseCase(ClientConfigViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ClientConfigKeySetModule {
    @Provides
    @IntoMap
    @LazyClassKey(ClientConfigViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provideKeySetEnabled() {
      // The value is the constant true; the entry's key is what ties this module to the binding
      // above.
      return true;
    }
  }
}
