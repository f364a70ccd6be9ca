/*
 * Builds the content of a bottom modal of actions with Jetpack Compose. MoreActionsModalContent
 * stacks a drag handle, an optional row shown only when enabled, a value row shown only for a
 * non-null value, an always-present default row, and a connection row chosen by MoreActionType.
 * Rows are drawn by MoreActionsCard, an icon-and-label row with a divider beneath. No state is
 * held, so what appears depends only on the parameters. The preview functions render fixed content
 * from MoreActionsModalSingletons inside PreviewTheme.
 */
package moreactions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.datetime.ResourceProvider
import app.ui.MVDTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

@Composable
fun MoreActionsModalContent(
  showOptionalAction: Boolean,
  actionValue: String?,
  connectionAction: MoreActionType,
  onOptionalActionClick: () -> Unit,
  onValueActionClick: (String) -> Unit,
  onDefaultActionClick: () -> Unit,
  onDisconnectClick: () -> Unit,
  onConnectClick: () -> Unit,
  onDismiss: () -> Unit
) {
  // The two padding modifiers add up, giving 12dp at the top and 12 + 32 = 44dp at the bottom.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(vertical = 12.dp)
      .padding(bottom = 32.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Drag handle of the modal
    Box(
      modifier = Modifier
        .padding(bottom = 16.dp)
        .height(5.dp)
        .width(49.dp)
        .background(colorResource(id = R.color.drag_handle_color), RoundedCornerShape(6.dp))
    )

    // Every action dismisses the modal before it runs
    if (showOptionalAction) {
      // When showOptionalAction is false the row is left out entirely, with no empty space kept
      // for it.
      MoreActionsCard(R.drawable.ic_optional_action, R.string.optional_action) {
        onDismiss()
        onOptionalActionClick()
      }
    }

    // A null actionValue hides this row. A non-null value is captured as it and handed unchanged
    // to onValueActionClick when tapped.
    actionValue?.let {
      MoreActionsCard(R.drawable.ic_value_action, R.string.value_action) {
        onDismiss()
        onValueActionClick(it)
      }
    }

    // This row has no condition, so the modal always lists at least this one action.
    MoreActionsCard(R.drawable.ic_default_action, R.string.default_action) {
      onDismiss()
      onDefaultActionClick()
    }

    // The when is exhaustive over MoreActionType, so adding a value forces a decision here;
    // INVITE_SENT shows no connection row at all.
    when (connectionAction) {
      // Disconnect is drawn inline instead of through MoreActionsCard. It is a centered, text-only
      // row with its own color and a 14sp size, and it has no icon.
      MoreActionType.DISCONNECT -> {
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .clickable {
              onDismiss()
              onDisconnectClick()
            },
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          Text(
            text = ResourceProvider.getString(R.string.disconnect),
            modifier = Modifier.padding(16.dp),
            color = colorResource(id = R.color.disconnect_text_color),
            fontSize = 14.sp
          )
        }

        // This repeats the divider that MoreActionsCard draws, so the separator lines stay the
        // same under every row.
        Divider(
          color = colorResource(id = R.color.list_divider_line_color),
          thickness = 1.dp
        )
      }

      // Connect uses the same icon-and-label style as the other actions.
      MoreActionType.CONNECT -> {
        MoreActionsCard(R.drawable.ic_connect, R.string.connect) {
          onDismiss()
          onConnectClick()
        }
      }

      MoreActionType.INVITE_SENT -> Unit
    }
  }
}

/**
 * The clickable is on the outer Column, so the whole width, including the padding and the divider,
 * reacts to a tap.
 */
@Composable
fun MoreActionsCard(@DrawableRes icon: Int, @StringRes text: Int, onClick: () -> Unit) =
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .clickable { onClick.invoke() },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Row(
      modifier = Modifier.padding(16.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      // A null contentDescription leaves the icon out of accessibility output, so only the label
      // text is announced.
      Image(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = Modifier.size(24.dp)
      )

      // The 16dp start padding separates the label from the 24dp icon. The label text comes from
      // ResourceProvider using the given string resource id.
      Text(
        text = ResourceProvider.getString(text),
        modifier = Modifier.padding(start = 16.dp),
        fontSize = 17.sp,
        style = MVDTextStyles.regular()
      )
    }

    // Every card draws this divider, so the last visible row also ends with a line.
    Divider(
      color = colorResource(id = R.color.list_divider_line_color),
      thickness = 1.dp
    )
  }

@Preview
@Composable
fun MoreActionsPreviewHCPViewingConnectedHCP() {
  // Each preview only wraps one fixed content value from MoreActionsModalSingletons in
  // PreviewTheme.
  PreviewTheme(content = MoreActionsModalSingletons.disconnect)
}

@Preview
@Composable
fun MoreActionsPreviewHCPViewingConnectedRep() {
  PreviewTheme(content = MoreActionsModalSingletons.disconnectWithPhone)
}

@Preview
@Composable
fun MoreActionsPreviewHCPViewingInviteSentHcp() {
  PreviewTheme(content = MoreActionsModalSingletons.inviteSent)
}

@Preview
@Composable
fun MoreActionsPreviewHCPViewingUnconnectedHCP() {
  PreviewTheme(content = MoreActionsModalSingletons.connect)
}

@Preview
@Composable
fun MoreActionsPreviewHCPViewingUnconnectedRep() {
  PreviewTheme(content = MoreActionsModalSingletons.connectWithPhone)
}
