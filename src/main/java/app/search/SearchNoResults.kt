/*
 * Shows the empty-search message as a full-width column holding two centered lines of 17 sp text.
 * The first line formats the searched name into a string resource, and the second formats the
 * product's unlocalized name into another. Two previews render it, one in night mode with a German
 * locale and one with default settings.
 */
package app.search

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R
import app.contacts4.productNameUnlocalized
import app.datetime.ResourceProvider
import origin.ExperienceType
import app.ui.MVDTextStyles

@Composable
fun searchNoResults(
    deviceName: String?,
    product: ExperienceType,
) {
    // Padding is 16 dp on the sides, 24 dp on top and 8 dp at the bottom, with 16 dp between the
    // two lines.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                    bottom = 8.dp,
                ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text =
                ResourceProvider.getString(
                    R.string.searchNoResultsQuery,
                    deviceName.orEmpty(),
                ),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.searchNoResultsText),
            fontSize = 17.sp,
            textAlign = TextAlign.Center,
            style = MVDTextStyles.regular(),
        )
        Text(
            text =
                ResourceProvider.getString(
                    R.string.searchNoResultsProduct,
                    product.productNameUnlocalized(),
                ),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.searchNoResultsText),
            fontSize = 17.sp,
            textAlign = TextAlign.Center,
            style = MVDTextStyles.regular(),
        )
    }
}

/**
 * Night mode plus the de-rDE locale checks the dark colors and German strings together.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES, locale = "de-rDE")
@Composable
fun darkPreview() {
    PreviewTheme {
        searchNoResults(
            deviceName = "Kehl",
            product = ExperienceType.Engage,
        )
    }
}

/**
 * Light default configuration with a different name and product than the dark preview.
 */
@Preview(showBackground = true)
@Composable
fun lightPreview() {
    PreviewTheme {
        searchNoResults(deviceName = "VERTEO", product = ExperienceType.CRM)
    }
}
