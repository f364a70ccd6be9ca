/*
 * Waits for the deep-link manager's decode result for one request. When a callback's requestId
 * equals expectedId, it detaches itself from DeepLinkV2ManagerUI and passes sessionId to the
 * callback with SUCCESS.
 */
package us.zoom.zmsg.deeplink

import us.zoom.libtools.utils.StringUtils
import us.zoom.zmsg.listener.CallbackResult
import us.zoom.zmsg.listener.ResultCallback
import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI

class DeepLinkDecodeListener(
    private val expectedId: String,
    private val callback: ResultCallback<String>
) : DeepLinkV2ManagerUI.IDeepLinkV2ManagerUIDecodeListener {

    override fun onDecodeCallback(
        requestId: String?,
        link: String?,
        sessionId: String?,
        messageId: String?,
        serverTime: Long,
        errorCode: Int
    ) {
        // Only the decode callback whose requestId matches expectedId
        // unregisters this listener.
        if (StringUtils.isSameString(expectedId, requestId)) {
            DeepLinkV2ManagerUI.getInstance().removeDecodeListener(this)
            // A nonzero errorCode still removes the listener but never invokes the callback.
            if (errorCode == 0) {
                callback.onResult(sessionId, CallbackResult.SUCCESS)
            }
        }
    }
}
