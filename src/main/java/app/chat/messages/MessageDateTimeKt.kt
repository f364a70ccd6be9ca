/*
 * Renders a chat timestamp label, shown only when a message starts a new time gap, plus previews
 * of the gap cases. MessageDateTime compares its time with the previous message's time and, when
 * shown, formats it with DateFormatter in the given locale. PreviewBox supplies the theme and chat
 * background that every preview draws on.
 */
package app.chat.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.datetime.DateFormatter
import app.datetime.LocaleProvider
import com.velmeria.myveeva.shared.R
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import java.time.Duration
import java.time.LocalDateTime
import java.util.Locale

/**
 * A null previousTime marks the first message. The default locale is read from LocaleProvider on
 * each call unless the caller passes one.
 */
@Composable
fun MessageDateTime(
    modifier: Modifier = Modifier,
    timeThis: LocalDateTime,
    previousTime: LocalDateTime?,
    displayLocale: Locale = LocaleProvider.currentLocale(),
) {
    // The time is shown only for the first message or when at least an hour passed since the previous one
    if (previousTime == null || Duration.between(previousTime, timeThis).toHours() > 0) {
        // toHours truncates toward zero, so a gap of 59 minutes gives 0 and renders nothing, while
        // 60 minutes gives 1 and renders. If previousTime is later than timeThis, the negative gap
        // also renders nothing.
        Text(
            text = DateFormatter.formatDateAndTime(timeThis, displayLocale),
            modifier = modifier.padding(
                horizontal = dimensionResource(R.dimen.horizontalPadding),
                vertical = dimensionResource(R.dimen.verticalPadding),
            ),
            style = MessagesTextStyles.regular(),
            color = colorResource(R.color.timestampText),
            fontSize = 12.sp,
        )
    }
}

@Preview(name = "Show time, no prev time", showBackground = true, uiMode = 32)
@Composable
fun No_prev() {
    PreviewBox {
        MessageDateTime(timeThis = LocalDateTime.now(), previousTime = null)
    }
}

@Preview(name = "Don't show time", showBackground = true)
@Composable
fun Not_much_time_passed() {
    PreviewBox {
        val now = LocalDateTime.now()
        // A 60-minute gap gives toHours() == 1, so this label renders.
        MessageDateTime(timeThis = now, previousTime = now.minusMinutes(60))
    }
}

@Preview(name = "Don't show time", showBackground = true, uiMode = 32)
@Composable
fun No_time_passed() {
    PreviewBox {
        val now = LocalDateTime.now()
        // A 5-minute gap gives 0 whole hours, so nothing is drawn inside the box.
        MessageDateTime(timeThis = now, previousTime = now.minusMinutes(5))
    }
}

@Preview(name = "Show time, been long enough", showBackground = true)
@Composable
fun Lots_of_time_passed() {
    PreviewBox {
        val now = LocalDateTime.now()
        // A 61-minute gap gives 1 whole hour, so the label renders.
        MessageDateTime(timeThis = now, previousTime = now.minusMinutes(61))
    }
}

/**
 * Wraps preview content in PreviewTheme and a padded box with the chat background color, so the
 * label's colors show as they would in a chat.
 */
@Composable
fun PreviewBox(content: @Composable () -> Unit) {
    PreviewTheme {
        Box(
            modifier = Modifier
                .background(colorResource(R.color.chatBackground))
                .padding(16.dp)
        ) {
            content()
        }
    }
}
