/*
 * Decides which operation type an audio-meeting compose shortcut resolves to. Only 6 and 7 are
 * accepted as input, and a result of 0 hides the shortcut. The shortcut repository is fetched
 * lazily on first use.
 */
package com.belrozo.videobox.view.adapter.composeBox.ops.impl

import us.zoom.core.helper.ZMLog
import us.zoom.proguard.ComposeRepositoryProvider
import us.zoom.proguard.ComposeShortcutRepository
import us.zoom.proguard.ComposeShortcutUtils
import us.zoom.proguard.ShortcutControl
import us.zoom.proguard.ShortcutParam

open class AudioMeetingShortcutsControl : ShortcutControl {

    private val mService: ComposeShortcutRepository by lazy {
        ComposeRepositoryProvider.instance.getShortcutRepository()
    }

    override fun resolveOptType(param: ShortcutParam): Int {
        // Any other type is logged with this control's name and rejected with 0.
        if (param.optType != 7 && param.optType != 6) {
            ZMLog.e(this.toString(), "optType[${param.optType}] is not matched with $this")
            return 0
        }
        if (param.primary) {
            return param.optType
        }
        if (param.disabled) {
            return 0
        }
        // A non-primary, enabled shortcut is chosen by session: it becomes 6 if the repository
        // reports a shortcut id for the session and 7 otherwise, whichever of the two was passed
        // in.
        return if (ComposeShortcutUtils.hasShortcutId(mService, param.sessionId)) {
            6
        } else {
            7
        }
    }
}
