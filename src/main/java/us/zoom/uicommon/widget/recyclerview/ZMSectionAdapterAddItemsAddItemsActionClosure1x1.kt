package us.zoom.uicommon.widget.recyclerview

/**
 * Lazily builds a new section holding the whole item list, typed by the area.
 */
internal class ZMSectionAdapterAddItemsAddItemsActionClosure1x1(val sectName: String, val sectKey: String, val area: ZMSectionAdapter.SectionArea, val sectList: ArrayList<AdapterItem>) :
    () -> ZMSectionAdapter.Section<*> {
    override fun invoke(): ZMSectionAdapter.Section<*> {
        return ZMSectionAdapter.Section(
            sectName,
            sectKey,
            area.sectionType,
            sectList
        )
    }
}
