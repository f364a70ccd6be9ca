/*
 * Registers EmailVerificationViewModel with Hilt in two maps keyed lazily by its class name. The
 * view model component gets the binding that builds the instance. The activity-retained component
 * gets a true entry in the key set that marks the class as a Hilt view model.
 */
package app.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = EmailVerificationViewModel.class
)
public final class AuthViewModelModule {
  @dagger.Module
  @InstallIn(
      value = ViewModelComponent.class
  )
  public abstract static class AuthBindingModule {
    /**
     * Exposes the existing EmailVerificationViewModel binding as a ViewModel map value, without a
     * new factory method.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EmailVerificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(EmailVerificationViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(
      value = ActivityRetainedComponent.class
  )
  public static final class AuthKeySetModule {
    @Provides
    @IntoMap
    @LazyClassKey(EmailVerificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetValue() {
      return true;
    }
  }
}
