/*
 * Passes each data-changed callback it receives on to every observer registered on the shared
 * dispatcher, so one notification from the source reaches all listening controllers.
 */
package us.zoom.component.features.plist.business

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.component.features.plist.api.PListObserver

/**
 * 业务层：页面状态分发
 */
@StabilityInferred(parameters = 0)
class ZmPListInterface(
    private val dispatcher: PListSinkDispatcher
) : PListObserver {
    override fun onPListDataChanged() {
        dispatcher.dispatchToObservers {
            onPListDataChanged()
        }
    }

    companion object {
        private const val TAG = "ZmPListInterface"
    }
}
