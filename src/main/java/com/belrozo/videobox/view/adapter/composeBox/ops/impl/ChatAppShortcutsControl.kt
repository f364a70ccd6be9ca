/*
 * Filters chat app shortcuts, whose operation types are 65536 and above. The type comes back
 * unchanged when chat apps are available, and 0 hides the shortcut.
 */
package com.belrozo.videobox.view.adapter.composeBox.ops.impl

import us.zoom.core.helper.ZMLog
import us.zoom.proguard.ComposeRepositoryProvider
import us.zoom.proguard.ComposeShortcutRepository
import us.zoom.proguard.ShortcutControl
import us.zoom.proguard.ShortcutParam

class ChatAppShortcutsControl : ShortcutControl {

    private val mService: ComposeShortcutRepository by lazy {
        ComposeRepositoryProvider.instance.getShortcutRepository()
    }

    override fun resolveOptType(param: ShortcutParam): Int {
        // chat app shortcut types start at 65536
        if (param.optType < 65536) {
            ZMLog.e(this.toString(), "optType[${param.optType}] is not matched with $this")
            return 0
        }
        // For example, a disabled shortcut of type 65537 stays 65537 only if chat apps are also
        // allowed. When chat apps are unavailable, every type returns 0, disabled or not.
        if (mService.isChatAppAvailable) {
            if (param.disabled) {
                return if (mService.isChatAppAllowed) param.optType else 0
            }
            return param.optType
        }
        return 0
    }
}
