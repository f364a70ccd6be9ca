/*
 * Encoder for plain-text bodies: encoding returns the text only when its type has a registered
 * action, and decoding runs the processor registered for that action's class.
 */
package us.zoom.zmsg.model.msgbody

class TextEncodeList  : BaseMsgBodyEncoder<String>() {
    override fun encode(body: String?, msgType: Int): String? {
        return validate(body, msgType)
    }
    override fun decode(body: String?, msgType: Int): String? {
        // A type with no action or no processor gives null; no service path is passed.
        return actions[msgType]?.let {
            processorsByClass[it::class.java]?.deserialize(
                body,
                null
            )
        }
    }

    fun validate(body: String?, msgType: Int): String? {
        if (body == null) return null
        actions[msgType] ?: return null
        return body
    }
}
