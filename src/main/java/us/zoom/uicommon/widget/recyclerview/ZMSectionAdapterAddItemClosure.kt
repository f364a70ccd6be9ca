package us.zoom.uicommon.widget.recyclerview

/**
 * Lazily builds a one-item section for the given area when no section with this key exists yet.
 */
internal class ZMSectionAdapterAddItemClosure(val sectName: String, val sectKey: String, val area: ZMSectionAdapter.SectionArea, val item: AdapterItem) :
    () -> ZMSectionAdapter.Section<*> {
    override fun invoke(): ZMSectionAdapter.Section<*> {
        return ZMSectionAdapter.Section(
            sectName,
            sectKey,
            area.sectionType,
            item
        )
    }
}
