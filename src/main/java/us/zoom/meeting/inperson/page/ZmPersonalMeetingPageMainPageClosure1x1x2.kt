/*
 * Builds the content of a column-scoped menu: one ZMMenuItem labelled with the edit-record title
 * string, whose click calls the page controller's tapRecord(). Its last argument is taken from
 * controller.preState().
 */
package us.zoom.meeting.inperson.page

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import us.zoom.prism.compose.widgets.menu.ZMMenuItem
import us.zoom.videomeetings.R

internal class ZmPersonalMeetingPageMainPageClosure1x1x2(private val page: ZmPersonalMeetingPage) :
    @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The label is looked up on each composition from the current resources, so it changes if
        // they change.
        val stringResource = stringResource(id = R.string.zm_meeting_edit_record_title_893176)
        ZMMenuItem(
            null, stringResource, {
            page.controller.tapRecord()
        }, null, `ComposableSingletons$ZmPersonalMeetingPageKt`.lambda1, page.controller.preState()
        )
    }
}
