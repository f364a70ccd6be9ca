/*
 * Drives the customized 3D avatar editor. It tracks which element category is active and whether
 * an element has been picked, and turns element picks into render previews through the repository
 * and the emitter. Picking an element saves it and then applies it. An element whose data is not
 * ready is downloaded first and reported as started rather than applied. setSelectedCategory and
 * the apply path use the stored renderHandle, which starts at 0. onItemUpdated re-applies the
 * saved element once its update arrives.
 */
package us.zoom.feature.videoeffects.domain

import us.zoom.core.helper.LogHelper
import us.zoom.feature.videoeffects.api.data.Custom3DAvatarItem
import us.zoom.feature.videoeffects.api.data.CustomizedAvatarElementItem
import us.zoom.feature.videoeffects.data.CustomizedAvatarEmitter
import us.zoom.feature.videoeffects.data.avatar.customized.CustomizedAvatarRepository
import us.zoom.feature.videoeffects.ui.avatar.customized.ElementCategory
import us.zoom.feature.videoeffects.ui.avatar.customized.config.AvatarCategory

class CustomizedAvatarUseCase(val repo: CustomizedAvatarRepository, val emitter: CustomizedAvatarEmitter) {

    var renderHandle: Long = 0

    private var selected: Boolean = false

    private var selectedCategory: ElementCategory = ElementCategory()

    fun getSelectedCategory(): ElementCategory {
        return selectedCategory
    }

    fun setSelectedCategory(value: ElementCategory) {
        // Only a change of category is pushed to the render, using the stored renderHandle;
        // setting the same category again does nothing.
        if (selectedCategory != value) {
            selectedCategory = value
            val ret = value.getLabel()
            repo.setCustom3DAvatarActiveLabel(renderHandle, ret)
        }
    }

    /**
     * Pushes the current category label again with an explicit handle, even when the category has
     * not changed.
     */
    fun applyCurrentCategoryOnRender(renderHandle: Long) {
        val ret = selectedCategory.getLabel()
        repo.setCustom3DAvatarActiveLabel(renderHandle, ret)
    }

    private fun applyCategoryOnRender(renderHandle: Long, elementCategory: Int) {
        repo.setCustom3DAvatarActiveLabel(renderHandle, elementCategory)
    }

    fun refreshCategory(elementCategory: ElementCategory) {
        repo.reloadData(elementCategory)
    }

    fun loadCategoryIfEmpty(elementCategory: ElementCategory) {
        val items = repo.itemsByCategory[elementCategory]

        // A missing category and an empty list both count as empty and trigger a reload.
        if ((items?.size ?: 0) == 0) {
            repo.reloadData(elementCategory)
        }
    }

    fun isSelected(): Boolean {
        return selected
    }

    fun onSelectItem(item: CustomizedAvatarElementItem): Boolean {
        LogHelper.debug(TAG, "onSelectItem() called, item=$item")

        selected = true

        repo.saveSelectedElement(item)

        // The selection flag is set and the element saved even when the apply only starts a
        // download.
        return applyItem(item)
    }

    fun removeCustomizedItem(item: CustomizedAvatarElementItem): Boolean {
        if (item.isNoneBtn) {
            return false
        }
        return repo.isItemDownloading(item)
    }

    fun disableAvatarOnRender(handle: Long): Boolean {
        return repo.previewAvatarElementOnRender(handle)
    }

    fun onItemUpdated(type: Int, index: Int, category: Int): Boolean {
        repo.updateItemData(type, index, category)
        val item = repo.getPrevSelectedItem(category, AvatarCategory.FeatureCategory)

        // Re-applies only when the updated type and index match the element saved for this
        // category. Updates for any other element only refresh the data.
        if (item.modelProto.id.type == type && item.modelProto.id.index == index) {
            applyItem(item)
        }
        return true
    }

    fun applyItem(item: CustomizedAvatarElementItem): Boolean {
        if (!isItemReady(item)) {
            repo.downloadElementItemData(item)
            emitter.onItemDownloadStarted(item)
            // Returns true for a started download, so true does not mean the element is shown yet.
            return true
        }
        return applyItemOnRender(item)
    }

    private fun applyItemOnRender(item: CustomizedAvatarElementItem): Boolean {
        val ret = repo.previewAvatarElementOnRender(renderHandle)
        if (ret) {
            emitter.onItemApplied(item)
        }
        return ret
    }

    private fun isItemReady(item: CustomizedAvatarElementItem): Boolean {
        // The none button has no data to fetch, so it always counts as ready.
        if (item.isNoneBtn) {
            return true
        }
        return repo.isItemDataReady(item)
    }

    fun clearSelection() {
        selected = false
        // Resets the selection flag and clears the repository's data together.
        repo.clearData()
    }

    fun canApplyItem(item: CustomizedAvatarElementItem): Boolean {
        return false
    }

    fun duplicateCustomizedAvatar(item: Custom3DAvatarItem): Boolean {
        LogHelper.debug(TAG, "duplicateCustomizedAvatar() called, item=$item")
        val ret = repo.duplicateCustomizedAvatar(item)
        LogHelper.debug(TAG, "duplicateCustomizedAvatar() ret = [$ret]")
        return ret
    }

    companion object {

        private const val TAG = "ZmCustomized3DAvatarUseCase"
    }
}
