/*
 * Casts the stored receiver to ReactionMenu and calls onClickDynamicThumbup; any other receiver
 * type throws ClassCastException.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

internal class ReactionMenuMenuContentClosure1x3(private val receiver: Any) : Function0<kotlin.Unit> {
    override fun invoke() {
        (this.receiver as ReactionMenu).onClickDynamicThumbup()
    }
}
