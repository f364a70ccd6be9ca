package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the ProfileRepViewModel key module in the activity-retained component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.velmeria.myveeva.shared.viewmodels.profiles.ProfileRepViewModel_HiltModules.KeyModule"
)
public class _com_velmeria_myveeva_shared_viewmodels_profiles_ProfileRepViewModel_HiltModules_KeyModule {
}
