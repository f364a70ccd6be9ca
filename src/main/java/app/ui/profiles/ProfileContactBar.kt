/*
 * Builds a horizontally scrolling bar of profile contact actions, each an icon above a label that
 * runs a callback when tapped. The two bar composables turn boolean flags into a fixed order of
 * items and pass every button to ContactBarItem, which draws the same 90dp slot. The signed-in bar
 * has its own video flag and a compact switch for top padding. The signed-out bar has no video
 * flag and shows video whenever email or map is shown. Three previews draw the bars in dark mode.
 */
package app.ui.profiles

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.datetime.clickableNoIndicator
import app.ui.MVDTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

/**
 * Items appear in the order chat, ping, call, map, email, video, note, each only when its flag is
 * true. With every flag false the row is empty but still fills the width and keeps its padding. A
 * callback whose item is hidden is never wired to any button.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun ContactBarSignedIn(
    showVideo: Boolean,
    showChat: Boolean = false,
    showPing: Boolean = false,
    showCall: Boolean = false,
    showEmail: Boolean = false,
    showMap: Boolean = false,
    showNote: Boolean = false,
    compact: Boolean,
    onChat: () -> Unit,
    onPing: () -> Unit,
    onCall: () -> Unit = {},
    onEmail: () -> Unit = {},
    onMap: () -> Unit = {},
    onVideo: () -> Unit = {},
    onNote: () -> Unit = {},
) {
    // The remembered scroll state keeps the scroll position across recompositions. Seven 90dp
    // items plus six 4dp gaps need 654dp, so the row scrolls instead of clipping when it is
    // narrower than that.
    val scrollState = rememberScrollState()
    // compact doubles the top padding: 21dp when true, 10.5dp when false. spacedBy with
    // CenterHorizontally centres the items when they fit and spaces them 4dp apart.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .horizontalScroll(scrollState)
                .padding(top = if (compact) 21.dp else 10.5.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top,
    ) {
        if (showChat) ContactBarItem(R.drawable.chat_icon, R.string.CHAT, onChat)
        if (showPing) ContactBarItem(R.drawable.share_icon, R.string.PING, onPing)
        if (showCall) ContactBarItem(R.drawable.call_icon, R.string.CALL, onCall)
        if (showMap) ContactBarItem(R.drawable.navigation_map_icon, R.string.MAPS, onMap)
        if (showEmail) ContactBarItem(R.drawable.env_icon, R.string.EMAIL, onEmail)
        if (showVideo) ContactBarItem(R.drawable.video_icon, R.string.VIDEO, onVideo)
        if (showNote) ContactBarItem(R.drawable.add_note_icon, R.string.NOTE, onNote)
    }
}

/**
 * The fixed 90dp width gives every label the same slot whatever its length. The whole column, icon
 * and text together, is the tap target and reacts through clickableNoIndicator.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun ContactBarItem(
    @DrawableRes icon: Int,
    @StringRes label: Int,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.clickableNoIndicator { onClick() }.width(90.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The image has no content description, so only the text label below it describes the
        // action.
        Image(
            painterResource(icon),
            null,
        )
        // color and fontSize are passed directly, and in Compose these arguments take precedence
        // over the matching values in the regular() style.
        Text(
            stringResource(label),
            modifier = Modifier.padding(top = 4.dp),
            color = colorResource(R.color.idgroup3),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = MVDTextStyles.regular(),
        )
    }
}

/**
 * The order here differs from the signed-in bar: map, email, chat, ping, call, video, note. The
 * top padding is fixed at 21dp, the same as the compact signed-in bar.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun ContactBarSignedOut(
    showChat: Boolean = false,
    showPing: Boolean = false,
    showCall: Boolean = false,
    showEmail: Boolean = false,
    showMap: Boolean = false,
    showNote: Boolean = false,
    onChat: () -> Unit,
    onPing: () -> Unit,
    onCall: () -> Unit = {},
    onEmail: () -> Unit = {},
    onMap: () -> Unit = {},
    onVideo: () -> Unit = {},
    onNote: () -> Unit = {},
) {
    val scrollState = rememberScrollState()
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .horizontalScroll(scrollState)
                .padding(top = 21.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top,
    ) {
        if (showMap) ContactBarItem(R.drawable.navigation_map_icon, R.string.MAPS, onMap)
        if (showEmail) ContactBarItem(R.drawable.env_icon, R.string.EMAIL, onEmail)
        if (showChat) ContactBarItem(R.drawable.chat_icon, R.string.CHAT, onChat)
        if (showPing) ContactBarItem(R.drawable.share_icon, R.string.PING, onPing)
        if (showCall) ContactBarItem(R.drawable.call_icon, R.string.CALL, onCall)
        // Video has no flag of its own and follows email or map. With showMap true and showEmail
        // false it still shows. With both false it is hidden even if onVideo is given.
        if (showEmail || showMap) ContactBarItem(R.drawable.video_icon, R.string.VIDEO, onVideo)
        if (showNote) ContactBarItem(R.drawable.add_note_icon, R.string.NOTE, onNote)
    }
}

/**
 * uiMode 32 is the night-mode flag, which gives the dark theme. This preview passes showVideo true
 * positionally and compact false, so all seven items show with 10.5dp top padding.
 */
@Preview(name = "Dark, rep", showBackground = true, uiMode = 32)
@Suppress("ktlint:standard:function-naming")
@Composable
fun ContactBarRep() {
    PreviewTheme {
        ContactBarSignedIn(
            true,
            showChat = true,
            showPing = true,
            showCall = true,
            showEmail = true,
            showMap = true,
            showNote = true,
            compact = false,
            onChat = {},
            onPing = {},
            onCall = {},
            onEmail = {},
            onMap = {},
            onVideo = {},
            onNote = {},
        )
    }
}

/**
 * Video is off and compact is on, so six items show with 21dp top padding.
 */
@Preview(name = "Dark, hcp", showBackground = true, uiMode = 32)
@Suppress("ktlint:standard:function-naming")
@Composable
fun ContactBarHCP() {
    PreviewTheme {
        ContactBarSignedIn(
            false,
            showChat = true,
            showPing = true,
            showCall = true,
            showEmail = true,
            showMap = true,
            showNote = true,
            compact = true,
            onChat = {},
            onPing = {},
            onCall = {},
            onEmail = {},
            onMap = {},
            onVideo = {},
            onNote = {},
        )
    }
}

/**
 * Email and map are on here, so the derived video item appears too, giving seven items.
 */
@Preview(name = "Dark, rep", showBackground = true, uiMode = 32)
@Suppress("ktlint:standard:function-naming")
@Composable
fun ContactBarRepSignedOut() {
    PreviewTheme {
        ContactBarSignedOut(
            showChat = true,
            showPing = true,
            showCall = true,
            showEmail = true,
            showMap = true,
            showNote = true,
            onChat = {},
            onPing = {},
            onCall = {},
            onEmail = {},
            onMap = {},
            onVideo = {},
            onNote = {},
        )
    }
}
