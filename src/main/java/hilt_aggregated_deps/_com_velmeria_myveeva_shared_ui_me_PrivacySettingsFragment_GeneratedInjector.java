package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Adds the PrivacySettingsFragment injector as an entry point of the fragment component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.velmeria.myveeva.shared.ui.me.PrivacySettingsFragment_GeneratedInjector"
)
public class _com_velmeria_myveeva_shared_ui_me_PrivacySettingsFragment_GeneratedInjector {
}
