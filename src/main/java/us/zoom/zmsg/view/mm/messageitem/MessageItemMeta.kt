/*
 * Holds the header state that MessageItemBinder2 writes for one message row: nullable strings,
 * Android visibility ints and an optional four-element title bar margin. Every visibility starts
 * at 8, the value of View.GONE, so a row shows none of these parts until binding turns one on. The
 * MessageItemMetaInfo getters read the fields back under the interface's names; for example,
 * getViewType returns readReceiptVisibility and getDescription returns screenName.
 */
package us.zoom.zmsg.view.mm.messageitem

import androidx.annotation.Size

class MessageItemMeta(
    var screenName: CharSequence? = null,
    var readReceiptText: String? = null,
    var tallyLabelName: String? = null,
    var tallyLabelAx: String? = null,
    var editedLabelName: String? = null,
    var axTextViewString: String? = null,
    var avatarLocalPath: String? = null,
    var unreadLabelVisibility: Int = GONE,
    var axTextViewVisibility: Int = GONE,
    var screenNameVisibility: Int = GONE,
    var editedLabelVisibility: Int = GONE,
    var tallyLabelVisibility: Int = GONE,
    var zoomRoomLabelVisibility: Int = GONE,
    var readReceiptVisibility: Int = GONE,
    @Size(value = 4) var titlebarMargin: IntArray? = null,
    ) : MessageItemMetaInfo {

    companion object {
        private const val GONE = 8
    }

    /**
     * Each of the fifteen getters returns a different one of the fifteen fields.
     */
    override fun getViewType(): Int = this.readReceiptVisibility
    override fun getPosition(): Int = this.unreadLabelVisibility
    override fun getSectionIndex(): Int = this.screenNameVisibility
    override fun getTitle(): String? = this.axTextViewString
    override fun getSubtitle(): String? = this.readReceiptText
    override fun getLeftPadding(): Int = this.tallyLabelVisibility
    override fun getRightPadding(): Int = this.editedLabelVisibility
    override fun getFileName(): String? = this.editedLabelName
    override fun getDescription(): CharSequence? = this.screenName
    override fun getLinkUrl(): String? = this.tallyLabelName
    override fun getMargins(): IntArray? = this.titlebarMargin
    override fun getIconName(): String? = this.tallyLabelAx
    override fun getWidth(): Int = this.axTextViewVisibility
    override fun getHeight(): Int = this.zoomRoomLabelVisibility
    override fun getContentDescription(): String? = this.avatarLocalPath
}
