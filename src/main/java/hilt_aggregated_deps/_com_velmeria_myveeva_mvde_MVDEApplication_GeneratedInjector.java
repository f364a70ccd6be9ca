/*
 * Empty marker that registers the application's generated injector, named in entryPoints, with
 * SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.velmeria.myveeva.mvde.MVDEApplication_GeneratedInjector"
)
public class _com_velmeria_myveeva_mvde_MVDEApplication_GeneratedInjector {
}
