package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the SharedSchedulingWebViewModel key module in the activity-retained component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.velmeria.myveeva.shared.viewmodels.scheduling.SharedSchedulingWebViewModel_HiltModules.KeyModule"
)
public class _com_velmeria_myveeva_shared_viewmodels_scheduling_SharedSchedulingWebViewModel_HiltModules_KeyModule {
}
