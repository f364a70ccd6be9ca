package us.zoom.zmsg.message.send.processor

import us.zoom.zmsg.message.send.listeners.MessageResponseBuilder

/**
 * a derivative of [FileAndTextProcessor].
 *
 * @see FileAndTextProcessor
 */
class FileAndTextProcessorAlt(emitter: MessageResponseBuilder) : FileAndTextProcessor(emitter)
