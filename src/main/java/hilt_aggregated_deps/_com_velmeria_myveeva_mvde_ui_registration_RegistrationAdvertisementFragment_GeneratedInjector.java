package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Adds the RegistrationAdvertisementFragment injector as an entry point of the fragment component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.velmeria.myveeva.mvde.ui.registration.RegistrationAdvertisementFragment_GeneratedInjector"
)
public class _com_velmeria_myveeva_mvde_ui_registration_RegistrationAdvertisementFragment_GeneratedInjector {
}
