package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Adds the ProfileRepSignedOutFragment injector as an entry point of the fragment component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.velmeria.myveeva.mvde.ui.landing.ProfileRepSignedOutFragment_GeneratedInjector"
)
public class _com_velmeria_myveeva_mvde_ui_landing_ProfileRepSignedOutFragment_GeneratedInjector {
}
