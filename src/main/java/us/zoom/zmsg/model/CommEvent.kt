package us.zoom.zmsg.model

/**
 * A common event handed to a message list: what happened (type) and the payload it carries.
 */
class CommEvent<T>(val type: Int, val data: T)
