/*
 * Contract for user-built 3D avatars and their parts. Whole avatars are described by ConfAppProtos
 * component messages and identified by Custom3DAvatarID. The exceptions are getAvatarComponent and
 * addGeneratedAvatarToRepo, which take a (type, index) pair, and the latter returns the ID of the
 * new avatar. Elements are listed by ElementCategory and have their own download and readiness
 * checks keyed by the same ID type. A separate group of methods downloads and checks every element
 * of the default component together.
 */
package us.zoom.feature.videoeffects.api

import android.graphics.Bitmap
import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.feature.videoeffects.api.data.AvatarResult
import us.zoom.feature.videoeffects.api.data.Custom3DAvatarItem
import us.zoom.feature.videoeffects.api.data.CustomizedAvatarElementItem
import us.zoom.feature.videoeffects.ui.avatar.customized.ElementCategory

interface CustomizedAvatarDataSource {
    fun isMinResourceDownloaded(): Boolean
    fun getCustomizedAvatarItemSize() : Int
    fun getDefaultComponent(): ConfAppProtos.Custom3DAvatarComponents
    fun getAvatarComponent(editAvatarType: Int, editAvatarIndex: Int): ConfAppProtos.Custom3DAvatarComponents
    fun updateComponent(components: ConfAppProtos.Custom3DAvatarComponents, type: Int, index: Int, renderHandle: Long): Boolean

    /**
     * Both flags default to false, so a call with no arguments passes false, false.
     */
    fun loadCustomizedAvatarItems(manuallyGen: Boolean = false, autoGen: Boolean = false): List<Custom3DAvatarItem>
    /**
     * Returns the ID of the created avatar, which the remove, duplicate and download methods below
     * take as their key.
     */
    fun addAvatarByComponent(components: ConfAppProtos.Custom3DAvatarComponents, renderHandle: Long): ConfAppProtos.Custom3DAvatarID
    fun generateAvatarWithPicture(outWidth: Int, outHeight: Int, picture: Bitmap): List<AvatarResult>
    fun addGeneratedAvatarToRepo(type: Int, index: Int, picture: Bitmap): ConfAppProtos.Custom3DAvatarID
    fun duplicateCustomizedAvatar(newThumbnailPath: String, id: ConfAppProtos.Custom3DAvatarID): Boolean
    fun removeAvatarItem(id: ConfAppProtos.Custom3DAvatarID): Boolean
    fun isAvatarItemDownloading(id: ConfAppProtos.Custom3DAvatarID): Boolean
    fun isAvatarItemDataReady(id: ConfAppProtos.Custom3DAvatarID): Boolean
    fun downloadAvatarItemData(id: ConfAppProtos.Custom3DAvatarID): Boolean

    fun loadElementItems(elementCategory: ElementCategory): List<CustomizedAvatarElementItem>
    fun isElementItemDownloading(id: ConfAppProtos.Custom3DAvatarID): Boolean
    fun isElementItemDataReady(id: ConfAppProtos.Custom3DAvatarID): Boolean
    fun downloadElementItemData(id: ConfAppProtos.Custom3DAvatarID): Boolean

    fun setCustom3DAvatarActiveLabel(renderHandle: Long, elementCategory: Int)
    /**
     * Takes the components as raw bytes, unlike updateComponent, which takes the ConfAppProtos
     * message.
     */
    fun previewAvatarElementOnRender(renderHandle: Long, components: ByteArray): Boolean

    fun areAllElementsInDefaultComponentReady(): Boolean
    fun areAllElementsThumbnailsReady(categories: List<Int>): Boolean
    fun downloadAllElementsInDefaultComponent(): Boolean
    fun isDownloadingAllElementsInDefaultComponent(): Boolean
}
