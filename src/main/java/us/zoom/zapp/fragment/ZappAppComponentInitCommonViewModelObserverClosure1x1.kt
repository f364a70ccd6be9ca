/*
 * Passes each verify-URL result it receives straight to the component's onVerifyUrlResultFetched,
 * with no logic of its own.
 */
package us.zoom.zapp.fragment

import us.zoom.zapp.data.ZappVerifyUrlResult

internal class ZappAppComponentInitCommonViewModelObserverClosure1x1(
    private val component: ZappAppComponent
): (ZappVerifyUrlResult) -> Unit {
    override fun invoke(p0: ZappVerifyUrlResult) {
        component.onVerifyUrlResultFetched(p0)
    }
}
