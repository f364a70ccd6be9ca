/*
 * A three-argument function object that forwards an existing section and an index to the adapter's
 * insertItemsIntoSection. It adds the captured list, name, key, the area's section type and the
 * optional transaction, and returns that call's Int result.
 */
package us.zoom.uicommon.widget.recyclerview

internal class ZMSectionAdapterAddItemsAddItemsActionClosure1x2<T : AdapterItem>(
    val adapter: ZMSectionAdapter<*, *, *>,
    val sectList: ArrayList<T>,
    val sectName: String,
    val sectKey: String,
    val area: ZMSectionAdapter.SectionArea<T>,
    val transaction: BaseRecyclerAdapter.Transaction2<ZMSectionAdapter.ListItem>?
) : (ZMSectionAdapter.Section<T>, Int, Boolean) -> Int{
    /**
     * commandGenerated is passed through unchanged to insertItemsIntoSection.
     */
    override fun invoke(exist: ZMSectionAdapter.Section<T>, i: Int, commandGenerated: Boolean): Int {
        return adapter.insertItemsIntoSection(sectList, exist, sectName, sectKey, area.sectionType, i, commandGenerated, transaction)
    }
}
