/*
 * Registers OfficeEditViewModel with Hilt's view-model machinery through two modules. The
 * activity-retained module adds the class to Hilt's key set with a true entry. The view-model
 * module binds the injected instance into the map that Hilt's view-model factory reads. Both use a
 * lazy class key for the same class, so the two entries line up.
 */
package app.office.di;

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

@OriginatingElement(topLevelClass = OfficeEditViewModel.class)
public final class OfficeViewModelModule {
    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class OfficeLazyKeyModule {
        // The true value only marks the class as present in the key set, and any Boolean entry
        // works as a flag.
        @LazyClassKey(OfficeEditViewModel.class)
        @HiltViewModelMap.KeySet
        @IntoMap
        @Provides
        public static boolean provideTrueMapEntry() {
            return true;
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class OfficeBindsModule {
        // Binds the constructor-injected view model into Hilt's view-model map under its class
        // key. Without this binding, Hilt cannot build the view model even though the key set
        // lists it.
        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(OfficeEditViewModel.class)
        public abstract ViewModel bindViewModel(OfficeEditViewModel vm);
    }
}
