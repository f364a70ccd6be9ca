/*
 * Builds the body of a modal as a centered column with 16dp gaps. From top to bottom it holds a
 * small rounded handle bar, an optional image with the caller's avatar laid over it, a title, an
 * optional HTML subtitle, optional caller content, an optional primary button and a dismiss
 * button. The two inline helpers at the end set the primary button's height depending on whether
 * it is enabled.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.chat.search.Button
import app.chat.search.HtmlText
import app.datetime.conditionalElse
import app.ui.MVDTextStyles

import com.velmeria.myveeva.shared.R

/**
 * The default for secondaryButtonText is read from string resources during composition. Passing
 * imageAtBottom as true draws the image even when showImage is false.
 */
@Composable
internal fun ModalContent(
    avatar: @Composable (Modifier) -> Unit,
    showImage: Boolean = false,
    imageAtBottom: Boolean = false,
    title: String,
    subtitle: String?,
    content: (@Composable () -> Unit)? = null,
    primaryButtonText: String?,
    secondaryButtonText: String = stringResource(R.string.dismissLabel),
    primaryEnabled: Boolean,
    onPrimaryAction: (() -> Unit)?,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp).padding(bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // This is a 5x49dp bar with no content, drawn purely as a visual handle.
        Box(
            modifier = Modifier.height(5.dp).width(49.dp).background(colorResource(R.color.sheetHandle), RoundedCornerShape(6.dp)),
        )
        Box(
            modifier = Modifier.fillMaxWidth().padding(bottom = if (imageAtBottom) 16.dp else 0.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Either flag shows the image. For example, showImage=false with imageAtBottom=true
            // still draws modalImageBottom, with 16dp vertical padding.
            if (showImage || imageAtBottom) {
                Image(
                    painter = painterResource(if (imageAtBottom) R.drawable.modalImageBottom else R.drawable.modalImage),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = if (imageAtBottom) 16.dp else 0.dp)
                            .align(Alignment.Center),
                )
            }
            // The avatar is placed after the image so it draws on top of it. It sits at the bottom
            // center when the image is at the bottom, and centered otherwise.
            avatar(Modifier.align(if (imageAtBottom) Alignment.BottomCenter else Alignment.Center))
        }
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 32.dp),
            color = colorResource(R.color.modalTitle),
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
            style = MVDTextStyles.bold(),
        )
        // A null subtitle emits nothing, so spacedBy adds no extra 16dp gap for it.
        if (subtitle != null) {
            HtmlText(
                text = subtitle,
                useAlternateColors = false,
                modifier = Modifier.padding(horizontal = 16.dp),
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                style = MVDTextStyles.regular(),
            )
        }
        content?.invoke()
        // The primary button appears only when its text is non-null. If onPrimaryAction is null, a
        // remembered no-op lambda is used, so the button still renders but clicking it does
        // nothing.
        primaryButtonText?.let {
            Button(
                // Minimum height while enabled, fixed height otherwise
                modifier = Modifier.conditionalElse(
                    primaryEnabled,
                    { minHeightModifier(this) },
                    { fixedHeightModifier(this) },
                ),
                onClick = onPrimaryAction ?: remember { {} },
                text = it,
                enabled = primaryEnabled,
            )
        }
        // With no primary button, this dismiss button is filled and uses the dismissTextAlone
        // color, so it stands as the only action.
        app.chat.search.Button(
            modifier = Modifier.height(40.dp),
            onClick = onDismiss,
            text = secondaryButtonText,
            filled = primaryButtonText == null,
            textColorRes = if (primaryButtonText == null) R.color.dismissTextAlone else R.color.dismissTextWithPrimary,
        )
    }
}

/**
 * The height is at least 40dp and can grow to fit its content.
 */
@Composable
internal inline fun minHeightModifier(modifier: Modifier): Modifier {
    return modifier.heightIn(min = 40.dp)
}

/**
 * The height is pinned at exactly 40dp, whatever the content.
 */
@Composable
internal inline fun fixedHeightModifier(modifier: Modifier): Modifier {
    return modifier.height(40.dp)
}
