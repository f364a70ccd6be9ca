/*
 * Registers RegistrationDetailsViewModel with Hilt in two parts. The ViewModelComponent module
 * binds the view model into the ViewModel map under a lazy class key, which is how Hilt's view
 * model factory finds it. The ActivityRetainedComponent module puts true under the same class key
 * in the @HiltViewModelMap.KeySet map, so the key is known without building the view model. That
 * boolean value is never read for meaning.
 */
package app.viewmodel4;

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
    topLevelClass = RegistrationDetailsViewModel.class
)
public final class ClientConfigViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ClientConfigViewModelBindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RegistrationDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindClientConfigViewModel(RegistrationDetailsViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ClientConfigViewModelRetainedModule {
    @Provides
    @IntoMap
    @LazyClassKey(RegistrationDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideClientConfigViewModelKey() {
      // Empty value that should be ignored as a @HiltViewModelMap entry point.
      return true;
    }
  }
}
