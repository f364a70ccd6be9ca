/*
 * Singleton no-argument function object whose invoke does nothing and returns Unit.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.data

internal object ZmRoomLabelItemClosure4 : () -> Unit {
    override fun invoke() {
    }
}
