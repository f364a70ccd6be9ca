/*
 * Singleton no-argument function object that does nothing when invoked and returns Unit.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.data

internal object ZmRoomLabelItemClosure8 : () -> Unit {
    override fun invoke() {
    }
}
