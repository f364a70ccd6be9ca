package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Adds the RemoteCLMActivity injector as an entry point of the activity component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.velmeria.myveeva.mvde.ui.meetings.RemoteCLMActivity_GeneratedInjector"
)
public class _com_velmeria_myveeva_mvde_ui_meetings_RemoteCLMActivity_GeneratedInjector {
}
