package app.ui.wrappers

import android.annotation.SuppressLint
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import app.chat.search.FullScreenDialog
import com.velmeria.engage.R

/**
 * A Composable web view container, shown in a full screen dialog, that takes a URL and loads it
 * within an Android [WebView]. If the parameter name is not null, the parameter is appended to the URL.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun ExperienceWebView(
    dialogOpen: MutableState<Boolean>,
    parameterName: String?,
    parameterValue: Int,
    url: String,
    onDismiss: () -> Unit
) {
    FullScreenDialog(
        dialogOpen = dialogOpen,
        windowInsets = WindowInsets.systemBars,
        title = stringResource(id = R.string.meeting_survey),
        onReturnClick = onDismiss) {
        // The parameter is only appended when its name is given
        val meetingUrl = when {
            parameterName != null -> {
                Uri.parse(url)
                    .buildUpon()
                    .appendQueryParameter(parameterName, parameterValue.toString())
                    .build()
                    .toString()
            }
            else -> url
        }

        AndroidView(factory =
        {
            WebView(it).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Setting a plain WebViewClient keeps link navigation inside this WebView instead
                // of handing it to another app.
                webViewClient = WebViewClient()
                // JavaScript and DOM storage are enabled so the loaded page can run its scripts
                // and keep local storage.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // The factory runs only once, when the view is created, so this first load is what
                // shows the page on first composition.
                loadUrl(meetingUrl)
            }
        }) {
            // The update block runs again on recomposition, so the page reloads whenever
            // meetingUrl changes, for example a new parameterValue.
            it.loadUrl(meetingUrl)
        }
    }
}

@Composable
@Preview(showBackground = true)
fun BasicWebViewPreview() {
    ExperienceWebView(
        dialogOpen = remember { mutableStateOf(true) },
        parameterName = "ratingField",
        parameterValue = 2,
        url = "https://urlwontworkanyway.com",
        onDismiss = {}
    )
}
