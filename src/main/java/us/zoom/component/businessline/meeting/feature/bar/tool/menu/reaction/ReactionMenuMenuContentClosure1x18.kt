package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Invoking this calls onClickRaiseHand on the bound receiver; the cast throws if that receiver is
 * not a ReactionMenu.
 */
internal class ReactionMenuMenuContentClosure1x18(receiver: Any) : FunctionReferenceImpl(0, receiver, ReactionMenu::class.java, "onClickRaiseHand", "onClickRaiseHand()V", 0), Function0<kotlin.Unit> {
    override fun invoke() {
        (this.receiver as ReactionMenu).onClickRaiseHand()
    }
}
