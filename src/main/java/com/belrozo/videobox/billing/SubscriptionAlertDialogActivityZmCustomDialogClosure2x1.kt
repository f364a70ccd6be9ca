/*
 * Draws a centered alert card as Compose content for a subscription prompt. The class is itself a
 * composable lambda, so a host passes an instance wherever content is expected and Compose calls
 * invoke. The title, message and both button labels are plain strings fixed at construction. The
 * confirm button runs onOkClicked directly. The cancel button's handler is a separate object built
 * from onDismissClicked, setShowDialog and activity, so this class never calls those three itself.
 * Every size except the font sizes comes from dimension resources read during composition.
 */
package com.belrozo.videobox.billing

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import us.zoom.videomeetings.R

/**
 * Dialog content: a rounded surface with a centered title, message,
 * a confirm button and a cancel button.
 */
internal class SubscriptionAlertDialogActivityZmCustomDialogClosure2x1(
    private val title: String,
    private val message: String,
    private val onOkClicked: () -> Unit,
    private val okButton: String,
    private val onDismissClicked: () -> Unit,
    private val setShowDialog: (Boolean) -> Unit,
    private val activity: ComponentActivity,
    private val cancelButton: String
) : @Composable () -> Unit {

    /**
     * Compose calls this on each recomposition, and it keeps no state, so the output depends only
     * on the constructor values and the current theme.
     */
    @Composable
    override fun invoke() {
        // The card color follows the theme's background and its corner radius follows the medium
        // margin dimension, so a theme or resource change restyles it without changing this code.
        Surface(
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.zm_margin_medium)),
            color = MaterialTheme.colorScheme.background,
        ) {
            Box(contentAlignment = Alignment.Center) {
                // Full width plus large padding on every side keeps the content inset from the
                // card edge, and children are centered on both axes.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(all = dimensionResource(id = R.dimen.zm_margin_large)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.titleLarge,
                        textAlign = TextAlign.Center
                    )
                    Spacer(
                        modifier = Modifier
                            .height(dimensionResource(id = R.dimen.zm_margin_large))
                    )
                    // The explicit 16.sp overrides the font size from bodySmall, while the style's
                    // other attributes still apply.
                    Text(
                        text = message,
                        fontSize = 16.sp,
                        style = MaterialTheme.typography.bodySmall,
                        textAlign = TextAlign.Center
                    )
                    // The 32dp gap is larger than the other spacers and separates the text block
                    // from the buttons.
                    Spacer(
                        modifier = Modifier
                            .height(dimensionResource(id = R.dimen.zm_margin_32dp))
                    )
                    // Both buttons read the same 12dp corner dimension, so only the container
                    // color (primary versus secondary container) tells them apart.
                    val okButtonCornerRadius = dimensionResource(id = R.dimen.zm_dialog_margin_12dp)
                    val okButtonShape = RoundedCornerShape(okButtonCornerRadius)
                    val okButtonColor = MaterialTheme.colorScheme.primaryContainer
                    // buttonColors gives this TextButton a filled container instead of its usual
                    // transparent one. Its label is drawn by a separate composable object that
                    // only receives the okButton string.
                    TextButton(
                        onClick = onOkClicked,
                        shape = okButtonShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = okButtonColor
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        content = SubscriptionAlertDialogActivityZmCustomDialogClosure2x1x1x1x1x1(okButton)
                    )
                    Spacer(
                        modifier = Modifier
                            .height(dimensionResource(id = R.dimen.zm_margin_large))
                    )
                    val dialogCornerRadius = dimensionResource(id = R.dimen.zm_dialog_margin_12dp)
                    val dialogShape = RoundedCornerShape(dialogCornerRadius)
                    val dialogColor = MaterialTheme.colorScheme.secondaryContainer
                    // The click handler is an object holding onDismissClicked, setShowDialog and
                    // activity, so what runs on cancel, and in what order, is decided there, not
                    // here.
                    TextButton(
                        onClick = SubscriptionAlertDialogActivityZmCustomDialogClosure2x1x1x1x1x2(
                            onDismissClicked,
                            setShowDialog,
                            activity
                        ),
                        shape = dialogShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = dialogColor
                        ),
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // 17.sp and bold override the bodyMedium size and weight, the secondary
                        // color draws over the secondaryContainer fill, and the small padding adds
                        // space around the label inside the button.
                        Text(
                            text = cancelButton,
                            style = MaterialTheme.typography.bodyMedium,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold,
                            color = MaterialTheme.colorScheme.secondary,
                            modifier = Modifier.padding(dimensionResource(id = R.dimen.zm_margin_small))
                        )
                    }
                    // This bottom gap under the cancel button adds to the column's large padding.
                    Spacer(
                        modifier = Modifier
                            .height(dimensionResource(id = R.dimen.zm_margin_medium))
                    )
                }
            }
        }
    }
}
