/*
 * Provides a Compose toolbar button that shows an icon over a small label inside a square box,
 * with click handling that ignores repeated taps within a time window. ToolbarButton builds one
 * accessibility node for the whole button, then sizes and fades the box by mode and enabled state.
 * It attaches the debounced clickable modifier only when the button is enabled. The debounce keeps
 * the time of the last accepted click in remembered state, so that time survives recomposition at
 * the same call site.
 */
package us.zoom.meeting.inperson.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor
import us.zoom.videomeetings.R

/**
 * Default window, in milliseconds, that must pass after an accepted click before
 * debouncedClickable runs onClick again.
 */
const val DEFAULT_DEBOUNCE_MILLIS = 1000

/**
 * Make Modifier.clickable has debounce.
 */
@Suppress("ModifierFactoryUnreferencedReceiver")
@SuppressLint("ModifierFactoryUnreferencedReceiver")
@Composable
fun Modifier.debouncedClickable(
    time: Int = DEFAULT_DEBOUNCE_MILLIS,
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
) : Modifier {
  // Starts at 0, so the first click passes, since the current epoch time is far beyond the window.
  var lastClickTime by remember { mutableStateOf(0L) }
  return this.clickable(interactionSource, indication, enabled, onClickLabel, role ) {
    val now = System.currentTimeMillis()
    // Example with a window of 1000: the last click was accepted at 5000, a click at 5600 gives
    // 600 and is dropped, and a click at 6000 gives 1000 and runs. Dropped clicks leave
    // lastClickTime unchanged, so the window counts from the last accepted click.
    if (now - lastClickTime >= time) {
      onClick()
      lastClickTime = now
    }
  }
}

@Composable
fun ToolbarButton(modifier: Modifier, iconId : Int, nameId: Int, enabled: Boolean  = true,
              smallMode: Boolean = false, accTextId: Int, onClick: () -> Unit) {
  // construct accessibility text
  val disabledText = stringResource(R.string.zm_accessbility_btn_disabled_453189)
  val name = stringResource(nameId)
  val clickText = stringResource(accTextId)
  val accText = stringResource(R.string.zm_accessibility_button_99142, clickText)
  // mergeDescendants folds the children into this one node; the state description is empty when
  // enabled and the disabled text otherwise.
  val accModifier = Modifier.semantics(mergeDescendants = true) {
    stateDescription = if (!enabled) disabledText else ""
    contentDescription = accText
  }

  // construct toolbar button view
  val buttonSize = if (smallMode) 56.dp else 68.dp
  // A disabled button is drawn at half opacity but keeps its full layout size.
  val alpha = if (enabled)  1.0f else 0.5f;
  // When disabled, no clickable is attached, so taps do nothing and no click action is exposed.
  val clickModifier = if (enabled) {
    val interactionSource = remember { MutableInteractionSource() }
    Modifier.debouncedClickable(interactionSource = interactionSource, indication = null, onClick = { onClick() })
  } else {
    Modifier
  }
  // The caller's modifier comes first, then size, alpha, semantics and click handling, in that
  // order.
  val buttonModifier = modifier.size(buttonSize).alpha(alpha).then(accModifier).then(clickModifier)
  Box(buttonModifier, contentAlignment = Alignment.Center) {
    // The caller's modifier is also reused on the column, image, spacer and label, so whatever it
    // sets applies to each of them as well.
    Column(modifier.align(alignment = Alignment.Center),  verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
      val iconSize = if (smallMode) 36.dp else 48.dp
      // The icon is 36dp in small mode and 48dp otherwise, stretched to fill; its empty
      // description adds no spoken text.
      Image(
          painter = painterResource(id = iconId),
          contentDescription = "",
          modifier = modifier .size(iconSize),
          contentScale = ContentScale.FillBounds
      )
      Spacer(modifier.height(4.dp))
      // The label's own semantics are cleared, so screen readers hear accText from the box rather
      // than the visible name.
      Text(modifier = modifier .clearAndSetSemantics{},
          color = ZMPrismTheme.colors.text_neutral.copy(alpha = 0.7f),
          text = name,
          fontSize = 10.sp,
          fontWeight = FontWeight.W500,
          textAlign = TextAlign.Center,
          lineHeight = 12.sp
      )
    }
  }
}


/**
 * Renders an enabled, full-size button in the light theme, using one resource for both name and
 * accessibility text and a no-op click.
 */
@Preview(name = "PreviewToolbarButton", locale = "en", showBackground = true, showSystemUi = false)
@Composable
fun PreviewToolbarButton() {
  ZMPrismTheme(flavor = ZMPrismThemeFlavor.Light) {
    val nameId = R.string.znbase_btn_line_unmute_222956
    val accTextId = R.string.znbase_btn_line_unmute_222956
    val iconId = R.drawable.znbase_btn_line_unmute_222956
    val modifier = Modifier
    ToolbarButton(modifier = modifier, iconId = iconId, nameId = nameId, enabled = true, smallMode = false, accTextId = accTextId) {

    }
  }
}
