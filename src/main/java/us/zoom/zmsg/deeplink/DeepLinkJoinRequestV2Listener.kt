/*
 * Delivers the join-request result for one request id to a BlockResultCallback. expectedReqId is a
 * shared Ref, so its element can be set after this listener is built; callbacks for other ids
 * return early and leave it registered.
 */
package us.zoom.zmsg.deeplink

import kotlin.jvm.internal.Ref

import us.zoom.libtools.utils.StringUtils
import us.zoom.zmsg.listener.BlockResultCallback
import us.zoom.zmsg.listener.CallbackResult
import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI

class DeepLinkJoinRequestV2Listener(
    private val expectedReqId: Ref.ObjectRef<String>,
    private val callback: BlockResultCallback<Int, Int>
) : DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener() {

    override fun onJoinRequestCallback(reqId: String?, result: Int) {
        if (!StringUtils.isSameString(reqId, expectedReqId.element)) {
            return
        }

        DeepLinkV2ManagerUI.getInstance().removeListener(this)
        // The middle argument is always passed as null here.
        callback.onResult(result, null, CallbackResult.SUCCESS)
    }
}
