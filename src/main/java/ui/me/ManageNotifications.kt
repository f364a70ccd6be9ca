/*
 * Renders an email notification settings screen in Jetpack Compose from a nullable
 * EmailNotificationMode supplied by the caller. ManageNotifications shows a tappable navigation
 * row, then either a progress indicator or the options menu, framed by dividers. The menu shows a
 * switch and, unless the mode is OFF, two radio rows for recommended and immediate timing. No
 * state is kept here: the composables only read the mode and report taps through callbacks, so the
 * caller must supply a new mode for the screen to change. The preview functions render fixed modes
 * with no-op callbacks.
 */
package ui.me

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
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
import app.profile.NotificationSettingsViewModel.EmailNotificationMode
import app.ui.MVDTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

/**
 * Manage Notifications screen with email notifications turned off.
 */
@Preview
@Composable
fun ManageNotificationsScreenOFF() {
    // In the OFF state the switch is unchecked and the off message replaces both timing rows.
    PreviewTheme {
        ManageNotifications(
            mode = EmailNotificationMode.OFF,
            onOptionSelected = { ignoreOptionSelected(it) })
    }
}

/**
 * Manage Notifications screen 'loading' state.
 */
@Preview
@Composable
fun ManageNotificationsScreenLOADING() {
    // A null mode shows a spinner in place of the whole menu. EmailNotificationMode.LOADING is
    // handled differently, as a visible but disabled menu.
    PreviewTheme {
        ManageNotifications(
            mode = null,
            onOptionSelected = { ignoreOptionSelected(it) }
        )
    }
}

/**
 * Manage Notifications screen with 'recommended' selected.
 */
@Preview
@Composable
fun ManageNotificationsScreenRECOMMENDED() {
    // RECOMMENDED gives a checked, enabled switch with the first radio row selected.
    PreviewTheme {
        ManageNotifications(
            mode = EmailNotificationMode.RECOMMENDED,
            onOptionSelected = { ignoreOptionSelected(it) }
        )
    }
}

/**
 * Manage Notifications screen with 'immediate' selected.
 */
@Preview
@Composable
fun ManageNotificationsScreenIMMEDIATE() {
    PreviewTheme {
        ManageNotifications(
            mode = EmailNotificationMode.IMMEDIATE,
            onOptionSelected = { ignoreOptionSelected(it) })
    }
}

/**
 * Top-level no-op functions like this one serve as function-reference defaults for the callback
 * parameters, so every callback is optional.
 */
fun emptyNavAction() {}

fun emptyAction() {}

/**
 * The parameter is ignored. It exists only so the reference matches the (EmailNotificationMode) ->
 * Unit shape of onOptionSelected.
 */
fun ignoreOptionSelected(it: EmailNotificationMode) {}

/**
 * Manage Notifications screen.
 */
@Composable
fun ManageNotifications(
    mode: EmailNotificationMode?,
    onNavigate: () -> Unit = ::emptyNavAction,
    onOptionSelected: (EmailNotificationMode) -> Unit = ::ignoreOptionSelected,
    onRecommendedSelected: () -> Unit = ::emptyAction,
    onImmediateSelected: () -> Unit = ::emptyAction
) {
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With the default onNavigate, tapping this row does nothing. The caller must pass a
        // handler for it to navigate.
        NavCardForNotifications(
            label = ResourceProvider.getString(R.string.notificationsNavLabel),
            onClick = onNavigate
        )
        // The two dividers frame the middle section, so the layout looks the same whether the
        // spinner or the menu is shown.
        Divider(color = colorResource(id = R.color.dividerColor), thickness = 1.dp)
        // Trace for mode = LOADING: enabled = false and isOff = false. The switch therefore shows
        // checked, both radio rows are shown, neither is selected, and every control is disabled.
        if (mode != null) {
            EmailNotificationOptionsMenu(
                mode = mode,
                enabled = mode != EmailNotificationMode.LOADING,
                isOff = mode == EmailNotificationMode.OFF,
                onOptionSelected = onOptionSelected,
                onRecommendedSelected = onRecommendedSelected,
                onImmediateSelected = onImmediateSelected
            )
        } else {
            // align is available because this sits in ColumnScope. It centres only the spinner,
            // while the other children stay at Alignment.Start.
            CircularProgressIndicator(
                    modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally)
                        .padding(vertical = 10.dp)
            )
        }
        Divider(color = colorResource(id = R.color.dividerColor), thickness = 1.dp)
    }
}

fun emptyDismissAction() {}

@Composable
fun NavCardForNotifications(
    label: String,
    onClick: () -> Unit = ::emptyDismissAction
) {
    // clickable comes before padding, so the touch target and ripple cover the padded area too.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick() })
            .padding(15.dp)
    ) {
        Text(
            text = label,
            fontSize = 17.sp,
            style = MVDTextStyles.regular()
        )
        // A null contentDescription marks the chevron as decorative, so accessibility services
        // skip it and read only the label.
        Image(
            painter = painterResource(id = R.drawable.navCardIcon),
            contentDescription = null
        )
    }
}

fun emptyClickAction(it: EmailNotificationMode) {}

/**
 * enabled and isOff are taken separately, although ManageNotifications derives both from mode. Any
 * other caller must keep them consistent with mode.
 */
@Composable
fun EmailNotificationOptionsMenu(
    mode: EmailNotificationMode,
    enabled: Boolean,
    isOff: Boolean,
    onOptionSelected: (EmailNotificationMode) -> Unit = ::emptyClickAction,
    onImmediateSelected: () -> Unit = ::emptyAction,
    onRecommendedSelected: () -> Unit = ::emptyAction,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // onToggle ignores the switch's new checked value and forwards the current mode. For
        // example, toggling while OFF calls onOptionSelected(OFF), so the caller decides which
        // mode follows.
        EmailNotificationToggle(
            label = ResourceProvider.getString(R.string.emailNotificationsToggleLabel),
            checked = !isOff,
            enabled = enabled,
            onToggle = { onOptionSelected(mode) }
        )
        // When off, the timing rows are removed rather than disabled. The message takes their
        // place and carries the same 15dp bottom gap.
        if (isOff) {
            Text(
                text = ResourceProvider.getString(R.string.emailNotificationsOffMessage),
                modifier = Modifier
                    .padding(bottom = 15.dp),
                color = colorResource(R.color.secondaryTextColor),
                fontSize = 14.sp,
                style = MVDTextStyles.regular()
            )
        } else {
            // Timing taps go to the separate onRecommendedSelected and onImmediateSelected
            // callbacks, not to onOptionSelected.
            NotificationTimingSelectionButton(
                title = ResourceProvider.getString(R.string.recommendedTimingTitle),
                subtitle = ResourceProvider.getString(R.string.recommendedTimingSubtitle),
                selected = mode == EmailNotificationMode.RECOMMENDED,
                enabled = enabled,
                onSelect = { onRecommendedSelected() }
            )

            // Only the last row gets bottom padding, so the menu ends with 15dp before the closing
            // divider in both branches.
            NotificationTimingSelectionButton(
                modifier = Modifier
                    .padding(bottom = 15.dp),
                title = ResourceProvider.getString(R.string.immediateTimingTitle),
                subtitle = ResourceProvider.getString(R.string.immediateTimingSubtitle),
                selected = mode == EmailNotificationMode.IMMEDIATE,
                enabled = enabled,
                onSelect = { onImmediateSelected() }
            )
        }
    }
}

fun emptyToggleAction() {}

/**
 * Email notification toggle
 */
@Composable
fun EmailNotificationToggle(
    label: String,
    checked: Boolean,
    enabled: Boolean,
    onToggle: () -> Unit = ::emptyToggleAction
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),

            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight with fill = false lets a long label shrink and wrap within the leftover width
            // instead of pushing the Switch off screen.
            Text(
                text = label,
                modifier = Modifier.weight(1f, fill = false),
                fontSize = 17.sp,
                style = MVDTextStyles.regular()
            )
            // The disabled checked colours match the enabled ones, so a checked switch looks the
            // same while disabled, as in the LOADING state. Only the unchecked colours change when
            // disabled.
            Switch(
                checked = checked,
                onCheckedChange = { onToggle() },
                enabled = enabled,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = colorResource(R.color.primaryColor),
                    checkedTrackColor = colorResource(R.color.primaryColor),
                    uncheckedThumbColor = colorResource(R.color.secondaryColor),
                    uncheckedTrackColor = colorResource(R.color.secondaryColor),
                    disabledCheckedThumbColor = colorResource(R.color.primaryColor),
                    disabledCheckedTrackColor = colorResource(R.color.primaryColor),
                    disabledUncheckedThumbColor =  colorResource(R.color.onPrimaryColor),
                    disabledUncheckedTrackColor = colorResource(R.color.onPrimaryColor)
                )
            )
        }
    }
}

fun emptyAction2() {}

@Composable
fun NotificationTimingSelectionButton(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    selected: Boolean,
    enabled: Boolean,
    onSelect: () -> Unit = ::emptyAction2
) {
    // The caller's modifier is applied first, then full width and a 15dp top gap, so every row is
    // spaced from the element above it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 15.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted text column takes all remaining width, which keeps the radio button pinned
        // to the end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                fontSize = 17.sp,
                style = MVDTextStyles.regular()
            )
            Text(
                text = subtitle,
                color = colorResource(R.color.secondaryTextColor),
                fontSize = 14.sp,
                style = MVDTextStyles.regular()
            )
        }
        // Clicking an already selected button is ignored, so onSelect fires only when the
        // selection would change. When enabled is false, disabledColor is used for both the
        // selected and unselected states.
        RadioButton(
            selected = selected,
            onClick = { if (!selected) onSelect() },
            enabled = enabled,
            colors = RadioButtonDefaults.colors(
                selectedColor = colorResource(R.color.primaryColor),
                unselectedColor = colorResource(R.color.disabledColor),
                disabledColor = colorResource(R.color.onPrimaryColor)
            )
        )
    }
}
