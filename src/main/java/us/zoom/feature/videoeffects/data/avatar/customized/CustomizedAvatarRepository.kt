/*
 * Keeps a list of avatar element items for each category, plus the item the user has chosen in
 * each category, and turns those choices into a Custom3DAvatarComponents proto for preview and
 * saving. The usual sequence starts with reloadData filling itemsByCategory for each category.
 * fillSelectedElementWithDefaultValue then loads stored or default components and marks the
 * matching items as selected. saveSelectedElement changes a choice, and
 * previewAvatarElementOnRender or saveCurrentAvatar rebuilds the proto from selectedItems. The
 * readiness, download and generation calls pass straight through to the data source, with debug
 * logging.
 */
package us.zoom.feature.videoeffects.data.avatar.customized

import android.graphics.Bitmap
import com.belrozo.videobox.confapp.ConfAppProtos.Custom3DAvatarComponents
import java.io.File
import java.util.UUID
import us.zoom.core.helper.LogHelper
import us.zoom.feature.videoeffects.api.CustomizedAvatarDataSource
import us.zoom.feature.videoeffects.api.VideoEffectsDataSource
import us.zoom.feature.videoeffects.api.data.AvatarResult
import us.zoom.feature.videoeffects.api.data.Custom3DAvatarItem
import us.zoom.feature.videoeffects.api.data.CustomizedAvatarElementItem
import us.zoom.feature.videoeffects.ui.avatar.customized.ElementCategory
import us.zoom.feature.videoeffects.ui.avatar.customized.config.AvatarCategory

public class CustomizedAvatarRepository(
    public val source: CustomizedAvatarDataSource,
    public val veSource: VideoEffectsDataSource,
) {

    /**
     * Each list is replaced as a whole by reloadData, and queryCategoryObjByValueAndType only
     * searches these keys, so a category can only be resolved after it has been loaded.
     */
    public val itemsByCategory: MutableMap<ElementCategory, MutableList<CustomizedAvatarElementItem>> = mutableMapOf()

    private var avatarComponents: Custom3DAvatarComponents? = null

    /**
     * Holds at most one item per category; the stored item is the one whose isSelected flag
     * saveSelectedElement keeps true.
     */
    private val selectedItems: MutableMap<ElementCategory, CustomizedAvatarElementItem> = mutableMapOf()

    public fun reloadData(elementCategory: ElementCategory) {
        LogHelper.d(TAG, "reloadData() called, elementCategory=$elementCategory")
        val newList = mutableListOf<CustomizedAvatarElementItem>()
        // The list is put in the map before it is filled, and because it is the same mutable
        // object, the later adds show up in the map. If loadElementItems throws, the category
        // keeps only the None item, or nothing.
        itemsByCategory[elementCategory] = newList
        if (isCategoryEnabled(elementCategory)) {
            // The None item sits at index 0, and fillSelectedElementWithDefaultValue relies on
            // that position when it falls back to None.
            newList.add(CustomizedAvatarElementItem(category = elementCategory, isNoneBtn = true))
        }
        newList.addAll(source.loadElementItems(elementCategory))
    }

    public fun isItemDataReady(item: CustomizedAvatarElementItem): Boolean {
        LogHelper.d(TAG, "isItemDataReady() called, item=$item")
        // Only element-map categories have model data that the source can report on; categories
        // with only color or effect maps count as ready without asking it.
        if (item.category.hasElementMap) {
            val ret = source.isElementItemDataReady(item.modelProto.id)
            LogHelper.d(TAG, "isItemDataReady(), ret=$ret")
            return ret
        }
        LogHelper.d(TAG, "isItemDataReady(), ret=true")
        return true
    }

    public fun isItemDownloading(item: CustomizedAvatarElementItem): Boolean {
        LogHelper.d(TAG, "isItemDownloading() called, item=$item")
        val ret = source.isElementItemDownloading(item.modelProto.id)
        LogHelper.d(TAG, "isItemDownloading(), ret=$ret")
        return ret
    }

    public fun downloadElementItemData(item: CustomizedAvatarElementItem): Boolean {
        LogHelper.d(TAG, "downloadElementItemData() called, item=$item")
        val ret = source.downloadElementItemData(item.modelProto.id)
        LogHelper.d(TAG, "downloadElementItemData(), ret=$ret")
        return ret
    }

    public fun updateItemData(type: Int, index: Int, category: Int): Boolean {
        LogHelper.d(TAG, "updateItemData() called, type=$type, index=$index, category=$category")
        return true
    }

    public fun generateAvatarWithPicture(outWidth: Int, outHeight: Int, picture: Bitmap): List<AvatarResult> {
        LogHelper.e(TAG, "generateAvatarWithPicture called")
        return source.generateAvatarWithPicture(outWidth, outHeight, picture)
    }

    public fun isAvatarItemDataReady(item: Custom3DAvatarItem): Boolean {
        LogHelper.d(TAG, "isAvatarItemDataReady() called")
        val ret = source.isAvatarItemDataReady(item.customIdProto)
        LogHelper.d(TAG, "isAvatarItemDataReady(), ret=$ret")
        return ret
    }

    public fun isAvatarItemDownloading(item: Custom3DAvatarItem): Boolean {
        LogHelper.d(TAG, "isAvatarItemDownloading() called")
        val ret = source.isAvatarItemDownloading(item.customIdProto)
        LogHelper.d(TAG, "isAvatarItemDownloading(), ret=$ret")
        return ret
    }

    public fun downloadAvatarItemData(item: Custom3DAvatarItem): Boolean {
        LogHelper.d(TAG, "downloadAvatarItemData() called")
        val ret = source.downloadAvatarItemData(item.customIdProto)
        LogHelper.d(TAG, "downloadAvatarItemData(), ret=$ret")
        return ret
    }

    public fun isDownloadingAllElementsInDefaultComponent(): Boolean {
        LogHelper.d(TAG, "isDownloadingAllElementsInDefaultComponent() called")
        val ret = source.isDownloadingAllElementsInDefaultComponent()
        LogHelper.d(TAG, "isDownloadingAllElementsInDefaultComponent(), ret=$ret")
        return ret
    }

    public fun downloadAllElementsInDefaultComponent(): Boolean {
        LogHelper.d(TAG, "downloadAllElementsInDefaultComponent() called")
        val ret = source.downloadAllElementsInDefaultComponent()
        LogHelper.d(TAG, "downloadAllElementsInDefaultComponent(), ret=$ret")
        return ret
    }

    public fun areAllElementsInDefaultComponentReady(): Boolean {
        LogHelper.d(TAG, "areAllElementsInDefaultComponentReady() called")
        val ret = source.areAllElementsInDefaultComponentReady()
        LogHelper.d(TAG, "areAllElementsInDefaultComponentReady(), ret=$ret")
        return ret
    }

    public fun previewAvatarElementOnRender(renderHandle: Long): Boolean {
        LogHelper.d(TAG, "previewAvatarElementOnRender() called, renderHandle=$renderHandle")
        // The proto is rebuilt from the current selections on every call and passed as serialized
        // bytes.
        val ret = source.previewAvatarElementOnRender(
            renderHandle,
            constructComponentsProto().toByteArray()
        )
        LogHelper.d(TAG, "previewAvatarElementOnRender(), ret=$ret")
        return ret
    }

    public fun setCustom3DAvatarActiveLabel(renderHandle: Long, elementCategory: Int) {
        LogHelper.d(TAG, "setCustom3DAvatarActiveLabel() called, renderHandle=$renderHandle, elementCategory=$elementCategory")
        source.setCustom3DAvatarActiveLabel(renderHandle, elementCategory)
    }

    public fun saveCurrentAvatar(renderHandle: Long, editAvatarType: Int, editAvatarIndex: Int, isEditUnsavedAvatar: Boolean): Pair<Int, Int> {
        LogHelper.d(TAG, "saveCurrentAvatar() called, renderHandle=$renderHandle, editAvatarType=$editAvatarType, editAvatarIndex=$editAvatarIndex")
        var ret = false
        // Both type and index must be non-negative to treat this as an edit of a stored avatar.
        // For example, (-1, 3) or (2, -1) falls through to adding a new avatar.
        val savedAvatar = if (editAvatarType > -1 && editAvatarIndex > -1) {
            // An unsaved avatar being edited has no stored slot yet, so it is added as a new
            // avatar and its new type and index are returned.
            if (isEditUnsavedAvatar) {
                val result = source.addAvatarByComponent(constructComponentsProto(), renderHandle)
                // The source reports failure with type -1. ret only feeds the log, and the pair is
                // returned either way, so callers see (-1, index) on failure.
                ret = result.type != -1
                Pair(result.type, result.index)
            } else {
                // The caller's type and index are returned even when the update returns false;
                // that result is only written to the log.
                ret = source.updateComponent(constructComponentsProto(), editAvatarType, editAvatarIndex, renderHandle)
                Pair(editAvatarType, editAvatarIndex)
            }
        } else {
            val result = source.addAvatarByComponent(constructComponentsProto(), renderHandle)
            ret = result.type != -1
            Pair(result.type, result.index)
        }
        LogHelper.d(TAG, "saveCurrentAvatar(), ret=$ret, savedAvatar=$savedAvatar")
        return savedAvatar
    }

    public fun duplicateCustomizedAvatar(item: Custom3DAvatarItem): Boolean {
        LogHelper.d(TAG, "duplicateCustomizedAvatar() called, item=$item")
        var ret = false
        // The copy's thumbnail goes in the same directory as the original, named with a random
        // UUID and keeping the extension. For example, "/a/b/thumb.png" becomes "/a/b/<uuid>.png".
        val file = File(item.thumbnail)
        val parentPath = file.parent?.takeIf { it.isNotEmpty() }
        // A thumbnail path with no parent directory, such as a bare file name, skips the copy and
        // returns false.
        if (parentPath != null) {
            val ext = file.extension.takeIf { it.isNotEmpty() }
            // With no extension, the name is just the UUID, with no trailing dot.
            val name = "${UUID.randomUUID()}${ext?.let { ".$it" } ?: ""}"
            val path = parentPath + File.separator + name
            ret = source.duplicateCustomizedAvatar(path, item.customIdProto)
            LogHelper.d(TAG, "duplicateCustomizedAvatar(), ret=$ret")
        }
        return ret
    }

    public fun addGeneratedAvatarToRepo(type: Int, index: Int, picture: Bitmap): Pair<Int, Int> {
        LogHelper.d(TAG, "addGeneratedAvatarToRepo called, type=$type, index=$index")
        val result = source.addGeneratedAvatarToRepo(type, index, picture)
        val savedAvatar = Pair(result.type, result.index)
        LogHelper.d(TAG, "addGeneratedAvatarToRepo, ret=$savedAvatar")
        return savedAvatar
    }

    public fun fillSelectedElementWithDefaultValue(editAvatarType: Int, editAvatarIndex: Int) {
        LogHelper.d(TAG, "fillSelectedElementWithDefaultValue() called, editAvatarType=$editAvatarType, editAvatarIndex=$editAvatarIndex")
        // Uses the same non-negative type and index rule as saveCurrentAvatar to choose between a
        // stored avatar and the default components.
        val componentsProto = if (editAvatarType > -1 && editAvatarIndex > -1) {
            source.getAvatarComponent(editAvatarType, editAvatarIndex)
        } else {
            source.getDefaultComponent()
        }
        avatarComponents = componentsProto
        // Only categories already in itemsByCategory get a default, so reloadData has to run for
        // each category before this.
        itemsByCategory.onEach { itemsInCategory ->
            val categoryProto = itemsInCategory.key
            val items = itemsInCategory.value
            // Picks the first item that matches any of the maps this category uses. A category
            // flagged for both element and color matches an item that agrees on either one.
            items.firstOrNull { item ->
                if ((categoryProto.hasElementMap && item.isSameModel(componentsProto.elementMapMap[categoryProto.id]))
                    || (categoryProto.hasColorMap && item.isSameColor(componentsProto.colorMapMap[categoryProto.id]))
                    || (categoryProto.hasEffectMap && item.isSameModel(componentsProto.effectMapMap[categoryProto.id]))) {
                    true
                } else {
                    false
                }
            }?.also { itemAsDefault ->
                saveSelectedElement(itemAsDefault)
            } ?: run {
                // When no item matches, enabled categories fall back to the None item at index 0.
                // Other categories keep whatever selection they already had.
                if (isCategoryEnabled(categoryProto)) {
                    items.getOrNull(0)?.takeIf { firstItem ->
                        firstItem.isNoneBtn
                    }?.also { noneAsDefault ->
                        LogHelper.d(TAG, "fillSelectedElementWithDefaultValue called, category[$categoryProto] is set to None")
                        saveSelectedElement(noneAsDefault)
                    }
                }
            }
        }
    }

    /**
     * Categories whose selection is the None item write nothing, so they are absent from every map
     * in the built proto.
     */
    private fun constructComponentsProto(): Custom3DAvatarComponents {
        LogHelper.e(TAG, "constructComponentsProto() called")
        return Custom3DAvatarComponents.newBuilder().also { builder ->
            selectedItems.onEach { category ->
                category.value.takeIf { item ->
                    !item.isNoneBtn
                }?.also {
                    category.key.also { categoryProto ->
                        if (categoryProto.hasElementMap) {
                            // One selected item can fill several maps under the same category id,
                            // for example both the element map and the color map.
                            builder.putElementMap(categoryProto.id, it.modelProto)
                        }
                        if (categoryProto.hasColorMap) {
                            builder.putColorMap(categoryProto.id, it.colorProto)
                        }
                        if (categoryProto.hasEffectMap) {
                            builder.putEffectMap(categoryProto.id, it.modelProto)
                        }
                    }
                }
            }
        }.apply {
            // When no components have been loaded, this defaults to false and an empty string.
            setIsAutoGenerated(avatarComponents?.isAutoGenerated ?: false)
            setAutoGeneratedAdditionalData(avatarComponents?.autoGeneratedAdditionalData ?: "")
        }.build()
    }

    public fun saveSelectedElement(item: CustomizedAvatarElementItem): Boolean {
        LogHelper.d(TAG, "saveSelectedElement() called, item=$item")
        // The previous pick is unmarked before the new one is stored. Re-selecting the same item
        // leaves it selected, because its flag is set back to true afterwards.
        selectedItems[item.category]?.isSelected = false
        item.isSelected = true
        selectedItems[item.category] = item
        return true
    }

    public fun getPrevSelectedItem(elementCategory: Int, nativeType: AvatarCategory): CustomizedAvatarElementItem {
        val categoryProto = queryCategoryObjByValueAndType(elementCategory, nativeType)
        // When no loaded category matches, or nothing is selected in it, this returns a freshly
        // constructed item instead of null.
        val ret = selectedItems[categoryProto] ?: CustomizedAvatarElementItem()
        LogHelper.d(TAG, "getPrevSelectedItem(), ret=$ret")
        return ret
    }

    public fun clearData() {
        itemsByCategory.clear()
        selectedItems.clear()
    }

    /**
     * Matches both the id and the map kind given by nativeType, because one id can key the
     * element, color and effect maps alike. Any other AvatarCategory subtype never matches, and
     * the result is null.
     */
    private fun queryCategoryObjByValueAndType(elementCategory: Int, nativeType: AvatarCategory): ElementCategory? {
        LogHelper.d(TAG, "queryCategoryObjByValueAndType() called, elementCategory=$elementCategory, nativeType=$nativeType")
        val ret = itemsByCategory.firstNotNullOfOrNull { category ->
            category.key.takeIf { item ->
                item.id == elementCategory && when (nativeType) {
                    is AvatarCategory.FeatureCategory -> item.hasElementMap
                    is AvatarCategory.ColorCategory -> item.hasColorMap
                    is AvatarCategory.AgeCategory -> item.hasEffectMap
                    else -> false
                }
            }
        }
        return ret
    }

    // Element categories whose item list starts with a None item
    private fun isCategoryEnabled(elementCategory: ElementCategory): Boolean {
        if (elementCategory.hasElementMap) {
            // For example, an element-map category with id 10 gets a None entry and one with id 9
            // does not. Categories without an element map never get one.
            return when(elementCategory.id) {
                8,
                10,
                12,
                13,
                14,
                17,
                    -> true
                else -> false
            }
        }
        return false
    }

    public companion object {
        /**
         * Tag used for every log line in this class.
         */
        private const val TAG = "ZmCustomized3DAvatarRepository"
    }
}
