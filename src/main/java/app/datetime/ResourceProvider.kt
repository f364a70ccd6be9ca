/*
 * Looks up strings, styled text, plurals, colors, drawables and gradients for both View code and
 * Compose. Non-composable string calls go through a locale-adjusted application context.
 * Composable calls use the composition's LocalContext, which is localized except in inspection
 * mode. Both gradient builders parse hex through parseColorHex, which falls back to a dark system
 * color on bad input. getStyledText reads annotation spans from a string resource and turns them
 * into fonts, substituted arguments or anchor tags.
 */
package app.datetime

import android.content.ContentResolver
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import app.core.AppState
import com.velmeria.myveeva.shared.R
import app.ui.typeface.TypefaceSpan2
import com.google.android.gms.common.annotation.KeepName
import java.io.IOException

object ResourceProvider {
    /**
     * Strings go through LocaleProvider.localize so they follow the app's locale, while colors,
     * drawables and the content resolver below use the bare application context.
     */
    private fun getContext() =
        LocaleProvider.localize(AppState.applicationContext)

    /**
     * Any parse failure, such as a missing '#' or an unknown color name, returns the system dark
     * background color instead of throwing the parse exception.
     */
    @KeepName
    fun parseColorHex(colorHex: String): Int {
        return try {
            android.graphics.Color.parseColor(colorHex)
        } catch (ignored: Exception) {
            getColor(android.R.color.background_dark)
        }
    }

    /**
     * The empty argument array still goes through the formatting overload, so format escapes in
     * the resource are processed as in getStringResourceFormatted.
     */
    @KeepName
    @Composable
    fun getStringResource(@StringRes stringRes: Int) =
        getStringResourceFormatted(stringRes, *arrayOf())

    @KeepName
    @Composable
    fun getStringResourceFormatted(@StringRes resId: Int, vararg formatArgs: Any): String =
        localizedContext().getString(resId, *formatArgs)

    /**
     * In inspection mode the composition's context is returned as is, without passing through
     * LocaleProvider.localize.
     */
    @KeepName
    @Composable
    fun localizedContext(): Context = if (LocalInspectionMode.current) {
        LocalContext.current
    } else {
        LocaleProvider.localize(LocalContext.current)
    }

    @KeepName
    fun getString(
        @StringRes stringRes: Int,
        vararg formatArgs: Any
    ): String {
        return getContext().getString(stringRes, *formatArgs)
    }

    /**
     * Gives styled text for Views from annotated string resources; the "link" and "arg"
     * annotations both read from the same args array.
     */
    @KeepName
    fun getStyledText(
        @StringRes resId: Int,
        vararg args: Any
    ): Spanned {
        val context = getContext()
        val str = context.getText(resId)
        val sb = SpannableStringBuilder(str)
        // The annotations are collected once from the original text, but each start and end is
        // read from the builder as it is edited.
        val annotations = sb.getSpans(0, sb.length, Annotation::class.java)

        var containsLink = false

        for (annotation in annotations) {
            val start = sb.getSpanStart(annotation)
            val end = sb.getSpanEnd(annotation)

            // Annotation keys other than font, link and arg are skipped without error.
            when (annotation.key) {
                "font" -> {
                    // A font annotation with a missing value or a name outside these four throws
                    // IllegalArgumentException.
                    val font =
                        when (annotation.value ?: throw IllegalArgumentException("Did not understand annotation")) {
                            "LabelSemibold" -> ResourcesCompat.getFont(context, R.font.labelSemibold)
                            "LabelRegular" -> ResourcesCompat.getFont(context, R.font.labelRegular)
                            "LabelBold" -> ResourcesCompat.getFont(context, R.font.labelBold)
                            "LabelMedium" -> ResourcesCompat.getFont(context, R.font.labelMedium)
                            else -> throw IllegalArgumentException("Did not understand annotation")
                        }
                    val customFontSpan = TypefaceSpan2(font)
                    sb.setSpan(customFontSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                "link" -> {
                    containsLink = true
                    // The annotation value is an index into args, so value "1" takes args[1],
                    // which must be a String; the annotated text becomes the anchor's display
                    // text.
                    sb.replace(
                        start,
                        end,
                        toAnchorTag(
                            link = args[annotation.value.toInt()] as String,
                            displayText = sb.subSequence(start, end).toString()
                        )
                    )
                }
                "arg" -> {
                    // The annotation value is itself a format pattern applied to all args, so
                    // "%2$s" inserts the second argument over the annotated range.
                    sb.replace(start, end, String.format(annotation.value, *args))
                }
            }
        }

        // When any link is present, the builder is flattened to a plain String and parsed again as
        // legacy HTML so the anchors become links; spans added by font annotations are not carried
        // into that result.
        return if (containsLink) {
            HtmlCompat.fromHtml(sb.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            sb
        }
    }

    /**
     * The quantity only picks the plural form, so any number the text shows must also be passed in
     * formatArgs.
     */
    @KeepName
    fun getPluralString(
        @PluralsRes pluralRes: Int,
        quantity: Int,
        vararg formatArgs: Any
    ): String {
        return getContext().resources.getQuantityString(pluralRes, quantity, *formatArgs)
    }

    @KeepName
    fun getColor(@ColorRes colorRes: Int): Int =
        ResourcesCompat.getColor(AppState.applicationContext.resources, colorRes, null)

    @KeepName
    fun getColorStateList(@ColorRes colorRes: Int): ColorStateList? =
        ResourcesCompat.getColorStateList(AppState.applicationContext.resources, colorRes, null)

    /**
     * A missing drawable throws IOException carrying the resource id, and never returns null.
     */
    @KeepName
    fun getDrawable(@DrawableRes drawableRes: Int): Drawable =
        AppCompatResources.getDrawable(AppState.applicationContext, drawableRes)
            ?: throw IOException("missing drawable $drawableRes")

    @KeepName
    fun getContentResolver2(): ContentResolver =
        AppState.applicationContext.contentResolver

    /**
     * The secondary color sits at the left edge (0.0) and the primary at the right (1.0).
     */
    @KeepName
    fun createGradientBrush(primaryColorHex: String, secondaryColorHex: String): Brush {
        return Brush.horizontalGradient(
            0.0f to Color(parseColorHex(secondaryColorHex)),
            1.0f to Color(parseColorHex(primaryColorHex))
        )
    }

    @KeepName
    fun createGradientDrawable(primaryColorHex: String, secondaryColorHex: String): Drawable {
        return GradientDrawable().apply {
            // With RIGHT_LEFT the first color is drawn at the right, so primary is on the right
            // and secondary on the left, as in createGradientBrush.
            colors = intArrayOf(parseColorHex(primaryColorHex), parseColorHex(secondaryColorHex))
            orientation = GradientDrawable.Orientation.RIGHT_LEFT
        }
    }

    @KeepName
    fun warmUp() {
        // Calling into the ResourceProvider warms up the provider
    }
}
