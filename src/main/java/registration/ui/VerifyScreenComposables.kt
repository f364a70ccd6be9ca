/*
 * Holds reusable composable lambdas that each draw one styled Text: an open-email-app button
 * caption, a verify button caption and an enter-code label. Each public lambda forwards to a
 * private extension function, so callers get the text without reaching the helpers. The receiver
 * type decides where each lambda can run: the RowScope ones inside a Row-scoped slot, and the
 * LazyItemScope one inside a lazy list item.
 */
package registration.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.MVDTextStyles

import com.velmeria.engage.R

object VerifyScreenComposables {
    val openEmailAppLambda: @Composable (RowScope.() -> Unit) = {
        openEmailAppButtonText()
    }

    val enterCodeLambda: @Composable (LazyItemScope.() -> Unit) = {
        enterCodeLabel()
    }

    val verifyLambda: @Composable (RowScope.() -> Unit) = {
        verifyButtonText()
    }

    @Composable
    private fun RowScope.openEmailAppButtonText() {
        Text(
            text = stringResource(R.string.open_email_app),
            color = colorResource(id = R.color.primary_button),
            fontSize = 17.sp,
            style = MVDTextStyles.semiBold()
        )
    }

    @Composable
    private fun RowScope.verifyButtonText() {
        Text(
            text = stringResource(id = R.string.verify),
            color = colorResource(id = R.color.white),
            fontSize = 17.sp,
            style = MVDTextStyles.semiBold()
        )
    }

    /**
     * Only this label adds spacing, an 8dp bottom gap before whatever follows it in the list.
     */
    @Composable
    private fun LazyItemScope.enterCodeLabel() {
        Text(
            text = stringResource(R.string.enter_verification_code),
            modifier = Modifier.padding(bottom = 8.dp),
            color = colorResource(id = R.color.label_primary),
            fontSize = 14.sp,
            style = MVDTextStyles.semiBold()
        )
    }
}
