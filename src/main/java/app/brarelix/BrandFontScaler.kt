package app.brarelix

import com.velmeria.engage.framework.core.data.model.Brand
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Text sizes (sp) for the brand page's tall header. Brand names longer than [FIT_CHARS] shrink
 * both lines in proportion, down to [MIN_FACTOR]; compact headers start from smaller sizes.
 * The brand name is rounded down and the non-proprietary name up.
 */
object BrandFontScaler {
    private const val FIT_CHARS = 16
    private const val MIN_FACTOR = 0.6f
    private const val TITLE_SP = 28f
    private const val TITLE_COMPACT_SP = 22f
    private const val SUBTITLE_SP = 17f
    private const val SUBTITLE_COMPACT_SP = 14f

    fun getFloorScale(brand: Brand, compact: Boolean): Float =
        floor((if (compact) TITLE_COMPACT_SP else TITLE_SP) * factor(brand))

    fun getCeilScale(brand: Brand, compact: Boolean): Float =
        ceil((if (compact) SUBTITLE_COMPACT_SP else SUBTITLE_SP) * factor(brand))

    private fun factor(brand: Brand): Float =
        if (brand.name.length <= FIT_CHARS) 1f
        else (FIT_CHARS.toFloat() / brand.name.length).coerceAtLeast(MIN_FACTOR)
}
