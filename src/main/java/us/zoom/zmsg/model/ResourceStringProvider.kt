package us.zoom.zmsg.model

/**
 * A choice shown in a picker list (for example a remind-me time), with the text it shows.
 */
open class ResourceStringProvider(val displayText: String)
