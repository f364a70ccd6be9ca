/*
 * Defines one composable lambda that draws a padded column with a background color, holding a
 * single rich-text block built by joining several string resources.
 */
package us.zoom.component.businessline.meeting.business.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import us.zoom.uinova.compose.RichText
import us.zoom.videomeetings.R

internal object ComposableSingletons {

    /**
     * Kept as a val on an object, so every reference shares this same lambda instance.
     */
    internal val lambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(Color(0xFFFF0000))
                .padding(20.dp)
        ) {
            // Two resources are formatted with literal arguments, separated by a blank line and a
            // newline, and a literal suffix ends the text.
            RichText(
                Modifier.fillMaxWidth(),
                stringResource(R.string.zm_archive_archive_disclaimer_msg) +
                    stringResource(
                        R.string.zm_archive_account_owner_msg_262229,
                        "http://www.baidu.com"
                    ) +
                    "\n\n"
                    + stringResource(
                    R.string.zm_msg_meeting_being_archiving_dlg_262229,
                    "aaa"
                ) + "\n" +
                        "disclaimerDescription",
            )
        }
    }
}
