/*
 * Empty marker that tells Hilt to install MessagesViewModel's BindsModule into ViewModelComponent,
 * which is the map half of the pair, as ProfileViewModelBinds is.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.velmeria.engage.framework.chat.ui.viewmodel.MessagesViewModel_HiltModules.BindsModule"
)
public class _com_velmeria_engage_framework_chat_ui_viewmodel_MessagesViewModel_HiltModules_BindsModule {
}
