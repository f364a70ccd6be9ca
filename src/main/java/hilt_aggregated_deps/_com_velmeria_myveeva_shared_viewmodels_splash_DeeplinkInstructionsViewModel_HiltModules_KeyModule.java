package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the DeeplinkInstructionsViewModel key module in the activity-retained component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.velmeria.myveeva.shared.viewmodels.splash.DeeplinkInstructionsViewModel_HiltModules.KeyModule"
)
public class _com_velmeria_myveeva_shared_viewmodels_splash_DeeplinkInstructionsViewModel_HiltModules_KeyModule {
}
