/*
 * Refreshes the fragment's unite UI with the base refresh work first, then shows the progress
 * holder, but only when the base UI supplies one.
 */
package us.zoom.frontline.fragment

import us.zoom.unite.logic.BaseUniteUi
import us.zoom.unite.logic.DefaultUniteUi

class FrontLineFragmentLogic : DefaultUniteUi<ZmFrontLineBaseFragment> {
    constructor(
        fragment: ZmFrontLineBaseFragment
    ) : super(fragment)

    constructor(
        fragment: ZmFrontLineBaseFragment,
        builder: BaseUniteUi.Builder<ZmFrontLineBaseFragment>
    ) : super(fragment, builder)

    override fun onRefresh() {
        super.onRefresh()
        progressHolder?.run {
            show()
        }
    }
}
