/*
 * Registers RepProfileViewModel with Hilt through two Dagger modules. The binding module, in
 * ViewModelComponent, maps the view model's lazy class key to the injected instance in the
 * HiltViewModelMap. The map module, in ActivityRetainedComponent, puts true under the same key in
 * the KeySet map, marking the class as Hilt-created. Both modules must use the same class key for
 * the entry to be found.
 */
package app.contacts3;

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

@OriginatingElement(topLevelClass = RepProfileViewModel.class)
public final class RepViewModelModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class RepViewModelBindingModule {
        @HiltViewModelMap
        @LazyClassKey(RepProfileViewModel.class)
        @Binds
        @IntoMap
        public abstract ViewModel bindViewModel(RepProfileViewModel repViewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class RepMapModule {
        @HiltViewModelMap.KeySet
        @Provides
        @IntoMap
        @LazyClassKey(RepProfileViewModel.class)
        public static boolean provideKeySetTrue() {
            return true;
        }
    }
}
