/*
 * Registers FormViewModel with Hilt through two nested modules. The one in the view-model
 * component binds it into the Hilt view-model map under a lazy class key. The one in the
 * activity-retained component adds a true entry under the same key to the key set.
 */
package app.viewmodel3;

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

@OriginatingElement(topLevelClass = FormViewModel.class)
public final class ViewModelModule {
    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class ViewModelBindingModule {
        // A @Binds method needs no body: Dagger supplies the injected FormViewModel and exposes it
        // as a ViewModel.
        @Binds
        @IntoMap
        @LazyClassKey(FormViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(FormViewModel formViewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class ViewModelKeySetModule {
        @Provides
        @HiltViewModelMap.KeySet
        @IntoMap
        @LazyClassKey(FormViewModel.class)
        public static boolean provideKeySetEntry() {
            return true;
        }
    }
}
