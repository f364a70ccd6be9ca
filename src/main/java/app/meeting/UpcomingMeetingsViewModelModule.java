/*
 * Registers UpcomingMeetingsViewModel with Hilt through two modules that share one lazy class key.
 * BindsModule adds the instance to the ViewModel map of ViewModelComponent, and KeyModule adds
 * true to the key set of ActivityRetainedComponent.
 */
package app.meeting;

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

@OriginatingElement(topLevelClass = UpcomingMeetingsViewModel.class)
public final class UpcomingMeetingsViewModelModule {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(UpcomingMeetingsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(UpcomingMeetingsViewModel viewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(UpcomingMeetingsViewModel.class)
        public static boolean provideTrue() {
            // The boolean is only a marker: the presence of the key in the key set is what flags
            // the class as a Hilt view model.
            return true;
        }
    }
}
