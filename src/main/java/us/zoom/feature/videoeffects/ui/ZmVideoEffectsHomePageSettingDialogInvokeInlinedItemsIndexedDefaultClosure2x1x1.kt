/*
 * Gives the key for an index by applying the given key function to the index and the item at it.
 */
package us.zoom.feature.videoeffects.ui

class ZmVideoEffectsHomePageSettingDialogInvokeInlinedItemsIndexedDefaultClosure2x1x1(private val key: (Int, Any) -> Any, private val items: List<Any>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
