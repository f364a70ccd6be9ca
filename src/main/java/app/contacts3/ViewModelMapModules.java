/*
 * Registers RepProfileViewModel2 with Hilt through two Dagger modules. The ViewModelComponent
 * module binds the view model into the HiltViewModelMap under its lazy class key. The
 * ActivityRetainedComponent module puts true under that same key in the KeySet map, which marks
 * the class as Hilt-created. A mismatch between the two keys would leave the binding unreachable.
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

@OriginatingElement(topLevelClass = RepProfileViewModel2.class)
public final class ViewModelMapModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ConciergeViewModelBindingModule {
        @HiltViewModelMap
        @LazyClassKey(RepProfileViewModel2.class)
        @Binds
        @IntoMap
        public abstract ViewModel bindViewModel(RepProfileViewModel2 viewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class ConciergeViewModelMapModule {
        @HiltViewModelMap.KeySet
        @Provides
        @IntoMap
        @LazyClassKey(RepProfileViewModel2.class)
        public static boolean provideKeySetTrue() {
            return true;
        }
    }
}
