package com.belrozo.videobox.view.sip.sms

import us.zoom.zmsg.view.adapter.ItemEntryBase

/**
 * A picked (non-image) file of the SMS input, with the listener its row reports taps to.
 */
class PBXFileItemEntry(
    val fileItemData: PBXFileItemData,
    val clickListener: PBXFileItemView.FileItemClickListener
) : ItemEntryBase() {
    override val itemClass: Class<*>
        get() = PBXFileItemEntry::class.java
}
