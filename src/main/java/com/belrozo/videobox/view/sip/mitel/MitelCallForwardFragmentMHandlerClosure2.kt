/*
 * Supplies a new Handler bound to the main looper each time it is invoked.
 */
package com.belrozo.videobox.view.sip.mitel

import android.os.Handler
import android.os.Looper

internal object MitelCallForwardFragmentMHandlerClosure2 : Function0<Handler> {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
