/*
 * Empty marker that registers the generated injector named in entryPoints with ActivityComponent,
 * so Hilt can inject that activity.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.velmeria.engage.view.ZoomInMeetingActivity_GeneratedInjector"
)
public class _com_velmeria_engage_view_ZoomInMeetingActivity_GeneratedInjector {
}
