/*
 * When invoked with no arguments, builds a one-item ZMSectionAdapter.Section from the captured
 * name, key, item and the area's section type.
 */
package us.zoom.uicommon.widget.recyclerview

internal class ZMSectionAdapterAddItemClosure<T : AdapterItem>(val sectName: String, val sectKey: String, val area: ZMSectionAdapter.SectionArea<T>, val item: T) :
    () -> ZMSectionAdapter.Section<T> {
    override fun invoke(): ZMSectionAdapter.Section<T> {
        return ZMSectionAdapter.Section(
            sectName,
            sectKey,
            area.sectionType,
            item
        )
    }
}
