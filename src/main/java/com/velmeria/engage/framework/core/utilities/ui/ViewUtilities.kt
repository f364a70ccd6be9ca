/*
 * Supplies Compose preview theming, link restyling for TextViews, and a bridge from lifecycle
 * events to Compose State. PreviewTheme initializes AppState and then composes inside
 * FrameworkPreviewTheme, which takes colors and shapes from the context's MDC theme and typography
 * from MessagesTextStyles. observeAsState pairs its observer with LifecycleObserverDisposable, so
 * the observer is removed when the effect leaves composition.
 */
package com.velmeria.engage.framework.core.utilities.ui

import android.text.SpannableString
import android.text.style.URLSpan
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.material.composethemeadapter.createMdcTheme
import app.datetime.KeepAnnotation
import app.core.AppState
import com.velmeria.myveeva.shared.R

@Composable
@KeepAnnotation
fun FrameworkPreviewTheme(content: @Composable() () -> Unit) {
    val appContext = LocalContext.current
    val appLayoutDirection = LocalLayoutDirection.current
    // Only the colors and shapes of this result are used below; its typography is replaced by
    // appTypography.
    val themeParam = createMdcTheme(
        appContext,
        appLayoutDirection
    )
    val appTypography = androidx.compose.material.Typography(
        defaultFontFamily = FontFamily(
            Font(R.font.regular)
        ),
        h1 = MessagesTextStyles.bold(),
        h2 = MessagesTextStyles.semiBold(),
        h3 = MessagesTextStyles.medium(),
        body1 = MessagesTextStyles.regular())
    val colors = themeParam.component1()
    val typography = appTypography
    val shapes = themeParam.component3()
    // If the context theme yields no colors or shapes, the preview fails at once instead of using
    // Material defaults.
    val colorsNonNull = colors
        ?: throw IllegalArgumentException("Colors not imported")
    val shapesNonNull = shapes
        ?: throw IllegalArgumentException("Shapes not imported")
    MaterialTheme(
        colors = colorsNonNull,
        typography = typography,
        shapes = shapesNonNull,
        content = content
    )
}

@Composable
@KeepAnnotation
fun PreviewTheme(content: @Composable () -> Unit) {
    // This runs on every composition of PreviewTheme, always before any themed content.
    AppState.init(LocalContext.current)
    FrameworkPreviewTheme {
        val backgroundColor = colorResource(R.color.previewBackground)
        Box(
            modifier = Modifier.background(backgroundColor)
        ) {
            content()
        }
    }
}

@KeepAnnotation
fun underlineLinks(content: TextView, alwaysLight: Boolean = false) {
    val originalText = content.text
    val spannableText = SpannableString(originalText)
    // If the text has no URLSpans, the loop does nothing and the text is still reassigned as a
    // SpannableString.
    val urlSpans = spannableText.getSpans(0, spannableText.length, URLSpan::class.java)
    urlSpans.forEach { link ->
        val spanStart = spannableText.getSpanStart(link)
        val spanEnd = spannableText.getSpanEnd(link)
        val newUrlUnderline = URLSpanUnderline(
            link.url,
            ResourcesCompat.getColor(content.resources, if (alwaysLight) R.color.linkLightMode else R.color.link, null)
        )
        // The old span is removed before the new one is set on the same start and end, so each
        // link ends up with a single span.
        spannableText.removeSpan(link)
        spannableText.setSpan(newUrlUnderline, spanStart, spanEnd, 0)
    }
    content.text = spannableText
}

/**
 * Wrapper method to clean up some of the complexity that can surface when observing life cycle
 * events in Compose UI.
 */
@Composable
@KeepAnnotation
fun Lifecycle.observeAsState(): State<Lifecycle.Event> {
    val state = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
    // Keyed on the lifecycle, so when the lifecycle changes, the old observer is disposed and a
    // new one is registered.
    DisposableEffect(this) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            state.value = event
        }
        // addObserver replays events up to the lifecycle's current state, so state leaves its
        // initial ON_ANY soon after registration.
        this@observeAsState.addObserver(lifecycleObserver)
        LifecycleObserverDisposable(this@observeAsState, lifecycleObserver)
    }
    return state
}
