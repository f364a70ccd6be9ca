/*
 * Reports whether the root page is visible and which IRootPageLayout it uses.
 */
package us.zoom.component.businessline.meeting.api

import us.zoom.component.businessline.meeting.api.enums.IRootPageLayout

public interface MeetingLayoutProvider {
    fun isRootPageVisible(): Boolean
    fun getLayout(): IRootPageLayout
}
