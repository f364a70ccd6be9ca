/*
 * Registers EmailVerificationViewModel2 with Hilt in two maps keyed lazily by its class name. The
 * view model component gets the binding that builds the instance. The activity-retained component
 * gets the true key-set entry that marks the class as a Hilt view model.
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
    topLevelClass = EmailVerificationViewModel2.class
)
public final class RegistrationViewModelModule {
  @dagger.Module
  @InstallIn(
      value = ViewModelComponent.class
  )
  public abstract static class RegistrationBindingModule {
    /**
     * Maps the existing EmailVerificationViewModel2 binding to ViewModel, so no second way to
     * build it is declared.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EmailVerificationViewModel2.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(EmailVerificationViewModel2 viewModel);
  }

  @dagger.Module
  @InstallIn(
      value = ActivityRetainedComponent.class
  )
  public static final class RegistrationKeySetModule {
    @Provides
    @IntoMap
    @LazyClassKey(EmailVerificationViewModel2.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetValue() {
      return true;
    }
  }
}
