/*
 * Registers MeetingViewModel with Hilt. BindsModule binds it into the ViewModel map of
 * ViewModelComponent under a lazy class key, and KeyModule marks the same key with true in the key
 * set of ActivityRetainedComponent.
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

@OriginatingElement(topLevelClass = MeetingViewModel.class)
public final class MeetingViewModelModule {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(MeetingViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(MeetingViewModel viewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(MeetingViewModel.class)
        public static boolean provideTrue() {
            return true;
        }
    }
}
