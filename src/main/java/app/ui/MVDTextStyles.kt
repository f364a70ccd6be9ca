package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.velmeria.myveeva.shared.R

/**
 * Text styles used by the Compose views.
 */
object MVDTextStyles {

    /**
     * Returns a text style according to the MVD type scale.
     */
    @Composable
    fun semiBold() = TextStyle(
        color = colorResource(R.color.text_primary),
        fontFamily = FontFamily(
            Font(
                resId = R.font.semi_bold,
            )
        ),
        letterSpacing = 0.sp,
    )


    /**
     * Returns a text style according to the MVD type scale.
     */
    @Composable
    fun medium() = TextStyle(
        color = colorResource(R.color.text_primary),
        fontFamily = FontFamily(
            Font(
                resId = R.font.medium,
            )
        ),
        letterSpacing = 0.sp,
    )


    /**
     * Returns a text style according to the MVD type scale.
     */
    @Composable
    fun regular() = TextStyle(
        color = colorResource(R.color.text_primary),
        fontFamily = FontFamily(
            Font(
                resId = R.font.regular,
            )
        ),
        letterSpacing = 0.sp,
    )


    /**
     * Returns a text style according to the MVD type scale.
     */
    @Composable
    fun bold() = TextStyle(
        color = colorResource(R.color.text_primary),
        fontFamily = boldFont(),
        letterSpacing = 0.sp,
    )


    /**
     * Returns the bold font family.
     */
    @Composable
    fun boldFont() = FontFamily(Font(resId = R.font.bold))
}
