/*
 * Empty marker whose AggregatedDeps annotation adds ApplicationKeyStoreModule to the bindings of
 * SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.velmeria.engage.framework.core.security.ApplicationKeyStoreModule"
)
public class _com_velmeria_engage_framework_core_security_ApplicationKeyStoreModule {
}
