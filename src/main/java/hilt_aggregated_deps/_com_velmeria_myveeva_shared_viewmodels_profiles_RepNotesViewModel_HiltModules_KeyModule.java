package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the RepNotesViewModel key module in the activity-retained component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.velmeria.myveeva.shared.viewmodels.profiles.RepNotesViewModel_HiltModules.KeyModule"
)
public class _com_velmeria_myveeva_shared_viewmodels_profiles_RepNotesViewModel_HiltModules_KeyModule {
}
