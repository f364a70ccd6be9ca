package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.zapp.data.ZappPageState

internal class PageStateCollector(
    private val component: ZappAppComponent
) : FlowCollector<ZappPageState> {
    
    /**
     * Every emitted page state reaches the component, including repeats.
     */
    override suspend fun emit(value: ZappPageState) {
        component.onZappPageStateChanged(value)
    }
}
