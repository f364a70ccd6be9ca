package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs MVDESchedulingWebFragmentFactoryModule into the application-wide singleton component.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.velmeria.myveeva.mvde.ui.scheduling.MVDESchedulingWebFragmentFactoryModule"
)
public class _com_velmeria_myveeva_mvde_ui_scheduling_MVDESchedulingWebFragmentFactoryModule {
}
