package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Adds the RepNotesFragment injector as an entry point of the fragment component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.velmeria.myveeva.shared.ui.profiles.RepNotesFragment_GeneratedInjector"
)
public class _com_velmeria_myveeva_shared_ui_profiles_RepNotesFragment_GeneratedInjector {
}
