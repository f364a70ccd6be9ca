/*
 * Singleton one-argument function object; invoke ignores the given String and does nothing.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.data

internal object ZmRoomLabelItemClosure6 : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
