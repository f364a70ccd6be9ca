/*
 * Registers HomeViewModel with Hilt's ViewModel machinery through two nested modules. In
 * ViewModelComponent it is bound into the ViewModel map keyed by its class, and in
 * ActivityRetainedComponent its class is added to the key set.
 */
package app.chatui;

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

@OriginatingElement(topLevelClass = HomeViewModel.class)
public final class ViewModelModule {

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class ViewModelBindingModule {
        // Abstract with no body: Dagger supplies whatever HomeViewModel binding it already has as
        // the map value, cast to ViewModel.
        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(HomeViewModel.class)
        public abstract ViewModel bindViewModel(HomeViewModel viewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeySetModule {
        // Only the entry's key matters for marking the class; the value is the constant true.
        @Provides
        @LazyClassKey(HomeViewModel.class)
        @HiltViewModelMap.KeySet
        @IntoMap
        public static boolean provideKeySetEntry() {
            return true;
        }
    }
}
