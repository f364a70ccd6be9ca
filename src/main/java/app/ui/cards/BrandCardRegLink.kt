/*
 * Draws one tappable link row of a brand card: a tinted icon beside a wrapping title, calling
 * onRegLinkClick on tap, then a divider unless isLast is set. The icon and the text share one
 * foreground color resource, and the two previews render the row in light and dark mode.
 */
package app.ui.cards

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.datetime.clickableNoIndicator
import app.ui.MVDTextStyles
import com.velmeria.myveeva.shared.R

@Composable
fun BrandCardRegLink(headerTitle: String, isLast: Boolean, onRegLinkClick: () -> Unit) {
    // Background comes before padding, so the color also fills the 16dp and 10dp insets around the
    // content.
    Row(modifier = Modifier
        .fillMaxWidth()
        .background(colorResource(id = R.color.regLinkBackground))
        .padding(horizontal = 16.dp, vertical = 10.dp)
        .clickableNoIndicator { onRegLinkClick() },
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top) {
        // With no content description the icon is treated as decorative; its 28dp start padding
        // plus the row's 16dp puts it 44dp from the left edge, with 10dp spacing before the title.
        Image(painter = painterResource(id = R.drawable.regLinkIcon), contentDescription = null,
            modifier = Modifier
                .padding(start = 28.dp)
                .size(24.dp),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.regLinkForeground))
        )
        // Children align to the top, so the 2dp top padding moves the first line of the 13sp title
        // down against the 24dp icon, and long titles wrap below it.
        Text(text = headerTitle,
            modifier = Modifier.padding(top = 2.dp),
            color = colorResource(id = R.color.regLinkForeground),
            fontSize = 13.sp,
            style = MVDTextStyles.regular())
    }
    // The last link in a card has no divider below it
    if (!isLast) {
        Divider(
            color = colorResource(id = R.color.divider),
            thickness = 1.dp
        )
    }
}

@Preview(
    name = "Light",
    showBackground = true
)
@Composable
fun RegLink() {
    BrandCardRegLink("Prescribing Information - Rank 2", false) { }
}
@Preview(
    name = "Dark basic, invite sent white button, orange border & text",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun RegLinkDark() {
    // A very long title checks that the text wraps inside the row in dark mode.
    BrandCardRegLink("Prescribing Information - Rank 2 - Making this really long so that we can see that it gracefully wraps. Making this really long so that we can see that it gracefully wraps.",
        false
    ) { }
}
