package us.zoom.proguard

import com.belrozo.videobox.view.adapter.composeBox.ops.impl.AudioMeetingShortcutsControl
import com.belrozo.videobox.view.adapter.composeBox.ops.impl.ChatAppShortcutsControl
import com.belrozo.videobox.view.adapter.composeBox.ops.impl.VideoMessageShortcutsControl

/**
 * Asks the shortcut control of an option type whether the shortcut is offered; types without a
 * control of their own are always offered.
 */
object ShortcutPermissionChecker {

    private val audioMeetingControl by lazy { AudioMeetingShortcutsControl() }
    private val videoMessageControl by lazy { VideoMessageShortcutsControl() }
    private val chatAppControl by lazy { ChatAppShortcutsControl() }

    /** The option type when the shortcut is offered, else 0. A reply box counts as restricted (disabled). */
    @JvmStatic
    fun check(request: ShortcutPermissionRequest): Int {
        val param = ShortcutParam(
            optType = request.optType,
            primary = false,
            disabled = request.isReply,
            sessionId = request.sessionId,
            sessionBuddy = request.buddyMetaInfo,
        )
        val control: ShortcutControl = when {
            request.optType == 6 || request.optType == 7 -> audioMeetingControl
            request.optType == 8 -> videoMessageControl
            request.optType >= 65536 -> chatAppControl
            else -> return request.optType
        }
        return control.resolveOptType(param)
    }
}
