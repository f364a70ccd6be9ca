/*
 * Empty marker whose AggregatedDeps annotation adds EngageMeetingSourceRepositoryModule to the
 * bindings of SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.velmeria.myveeva.mvde.repositories.EngageMeetingSourceRepositoryModule"
)
public class _com_velmeria_myveeva_mvde_repositories_EngageMeetingSourceRepositoryModule {
}
