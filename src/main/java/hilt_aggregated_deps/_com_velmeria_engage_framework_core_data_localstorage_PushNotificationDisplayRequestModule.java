/*
 * Empty marker that makes Hilt install PushNotificationDisplayRequestModule into
 * SingletonComponent during component assembly.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.velmeria.engage.framework.core.data.localstorage.PushNotificationDisplayRequestModule"
)
public class _com_velmeria_engage_framework_core_data_localstorage_PushNotificationDisplayRequestModule {
}
