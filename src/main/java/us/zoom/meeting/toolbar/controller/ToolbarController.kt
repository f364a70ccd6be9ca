package us.zoom.meeting.toolbar.controller

import android.content.Context
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.toolbar.controller.intent.IToolbarControllerIntent

/**
 * Single entry for toolbar intents sent from anywhere in the meeting UI. The toolbar owner of the
 * current screen registers a handler; while none is registered an intent is only logged.
 */
object ToolbarController {

    private const val TAG = "ToolbarController"

    fun interface Handler {
        fun onIntent(context: Context, intent: IToolbarControllerIntent)
    }

    private var handler: Handler? = null

    @JvmStatic
    fun setHandler(handler: Handler?) {
        this.handler = handler
    }

    @JvmStatic
    fun sendIntent(context: Context, intent: IToolbarControllerIntent) {
        LogHelper.e(TAG, "[sendIntent] intent:$intent")
        handler?.onIntent(context, intent)
    }
}
