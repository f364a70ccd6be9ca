package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the ConnectionsViewModel key module in the activity-retained component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.velmeria.myveeva.shared.viewmodels.connections.ConnectionsViewModel_HiltModules.KeyModule"
)
public class _com_velmeria_myveeva_shared_viewmodels_connections_ConnectionsViewModel_HiltModules_KeyModule {
}
