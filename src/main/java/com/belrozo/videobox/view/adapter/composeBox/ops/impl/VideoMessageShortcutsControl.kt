/*
 * Resolves whether the video message shortcut, operation type 8, is offered, returning 8 to show
 * it or 0 to hide it. Primary shortcuts pass straight through. Otherwise the code checks in order
 * the restriction state, the contact type, the external chat setting, the video message setting
 * and the file rules for .mp4, and the first check that fails yields 0.
 */
package com.belrozo.videobox.view.adapter.composeBox.ops.impl

import us.zoom.core.helper.ZMLog
import us.zoom.proguard.ComposeRepositoryProvider
import us.zoom.proguard.ComposeShortcutRepository
import us.zoom.proguard.DeepLinkSettings
import us.zoom.proguard.FileRestrictionUtils
import us.zoom.proguard.MessengerProvider
import us.zoom.proguard.ShortcutControl
import us.zoom.proguard.ShortcutParam

class VideoMessageShortcutsControl : ShortcutControl {

    private val mService: ComposeShortcutRepository by lazy {
        ComposeRepositoryProvider.instance.getShortcutRepository()
    }

    override fun resolveOptType(
        param: ShortcutParam
    ): Int {
        if (param.optType != 8) {
            ZMLog.e(this.toString(), "optType[${param.optType}] is not matched with $this")
            return 0
        }
        if (param.primary) {
            return param.optType
        }

        if (MessengerProvider.isRestricted()) {
            return 0
        }
        val sessionBuddy = param.sessionBuddy

        // A null buddy counts as neither a room contact nor an external user, so a session without
        // a buddy passes this check.
        val isKnownExtSession = sessionBuddy?.isZoomRoomContact ?: false
        if (isKnownExtSession || (!DeepLinkSettings.isExternalChatAllowed() &&
            sessionBuddy?.isExternalUser ?: false)) {
            return 0
        }
        if (!DeepLinkSettings.isVideoMessageEnabled()) {
            return 0
        }
        // The file check gets an empty jid when the repository already contains the session or
        // there is no buddy, and the buddy's jid otherwise.
        return if (FileRestrictionUtils.isFileAllowed(null,
                ".mp4",
                if (mService.containsSession(param.sessionId) || sessionBuddy == null) "" else sessionBuddy.jid)) {
            param.optType
        } else {
            0
        }
    }
}
