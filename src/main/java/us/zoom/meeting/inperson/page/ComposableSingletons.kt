/*
 * Holds reusable composable lambdas as fields of a singleton object, so each is built once, when
 * the object is first used, and then shared by every caller. Each field passes a fixed integer key
 * and a block to composableLambdaInstance and casts the result to a function taking a Composer and
 * an Int. The fourth and fifth fields also take a RowScope receiver. Only the sixth block's body
 * is shown: it draws a fixed-size waiting card from Prism theme colors and Material shapes and
 * typography.
 */
package us.zoom.meeting.inperson.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.videomeetings.R

object `ComposableSingletons$ZmPersonalMeetingPageKt` {
    /**
     * The fixed integer is the group key Compose uses for this lambda's content, and the block is
     * a shared INSTANCE object rather than a new lambda.
     */
    public val lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2053696622, false, `ComposableSingletons$ZmPersonalMeetingPageKt$1`.INSTANCE)
            as Function2<Composer, Int, Unit>

    public val lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1493014798, false, `ComposableSingletons$ZmPersonalMeetingPageKt$2`.INSTANCE)
            as Function2<Composer, Int, Unit>

    public val lambda3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1182026084, false, `ComposableSingletons$ZmPersonalMeetingPageKt$3`.INSTANCE)
            as Function2<Composer, Int, Unit>

    /**
     * Because of the RowScope receiver, this field and the next can only be invoked where a
     * RowScope is available, such as inside a Row.
     */
    public val lambda4: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(1617095959, false, `ComposableSingletons$ZmPersonalMeetingPageKt$4`.INSTANCE)
            as Function3<RowScope, Composer, Int, Unit>

    public val lambda5: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(913232984, false, `ComposableSingletons$ZmPersonalMeetingPageKt$5`.INSTANCE)
            as Function3<RowScope, Composer, Int, Unit>

    // Waiting card: a spinner next to the "waiting" message
    public val lambda6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(380358546, false, @Composable {
            // CenterStart places the row at the start edge of the card, centered vertically.
            val contentAlignment = Alignment.CenterStart
            // The modifier order matters: the background fills the whole 250 by 60 dp box, then
            // the 8 dp padding leaves 234 by 44 dp for the row.
            Box(
                modifier = Modifier
                    .size(
                        width = 250.dp,
                        height = 60.dp
                    )
                    .background(
                        color = ZMPrismTheme.colors.fill_default,
                        shape = MaterialTheme.shapes.medium
                    )
                    .padding(8.dp),
                contentAlignment = contentAlignment
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With no progress value passed, the spinner is indeterminate. At 42 dp it
                    // fits within the 44 dp of height left after padding.
                    CircularProgressIndicator(
                        modifier = Modifier.size(42.dp),
                        color = ZMPrismTheme.colors.border_neutral,
                        trackColor = MaterialTheme.colorScheme.surfaceVariant
                    )
                    // The message is read from string resources during composition, so it follows
                    // the device locale.
                    Text(
                        text = stringResource(R.string.zm_msg_waiting),
                        color = ZMPrismTheme.colors.text_strong_neutral,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }) as Function2<Composer, Int, Unit>
}
