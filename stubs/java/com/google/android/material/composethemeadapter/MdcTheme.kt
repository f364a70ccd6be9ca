// Stand-in for the MDC-Android Compose Theme Adapter (com.google.android.material.composethemeadapter,
// not served by the registry): reads a Theme.MaterialComponents context theme into Compose Material
// Colors and Shapes, as the app calls it. Typography is not read here: the callers build their own.
package com.google.android.material.composethemeadapter

import android.content.Context
import android.util.TypedValue
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.LayoutDirection
import com.google.android.material.R
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel

data class ThemeParameters(
    val colors: Colors?,
    val typography: Typography?,
    val shapes: Shapes?
)

/**
 * Colors and shapes are always read here and no density is taken, while the library's
 * createMdcTheme also takes a density and flags that turn off reading colors, typography or
 * shapes.
 */
fun createMdcTheme(context: Context, layoutDirection: LayoutDirection): ThemeParameters {
    val value = TypedValue()
    require(context.theme.resolveAttribute(R.attr.isMaterialTheme, value, true)) {
        "createMdcTheme requires the host context's theme to extend Theme.MaterialComponents"
    }
    fun color(attr: Int): Color {
        if (!context.theme.resolveAttribute(attr, value, true)) return Color.Unspecified
        return if (value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) Color(value.data)
        else Color(context.getColorStateList(value.resourceId).defaultColor)
    }
    val isLight = !context.theme.resolveAttribute(R.attr.isLightTheme, value, true) || value.data != 0
    val colors = Colors(
        primary = color(R.attr.colorPrimary),
        primaryVariant = color(R.attr.colorPrimaryVariant),
        secondary = color(R.attr.colorSecondary),
        secondaryVariant = color(R.attr.colorSecondaryVariant),
        background = color(android.R.attr.colorBackground),
        surface = color(R.attr.colorSurface),
        error = color(R.attr.colorError),
        onPrimary = color(R.attr.colorOnPrimary),
        onSecondary = color(R.attr.colorOnSecondary),
        onBackground = color(R.attr.colorOnBackground),
        onSurface = color(R.attr.colorOnSurface),
        onError = color(R.attr.colorOnError),
        isLight = isLight
    )

    val defaults = Shapes()
    fun shape(attr: Int, fallback: CornerBasedShape): CornerBasedShape {
        if (!context.theme.resolveAttribute(attr, value, true) || value.resourceId == 0) return fallback
        val model = ShapeAppearanceModel.builder(context, value.resourceId, 0).build()
        fun size(size: com.google.android.material.shape.CornerSize): CornerSize = when (size) {
            is AbsoluteCornerSize -> CornerSize(size.cornerSize)
            is RelativeCornerSize -> CornerSize((size.relativePercent * 100).toInt())
            else -> CornerSize(0)
        }
        val left = layoutDirection == LayoutDirection.Ltr
        val topStart = size(if (left) model.topLeftCornerSize else model.topRightCornerSize)
        val topEnd = size(if (left) model.topRightCornerSize else model.topLeftCornerSize)
        val bottomEnd = size(if (left) model.bottomRightCornerSize else model.bottomLeftCornerSize)
        val bottomStart = size(if (left) model.bottomLeftCornerSize else model.bottomRightCornerSize)
        return if (model.topLeftCorner is CutCornerTreatment) CutCornerShape(topStart, topEnd, bottomEnd, bottomStart)
        else RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
    }
    val shapes = Shapes(
        small = shape(R.attr.shapeAppearanceSmallComponent, defaults.small),
        medium = shape(R.attr.shapeAppearanceMediumComponent, defaults.medium),
        large = shape(R.attr.shapeAppearanceLargeComponent, defaults.large)
    )
    return ThemeParameters(colors, null, shapes)
}
