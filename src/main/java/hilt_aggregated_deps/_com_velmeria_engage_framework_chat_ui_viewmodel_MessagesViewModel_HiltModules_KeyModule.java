/*
 * Empty marker that tells Hilt to install MessagesViewModel's KeyModule into
 * ActivityRetainedComponent, which is the key-set half, as ProfileKeySetModule is.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.velmeria.engage.framework.chat.ui.viewmodel.MessagesViewModel_HiltModules.KeyModule"
)
public class _com_velmeria_engage_framework_chat_ui_viewmodel_MessagesViewModel_HiltModules_KeyModule {
}
