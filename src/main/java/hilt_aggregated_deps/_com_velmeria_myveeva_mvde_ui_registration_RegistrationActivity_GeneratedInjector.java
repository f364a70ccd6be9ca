package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Adds the RegistrationActivity injector as an entry point of the activity component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.velmeria.myveeva.mvde.ui.registration.RegistrationActivity_GeneratedInjector"
)
public class _com_velmeria_myveeva_mvde_ui_registration_RegistrationActivity_GeneratedInjector {
}
