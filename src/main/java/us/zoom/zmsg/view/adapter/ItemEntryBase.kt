package us.zoom.zmsg.view.adapter

import us.zoom.zmsg.message.send.model.MessageFileInfo

/**
 * model stays null until assigned; getModelClass reports the class each subclass represents.
 */
abstract class ItemEntryBase {

    abstract fun getModelClass(): Class<*>

    var model: MessageFileInfo? = null
}
