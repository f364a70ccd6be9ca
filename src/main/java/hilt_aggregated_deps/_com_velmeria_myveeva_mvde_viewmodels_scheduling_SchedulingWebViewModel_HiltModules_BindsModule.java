package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the SchedulingWebViewModel binds module in the view model component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.velmeria.myveeva.mvde.viewmodels.scheduling.SchedulingWebViewModel_HiltModules.BindsModule"
)
public class _com_velmeria_myveeva_mvde_viewmodels_scheduling_SchedulingWebViewModel_HiltModules_BindsModule {
}
