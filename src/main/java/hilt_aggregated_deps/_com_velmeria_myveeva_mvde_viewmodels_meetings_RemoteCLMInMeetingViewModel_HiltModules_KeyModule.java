package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the RemoteCLMInMeetingViewModel key module in the activity-retained component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.velmeria.myveeva.mvde.viewmodels.meetings.RemoteCLMInMeetingViewModel_HiltModules.KeyModule"
)
public class _com_velmeria_myveeva_mvde_viewmodels_meetings_RemoteCLMInMeetingViewModel_HiltModules_KeyModule {
}
