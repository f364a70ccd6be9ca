package com.velmeria.engage.framework.core.utilities.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import app.datetime.KeepAnnotation
import resources.FrameworkResources.AppColors
import resources.FrameworkResources.ThemeFonts

/**
 * Every style pins letter spacing to 0.sp, so the font's own spacing is not widened or narrowed by
 * the theme default.
 */
object MessagesTextStyles {

    @Composable
    @KeepAnnotation
    fun regular(): TextStyle =
        TextStyle(color = colorResource(AppColors.text),
            fontFamily = FontFamily(Font(ThemeFonts.regular)),
            letterSpacing = 0.sp)

    @Composable
    @KeepAnnotation
    fun regularLightModeAlways(): TextStyle =
        TextStyle(color = colorResource(AppColors.textLightMode),
            fontFamily = FontFamily(Font(ThemeFonts.regular)),
            letterSpacing = 0.sp)

    @Composable
    @KeepAnnotation
    fun semiBold(): TextStyle =
        TextStyle(color = colorResource(AppColors.text),
            fontFamily = FontFamily(Font(ThemeFonts.semiBold)),
            letterSpacing = 0.sp)

    @Composable
    @KeepAnnotation
    fun medium(): TextStyle =
        TextStyle(color = colorResource(AppColors.text),
            fontFamily = FontFamily(Font(ThemeFonts.medium)),
            letterSpacing = 0.sp)

    @Composable
    @KeepAnnotation
    fun bold(): TextStyle =
        TextStyle(color = colorResource(AppColors.text),
                fontFamily = boldFont(),
                letterSpacing = 0.sp)

    @Composable
    @KeepAnnotation
    fun boldFont() = FontFamily(
        Font(ThemeFonts.bold)
    )
}
