/*
 * Registers MeetingCalloutViewModel with Hilt in two parts. The ViewModelComponent module binds
 * the view model into the ViewModel map under a lazy class key, so Hilt's view model factory can
 * build it. The ActivityRetainedComponent module puts true under the same class key in the
 * @HiltViewModelMap.KeySet map, which makes the key known without creating the view model. The
 * boolean is only a placeholder value.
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
    topLevelClass = MeetingCalloutViewModel.class
)
public final class MeetingViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class MeetingViewModelBindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MeetingCalloutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindMeetingViewModel(MeetingCalloutViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class MeetingViewModelRetainedModule {
    @Provides
    @IntoMap
    @LazyClassKey(MeetingCalloutViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideMeetingViewModelKey() {
      // Empty value that should be ignored as a @HiltViewModelMap entry point.
      return true;
    }
  }
}
