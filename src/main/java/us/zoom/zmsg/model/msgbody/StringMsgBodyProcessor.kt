/*
 * Pass-through processor for text: both directions return the input unchanged, null included.
 */
package us.zoom.zmsg.model.msgbody

class StringMsgBodyProcessor : MsgBodyProcessor<String>{
    override fun serialize(body: String?): String? {
        return body
    }
    override fun deserialize(text: String?, deserializationServicePath: String?): String? {
        return text
    }
}
