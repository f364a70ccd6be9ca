package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each emitted flag to the component first, then to its UI view model if there is one.
 */
internal class CallBackFlagCollector(
    private val component: ZappLauncherComponent
) : FlowCollector<Boolean> {

    /**
     * Runs on the collecting coroutine, so each call handles one flag before the next emission is
     * taken.
     */
    override suspend fun emit(value: Boolean) {
        component.onCallBackFlagChanged(value)
        // The view model is read per emission, so a model set after collection began still
        // receives later flags.
        val model = component.getZappUIViewModel()
        if (model != null) {
            model.updateCallBackFlag(value)
        }
    }
}
