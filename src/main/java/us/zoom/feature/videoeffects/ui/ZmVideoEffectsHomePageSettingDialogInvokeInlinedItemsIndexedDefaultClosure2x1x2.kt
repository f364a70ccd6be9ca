/*
 * Gives null as every item's content type; an index outside the list still throws.
 */
package us.zoom.feature.videoeffects.ui

class ZmVideoEffectsHomePageSettingDialogInvokeInlinedItemsIndexedDefaultClosure2x1x2(private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
