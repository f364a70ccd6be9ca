/*
 * Makes MeetingRefreshViewModel available to Hilt's view model factory. BindsModule puts the
 * instance into the ViewModel map in ViewModelComponent, and KeyModule adds a true entry to the
 * key set in ActivityRetainedComponent.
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

@OriginatingElement(topLevelClass = MeetingRefreshViewModel.class)
public final class MeetingRefreshViewModelModule {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(MeetingRefreshViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(MeetingRefreshViewModel viewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * Both modules use the same lazy class key, so the key set and the map name the same view
         * model; the value here serves only as a marker.
         */
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(MeetingRefreshViewModel.class)
        public static boolean provideTrue() {
            return true;
        }
    }
}
