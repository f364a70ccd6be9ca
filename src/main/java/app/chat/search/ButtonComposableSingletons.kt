/*
 * Keeps two prebuilt composable lambdas, each drawing an enabled Button labelled TEST whose click
 * does nothing.
 */
package app.chat.search

import androidx.compose.runtime.Composable
import com.velmeria.myveeva.shared.R

object ButtonComposableSingletons {
    /**
     * Zero border width, with text and background colors taken from shared resources.
     */
    val styledButtonLambda: @Composable () -> Unit = {
        Button(
            onClick = {},
            text = "TEST",
            enabled = true,
            borderWidth = 0,
            textColor = R.color.onPrimaryTeal2,
            backgroundColor = R.color.primary
        )
    }

    val plainButtonLambda: @Composable () -> Unit = {
        Button(onClick = {}, text = "TEST", enabled = true)
    }
}
