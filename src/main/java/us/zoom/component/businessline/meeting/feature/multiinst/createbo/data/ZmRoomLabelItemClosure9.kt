/*
 * Singleton no-argument function object; invoking it performs no work and returns Unit.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.data

internal object ZmRoomLabelItemClosure9 : () -> Unit {
    override fun invoke() {
    }
}
