/*
 * Empty marker whose annotation makes Hilt install MVDENavigationConfigModule into
 * SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.velmeria.myveeva.mvde.config.MVDENavigationConfigModule"
)
public class _com_velmeria_myveeva_mvde_config_MVDENavigationConfigModule {
}
