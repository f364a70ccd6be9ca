/*
 * Base for codecs that turn message bodies into strings and back; register maps a message-type
 * number to an action object, and that action's runtime class to a processor, and subclasses look
 * up both in encode and decode.
 */
package us.zoom.zmsg.model.msgbody

abstract class BaseMsgBodyEncoder< T> {
    val actions = mutableMapOf<Int, T>()
    // Processors are keyed by the runtime class of the registered action.
    val processorsByClass = mutableMapOf<Class<T>, MsgBodyProcessor<T>>()

    fun register(type: Int, action: T, msgBodyProcessor: MsgBodyProcessor<T>) {
        actions[type] = action
        // A null action throws here, and two actions of the same class share one processor slot,
        // so the later registration replaces the earlier processor.
        processorsByClass[action!!::class.java as Class<T>] = msgBodyProcessor
    }

    fun registerAll(types: Set<Int>, action: T, msgBodyProcessor: MsgBodyProcessor<T>) {
        types.forEach {
            actions[it] = action
            processorsByClass[action!!::class.java as Class<T>] = msgBodyProcessor
        }
    }

    abstract fun encode(body: T?, msgType: Int): String?
    abstract fun decode(body: String?, msgType: Int): T?
}
