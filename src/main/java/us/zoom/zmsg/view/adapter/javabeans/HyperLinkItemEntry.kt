/*
 * Holds a link-unfurl or app card preview item with its texts, ids, icon and key-value fields,
 * plus a delete-icon flag and optional listener.
 */
package us.zoom.zmsg.view.adapter.javabeans

import android.graphics.Bitmap
import us.zoom.zmsg.view.adapter.HyperLinkClickListener
import us.zoom.zmsg.view.adapter.ItemEntryBase

/**
 * With no overrides, equality compares every property, including the icon bitmap and listener.
 */
data class HyperLinkItemEntry(
    val payload: String?,
    val title: String,
    val des: String,
    val zoomappId: String,
    val previewId: String,
    val channelId: String,
    val icon: Bitmap?,
    val fields: List<HyperLinkItemEntryField>,
    val isShowDelImg: Boolean = false,
    val type: Type = Type.AppComposeCard,
    val link: String? = null,
    val listener: HyperLinkClickListener? = null
) : ItemEntryBase() {
    override val itemClass: Class<*>
        get() = HyperLinkItemEntry::class.java

    fun getLinkValue(): String? = link

    fun getTypeValue(): Type = type

    data class HyperLinkItemEntryField(
        val field: String,
        val value: String
    )

    enum class Type {
        LinkUnfurling,
        AppComposeCard
    }
}
