/*
 * Holds one shared composable lambda that draws a centered, full-width 18sp prompt label in the
 * secondary label color.
 */
package registration.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles

internal object EmailScreenSingletons {

    /**
     * Because this is a val on an object, every caller reuses the same lambda instance. The string
     * and color resources are read inside the lambda body, so they resolve each time it composes
     * rather than once when the object is created.
     */
    val emailEnterLabelLambda: @Composable () -> Unit =
        {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.registration_email_enter_your_email),
                color = colorResource(id = R.color.label_secondary),
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
                style = MessagesTextStyles.regular()
            )
        }
}
