/*
 * Placeholder encoder that ignores its registrations: encoding logs the message type and returns
 * null, and decoding returns null without logging.
 */
package us.zoom.zmsg.model.msgbody

import us.zoom.core.helper.LogHelper

class NullEncodeList<T, R> : BaseMsgBodyEncoder<T>() {
    override fun encode(body: T?, msgType: Int): String? {
        LogHelper.e(logTag, "msgType: $msgType return null.")
        return null
    }

    override fun decode(body: String?, msgType: Int): T? {
        return null
    }
}
