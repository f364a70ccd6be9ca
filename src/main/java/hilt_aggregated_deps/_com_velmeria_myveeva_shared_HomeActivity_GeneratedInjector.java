package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Adds the HomeActivity injector as an entry point of the activity component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.velmeria.myveeva.shared.HomeActivity_GeneratedInjector"
)
public class _com_velmeria_myveeva_shared_HomeActivity_GeneratedInjector {
}
