package us.zoom.feature.shareout.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * Every emission triggers an enabled-state refresh on the fragment, whatever Boolean arrives.
 */
internal class EnabledCollector(
    private val fragment: ShareOutUiFragment
) : FlowCollector<Boolean> {
    // The emitted value itself is not used; every emission triggers the update.
    override suspend fun emit(value: Boolean) {
        fragment.onEnabledChanged()
    }
}
