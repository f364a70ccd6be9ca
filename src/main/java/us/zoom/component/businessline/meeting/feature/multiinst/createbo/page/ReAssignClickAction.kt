/*
 * Wraps one room user item and its page as a no-argument click callback that logs the click, then
 * passes that item to the page controller's onClickReAssign.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomUserItem
import us.zoom.core.helper.LogHelper

internal class ReAssignClickAction(
    private val page: ZmCreateBOPage,
    private val item: ZmRoomUserItem,
) : () -> Unit {
    override fun invoke() {
        LogHelper.e("ZmRoomUserItem", ",onClickReAssign")
        page.controller.onClickReAssign(item)
    }
}
