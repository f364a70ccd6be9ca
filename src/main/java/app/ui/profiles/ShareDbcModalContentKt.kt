/*
 * Builds the content of a modal sheet for sharing a profile link. It shows a drag handle, a title
 * containing repName, link action buttons, a QR code of the link and a save button.
 * ShareDbcModalContent owns the QR bitmap state. QrCode reports the rendered image width back into
 * a counter, and a LaunchedEffect keyed on that counter regenerates the bitmap at that pixel size
 * and passes it to the caller through setQrCode. The save button's colour follows whether a bitmap
 * exists, and the preview functions render the sheet with fixed sample data.
 */
package app.ui.profiles

import android.content.res.Configuration
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.MVDTextStyles
import app.ui.generateQrCode
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

/**
 * Outlined pill button for saving the QR code. Icon, text and border share one colour, so the
 * highlighted flag switches the whole button between the accent and inactive colours at once.
 */
@Composable
fun SaveQrCodeButton(
    highlighted: Boolean,
    onClick: () -> Unit,
) {
    // Resolved once per composition and reused for the border, content colour, icon tint and text,
    // so all four always match.
    val outlineColor =
        if (highlighted) {
            colorResource(id = R.color.accent)
        } else {
            colorResource(id = R.color.inactive)
        }
    // Elevation is zeroed in every state so the button stays flat and only the 1 dp border
    // outlines it. The 24 dp vertical padding sits outside the border and spaces the button from
    // the QR frame above.
    Button(
        onClick = onClick,
        modifier = Modifier.padding(vertical = 24.dp),
        elevation =
            ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
            ),
        shape = RoundedCornerShape(25.dp),
        border =
            BorderStroke(1.dp, outlineColor),
        colors =
            ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.background),
                contentColor = outlineColor,
            ),
        contentPadding =
            PaddingValues(
                vertical = 10.dp,
                horizontal = 75.dp,
            ),
    ) {
        // contentDescription is null, so accessibility services read only the text label that
        // follows.
        Image(
            painter = painterResource(id = R.drawable.saveQrCode),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(end = 8.dp)
                    .size(20.dp),
            colorFilter = ColorFilter.tint(outlineColor),
        )
        Text(
            text = stringResource(R.string.saveQrCode),
            color = outlineColor,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            style = MVDTextStyles.semiBold(),
        )
    }
}

/**
 * The caller supplies every click handler and receives each generated bitmap via setQrCode, while
 * this function keeps the width and bitmap state itself.
 */
@Composable
fun ShareDbcModalContent(
    selected: Boolean,
    repName: String,
    profileLink: String,
    onSendChat: () -> Unit,
    setQrCode: (Bitmap?) -> Unit,
    onCopy: () -> Unit,
    onShare: () -> Unit,
    onSaveQrCode: () -> Unit,
) {
    // Holds the last width in pixels reported by QrCode. It starts at 0, so the effect below first
    // runs with a 0 by 0 size before any width is known.
    val counter = remember { mutableIntStateOf(0) }
    // Current QR bitmap. It is null until generateQrCode returns one; while null, QrCode shows the
    // placeholder and the save button uses the inactive colour.
    val qrCodeState: MutableState<Bitmap?> = remember { mutableStateOf(null) }
    // Regenerates the QR code whenever the measured width of the QR image changes
    LaunchedEffect(counter.intValue) {
        // Width is passed as both dimensions, matching the square aspectRatio(1f) of the image;
        // for example, a reported width of 600 px requests a 600 by 600 bitmap. The effect key is
        // the width only, so profileLink is read whenever the width changes.
        qrCodeState.value = generateQrCode(profileLink, counter.intValue, counter.intValue)
        // Forwards the value just stored, so the caller's copy always matches what is shown,
        // including null when no bitmap is produced.
        setQrCode(qrCodeState.value)
    }

    // A single-item LazyColumn lets the whole sheet scroll as one block when it is taller than the
    // available height.
    LazyColumn {
        item {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .background(colorResource(id = R.color.background)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Drag handle: a rounded 49 by 5 dp bar at the top of the sheet, purely visual,
                // with no gesture handling here.
                Box(
                    modifier =
                        Modifier
                            .padding(top = 8.dp)
                            .height(5.dp)
                            .width(49.dp)
                            .background(
                                color = colorResource(id = R.color.dragHandle),
                                shape = RoundedCornerShape(6.dp),
                            ),
                )

                // repName is substituted into the title string resource as its format argument.
                Text(
                    text = stringResource(R.string.shareProfileTitle, repName),
                    modifier = Modifier.padding(top = 16.dp, bottom = 24.dp),
                    color = colorResource(id = R.color.primaryText),
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center,
                    style = MVDTextStyles.semiBold(),
                )

                // selected decides whether the left button sends a chat or copies the link; the
                // share button is shown in both cases.
                CopyAndShareLinkButtons(selected, onSendChat, onCopy, onShare)

                Text(
                    text = stringResource(R.string.qrCodeCaption),
                    modifier = Modifier.padding(vertical = 24.dp),
                    color = colorResource(id = R.color.primaryText),
                    fontSize = 17.sp,
                    textAlign = TextAlign.Center,
                    style = MVDTextStyles.regular(),
                )

                // Bordered frame around the QR code. RoundedCornerShape(2) takes a percent of the
                // size, so the corners stay proportionally small as the frame grows.
                Surface(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    shape = RoundedCornerShape(2),
                    color = colorResource(id = R.color.background),
                    border = BorderStroke(1.dp, colorResource(id = R.color.qrCodeBorder)),
                    elevation = 0.dp,
                ) {
                    Box(
                        modifier = Modifier.padding(15.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The width callback writes into counter, which restarts the
                        // LaunchedEffect above. Writing the same width again leaves the int state
                        // unchanged and does not restart it.
                        QrCode(qrCodeState.value) { counter.intValue = it }
                    }
                }

                // Highlighted once a bitmap exists. onSaveQrCode is wired either way, so the
                // button stays clickable while no bitmap exists.
                SaveQrCodeButton(
                    highlighted = qrCodeState.value != null,
                    onClick = onSaveQrCode,
                )
            }
        }
    }
}

/**
 * Lays out the two link actions side by side in equal halves of the row.
 */
@Composable
fun CopyAndShareLinkButtons(
    selected: Boolean,
    onSendChat: () -> Unit,
    onCopy: () -> Unit,
    onShare: () -> Unit,
) {
    // IntrinsicSize.Min gives the row the height of its tallest child, and DbcButton's
    // fillMaxHeight stretches both buttons to that height. This keeps them level when one label
    // wraps.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Left half: weight 1f with end alignment pushes the button toward the centre. Together
        // with the right half's start padding, the gap between the buttons is 8 + 8 = 16 dp.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
            horizontalAlignment = Alignment.End,
        ) {
            if (selected) {
                DbcButton(
                    modifier = Modifier,
                    onClick = onSendChat,
                    icon = R.drawable.sendChat,
                    text = R.string.sendChat,
                )
            } else {
                // The copy button adds another 16 dp of end padding, so in this branch the gap
                // between the two buttons widens to 32 dp.
                DbcButton(
                    modifier =
                        Modifier
                            .padding(end = 16.dp),
                    onClick = onCopy,
                    icon = R.drawable.copyLink,
                    text = R.string.copyLink,
                )
            }
        }

        // The right half mirrors the left: start alignment keeps the share button next to the
        // centre line.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            DbcButton(
                modifier = Modifier,
                onClick = onShare,
                icon = R.drawable.share,
                text = R.string.shareLink,
            )
        }
    }
}

/**
 * Shared outlined pill button for the link actions. Unlike SaveQrCodeButton, its colour is fixed
 * to the accent colour and it fills the height given by its parent.
 */
@Composable
fun DbcButton(
    modifier: Modifier,
    onClick: () -> Unit,
    @DrawableRes icon: Int,
    @StringRes text: Int,
) {
    // fillMaxHeight is appended to the caller's modifier, so any padding the caller passes is
    // applied before the height fill.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxHeight(),
        elevation =
            ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
            ),
        shape = RoundedCornerShape(25.dp),
        border =
            BorderStroke(1.dp, colorResource(id = R.color.accent)),
        colors =
            ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.background),
                contentColor = colorResource(R.color.accent),
            ),
        contentPadding =
            PaddingValues(
                vertical = 10.dp,
                horizontal = 16.dp,
            ),
    ) {
        // Icon and label both use the accent tint. The icon's description is null, so only the
        // label is announced.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(end = 8.dp)
                    .size(20.dp),
            colorFilter = ColorFilter.tint(colorResource(R.color.accent)),
        )
        Text(
            text = stringResource(text),
            color = colorResource(R.color.accent),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            style = MVDTextStyles.semiBold(),
        )
    }
}

/**
 * Dark-mode preview of the sheet with the chat action selected.
 */
@Preview(
    name = "Share DBC modal",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun PreviewShareDbcModal() {
    PreviewTheme {
        ShareDbcModalContent(
            selected = true,
            repName = "Lorem",
            profileLink = "https://profile.example/lorem",
            onSendChat = {},
            setQrCode = {},
            onCopy = {},
            onShare = {},
            onSaveQrCode = {},
        )
    }
}

/**
 * Uses the same arguments as the preview above and differs only by rendering in the default light
 * mode.
 */
@Preview(
    name = "Share DBC modal",
    showBackground = true,
)
@Composable
private fun PreviewShareDbcModalNoQR() {
    PreviewTheme {
        ShareDbcModalContent(
            selected = true,
            repName = "Lorem",
            profileLink = "https://profile.example/lorem",
            onSendChat = {},
            setQrCode = {},
            onCopy = {},
            onShare = {},
            onSaveQrCode = {},
        )
    }
}

/**
 * Shows the bitmap as a square image filling the width, or a placeholder text of the same shape
 * when there is none.
 */
@Composable
fun QrCode(
    qrCode: Bitmap?,
    counter: (Int) -> Unit,
) {
    // The size callback is attached only in this branch, so widths are reported only after a first
    // bitmap exists; the placeholder branch never calls counter.
    if (qrCode != null) {
        Image(
            bitmap = qrCode.asImageBitmap(),
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .aspectRatio(1f)
                    // Reports the rendered width so the QR code can be regenerated at that size
                    .onSizeChanged { intSize -> counter(intSize.width) },
        )
    } else {
        // Uses the same fillMaxWidth and aspectRatio as the image, so the frame keeps a similar
        // square size while no bitmap exists, though without the image's 12 dp horizontal padding.
        Box(
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.qrCodePlaceholder),
                color = colorResource(id = R.color.primaryText),
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                style = MVDTextStyles.regular(),
            )
        }
    }
}
