/*
 * Counts down from secondsToCountDown, can show the remaining seconds as centered text, and calls
 * onCountdownExpired when the count ends. A remembered TimeRemainingTimer pushes each new value
 * into remainingSeconds, and that state change recomposes the text.
 */
package app.ui.components

import android.content.res.Configuration
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import app.datetime.ResourceProvider
import app.ui.MVDTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

@Composable
fun AutoDismissCountdown(
    modifier: Modifier = Modifier,
    secondsToCountDown: Int = 5,
    onCountdownExpired: () -> Unit,
    displayCountdown: Boolean = true
) {
    // Seeded with the full count so the first frame shows, for example, 5 before the timer
    // reports. With no remember key, a later change to secondsToCountDown does not reset the
    // count.
    val remainingSeconds = remember { mutableStateOf(secondsToCountDown) }

    // Remembered so that recomposing on each tick keeps the same timer. It keeps the
    // onCountdownExpired given on first composition.
    val autoDismissTimer = remember {
        TimeRemainingTimer(
            totalTime = secondsToCountDown,
            onTimeChange = { remainingSeconds.value = it },
            onTimerComplete = onCountdownExpired
        )
    }

    // A constant key starts the timer once when the composable enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = true) {
        autoDismissTimer.start()
    }

    // With the text hidden, the timer still runs and still fires the callback.
    if (displayCountdown) {
        Text(
            text = ResourceProvider.getString(R.string.dialog_in_seconds_text, remainingSeconds.value),
            modifier = modifier,
            color = colorResource(R.color.countdown_text),
            fontSize = 17.sp,
            textAlign = TextAlign.Center,
            style = MVDTextStyles.regular()
        )
    }

}

@Preview(showBackground = true)
@Composable
fun Content_countdown() {
    PreviewTheme {
        AutoDismissCountdown(onCountdownExpired = {})
    }
}

@Preview(showBackground = true)
@Composable
fun Countdown_hiddenCountdown() {
    PreviewTheme {
        AutoDismissCountdown(displayCountdown = false, onCountdownExpired = {})
    }
}


/**
 * Shows the default visible countdown in night mode.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun Countdown_noCountdown() {
    PreviewTheme {
        AutoDismissCountdown(onCountdownExpired = {})
    }
}
