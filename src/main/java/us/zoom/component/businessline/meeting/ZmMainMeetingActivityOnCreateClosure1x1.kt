/*
 * Composes the activity's main content only while mainContentVisible is true, and nothing
 * otherwise.
 */
package us.zoom.component.businessline.meeting

import androidx.compose.runtime.Composable

internal class ZmMainMeetingActivityOnCreateClosure1x1(private val activity: ZmMainMeetingActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (activity.mainContentVisible.value) {
            activity.MainContent()
        }
    }
}
