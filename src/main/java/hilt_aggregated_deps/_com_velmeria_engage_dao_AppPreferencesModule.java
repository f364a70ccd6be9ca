/*
 * Empty marker whose annotation makes Hilt's aggregation install AppPreferencesModule into
 * SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.velmeria.engage.dao.AppPreferencesModule"
)
public class _com_velmeria_engage_dao_AppPreferencesModule {
}
