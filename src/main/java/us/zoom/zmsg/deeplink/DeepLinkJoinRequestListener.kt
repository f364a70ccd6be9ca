/*
 * Reports a join-request result to a weakly held callback. The first onJoinRequestCallback,
 * whatever its reqId, unregisters this listener, and the result is delivered only if the callback
 * has not been collected.
 */
package us.zoom.zmsg.deeplink

import java.lang.ref.WeakReference

import us.zoom.zmsg.listener.CallbackResult
import us.zoom.zmsg.listener.ResultCallback
import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI

class DeepLinkJoinRequestListener(
    private val callbackRef: WeakReference<ResultCallback<Int>>
) : DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener() {

    override fun onJoinRequestCallback(reqId: String?, result: Int) {
        DeepLinkV2ManagerUI.getInstance().removeListener(this)
        val callback = callbackRef.get()
        callback?.onResult(result, CallbackResult.SUCCESS)
    }
}
