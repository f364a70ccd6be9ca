/*
 * Builds Compose text styles from shared color and font resources, all with zero letter spacing.
 * Each function reads its color through colorResource, so it can only be called from inside a
 * composition, and each call returns a new TextStyle.
 */
package com.velmeria.engage.framework.core.utilities.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import app.datetime.KeepAnnotation
import com.velmeria.myveeva.shared.R

object MessagesTextStyles {

    @Composable
    @KeepAnnotation
    fun regular(): TextStyle =
        TextStyle(color = colorResource(R.color.text),
            fontFamily = FontFamily(Font(R.font.regular)),
            letterSpacing = 0.sp)

    /**
     * Differs from regular only in its color resource, which is textLightMode in place of text.
     */
    @Composable
    @KeepAnnotation
    fun regularLightModeAlways(): TextStyle =
        TextStyle(color = colorResource(R.color.textLightMode),
            fontFamily = FontFamily(Font(R.font.regular)),
            letterSpacing = 0.sp)

    @Composable
    @KeepAnnotation
    fun semiBold(): TextStyle =
        TextStyle(color = colorResource(R.color.text),
            fontFamily = FontFamily(Font(R.font.semiBold)),
            letterSpacing = 0.sp)

    @Composable
    @KeepAnnotation
    fun medium(): TextStyle =
        TextStyle(color = colorResource(R.color.text),
            fontFamily = FontFamily(Font(R.font.medium)),
            letterSpacing = 0.sp)

    @Composable
    @KeepAnnotation
    fun bold(): TextStyle =
        TextStyle(color = colorResource(R.color.text),
                fontFamily = boldFont(),
                letterSpacing = 0.sp)

    /**
     * bold also takes its font family from here, so changing this font resource changes both the
     * bold style and every direct caller.
     */
    @Composable
    @KeepAnnotation
    fun boldFont() = FontFamily(
        Font(R.font.bold)
    )
}
