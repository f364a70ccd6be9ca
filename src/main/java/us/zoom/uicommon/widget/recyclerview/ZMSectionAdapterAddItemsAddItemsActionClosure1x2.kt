package us.zoom.uicommon.widget.recyclerview

/**
 * Adds items into an existing section at index i, recording changes in the given transaction.
 */
internal class ZMSectionAdapterAddItemsAddItemsActionClosure1x2(
    val adapter: ZMSectionAdapter,
    val sectList: ArrayList<AdapterItem>,
    val sectName: String,
    val sectKey: String,
    val area: ZMSectionAdapter.SectionArea,
    val transaction: BaseRecyclerAdapter.Transaction2
) : (ZMSectionAdapter.Section<*>, Int, Boolean) -> Int{
    /**
     * commandGenerated is passed through unchanged to addItemsInternal.
     */
    override fun invoke(exist: ZMSectionAdapter.Section<*>, i: Int, commandGenerated: Boolean): Int {
        return adapter.addItemsInternal(sectList, exist, sectName, sectKey, area.sectionType, i, commandGenerated, transaction)
    }
}
