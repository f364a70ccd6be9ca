/*
 * Singleton no-argument function object; calling it has no effect and returns Unit.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.data

internal object ZmRoomLabelItemClosure5 : () -> Unit {
    override fun invoke() {
    }
}
