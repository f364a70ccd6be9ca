package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the MeViewModel key module in the activity-retained component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.velmeria.myveeva.shared.viewmodels.me.MeViewModel_HiltModules.KeyModule"
)
public class _com_velmeria_myveeva_shared_viewmodels_me_MeViewModel_HiltModules_KeyModule {
}
