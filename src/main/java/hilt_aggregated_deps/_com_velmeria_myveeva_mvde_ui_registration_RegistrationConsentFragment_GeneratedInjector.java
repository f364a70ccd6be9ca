package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Adds the RegistrationConsentFragment injector as an entry point of the fragment component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.velmeria.myveeva.mvde.ui.registration.RegistrationConsentFragment_GeneratedInjector"
)
public class _com_velmeria_myveeva_mvde_ui_registration_RegistrationConsentFragment_GeneratedInjector {
}
