/*
 * Implements CustomizedAvatarDataSource with constant results. Every boolean query and action
 * returns false, the item count is zero, lists are empty, and protobuf values are newly built
 * defaults. It keeps no state, so adding, updating, duplicating or removing an avatar changes
 * nothing that a later load returns.
 */
package us.zoom.feature.videoeffects.error

import android.graphics.Bitmap
import com.belrozo.videobox.confapp.ConfAppProtos.Custom3DAvatarComponents
import com.belrozo.videobox.confapp.ConfAppProtos.Custom3DAvatarID
import us.zoom.feature.videoeffects.api.CustomizedAvatarDataSource
import us.zoom.feature.videoeffects.api.data.AvatarResult
import us.zoom.feature.videoeffects.api.data.Custom3DAvatarItem
import us.zoom.feature.videoeffects.api.data.CustomizedAvatarElementItem
import us.zoom.feature.videoeffects.ui.avatar.customized.ElementCategory

class FakeCustomAvatarDataSource : CustomizedAvatarDataSource {

    companion object {
        private const val TAG = "FakeCustomAvatarDataSource"
    }

    /**
     * Ignores its inputs and builds an ID with type and index both set to -1.
     * addAvatarByComponent, by contrast, returns an ID built without setting any field.
     */
    override fun addGeneratedAvatarToRepo(
        type: Int,
        index: Int,
        picture: Bitmap
    ) = Custom3DAvatarID.newBuilder().apply {
        setType(-1)
        setIndex(-1)
    }.build()

    override fun addAvatarByComponent(
        components: Custom3DAvatarComponents,
        renderHandle: Long
    ) = Custom3DAvatarID.newBuilder().build()

    override fun getCustomizedAvatarItemSize() = 0

    /**
     * Both flags are ignored. Each call returns a new empty mutable list, so anything a caller
     * adds to it does not show up in later calls.
     */
    override fun loadCustomizedAvatarItems(
        manuallyGen: Boolean,
        autoGen: Boolean
    ): MutableList<Custom3DAvatarItem> = emptyList<Custom3DAvatarItem>().toMutableList()

    override fun isAvatarItemDataReady(id: Custom3DAvatarID): Boolean = false

    override fun isAvatarItemDownloading(id: Custom3DAvatarID): Boolean = false

    override fun downloadAvatarItemData(id: Custom3DAvatarID): Boolean = false

    /**
     * Returns an empty component message whatever avatar is named, the same value
     * getDefaultComponent builds.
     */
    override fun getAvatarComponent(
        editAvatarType: Int,
        editAvatarIndex: Int
    ): Custom3DAvatarComponents = Custom3DAvatarComponents.newBuilder().build()

    override fun updateComponent(
        components: Custom3DAvatarComponents,
        type: Int,
        index: Int,
        renderHandle: Long
    ): Boolean {
        return false
    }

    override fun setCustom3DAvatarActiveLabel(
        renderHandle: Long,
        elementCategory: Int
    ) { }

    override fun previewAvatarElementOnRender(
        renderHandle: Long,
        components: ByteArray
    ): Boolean {
        return false
    }

    /**
     * Returns an empty list for any picture and output size, so generating from a picture yields
     * no avatars.
     */
    override fun generateAvatarWithPicture(
        outWidth: Int,
        outHeight: Int,
        picture: Bitmap
    ): List<AvatarResult> {
        return emptyList()
    }

    override fun isMinResourceDownloaded(): Boolean = false

    override fun downloadAllElementsInDefaultComponent(): Boolean = false

    override fun isDownloadingAllElementsInDefaultComponent(): Boolean = false

    override fun getDefaultComponent(): Custom3DAvatarComponents =
        Custom3DAvatarComponents.newBuilder().build()

    override fun isElementItemDataReady(id: Custom3DAvatarID): Boolean = false

    override fun isElementItemDownloading(id: Custom3DAvatarID): Boolean = false

    override fun downloadElementItemData(id: Custom3DAvatarID): Boolean = false

    /**
     * Returns a new empty list for every category.
     */
    override fun loadElementItems(elementCategory: ElementCategory): List<CustomizedAvatarElementItem> = mutableListOf()

    /**
     * Stays false even though getDefaultComponent returns an empty message.
     */
    override fun areAllElementsInDefaultComponentReady(): Boolean = false

    override fun areAllElementsThumbnailsReady(categories: List<Int>): Boolean = false

    override fun removeAvatarItem(id: Custom3DAvatarID): Boolean = false

    override fun duplicateCustomizedAvatar(newThumbnailPath: String, id: Custom3DAvatarID): Boolean = false
}
