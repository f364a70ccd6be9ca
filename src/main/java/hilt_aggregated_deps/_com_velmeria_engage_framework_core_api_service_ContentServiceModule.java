/*
 * Empty marker whose AggregatedDeps annotation adds ContentServiceModule to the bindings of
 * SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.velmeria.engage.framework.core.api.service.ContentServiceModule"
)
public class _com_velmeria_engage_framework_core_api_service_ContentServiceModule {
}
