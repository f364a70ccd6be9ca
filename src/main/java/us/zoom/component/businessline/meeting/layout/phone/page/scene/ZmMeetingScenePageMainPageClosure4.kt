/*
 * Calls the scene page's MainPage again with the given composer and the captured changed flags.
 * The lowest bit is set before updateChangedFlags adjusts them.
 */
package us.zoom.component.businessline.meeting.layout.phone.page.scene

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ZmMeetingScenePageMainPageClosure4(
    private val page: ZmMeetingScenePage,
    private val changed: Int,
) : (Composer?, Int) -> Unit {

    override fun invoke(composer: Composer?, flags: Int) {
        page.MainPage(composer, updateChangedFlags(changed or 0b1))
    }
}
