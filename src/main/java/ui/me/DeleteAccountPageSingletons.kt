/*
 * Holds composable lambdas as object fields, so each is built once and the same instance is
 * returned on every read. Three render 17sp text from string and color resources. Two render
 * DeleteAccountPage with a sample address and no-op callbacks.
 */
package ui.me

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.MVDTextStyles
import com.velmeria.myveeva.shared.R

@Suppress("Unused")
internal object DeleteAccountPageSingletons {
    /**
     * The title uses the semi-bold style, while both button labels use the regular style at the
     * same size.
     */
    val titleText: @Composable () -> Unit = {
        Text(
            fontSize = 17.sp,
            text = stringResource(R.string.deleteAccountTitle),
            color = colorResource(R.color.titleText),
            style = MVDTextStyles.semiBold()
        )
    }

    /**
     * The RowScope receiver means this can only be invoked inside a row scope; the text is
     * centered and wraps when it runs long.
     */
    val secondaryButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            fontSize = 17.sp,
            text = stringResource(R.string.deleteAccountSecondaryButton),
            textAlign = TextAlign.Center,
            softWrap = true,
            color = colorResource(R.color.secondaryButtonText),
            style = MVDTextStyles.regular()
        )
    }

    /**
     * Both callbacks are empty lambdas, so any interaction in this rendering does nothing.
     */
    val previewContent: @Composable () -> Unit = {
        DeleteAccountPage(
            "preview@mail.example",
            {},
            {}
        )
    }

    /**
     * The arguments are the same as in previewContent, so this renders identical content.
     */
    val alternatePreviewContent: @Composable () -> Unit = {
        DeleteAccountPage(
            "preview@mail.example",
            {},
            {}
        )
    }

    /**
     * This has the same layout as secondaryButtonLabel and differs only in its string and color
     * resources.
     */
    val primaryButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            fontSize = 17.sp,
            text = stringResource(R.string.deleteAccountPrimaryButton),
            textAlign = TextAlign.Center,
            softWrap = true,
            color = colorResource(R.color.primaryButtonText),
            style = MVDTextStyles.regular()
        )
    }
}
