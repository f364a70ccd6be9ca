/*
 * Registers AccountViewModel with Hilt through two nested Dagger modules. The one installed in the
 * view model component binds the view model into the ViewModel map under a lazy class key. The one
 * in the activity-retained component puts the same class key into the key set with the value true.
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
    topLevelClass = AccountViewModel.class
)
public final class ProfileViewModelModule {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @Binds
    @IntoMap
    @LazyClassKey(AccountViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindProfileViewModel(AccountViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ActivityRetainedKeySetModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provideKeySetEnabled() {
      // The value is fixed at true; the class key on the method is what links the entry to the
      // binding above.
      return true;
    }
  }
}
