/*
 * Registers EngageMeetingViewModel with Hilt's view model lookup through two modules keyed by the
 * same lazy class key. One binds the instance into the ViewModel map of ViewModelComponent, and
 * the other adds a true entry to the key set in ActivityRetainedComponent. Both keys must name the
 * same class for the two entries to line up.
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

@OriginatingElement(topLevelClass = EngageMeetingViewModel.class)
public final class EngageMeetingViewModelModule {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(EngageMeetingViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(EngageMeetingViewModel viewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(EngageMeetingViewModel.class)
        public static boolean provideTrue() {
            return true;
        }
    }
}
