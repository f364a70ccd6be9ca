/*
 * Defines the light-theme palette as one ZMPrismColors instance filled once with fixed ARGB values
 * for backgrounds, borders, fills, icons, inverse colors, states, text and an underlay. Callers
 * read PrismColorsLight.colors. Nothing here computes or switches colors at runtime, so the
 * literals below are the whole behaviour.
 */
package us.zoom.prism.compose.autogen

import androidx.compose.ui.graphics.Color

// DO NOT MODIFY: This is an auto-generated file

public object PrismColorsLight {
    /**
     * The object and its colors value are created on first access to PrismColorsLight, and apply
     * assigns every token into that one instance before it is returned. Because the tokens are
     * assignable, a caller that changes one changes it for every reader of this shared palette.
     */
    public val colors: ZMPrismColors = ZMPrismColors().apply {

        // Compose reads each literal as 0xAARRGGBB. The top byte is alpha, so 0xFF values are
        // fully opaque and only the lower three bytes choose the hue.
        bg_default = Color(0xFFFFFFFF)
        bg_neutral = Color(0xFFFCFDFD)
        border_complementary = Color(0xFFFF5F0F)
        border_error = Color(0xFFED4D6A)
        border_neutral = Color(0xFF98A0A9)
        border_primary = Color(0xFF4793F1)
        border_strong_complementary = Color(0xFF9D3B0F)
        border_strong_error = Color(0xFFAF1E30)
        border_strong_neutral = Color(0xFF555B62)
        border_strong_primary = Color(0xFF2057B1)
        border_strong_success = Color(0xFF196830)
        border_strong_supplementary1 = Color(0xFF73439A)
        border_strong_supplementary2 = Color(0xFF006462)
        border_strong_warning = Color(0xFF884B0A)
        border_stubtle_complementary = Color(0xFFFFAB81)
        border_stubtle_success = Color(0xFF9ECEAD)
        border_stubtle_supplementary1 = Color(0xFFEBDDF6)
        border_stubtle_supplementary2 = Color(0xFF61F6F2)
        border_subtle_error = Color(0xFFF6AAB8)
        border_subtle_neutral = Color(0xFFDFE3E8)
        border_subtle_primary = Color(0xFFA8CCF8)
        border_subtle_warning = Color(0xFFE1BD93)
        border_success = Color(0xFF4B9D64)
        border_supplementary1 = Color(0xFFAD75DA)
        border_supplementary2 = Color(0xFF009E9A)
        border_warning = Color(0xFFC28030)
        input_border = Color(0xFFC1C6CE)
        // The blend fills differ only by their alpha over white. 0x7A is 122 of 255, about 48%;
        // 0x55 is 85, about 33%; and 0x1A is 26, about 10%. So strong, plain and subtle run from
        // most to least visible.
        fill_blend_strong_transparent = Color(0x7AFFFFFF)
        fill_blend_subtle_transparent = Color(0x1AFFFFFF)
        fill_blend_transparent = Color(0x55FFFFFF)
        fill_complementary = Color(0xFFFF5F0F)
        // The contrary fills use black instead of white, with alphas 0x90 (144, about 56%), 0x6B
        // (107, about 42%) and 0x1E (30, about 12%).
        fill_contrary_strong_transparent = Color(0x90000000)
        fill_contrary_subtle_transparent = Color(0x1E000000)
        fill_contrary_transparent = Color(0x6B000000)
        fill_default = Color(0xFFFFFFFF)
        fill_error = Color(0xFFE8173D)
        // Each fill_global token here has the same value as a non-global fill; for example,
        // fill_global_primary and fill_primary are both 0xFF0E72ED. They are separate assignments,
        // so editing one leaves its twin unchanged.
        fill_global_dark_transparent = Color(0x6B000000)
        fill_global_error = Color(0xFFE8173D)
        fill_global_light_transparent = Color(0x55FFFFFF)
        fill_global_primary = Color(0xFF0E72ED)
        fill_global_strong_dark_transparent = Color(0x90000000)
        fill_global_strong_light_transparent = Color(0x7AFFFFFF)
        fill_global_subtle_dark_transparent = Color(0x1E000000)
        fill_global_subtle_light_transparent = Color(0x1AFFFFFF)
        fill_neutral = Color(0xFF6E7680)
        fill_primary = Color(0xFF0E72ED)
        fill_subtle_neutral = Color(0xFFDFE3E8)
        fill_subtler_complementary = Color(0xFFFFF7F2)
        fill_subtler_error = Color(0xFFFFF2F5)
        fill_subtler_neutral = Color(0xFFF7F9FA)
        fill_subtler_primary = Color(0xFFF2F8FF)
        fill_subtler_success = Color(0xFFF2FFF6)
        fill_subtler_supplementary1 = Color(0xFFF7F2FB)
        fill_subtler_supplementary2 = Color(0xFFD4FCFB)
        fill_subtler_warning = Color(0xFFFFF9F2)
        fill_success = Color(0xFF268543)
        fill_supplementary1 = Color(0xFF9053C2)
        fill_supplementary2 = Color(0xFF007C7C)
        fill_warning = Color(0xFFB36200)
        icon_complementary = Color(0xFFFF5500)
        icon_error = Color(0xFFFF2638)
        icon_neutral = Color(0xFF8E9194)
        icon_primary = Color(0xFF3B90F7)
        icon_success = Color(0xFF09A639)
        icon_supplementary1 = Color(0xFFAD75DA)
        icon_supplementary2 = Color(0xFF009E9A)
        icon_warning = Color(0xFFFFD700)
        // inverse_default and inverse_global_default are both opaque white, the same value as
        // bg_default and fill_default.
        inverse_default = Color(0xFFFFFFFF)
        inverse_global_default = Color(0xFFFFFFFF)
        inverse_neutral = Color(0xFFF7F9FA)
        // Solid hover and press states are progressively darker versions of a base color.
        // Complementary goes from fill 0xFFFF5F0F to hover 0xFFBA4308 to press 0xFF7C2D05.
        state_complementary_hover = Color(0xFFBA4308)
        state_complementary_press = Color(0xFF7C2D05)
        // Transparent state tokens keep the RGB of their fill and raise its alpha. Contrary
        // transparent is 0x6B at rest, 0x7A on hover and 0xCC on press, with the strong and subtle
        // variants rising the same way.
        state_contrary_strong_transparent_hover = Color(0xA3000000)
        state_contrary_strong_transparent_press = Color(0xF5000000)
        state_contrary_subtle_transparent_hover = Color(0x3D000000)
        state_contrary_subtle_transparent_press = Color(0x7A000000)
        state_contrary_transparent_hover = Color(0x7A000000)
        state_contrary_transparent_press = Color(0xCC000000)
        state_disable = Color(0xFFB9BDC3)
        state_error_hover = Color(0xFFD01436)
        state_error_press = Color(0xFF8B0D24)
        state_global_dark_transparent_hover = Color(0x7A000000)
        state_global_dark_transparent_press = Color(0xCC000000)
        state_global_disable = Color(0xFFB9BDC3)
        state_global_light_transparent_hover = Color(0xA3FFFFFF)
        state_global_light_transparent_press = Color(0x3D000000)
        state_global_strong_dark_transparent_hover = Color(0xA3000000)
        state_global_strong_dark_transparent_press = Color(0xF5000000)
        state_global_strong_light_transparent_hover = Color(0xCCFFFFFF)
        state_global_strong_light_transparent_press = Color(0x29000000)
        state_global_subtle_dark_transparent_hover = Color(0x3D000000)
        state_global_subtle_dark_transparent_press = Color(0x7A000000)
        state_global_subtle_light_transparent_hover = Color(0x7AFFFFFF)
        state_global_subtle_light_transparent_press = Color(0x52000000)
        // The generic hover and press overlays equal fill_contrary_subtle_transparent and
        // fill_contrary_transparent, black at 0x1E and 0x6B. They tint whatever is drawn beneath
        // rather than replace it.
        state_hover = Color(0x1E000000)
        state_inactive = Color(0x98FFFFFF)
        state_neutral_hover = Color(0xFF636A73)
        state_neutral_press = Color(0xFF42464C)
        state_press = Color(0x6B000000)
        state_primary_hover = Color(0xFF0C66D5)
        state_primary_press = Color(0xFF08448E)
        // Subtle state tokens put a family's RGB at alpha 0x1E for hover and 0x6B for press. For
        // example, state_subtle_primary_hover is fill_primary's 0E72ED at 30 of 255 opacity, and
        // the press variant is the same hue at 107 of 255.
        state_subtle_complementary_hover = Color(0x1ECF4B0A)
        state_subtle_complementary_press = Color(0x6BCF4B0A)
        state_subtle_disable = Color(0xFFF1F4F6)
        state_subtle_error_disable = Color(0xFFFAD1D9)
        state_subtle_error_hover = Color(0x1EE8173D)
        state_subtle_error_press = Color(0x6BE8173D)
        state_subtle_neutral_hover = Color(0x1E6E7680)
        state_subtle_neutral_press = Color(0x6B6E7680)
        state_subtle_primary_disable = Color(0xFFD0E3FB)
        state_subtle_primary_hover = Color(0x1E0E72ED)
        state_subtle_primary_press = Color(0x6B0E72ED)
        state_subtle_success_hover = Color(0x1E268543)
        state_subtle_success_press = Color(0x6B268543)
        state_subtle_supplementary1_hover = Color(0x1E9053C2)
        state_subtle_supplementary1_press = Color(0x6B9053C2)
        state_subtle_warning_hover = Color(0x1EB36200)
        state_subtle_warning_press = Color(0x6BB36200)
        state_success_hover = Color(0xFF22773C)
        state_success_press = Color(0xFF164F28)
        state_supplementary1_hover = Color(0xFF8241B8)
        state_supplementary1_press = Color(0xFF572B7A)
        state_supplementary2_hover = Color(0xFF006F6F)
        state_supplementary2_press = Color(0xFF004A4A)
        state_sutble_supplementary2_hover = Color(0x1E007C7C)
        state_sutble_supplementary2_press = Color(0x6B007C7C)
        state_warning_hover = Color(0xFFA15800)
        state_warning_press = Color(0xFF6B3A00)
        text_complementary = Color(0xFFCF4B0A)
        text_error = Color(0xFFE8173D)
        // text_global_strong_warning has the same value as text_strong_warning, 0xFF884B0A.
        text_global_strong_warning = Color(0xFF884B0A)
        text_neutral = Color(0xFF6E7680)
        text_primary = Color(0xFF0E72ED)
        text_strong_complementary = Color(0xFF9D3B0F)
        text_strong_error = Color(0xFFAF1E30)
        text_strong_neutral = Color(0xFF555B62)
        text_strong_primary = Color(0xFF2057B1)
        text_strong_success = Color(0xFF196830)
        text_strong_supplementary1 = Color(0xFF73439A)
        text_strong_supplementary2 = Color(0xFF006462)
        text_strong_warning = Color(0xFF884B0A)
        // Text colors step from base to strong to stronger, each darker than the last. Primary
        // runs 0xFF0E72ED, then 0xFF2057B1, then 0xFF1F3363.
        text_stronger_complementary = Color(0xFF59260F)
        text_stronger_error = Color(0xFF621B1E)
        text_stronger_neutral = Color(0xFF323539)
        text_stronger_primary = Color(0xFF1F3363)
        text_stronger_success = Color(0xFF173C1F)
        text_stronger_supplementary1 = Color(0xFF261735)
        text_stronger_supplementary2 = Color(0xFF002322)
        text_stronger_warning = Color(0xFF4D2D0E)
        text_success = Color(0xFF268543)
        text_supplementary1 = Color(0xFF9053C2)
        text_supplementary2 = Color(0xFF007C7C)
        text_warning = Color(0xFFB36200)
        // underlay_dark is black at alpha 0x14, which is 20 of 255 or about 8%, the lowest alpha
        // of any black token in this palette.
        underlay_dark = Color(0x14000000)

    }
}
