/*
 * Builds the reaction menu's rows of emoji buttons in Compose. Each public panel lays out its
 * buttons through ReactionRow, which spreads them evenly across the full width. Every button ends
 * in EmojiButton, which draws the icon, the selected backdrop, the disabled fade and the
 * accessibility semantics. The panels keep no state: selection, enablement and the emoji skin
 * arrive as parameters, and each click goes straight to the caller's lambda.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import us.zoom.component.businessline.meeting.utils.EmojiUtils
import us.zoom.videomeetings.R

// Normal reaction ids (see ReactionMenuController): clap 1, thumbs up 2, heart 3, joy 4, open mouth 5, tada 6.
// Feedback ids: raise hand 1, yes 2, no 3, fast 4, slow 5, coffee 9.

/** Row of the animated (dynamic) emoji reactions, drawn in the user's emoji skin. */
@Composable
fun dynamicEmojiPanel(
    emojiVariant: Int,
    onClickDynamicNounBalloon: () -> Unit,
    onClickDynamicNounHeart: () -> Unit,
    onClickDynamicNounJoy: () -> Unit,
    onClickDynamicNounRocket: () -> Unit,
    onClickDynamicNounTada: () -> Unit,
    onClickDynamicNounThumbup: () -> Unit,
) {
    // Buttons appear left to right in this order, not in parameter order. Each drawable is looked
    // up by the DynamicEmojiType ordinal, so reordering that enum changes which image each button
    // shows.
    ReactionRow {
        DynamicButton(DynamicEmojiType.Balloon, emojiVariant, onClickDynamicNounBalloon)
        DynamicButton(DynamicEmojiType.Rocket, emojiVariant, onClickDynamicNounRocket)
        DynamicButton(DynamicEmojiType.Thumbsup, emojiVariant, onClickDynamicNounThumbup)
        DynamicButton(DynamicEmojiType.Joy, emojiVariant, onClickDynamicNounJoy)
        DynamicButton(DynamicEmojiType.Tada, emojiVariant, onClickDynamicNounTada)
        DynamicButton(DynamicEmojiType.Heart, emojiVariant, onClickDynamicNounHeart)
    }
}

/** Row of the six normal emoji reactions; they are disabled while [raiseHandEnabled] is false. */
@Composable
fun normalEmojiPanel(
    emojiVariant: Int,
    raiseHandEnabled: Boolean,
    onClickNormalClap: () -> Unit,
    onClickNormalHeart: () -> Unit,
    onClickNormalJoy: () -> Unit,
    onClickNormalOpenMouth: () -> Unit,
    onClickNormalTada: () -> Unit,
    onClickNormalThumbup: () -> Unit,
) {
    // The literal ids are the normal reaction ids, so onClickNormalThumbup, the last parameter,
    // drives the second button.
    ReactionRow {
        NormalButton(1, emojiVariant, raiseHandEnabled, onClickNormalClap)
        NormalButton(2, emojiVariant, raiseHandEnabled, onClickNormalThumbup)
        NormalButton(3, emojiVariant, raiseHandEnabled, onClickNormalHeart)
        NormalButton(4, emojiVariant, raiseHandEnabled, onClickNormalJoy)
        NormalButton(5, emojiVariant, raiseHandEnabled, onClickNormalOpenMouth)
        NormalButton(6, emojiVariant, raiseHandEnabled, onClickNormalTada)
    }
}

/** Row of the non-verbal feedback buttons; the current feedback is shown selected. */
@Composable
fun nvfPanel(
    onClickYes: () -> Unit,
    onClickNo: () -> Unit,
    onClickSlow: () -> Unit,
    onClickFast: () -> Unit,
    onClickCoffee: () -> Unit,
    isYesSelected: Boolean,
    isNoSelected: Boolean,
    isSlowSelected: Boolean,
    isFastSelected: Boolean,
    isCoffeeSelected: Boolean,
) {
    // Icons come from the legacy drawables with variant 0, so these buttons ignore the user's
    // emoji skin. Slow (5) is placed before fast (4).
    ReactionRow {
        EmojiButton(EmojiUtils.getLegacyEmojiDrawableRes(2, 0), stringResource(R.string.zm_btn_yes), selected = isYesSelected, onClick = onClickYes)
        EmojiButton(EmojiUtils.getLegacyEmojiDrawableRes(3, 0), stringResource(R.string.zm_btn_no), selected = isNoSelected, onClick = onClickNo)
        EmojiButton(EmojiUtils.getLegacyEmojiDrawableRes(5, 0), stringResource(R.string.zm_reaction_label_slow_234726), selected = isSlowSelected, onClick = onClickSlow)
        EmojiButton(EmojiUtils.getLegacyEmojiDrawableRes(4, 0), stringResource(R.string.zm_reaction_label_fast_234726), selected = isFastSelected, onClick = onClickFast)
        EmojiButton(EmojiUtils.getLegacyEmojiDrawableRes(9, 0), stringResource(R.string.zm_reaction_label_coffee_283801), selected = isCoffeeSelected, onClick = onClickCoffee)
    }
}

/** The raise hand button, labelled to lower the hand while it is raised. */
@Composable
fun raiseHandPanel(
    emojiVariant: Int,
    onClickRaiseHand: () -> Unit,
    isRaiseHandSelected: Boolean,
) {
    ReactionRow {
        // If the user's variant gives resource id 0 (no drawable), variant 1's raise hand image is
        // used instead. If that is 0 as well, EmojiButton draws an empty box.
        EmojiButton(
            EmojiUtils.getRaiseHandDrawableRes(emojiVariant).takeIf { it != 0 } ?: EmojiUtils.getRaiseHandDrawableRes(1),
            stringResource(if (isRaiseHandSelected) R.string.zm_btn_lower_hand else R.string.zm_btn_raise_hand),
            selected = isRaiseHandSelected,
            onClick = onClickRaiseHand
        )
    }
}

@Composable
private fun ReactionRow(content: @Composable () -> Unit) {
    // SpaceEvenly leaves equal gaps before, between and after the children, so the single raise
    // hand button ends up centred.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

@Composable
private fun DynamicButton(type: DynamicEmojiType, emojiVariant: Int, onClick: () -> Unit) {
    // The accessibility text is the enum constant's name as written in code, not a localized
    // string.
    EmojiButton(EmojiUtils.getDynamicEmojiDrawableRes(type.ordinal, emojiVariant), type.name, onClick = onClick)
}

@Composable
private fun NormalButton(type: Int, emojiVariant: Int, enabled: Boolean, onClick: () -> Unit) {
    // Normal buttons take enabled from raiseHandEnabled and never show as selected, since selected
    // keeps its default of false.
    EmojiButton(
        EmojiUtils.getEmojiTypeDrawableRes(type, emojiVariant),
        EmojiUtils.getAccessibilityDescription(type),
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * A 40 dp emoji button: a selected one gets a light backdrop, a disabled one draws at 38% and
 * takes no clicks.
 */
@Composable
private fun EmojiButton(
    @DrawableRes iconId: Int,
    axText: String,
    enabled: Boolean = true,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    // Read here in composable scope because stringResource is a composable call and cannot run
    // inside the semantics block below.
    val stateDisabled = stringResource(R.string.zm_accessbility_btn_disabled_453189)
    // Order matters: clip comes before background, so the 0x33FFFFFF backdrop (white at about 20%
    // alpha) gets the 8 dp rounded corners. With clickable disabled, the fade is the only visible
    // sign that the button is off.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(if (selected) Color(0x33FFFFFF) else Color.Transparent)
            .alpha(if (enabled) 1f else 0.38f)
            .semantics(mergeDescendants = true) {
                // The closure gets enabled, the disabled label and axText and is applied to this
                // semantics receiver. mergeDescendants makes the box and its image one
                // accessibility node.
                ReactionElementUIEmojiButtonClosure1x1x1(enabled, stateDisabled, axText).invoke(this)
            }
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // An id of 0 means no drawable. The box then stays empty but keeps its size and click. The
        // image's description is empty because the box's semantics carry the label.
        if (iconId != 0) {
            Image(painter = painterResource(iconId), contentDescription = "", modifier = Modifier.size(24.dp))
        }
    }
}
