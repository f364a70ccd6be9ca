/*
 * Each time it is invoked, creates a ZMSectionAdapter.Section holding the captured list, with the
 * captured name and key and the area's section type.
 */
package us.zoom.uicommon.widget.recyclerview

internal class ZMSectionAdapterAddItemsAddItemsActionClosure1x1<T : AdapterItem>(val sectName: String, val sectKey: String, val area: ZMSectionAdapter.SectionArea<T>, val sectList: ArrayList<T>) :
    () -> ZMSectionAdapter.Section<T> {
    override fun invoke(): ZMSectionAdapter.Section<T> {
        return ZMSectionAdapter.Section(
            sectName,
            sectKey,
            area.sectionType,
            sectList
        )
    }
}
