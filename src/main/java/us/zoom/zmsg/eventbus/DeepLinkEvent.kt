package us.zoom.zmsg.eventbus

/**
 * Event-bus event posted when a link in a message is tapped: its url and the text it shows. isHandled is set by the
 * first list that opens it, so a second subscriber does not open it again.
 */
class DeepLinkEvent(val url: String?, val linkText: String?) {
    var isHandled: Boolean = false
}
