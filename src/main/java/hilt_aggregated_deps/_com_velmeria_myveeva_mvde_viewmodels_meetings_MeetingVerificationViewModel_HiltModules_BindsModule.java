package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the MeetingVerificationViewModel binds module in the view model component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.velmeria.myveeva.mvde.viewmodels.meetings.MeetingVerificationViewModel_HiltModules.BindsModule"
)
public class _com_velmeria_myveeva_mvde_viewmodels_meetings_MeetingVerificationViewModel_HiltModules_BindsModule {
}
