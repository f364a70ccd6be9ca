/*
 * Registers HcpProfileViewModel with Hilt through two Dagger modules. The binding module, in
 * ViewModelComponent, maps the view model's lazy class key to the injected instance in the
 * HiltViewModelMap. The map module, in ActivityRetainedComponent, puts true under the same key in
 * the KeySet map, which marks the class as Hilt-created. Both modules must use the same class key
 * for the entry to be found.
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

@OriginatingElement(topLevelClass = HcpProfileViewModel.class)
public final class HcpViewModelModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class HcpViewModelBindingModule {
        @HiltViewModelMap
        @LazyClassKey(HcpProfileViewModel.class)
        @Binds
        @IntoMap
        public abstract ViewModel bindViewModel(HcpProfileViewModel hcpViewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class HcpMapModule {
        @HiltViewModelMap.KeySet
        @Provides
        @IntoMap
        @LazyClassKey(HcpProfileViewModel.class)
        public static boolean provideKeySetTrue() {
            return true;
        }
    }
}
