/*
 * Empty marker that registers the generated injector named in entryPoints with ActivityComponent,
 * so Hilt can inject that activity; it names an entry point, not a module.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.velmeria.myveeva.mvde.ui.engageMeeting.EngageMeetingActivity_GeneratedInjector"
)
public class _com_velmeria_myveeva_mvde_ui_engageMeeting_EngageMeetingActivity_GeneratedInjector {
}
