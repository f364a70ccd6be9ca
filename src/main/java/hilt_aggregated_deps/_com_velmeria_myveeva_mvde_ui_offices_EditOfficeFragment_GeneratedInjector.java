package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Adds the EditOfficeFragment injector as an entry point of the fragment component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.velmeria.myveeva.mvde.ui.offices.EditOfficeFragment_GeneratedInjector"
)
public class _com_velmeria_myveeva_mvde_ui_offices_EditOfficeFragment_GeneratedInjector {
}
