package us.zoom.zmsg.deeplink

import java.lang.ref.WeakReference

import us.zoom.zmsg.listener.CallbackResult
import us.zoom.zmsg.listener.ResultCallback
import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI

/**
 * Waits for the answer to a request to join another organisation's channel; holds the callback
 * weakly and removes itself on the first answer.
 */
class ExternalInviteJoinRequestListener(
    private val callbackRef: WeakReference<ResultCallback<Int>>
) : DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener() {

    override fun onJoinRequestCallback(reqId: String?, result: Int) {
        DeepLinkV2ManagerUI.getInstance().removeListener(this)
        callbackRef.get()?.onResult(result, CallbackResult.SUCCESS)
    }
}
