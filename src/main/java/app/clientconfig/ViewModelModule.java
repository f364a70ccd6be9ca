/*
 * Registers ClientConfigViewModel with Hilt's view model support through two modules. One is
 * installed in the ViewModelComponent and binds the view model into a map keyed by its class. The
 * other is installed in the ActivityRetainedComponent and adds an entry under the same class key
 * to the KeySet map.
 */
package app.clientconfig;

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

@OriginatingElement(topLevelClass = ClientConfigViewModel.class)
public final class ViewModelModule {

    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public abstract static class BindViewModelModule {
        @Binds
        @LazyClassKey(ClientConfigViewModel.class)
        @IntoMap
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ClientConfigViewModel vm);
    }

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeySetModule {
        @Provides
        @LazyClassKey(ClientConfigViewModel.class)
        @IntoMap
        @HiltViewModelMap.KeySet
        public static boolean provideKeySetValue() {
            return true;
        }
    }
}
