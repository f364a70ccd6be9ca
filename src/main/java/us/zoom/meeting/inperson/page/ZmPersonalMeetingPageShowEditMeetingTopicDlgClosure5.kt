/*
 * Draws the confirm text button of a topic-editing dialog as a composable lambda that takes a
 * Composer and change flags. On click it sends a telemetry event, updates the page controller's
 * topic from the shared text state when that topic is non-empty, and then reports the confirmation
 * to the controller in every case.
 */
package us.zoom.meeting.inperson.page

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.functions.Function2
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.telemetry.jni.TelemetryHelper

/** Confirm button of the edit meeting topic dialog. */
internal class ZmPersonalMeetingPageShowEditMeetingTopicDlgClosure5(
    private val canEditTopic: AtomicReference<Boolean?>,
    private val page: ZmPersonalMeetingPage,
    private val nameDelegate: MutableState<String>,
) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        val colors: ButtonColors = ButtonDefaults.textButtonColors(
            contentColor = ZMPrismTheme.colors.text_primary
        )
        // Null counts as false, so the button stays disabled until the reference holds true.
        val confirmBtnEnable = canEditTopic.get() == true
        TextButton(
            onClick = {
                TelemetryHelper.getInstance().sendMeetingInteractV2Event(244)
                // Only a non-empty topic is applied
                if (ZmPersonalMeetingPage.getTopic(nameDelegate).length > 0) {
                    // Passes the raw state value, not the getTopic result used for the non-empty
                    // check.
                    page.controller.updateMeetingTopic(nameDelegate.value)
                }
                page.controller.onEditMeetingTopicConfirmed()
            },
            enabled = confirmBtnEnable,
            colors = colors,
            content = `ComposableSingletons$ZmPersonalMeetingPageKt`.confirmButtonContent,
        )
    }
}
