/*
 * Renders a reaction picker as a toolbar menu and turns each pick into a controller call followed
 * by a dismissal request. Content wraps MenuContent in a ZMMenu whose dismiss callback goes to
 * baseController. MenuContent reads four flows from ReactionMenuController and shows up to four
 * panels (dynamic emoji, normal emoji, NVF, raise hand), chosen by flags in the menu state. Every
 * click handler first calls the matching method on controller and then calls
 * baseController.onMenuDismissed with this menu, so each pick uses the two controllers in that
 * order.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belrozo.videobox.fragment.selectrecord.ComposeShapeHelper
import us.zoom.component.businessline.meeting.business.menu.MenuItem2
import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ZmToolbarPageController
import us.zoom.component.businessline.meeting.feature.bar.tool.data.ZmToolbarStyle
import us.zoom.prism.compose.widgets.menu.ZMMenu

/**
 * Implements MenuItem2 with a caller-supplied tag; controller supplies the state flows and
 * reaction actions, while baseController is only asked to dismiss this menu.
 */
class ReactionMenu(
    private val baseController: ZmToolbarPageController,
    private val controller: ReactionMenuController,
    override val tag: String
) : MenuItem2 {

    companion object {
        private const val logTag = "ReactionMenu"
    }

    @Composable
    override fun Content() {
        // Width and background come from ZmToolbarStyle, and the dismiss callback is
        // onClickDismiss, so the menu's own dismissal also goes through baseController.
        ZMMenu(
            Modifier.width(ZmToolbarStyle.widthDp).background(ZmToolbarStyle.backgroundColor),
            true,
            ::onClickDismiss,
        ) {
            MenuContent()
        }
    }

    @Composable
    internal fun MenuContent() {
        // collectAsStateWithLifecycle turns each flow's latest value into Compose state, so a new
        // emission recomposes this column, and collection follows the lifecycle instead of running
        // while the owner is stopped.
        val contentUIState by controller.menuState.collectAsStateWithLifecycle()
        val selectUIState by controller.selectState.collectAsStateWithLifecycle()
        val emojiVariant by controller.emojiVariant.collectAsStateWithLifecycle()
        val raiseHandEnabled by controller.raiseHandEnabled.collectAsStateWithLifecycle()
        Column(modifier = Modifier.padding(4.dp)) {
            // The four flags are checked independently, so any mix of panels can appear, always in
            // this top-to-bottom order; if all are false the column holds only its padding.
            if (contentUIState.showDynamicEmojiPanel) {
                // The balloon handler is a function reference, while the other five are objects
                // built from this menu instance.
                dynamicEmojiPanel(
                    emojiVariant = emojiVariant,
                    onClickDynamicNounBalloon = ::onClickDynamicBalloon,
                    onClickDynamicNounHeart = ReactionMenuMenuContentClosure1x2(this@ReactionMenu),
                    onClickDynamicNounJoy = ReactionMenuMenuContentClosure1x3(this@ReactionMenu),
                    onClickDynamicNounRocket = ReactionMenuMenuContentClosure1x4(this@ReactionMenu),
                    onClickDynamicNounTada = ReactionMenuMenuContentClosure1x5(this@ReactionMenu),
                    onClickDynamicNounThumbup = ReactionMenuMenuContentClosure1x6(this@ReactionMenu),
                )
                // A call through ComposeShapeHelper with currentComposer passed explicitly follows
                // each of the first three panels, but not the raise-hand panel, which is always
                // last.
                ComposeShapeHelper.drawRoundedShape(10f, Modifier, currentComposer, 6)
            }
            if (contentUIState.showNormalEmojiPanel) {
                normalEmojiPanel(
                    emojiVariant = emojiVariant,
                    raiseHandEnabled = raiseHandEnabled,
                    onClickNormalClap = ReactionMenuMenuContentClosure1x7(this@ReactionMenu),
                    onClickNormalHeart = ::onClickNormalHeart,
                    onClickNormalJoy = ReactionMenuMenuContentClosure1x8(this@ReactionMenu),
                    onClickNormalOpenMouth = ::onClickNormalOpenMouth,
                    onClickNormalTada = ::onClickNormalTada,
                    onClickNormalThumbup = ReactionMenuMenuContentClosure1x9(this@ReactionMenu),
                )
                ComposeShapeHelper.drawRoundedShape(10f, Modifier, currentComposer, 6)
            }
            // The NVF panel takes its five selected flags from selectUIState, so highlighting
            // follows the controller's state rather than local state; unlike the emoji panels it
            // receives no emojiVariant.
            if (contentUIState.showNVFPanel) {
                nvfPanel(
                    onClickYes = ::onClickNVFYes,
                    onClickNo = ::onClickNVFNo,
                    onClickSlow = ::onClickNVFSlow,
                    onClickFast = ReactionMenuMenuContentClosure1x16(this@ReactionMenu),
                    onClickCoffee = ReactionMenuMenuContentClosure1x17(this@ReactionMenu),
                    isYesSelected = selectUIState.yesSelected,
                    isNoSelected = selectUIState.noSelected,
                    isSlowSelected = selectUIState.slowSelected,
                    isFastSelected = selectUIState.fastSelected,
                    isCoffeeSelected = selectUIState.coffeeSelected
                )
                ComposeShapeHelper.drawRoundedShape(10f, Modifier, currentComposer, 6)
            }
            // raiseHandEnabled goes only to the normal emoji panel above, not to this panel, which
            // is shown purely by the showRaiseHandPanel flag.
            if (contentUIState.showRaiseHandPanel) {
                raiseHandPanel(
                    emojiVariant = emojiVariant,
                    onClickRaiseHand = ReactionMenuMenuContentClosure1x18(this@ReactionMenu),
                    isRaiseHandSelected = selectUIState.raiseHandSelected,
                )
            }
        }
    }

    /**
     * Used as the ZMMenu dismiss callback; it reports the dismissal without calling controller, so
     * closing the menu this way sends no reaction.
     */
    internal fun onClickDismiss() {
        baseController.onMenuDismissed(this)
    }

    /**
     * Like every handler below, this one sends the choice to controller before making the same
     * onMenuDismissed call as onClickDismiss, so a pick both takes effect and closes the menu.
     */
    internal fun onClickNVFYes() {
        controller.onClickNVFYes()
        baseController.onMenuDismissed(this)
    }

    internal fun onClickNVFNo() {
        controller.onClickNVFNo()
        baseController.onMenuDismissed(this)
    }

    internal fun onClickNVFSlow() {
        controller.onClickNVFSlow()
        baseController.onMenuDismissed(this)
    }

    internal fun onClickNVFFast() {
        controller.onClickNVFFast()
        baseController.onMenuDismissed(this)
    }

    internal fun onClickNVFCoffee() {
        controller.onClickNVFCoffee()
        baseController.onMenuDismissed(this)
    }

    /**
     * Whether raise hand shows as selected the next time the menu opens depends on selectState
     * from controller, not on anything this method stores.
     */
    internal fun onClickRaiseHand() {
        controller.onClickRaiseHand()
        baseController.onMenuDismissed(this)
    }

    internal fun onClickNormalThumbup() {
        controller.onClickNormalThumbup()
        baseController.onMenuDismissed(this)
    }

    internal fun onClickNormalClap() {
        controller.onClickNormalClap()
        baseController.onMenuDismissed(this)
    }

    internal fun onClickNormalHeart() {
        controller.onClickNormalHeart()
        baseController.onMenuDismissed(this)
    }

    internal fun onClickNormalJoy() {
        controller.onClickNormalJoy()
        baseController.onMenuDismissed(this)
    }

    internal fun onClickNormalOpenMouth() {
        controller.onClickNormalOpenMouth()
        baseController.onMenuDismissed(this)
    }

    internal fun onClickNormalTada() {
        controller.onClickNormalTada()
        baseController.onMenuDismissed(this)
    }

    /**
     * The dynamic-emoji handlers mirror the normal ones, but they call the controller's separate
     * dynamic methods.
     */
    internal fun onClickDynamicHeart() {
        controller.onClickDynamicHeart()
        baseController.onMenuDismissed(this)
    }

    internal fun onClickDynamicJoy() {
        controller.onClickDynamicJoy()
        baseController.onMenuDismissed(this)
    }

    internal fun onClickDynamicBalloon() {
        controller.onClickDynamicBalloon()
        baseController.onMenuDismissed(this)
    }

    internal fun onClickDynamicRocket() {
        controller.onClickDynamicRocket()
        baseController.onMenuDismissed(this)
    }

    internal fun onClickDynamicTada() {
        controller.onClickDynamicTada()
        baseController.onMenuDismissed(this)
    }

    /**
     * This is the last handler, and it uses the same forward-then-dismiss order, so adding a
     * reaction means adding a controller method and a handler of this shape.
     */
    internal fun onClickDynamicThumbup() {
        controller.onClickDynamicThumbup()
        baseController.onMenuDismissed(this)
    }
}
