package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the MeetingIDViewModel binds module in the view model component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.velmeria.myveeva.mvde.viewmodels.meetings.MeetingIDViewModel_HiltModules.BindsModule"
)
public class _com_velmeria_myveeva_mvde_viewmodels_meetings_MeetingIDViewModel_HiltModules_BindsModule {
}
