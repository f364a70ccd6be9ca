package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Adds the FCMMessagingService injector as an entry point of the service component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ServiceComponent",
    entryPoints = "com.velmeria.myveeva.shared.services.FCMMessagingService_GeneratedInjector"
)
public class _com_velmeria_myveeva_shared_services_FCMMessagingService_GeneratedInjector {
}
