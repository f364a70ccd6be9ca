package us.zoom.zmsg.eventbus

/**
 * Event-bus event posted when a hyperlink in a message list is tapped: the link to open.
 */
class OpenLinkEvent(val link: String?)
