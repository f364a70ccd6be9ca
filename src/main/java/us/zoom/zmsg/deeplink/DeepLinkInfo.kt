package us.zoom.zmsg.deeplink

/**
 * A deep link handed to a message list through a common event.
 */
class DeepLinkInfo(val link: String?)
