/*
 * Adapts setClientVersion to a Function2, forwarding the uuid and JSON payload unchanged to the
 * receiver.
 */
package us.zoom.unifywebview.internal

import org.json.JSONObject

internal class ClientVersionSetter(
    private val receiver: UnifyWebViewSystemConfigInterfaceImpl
) : Function2<String, JSONObject, Unit> {

    override fun invoke(uuid: String, data: JSONObject) {
        receiver.setClientVersion(uuid, data)
    }
}
