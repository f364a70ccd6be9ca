/*
 * Adapts setDeviceType to a Function2, forwarding the uuid and JSON payload unchanged to the
 * receiver.
 */
package us.zoom.unifywebview.internal

import org.json.JSONObject

internal class DeviceTypeSetter(
    private val receiver: UnifyWebViewSystemConfigInterfaceImpl
) : Function2<String, JSONObject, Unit> {

    override fun invoke(uuid: String, data: JSONObject) {
        receiver.setDeviceType(uuid, data)
    }
}
