package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the MeetingVerificationViewModel key module in the activity-retained component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.velmeria.myveeva.mvde.viewmodels.meetings.MeetingVerificationViewModel_HiltModules.KeyModule"
)
public class _com_velmeria_myveeva_mvde_viewmodels_meetings_MeetingVerificationViewModel_HiltModules_KeyModule {
}
