package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Adds the DeleteAccountFragment injector as an entry point of the fragment component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.velmeria.myveeva.shared.ui.me.DeleteAccountFragment_GeneratedInjector"
)
public class _com_velmeria_myveeva_shared_ui_me_DeleteAccountFragment_GeneratedInjector {
}
