package registration.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.engage.R

/**
 * The app logo above the version text at the foot of the signed-out screens, white on a band of the
 * app's dark colour, so it reads on the white screens as on the coloured ones. "Need help" shows
 * only when a help action is given; a logo action makes the logo tappable.
 */
@Composable
fun LogoFooter(versionNumber: String, onHelp: (() -> Unit)? = null, onLogoTapped: (() -> Unit)? = null) {
    Column(
        modifier = Modifier.fillMaxWidth().background(colorResource(R.color.color_primary_dark)).padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        onHelp?.let {
            Text(
                stringResource(R.string.need_help),
                color = colorResource(R.color.white_always),
                fontSize = 14.sp,
                modifier = Modifier.padding(bottom = 16.dp).clickable(onClick = it)
            )
        }
        Image(
            painter = painterResource(R.drawable.logo_engage_text_always_white),
            contentDescription = stringResource(R.string.app_name),
            modifier = if (onLogoTapped != null) Modifier.clickable(onClick = onLogoTapped) else Modifier
        )
        Text(
            versionNumber,
            color = colorResource(R.color.white_always),
            fontSize = 12.sp,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}
