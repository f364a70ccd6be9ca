/*
 * Registers InviteViewModel with Hilt's view model support through two modules. KeyModule,
 * installed in the activity-retained component, adds true to the key-set map under
 * InviteViewModel's class key. BindsModule, installed in the view model component, adds the
 * InviteViewModel binding to the map of ViewModel bindings under that same key.
 */
package app.viewmodel;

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

@OriginatingElement(
        topLevelClass = InviteViewModel.class
)
public final class ViewModelModules {
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(InviteViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        /**
         * Binds exposes the existing InviteViewModel binding as a ViewModel, so no method body or
         * construction code is needed.
         */
        @Binds
        @IntoMap
        @LazyClassKey(InviteViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(InviteViewModel viewModel);
    }
}
