/*
 * Encoder for serializable message bodies: the message type picks the registered action, the
 * action's class picks the processor, and encoding goes through the action while decoding calls
 * the processor with the action's service path.
 */
package us.zoom.zmsg.model.msgbody

import us.zoom.zmsg.model.MessageBody
import java.io.Serializable

class SerializableMsgBodyEncoder< T : MessageBody>: BaseMsgBodyEncoder<T>() {
    override fun encode(body: T?, msgType: Int): String? {
        body ?: return null
        // A body whose class does not implement Serializable gives null, as does a type with no
        // action or no processor.
        return if (!Serializable::class.java.isAssignableFrom(body::class.java)) {
            return null
        } else {
            val action = actions[msgType] ?: return null
            val processor = processorsByClass[action::class.java] ?: return null
            action.encodeWith(body, processor)
        }
    }

    override fun decode(body: String?, msgType: Int): T? {
        body ?: return null
        return if (!Serializable::class.java.isAssignableFrom(body::class.java)) {
            null
        } else {
            val action:T = actions[msgType] ?: return null
            val processor = processorsByClass[action::class.java] ?: return null
            processor.deserialize(
                body,
                action.key.servicePath()
            )
        }
    }
}
