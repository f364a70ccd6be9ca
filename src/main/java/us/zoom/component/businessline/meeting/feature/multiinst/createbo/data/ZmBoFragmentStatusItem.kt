/*
 * Holds a fragment's display flags with defaults: title shown, not-started text hidden, not
 * dismissed, hide value DEFAULT; change them with copy().
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.data

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.ZmBOFragmentHideEnum

data class ZmBoFragmentStatusItem(
    val showFragmentTitle : Boolean = true,
    val showNotStartedTxt: Boolean = false,
    val dismissFragment : Boolean = false,
    val hideFragment : ZmBOFragmentHideEnum = ZmBOFragmentHideEnum.DEFAULT,
)
