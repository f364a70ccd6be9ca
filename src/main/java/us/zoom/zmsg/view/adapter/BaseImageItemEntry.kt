package us.zoom.zmsg.view.adapter

/**
 * An image entry of a picked-files list; viewType is the display mode its row is laid out with.
 */
abstract class BaseImageItemEntry(val viewType: Int) : ItemEntryBase()
