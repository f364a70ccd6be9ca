/*
 * Builds one fixed palette of Compose colors, whose background values are near black, and hands it
 * out through getColors. Each value is a packed 0xAARRGGBB Long, so the top byte is opacity: 0xFF
 * is opaque, and smaller values blend over what lies beneath. The palette is filled in once,
 * inside an apply block on a new ZMPrismColors, and is never rebuilt. Every getColors call returns
 * that same instance.
 */
package us.zoom.prism.compose.autogen

import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin object this is a single instance. The JVM runs its initializer, and with it the
 * apply block below, once, on first access.
 */
object PrismColorsDark {

    /**
     * apply runs the assignments on the new ZMPrismColors and returns that receiver, so colors
     * holds the configured instance. Any property not assigned here keeps whatever value
     * ZMPrismColors gives it itself.
     */
    private val colors = ZMPrismColors().apply {
        bg_default = Color(0xFF131619)
        bg_neutral = Color(0xFF1D1E20)
        border_complementary = Color(0xFFCF4B0A)
        border_error = Color(0xFFE8173D)
        border_neutral = Color(0xFF6E7680)
        border_primary = Color(0xFF0E72ED)
        border_strong_complementary = Color(0xFFFF8548)
        border_strong_error = Color(0xFFF17E93)
        border_strong_neutral = Color(0xFFC1C6CE)
        border_strong_primary = Color(0xFF7AB1F4)
        border_strong_success = Color(0xFF74B688)
        border_strong_supplementary1 = Color(0xFFBB8CE0)
        border_strong_supplementary2 = Color(0xFF00B2AE)
        border_strong_warning = Color(0xFFD19F61)
        border_stubtle_complementary = Color(0xFF6B2C0F)
        border_stubtle_success = Color(0xFF174823)
        border_stubtle_supplementary1 = Color(0xFF38214C)
        border_stubtle_supplementary2 = Color(0xFF003130)
        border_subtle_error = Color(0xFF771D23)
        border_subtle_neutral = Color(0xFF3B3F44)
        border_subtle_primary = Color(0xFF213C77)
        border_subtle_warning = Color(0xFF5D350E)
        border_success = Color(0xFF268543)
        border_supplementary1 = Color(0xFF864EB5)
        border_supplementary2 = Color(0xFF007573)
        border_warning = Color(0xFFB36200)
        input_border = Color(0xFF555B62)
        // The three blend fills are black at decreasing strength: 0x90 is 144/255, about 56%; 0x6B
        // is 107/255, about 42%; 0x1E is 30/255, about 12%. The global dark fills further down
        // repeat these three values exactly.
        fill_blend_strong_transparent = Color(0x90000000)
        fill_blend_subtle_transparent = Color(0x1E000000)
        fill_blend_transparent = Color(0x6B000000)
        fill_complementary = Color(0xFFFF5F0F)
        // The contrary fills are white at 0x7A (about 48%), 0x55 (about 33%) and 0x1A (about 10%).
        // The global light fills further down repeat these same three values.
        fill_contrary_strong_transparent = Color(0x7AFFFFFF)
        fill_contrary_subtle_transparent = Color(0x1AFFFFFF)
        fill_contrary_transparent = Color(0x55FFFFFF)
        fill_default = Color(0xFF27282B)
        fill_error = Color(0xFFED4D6A)
        fill_global_dark_transparent = Color(0x6B000000)
        fill_global_error = Color(0xFFE8173D)
        fill_global_light_transparent = Color(0x55FFFFFF)
        fill_global_primary = Color(0xFF0E72ED)
        fill_global_strong_dark_transparent = Color(0x90000000)
        fill_global_strong_light_transparent = Color(0x7AFFFFFF)
        fill_global_subtle_dark_transparent = Color(0x1E000000)
        fill_global_subtle_light_transparent = Color(0x1AFFFFFF)
        fill_neutral = Color(0xFF98A0A9)
        fill_primary = Color(0xFF4793F1)
        fill_subtle_neutral = Color(0xFF555B62)
        fill_subtler_complementary = Color(0xFF59260F)
        fill_subtler_error = Color(0xFF621B1E)
        fill_subtler_neutral = Color(0xFF323539)
        fill_subtler_primary = Color(0xFF1F3363)
        fill_subtler_success = Color(0xFF173C1F)
        fill_subtler_supplementary1 = Color(0xFF261735)
        fill_subtler_supplementary2 = Color(0xFF002322)
        fill_subtler_warning = Color(0xFF4D2D0E)
        fill_success = Color(0xFF4B9D64)
        fill_supplementary1 = Color(0xFFA66BD7)
        fill_supplementary2 = Color(0xFF009591)
        fill_warning = Color(0xFFC28030)
        icon_complementary = Color(0xFFFF5500)
        icon_error = Color(0xFFFF2638)
        icon_neutral = Color(0xFF8E9194)
        icon_primary = Color(0xFF3B90F7)
        icon_success = Color(0xFF09A639)
        icon_supplementary1 = Color(0xFF864EB5)
        icon_supplementary2 = Color(0xFF007573)
        icon_warning = Color(0xFFFFD700)
        // inverse_default and inverse_neutral repeat bg_default and bg_neutral exactly.
        // inverse_global_default is opaque white.
        inverse_default = Color(0xFF131619)
        inverse_global_default = Color(0xFFFFFFFF)
        inverse_neutral = Color(0xFF1D1E20)
        state_complementary_hover = Color(0xFFF6864F)
        state_complementary_press = Color(0xFF7C2D05)
        // Each contrary pair lightens on hover and darkens on press. Strong hover is white at 0xCC
        // (204/255, about 80%), while strong press is black at 0x29 (41/255, about 16%).
        state_contrary_strong_transparent_hover = Color(0xCCFFFFFF)
        state_contrary_strong_transparent_press = Color(0x29000000)
        state_contrary_subtle_transparent_hover = Color(0x7AFFFFFF)
        state_contrary_subtle_transparent_press = Color(0x52000000)
        state_contrary_transparent_hover = Color(0xA3FFFFFF)
        state_contrary_transparent_press = Color(0x3D000000)
        state_disable = Color(0xFF40464C)
        state_error_hover = Color(0xFFF38B9E)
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
        // The generic hover is white at 0x55, and the generic press below is black at 0x6B. That
        // press value is the same as fill_blend_transparent.
        state_hover = Color(0x55FFFFFF)
        state_inactive = Color(0xA6000000)
        state_neutral_hover = Color(0xFFACB1B8)
        state_neutral_press = Color(0xFF42464C)
        state_press = Color(0x6B000000)
        state_primary_hover = Color(0xFF80B6F7)
        state_primary_press = Color(0xFF08448E)
        // For complementary, error, neutral, primary, success and warning, the subtle hover keeps
        // the RGB of the matching border color at alpha 0x55. For example, 0x55CF4B0A is
        // border_complementary's CF4B0A at about 33% opacity. Every subtle press, including
        // state_sutble_supplementary2_press, is the same 0x6B000000 black.
        state_subtle_complementary_hover = Color(0x55CF4B0A)
        state_subtle_complementary_press = Color(0x6B000000)
        state_subtle_disable = Color(0xFF27282B)
        state_subtle_error_disable = Color(0xFF491718)
        state_subtle_error_hover = Color(0x55E8173D)
        state_subtle_error_press = Color(0x6B000000)
        state_subtle_neutral_hover = Color(0x556E7680)
        state_subtle_neutral_press = Color(0x6B000000)
        state_subtle_primary_disable = Color(0xFF1B2749)
        state_subtle_primary_hover = Color(0x550E72ED)
        state_subtle_primary_press = Color(0x6B000000)
        state_subtle_success_hover = Color(0x55268543)
        state_subtle_success_press = Color(0x6B000000)
        // Unlike the six subtle hovers listed above, this one and
        // state_sutble_supplementary2_hover use an RGB that differs from the border_supplementary1
        // and border_supplementary2 values.
        state_subtle_supplementary1_hover = Color(0x559053C2)
        state_subtle_supplementary1_press = Color(0x6B000000)
        state_subtle_warning_hover = Color(0x55B36200)
        state_subtle_warning_press = Color(0x6B000000)
        state_success_hover = Color(0xFF39C664)
        state_success_press = Color(0xFF164F28)
        state_supplementary1_hover = Color(0xFFD1B9E6)
        state_supplementary1_press = Color(0xFF572B7A)
        state_supplementary2_hover = Color(0xFF00BAB9)
        state_supplementary2_press = Color(0xFF004A4A)
        state_sutble_supplementary2_hover = Color(0x55007C7C)
        state_sutble_supplementary2_press = Color(0x6B000000)
        state_warning_hover = Color(0xFFFF910D)
        state_warning_press = Color(0xFF6B3A00)
        text_complementary = Color(0xFFFF5F0F)
        text_error = Color(0xFFED4D6A)
        text_global_strong_warning = Color(0xFF884B0A)
        text_neutral = Color(0xFF98A0A9)
        text_primary = Color(0xFF4793F1)
        text_strong_complementary = Color(0xFFFFAB81)
        text_strong_error = Color(0xFFF6AAB8)
        text_strong_neutral = Color(0xFFDFE3E8)
        text_strong_primary = Color(0xFFA8CCF8)
        text_strong_success = Color(0xFF9ECEAD)
        text_strong_supplementary1 = Color(0xFFBB8CE0)
        text_strong_supplementary2 = Color(0xFF00B2AE)
        text_strong_warning = Color(0xFFE1BD93)
        // The stronger text colors are all opaque and close to white. Each sits lighter than its
        // strong text counterpart above.
        text_stronger_complementary = Color(0xFFFFF7F2)
        text_stronger_error = Color(0xFFFFF2F5)
        text_stronger_neutral = Color(0xFFF7F9FA)
        text_stronger_primary = Color(0xFFF2F8FF)
        text_stronger_success = Color(0xFFF2FFF6)
        text_stronger_supplementary1 = Color(0xFFF7F2FB)
        text_stronger_supplementary2 = Color(0xFFD4FCFB)
        text_stronger_warning = Color(0xFFFFF9F2)
        text_success = Color(0xFF4B9D64)
        text_supplementary1 = Color(0xFFA66BD7)
        text_supplementary2 = Color(0xFF009591)
        text_warning = Color(0xFFC28030)
        // underlay_dark is black at 0x7A, about 48%, the same value as
        // state_global_dark_transparent_hover.
        underlay_dark = Color(0x7A000000)
    }

    /**
     * Returns the one instance built during initialization, with no copy. Its properties are
     * assignable, as the apply block shows, so a change made through the returned object is seen
     * by every later caller.
     */
    fun getColors(): ZMPrismColors = colors
}
