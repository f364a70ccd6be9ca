package us.zoom.feature.shareout.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * Every emission triggers a visibility refresh on the fragment, whatever Boolean arrives.
 */
internal class VisibilityCollector(
    private val fragment: ShareOutUiFragment
) : FlowCollector<Boolean> {
    // The emitted value itself is not used; every emission triggers the update.
    override suspend fun emit(value: Boolean) {
        fragment.onVisibilityChanged()
    }
}
