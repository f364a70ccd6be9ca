/*
 * Registers RepListViewModel with Hilt through two Dagger modules. The binding module, installed
 * in ViewModelComponent, puts the view model into the HiltViewModelMap under a lazy class key, so
 * a request for that class yields the injected instance. The map module, installed in
 * ActivityRetainedComponent, adds true under the same class key to the KeySet map, which marks the
 * class as one Hilt creates.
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

@OriginatingElement(topLevelClass = RepListViewModel.class)
public final class ContactListModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ProfileViewModelBindingModule {
        @HiltViewModelMap
        @LazyClassKey(RepListViewModel.class)
        @Binds
        @IntoMap
        public abstract ViewModel bindViewModel(RepListViewModel repListViewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class ProfileViewModelMapModule {
        @HiltViewModelMap.KeySet
        @Provides
        @IntoMap
        @LazyClassKey(RepListViewModel.class)
        public static boolean provideKeySetTrue() {
            // Only the key matters in the KeySet map, so the value is simply true.
            return true;
        }
    }
}
