/*
 * Provides shared view helpers: a Compose theme built from the host's Material Components theme,
 * enabling or disabling whole view trees, reshaping bottom sheet backgrounds, fading views in, and
 * turning HTML into text with custom clickable links. ComposeView content set through either the
 * extension or the helper object goes through the same lifecycle-bound theme wrapper. As a result,
 * every such screen gets the same colors, shapes and typography.
 */
package app.ui

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children

import app.datetime.KeepAnnotation
import app.datetime.ResourceProvider

import com.google.android.material.composethemeadapter.createMdcTheme
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.velmeria.myveeva.shared.R

@Composable
fun mvdTheme(content: @Composable () -> Unit) {
    // Colors and shapes come from the current Context's MDC theme; the typography it returns is
    // discarded in favour of the text styles built below.
    val (mdcColors, _, mdcShapes) = createMdcTheme(
        context = LocalContext.current,
        layoutDirection = LocalLayoutDirection.current
    )

    val robotoSemiBoldFont = Font(R.font.themeFont)
    val robotoFontFamily = FontFamily(robotoSemiBoldFont)

    val componentTypography = Typography(
        defaultFontFamily = robotoFontFamily,
        h1 = MVDTextStyles.bold(),
        h2 = MVDTextStyles.semiBold(),
        h3 = MVDTextStyles.medium(),
        body1 = MVDTextStyles.regular()
    )

    // A null color or shape set stops composition with an exception instead of falling back to
    // default Material values.
    if (mdcColors == null) {
        throw IllegalArgumentException("Colors not imported")
    }

    if (mdcShapes == null) {
        throw IllegalArgumentException("Shapes not imported")
    }

    MaterialTheme(
        colors = mdcColors,
        typography = componentTypography,
        shapes = mdcShapes,
        content = content
    )
}

fun View.setEnabledRecursively(enable: Boolean) {
    isEnabled = enable

    // Recurses depth-first, so every descendant of a ViewGroup ends with the same enabled state as
    // the root.
    if (this is ViewGroup) {
        children.forEach {
            it.setEnabledRecursively(enable)
        }
    }
}

fun applyBottomSheetShape(context: Context?, bottomSheet: View) {
    val shapeAppearanceModel: ShapeAppearanceModel = ShapeAppearanceModel.builder(context, 0, R.style.bottomSheetShapeAppearance).build()
    val oldBackground = bottomSheet.background
    val newBackground = MaterialShapeDrawable(shapeAppearanceModel)
    newBackground.initializeElevationOverlay(context)
    // Carries over fill, tint, elevation and stroke from an existing MaterialShapeDrawable so only
    // the shape changes; any other kind of background is replaced outright.
    if (oldBackground is MaterialShapeDrawable) {
        newBackground.fillColor = oldBackground.fillColor
        newBackground.tintList = oldBackground.tintList
        newBackground.elevation = oldBackground.elevation
        newBackground.strokeWidth = oldBackground.strokeWidth
        newBackground.strokeColor = oldBackground.strokeColor
    }
    ViewCompat.setBackground(bottomSheet, newBackground)
}

fun fadeInViews(duration: Long, vararg views: View) {
    for (view in views) {
        // Clearing the listener drops any listener left on the view's animator by an earlier
        // animation. A view already at alpha 1 shows no visible fade.
        view.animate()
            .alpha(1f)
            .setDuration(duration)
            .setListener(null)
    }
}

@KeepAnnotation
fun htmlWithClickableLinks(
    fullString: String,
    underline: Boolean,
    typeface: Typeface?,
    clickEvent: (url: String) -> Unit,
): Spannable {
    val text = HtmlCompat.fromHtml(fullString, 0)
    val spans = text.getSpans(0, text.length, URLSpan::class.java)
    // Copies the parsed text into a mutable spannable, so URL spans can be swapped while iterating
    // the span array read from the original.
    val strBuilder = SpannableString(text)
    for (span in spans) {
        val end = text.getSpanEnd(span)
        val start = text.getSpanStart(span)
        // Clicks hand the link's URL to clickEvent instead of letting URLSpan handle it. The color
        // comes from the link color resource, underline follows the flag, and a null typeface
        // leaves the paint's own typeface.
        val customSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                clickEvent(span.url)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ResourceProvider.getColor(R.color.linkColor)
                ds.isUnderlineText = underline

                typeface?.let {
                    ds.typeface = typeface
                }
            }
        }
        strBuilder.removeSpan(span)
        // Reuses the original span's range, so a link covering characters 6 to 10 stays clickable
        // over exactly 6 to 10.
        strBuilder.setSpan(customSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    }
    return strBuilder
}

fun ComposeView.setContentWithLifecycleAndTheme(content: @Composable () -> Unit) {
    // Disposes the composition when the view tree's lifecycle owner is destroyed, not merely when
    // the view detaches.
    this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    this.setContent {
        mvdTheme {
            content()
        }
    }
}

fun ComposeView.setComposeContent(content: @Composable () -> Unit) = setContentWithLifecycleAndTheme(content)

/** Entry point for hosts that hand their ComposeView in rather than calling the extension. */
object ComposeViewHelper {
    fun setComposeContent(view: ComposeView, content: @Composable () -> Unit) =
        view.setContentWithLifecycleAndTheme(content)
}
