/*
 * Draws a person summary card: a rounded, bordered white surface holding a row with a
 * caller-supplied avatar beside a column of up to three text lines. RegistrationPersonCard only
 * draws the card frame and hands its arguments to personCardContent, which lays them out. The
 * first line is always shown, while the second and third are skipped when null.
 */
package registration.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.MVDTextStyles

import com.velmeria.engage.R

/**
 * The modifier applies only to the outer Surface, and the 16dp inner padding stays fixed.
 */
@Composable
fun RegistrationPersonCard(
    modifier: Modifier = Modifier,
    primaryDetail: String,
    secondaryDetail: String? = null,
    tertiaryDetail: String? = null,
    avatar: @Composable () -> Unit
) {
    // Zero elevation plus a 1dp border gives an outlined card with no shadow.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(15.dp),
        color = colorResource(R.color.white_always),
        border = BorderStroke(1.dp, colorResource(R.color.gray_05)),
        elevation = 0.dp
    ) {
        // The avatar moves to the front here because personCardContent takes it as its first
        // parameter.
        personCardContent(avatar, primaryDetail, secondaryDetail, tertiaryDetail)
    }
}

@Composable
fun personCardContent(
    avatar: @Composable (() -> Unit),
    primaryDetail: String,
    secondaryDetail: String?,
    tertiaryDetail: String?
) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // No spacing is added between the avatar and the text, so any gap must come from the
        // avatar composable.
        avatar()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = primaryDetail,
                color = colorResource(id = R.color.black_always),
                fontSize = 17.sp,
                style = MVDTextStyles.semiBold()
            )
            // A null second line emits nothing, including its 2dp top gap, but an empty string
            // still draws an empty Text with that padding.
            secondaryDetail?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 2.dp),
                    color = colorResource(id = R.color.black_always),
                    fontSize = 13.sp,
                    style = MVDTextStyles.regular()
                )
            }
            // The third line has no top padding, so it sits right under the second line, or under
            // the first when the second is null.
            tertiaryDetail?.let {
                Text(
                    text = it,
                    color = colorResource(id = R.color.black_always),
                    fontSize = 13.sp,
                    style = MVDTextStyles.regular()
                )
            }
        }
    }
}
