/*
 * Installs one UiCommonBridge as the shared UI callback; repeated registerCallback calls
 * re-register that same instance.
 */
package us.zoom.deprecatedbase

import us.zoom.component.support.ui.uicommon.UiCommonCallbackHolder

object DeprecatedBaseHelper {
    private val uiCommonBridge = UiCommonBridge()

    fun registerCallback() {
        UiCommonCallbackHolder.setCallback(uiCommonBridge)
    }
}
