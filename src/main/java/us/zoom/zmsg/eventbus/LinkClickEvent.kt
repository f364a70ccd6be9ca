package us.zoom.zmsg.eventbus

/**
 * Event-bus event posted when a keyword link in a message is tapped: where it was tapped
 * (navContext), the item it belongs to (id and type) and the keywords the link stands for.
 */
data class LinkClickEvent(
    val navContext: String,
    val currentID: String,
    val currentType: String,
    val keywords: String
)
