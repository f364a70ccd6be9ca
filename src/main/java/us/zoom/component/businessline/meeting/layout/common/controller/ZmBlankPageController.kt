/*
 * Provides a page controller with no state, listeners or events of its own; it only hands the
 * application context to the base controller.
 */
package us.zoom.component.businessline.meeting.layout.common.controller

import android.content.Context
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController

class ZmBlankPageController(
    private val appContext: Context,
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmBlankPageController"
    }

    override val context: Context get() = appContext
}
