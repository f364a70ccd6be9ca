/*
 * Draws a list section heading as one Text at 20sp in the app's semibold style. Dark and light
 * previews show the same sample string under each theme mode.
 */
package app.ui.components

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import app.ui.MVDTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

/**
 * Passing any modifier replaces the full-width default, so callers who still want full width must
 * add fillMaxWidth themselves. The lint suppression covers this non-empty default.
 */
@Composable
fun GenericListHeader(
    text: String,
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier.fillMaxWidth()
) {
    Text(
        text = text,
        modifier = modifier,
        fontSize = 20.sp,
        style = MVDTextStyles.semiBold(),
    )
}

/**
 * Night mode with a background, so text color can be checked against a dark surface.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun Dark() {
    PreviewTheme {
        GenericListHeader(stringResource(R.string.button_heading))
    }
}

@Preview(showBackground = true)
@Composable
fun Light() {
    PreviewTheme {
        GenericListHeader(stringResource(R.string.button_heading))
    }
}
