/*
 * Registers ExperienceRatingViewModel with Hilt in two components. The view-model component maps
 * the class key to the instance Dagger builds. The activity-retained component adds the same class
 * key, with the value true, to the key set.
 */
package app.viewmodel.binding;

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

/**
 * Hilt view-model wiring generated for ExperienceRatingViewModel; both parts must stay keyed by the
 * same class.
 */
@OriginatingElement(topLevelClass = ExperienceRatingViewModel.class)
public final class HiltViewModelModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class ViewModelBindsModule {
        // A binding rather than a provider, so Dagger reuses ExperienceRatingViewModel's own
        // construction and stores the result in the HiltViewModelMap under the class key.
        @Binds
        @IntoMap
        @LazyClassKey(ExperienceRatingViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ExperienceRatingViewModel vm);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class ActivityRetainedKeyModule {
        // The value is always true; what marks the view model is the entry's class key, which has
        // to match the one on bindViewModel.
        @Provides
        @IntoMap
        @LazyClassKey(ExperienceRatingViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideKeySetFlag() {
            return true;
        }
    }
}
