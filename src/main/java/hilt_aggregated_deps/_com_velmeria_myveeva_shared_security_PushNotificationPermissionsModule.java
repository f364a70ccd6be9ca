package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs PushNotificationPermissionsModule into the application-wide singleton component.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.velmeria.myveeva.shared.security.PushNotificationPermissionsModule"
)
public class _com_velmeria_myveeva_shared_security_PushNotificationPermissionsModule {
}
