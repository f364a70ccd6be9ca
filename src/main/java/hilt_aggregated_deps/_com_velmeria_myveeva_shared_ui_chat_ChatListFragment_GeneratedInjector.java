package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Adds the ChatListFragment injector as an entry point of the fragment component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.velmeria.myveeva.shared.ui.chat.ChatListFragment_GeneratedInjector"
)
public class _com_velmeria_myveeva_shared_ui_chat_ChatListFragment_GeneratedInjector {
}
