package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Adds the EnvironmentSelectionFragment injector as an entry point of the fragment component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.velmeria.myveeva.mvde.ui.landing.EnvironmentSelectionFragment_GeneratedInjector"
)
public class _com_velmeria_myveeva_mvde_ui_landing_EnvironmentSelectionFragment_GeneratedInjector {
}
