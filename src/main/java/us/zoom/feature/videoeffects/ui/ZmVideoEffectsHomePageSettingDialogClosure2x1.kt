/*
 * Fills a lazy list with one row per video effect setting, each showing the setting's title, a
 * switch and a divider beneath. The settings list is read once per invoke, so the row count
 * follows that snapshot. The check-state holder is read inside each row. Every switch reports
 * changes through a listener built from the page and that row's setting.
 */
package us.zoom.feature.videoeffects.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.prism.compose.widgets.switches.ZMSwitch

internal class ZmVideoEffectsHomePageSettingDialogClosure2x1(
    private val settingsDelegate: State<List<VideoEffectSetting>>,
    private val checkStateDelegate: State<Map<VideoEffectSetting, Boolean>>,
    private val page: ZmVideoEffectsHomePage
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        val content = settingsDelegate.value
        // The State holder is kept rather than its value, so the check map is read when each row
        // composes and each switch shows the current map.
        val check = checkStateDelegate
        val page = page
        // The row count and the content-type lambda both come from the same snapshot; the null key
        // leaves rows keyed by position.
        lazyListScope.items(
            content.size,
            null,
            ZmVideoEffectsHomePageSettingDialogInvokeInlinedItemsIndexedDefaultClosure2x1x2(content)
        ) { index ->
            val item = content[index]
            // Each row gets its own listener, bound to this row's setting.
            val switchListener = ZmVideoEffectsHomePageSettingDialogClosure2x1x1x1x1x1(page, item)
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                ) {
                    // The weight gives the title all width left by the spacer and switch, so a
                    // long title wraps instead of pushing the switch out of the row.
                    Text(
                        text = stringResource(id = item.titleRes()),
                        color = LocalZMPrismColors.current.text_stronger_neutral,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W400,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp,
                        modifier = Modifier.weight(1.0f)
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // A setting missing from the map shows as unchecked instead of failing.
                    ZMSwitch(
                        checked = check.value[item] ?: false,
                        onCheckedChange = switchListener
                    )
                }
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = LocalZMPrismColors.current.border_subtle_neutral,
                )
            }
        }
    }
}
