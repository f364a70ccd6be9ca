/*
 * Registers ClmMeetingViewModel with Hilt's view model support through two nested Dagger modules
 * keyed by the same class. BindsModule, installed in the view model component, adds the view model
 * to the Hilt view model map. KeySetModule, installed in the activity-retained component, adds a
 * true entry under that key to the key set.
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
    topLevelClass = ClmMeetingViewModel.class
)
public final class HiltViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ClmMeetingViewModel.class)
    public abstract ViewModel bindViewModel(ClmMeetingViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeySetModule {
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(ClmMeetingViewModel.class)
    public static boolean provide() {
      // The value carries nothing of its own; the entry under the class key is what counts.
      return true;
    }
  }
}
