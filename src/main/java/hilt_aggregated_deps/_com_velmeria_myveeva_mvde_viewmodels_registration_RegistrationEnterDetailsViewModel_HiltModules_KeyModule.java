package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the RegistrationEnterDetailsViewModel key module in the activity-retained component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.velmeria.myveeva.mvde.viewmodels.registration.RegistrationEnterDetailsViewModel_HiltModules.KeyModule"
)
public class _com_velmeria_myveeva_mvde_viewmodels_registration_RegistrationEnterDetailsViewModel_HiltModules_KeyModule {
}
