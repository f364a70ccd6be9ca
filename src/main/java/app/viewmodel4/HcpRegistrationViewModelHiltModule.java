/*
 * Registers SignUpViewModel with Hilt in two parts. In ViewModelComponent, the view model is bound
 * into the ViewModel map under a lazy class key so Hilt's view model factory can create it. In
 * ActivityRetainedComponent, true is placed under the same class key in the
 * @HiltViewModelMap.KeySet map, which records the key without building the view model. The boolean
 * value itself carries no meaning.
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
    topLevelClass = SignUpViewModel.class
)
public final class HcpRegistrationViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class HcpRegistrationViewModelBindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SignUpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindHcpRegistrationViewModel(SignUpViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class HcpRegistrationViewModelRetainedModule {
    @Provides
    @IntoMap
    @LazyClassKey(SignUpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideHcpRegistrationViewModelKey() {
      // Empty value that should be ignored as a @HiltViewModelMap entry point.
      return true;
    }
  }
}
