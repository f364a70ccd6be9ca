package app.fax

import com.belrozo.videobox.sip.efax.IPBXFaxEventSinkUI
import us.zoom.core.helper.LogHelper

object FaxListenerUtils {

    // Logs the call, then hands back every registered fax event listener.
    @JvmStatic
    fun getFaxListeners(logTag: String, methodName: String, msgs: Array<Any?>, listenerProxy: IPBXFaxEventSinkUI, listenersName: String?): Array<Any> {
        // Logs through LogHelper.e, the error-level call, before the listeners are fetched; msgs
        // is spread as varargs, so each element becomes one argument.
        LogHelper.e(
            logTag,
            methodName,
            *msgs
        )

        // listenersName is never read; every entry in mListenerList comes back.
        return listenerProxy.mListenerList.getAll()
    }
}
