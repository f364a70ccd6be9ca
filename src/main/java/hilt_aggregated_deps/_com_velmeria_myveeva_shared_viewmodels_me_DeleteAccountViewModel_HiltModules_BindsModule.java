package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the DeleteAccountViewModel binds module in the view model component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.velmeria.myveeva.shared.viewmodels.me.DeleteAccountViewModel_HiltModules.BindsModule"
)
public class _com_velmeria_myveeva_shared_viewmodels_me_DeleteAccountViewModel_HiltModules_BindsModule {
}
