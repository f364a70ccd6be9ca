package com.belrozo.videobox.sip.efax

import com.belrozo.videobox.sip.server.NativeListenerUI
import us.zoom.core.helper.LogHelper

/** What the PBX event sinks do at the start of each engine event: log it, then take the listeners to notify. */
class EventSinkUtils {
    companion object {
        /**
         * Logs [message] (formatted with [args]) under [tag] and returns a snapshot of [sink]'s listeners;
         * [what] names the listener read in the failure message if the sink hands back none.
         */
        fun logBeginAndGetAll(tag: String, message: String, args: Array<Any>, sink: NativeListenerUI, what: String): Array<Any> {
            LogHelper.e(tag, message, *args)
            return checkNotNull(sink.getMListenerList().getAll()) { what }
        }
    }
}
