package us.zoom.zmsg.view.adapter

import us.zoom.zmsg.message.send.model.MessageFileInfo

/**
 * model stays null until assigned; itemClass is the class each subclass represents.
 */
abstract class ItemEntryBase {

    abstract val itemClass: Class<*>

    var model: MessageFileInfo? = null
}
