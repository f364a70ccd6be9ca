package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the RegistrationAdvertisementViewModel binds module in the view model component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.velmeria.myveeva.mvde.viewmodels.registration.RegistrationAdvertisementViewModel_HiltModules.BindsModule"
)
public class _com_velmeria_myveeva_mvde_viewmodels_registration_RegistrationAdvertisementViewModel_HiltModules_BindsModule {
}
