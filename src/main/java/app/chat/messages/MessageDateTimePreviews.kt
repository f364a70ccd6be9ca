/*
 * Holds four composable preview lambdas that call messageDateTime with the current time and a
 * before value that is null, equal to now, or 60 or 61 minutes earlier. Each now() call is
 * separate, so in the "same" case before is read just after time and may be slightly later.
 */
package app.chat.messages

import androidx.compose.runtime.Composable
import java.time.LocalDateTime

object MessageDateTimePreviews {

    val previewNow: @Composable () -> Unit = {
        messageDateTime(time = LocalDateTime.now(), before = null)
    }

    val previewMinus60: @Composable () -> Unit = {
        messageDateTime(time = LocalDateTime.now(), before = LocalDateTime.now().minusMinutes(60))
    }

    val previewSame: @Composable () -> Unit = {
        messageDateTime(time = LocalDateTime.now(), before = LocalDateTime.now())
    }

    val previewMinus61: @Composable () -> Unit = {
        messageDateTime(time = LocalDateTime.now(), before = LocalDateTime.now().minusMinutes(61))
    }

}
