package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ActivityServiceModule into the application-wide singleton component.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.velmeria.myveeva.shared.services.ActivityServiceModule"
)
public class _com_velmeria_myveeva_shared_services_ActivityServiceModule {
}
