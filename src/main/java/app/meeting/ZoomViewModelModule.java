/*
 * Registers SignatureViewModel with Hilt's view model support through two nested Dagger modules
 * keyed by the same class. ZoomBindsModule, installed in the view model component, adds the view
 * model to the Hilt view model map. ZoomKeySetModule, installed in the activity-retained
 * component, adds a true entry under that key to the key set.
 */
package app.meeting;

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
    topLevelClass = SignatureViewModel.class
)
public final class ZoomViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ZoomBindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SignatureViewModel.class)
    public abstract ViewModel bindViewModel(SignatureViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ZoomKeySetModule {
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(SignatureViewModel.class)
    public static boolean provide() {
      // The value carries nothing of its own; the entry under the class key is what counts.
      return true;
    }
  }
}
