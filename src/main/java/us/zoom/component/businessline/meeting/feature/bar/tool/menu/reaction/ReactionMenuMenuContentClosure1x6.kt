package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Invoking this calls onClickDynamicHeart on the bound receiver; the cast throws if that receiver
 * is not a ReactionMenu.
 */
internal class ReactionMenuMenuContentClosure1x6(receiver: Any) : FunctionReferenceImpl(0, receiver, ReactionMenu::class.java, "onClickDynamicHeart", "onClickDynamicHeart()V", 0), Function0<kotlin.Unit> {
    override fun invoke() {
        (this.receiver as ReactionMenu).onClickDynamicHeart()
    }
}
