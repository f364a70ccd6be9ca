package us.zoom.zmsg.eventbus

/**
 * Event-bus event posted when a link of a message's font style (a link with a title) is tapped: its url and the
 * text it shows.
 */
data class UrlClickEvent(val url: String?, val title: String?)
