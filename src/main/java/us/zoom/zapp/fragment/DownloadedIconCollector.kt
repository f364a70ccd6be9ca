/*
 * Hands each collected pair of strings unchanged to the component's updateAppInfo, one emission at
 * a time.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class DownloadedIconCollector(
    private val component: ZappAppComponent
) : FlowCollector<Pair<String, String>> {
    
    override suspend fun emit(value: Pair<String, String>) {
        component.updateAppInfo(value)
    }
}
