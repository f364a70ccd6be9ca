/*
 * Singleton no-argument function object; its invoke body is empty, so calls do nothing.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.data

internal object ZmRoomLabelItemClosure7 : () -> Unit {
    override fun invoke() {
    }
}
