package us.zoom.prism.compose.autogen

import androidx.compose.ui.graphics.Color

/**
 * Dark-theme palette: a single ZMPrismColors instance filled once when the object is first
 * accessed, then handed out as is.
 */
object PrismColorsDark {

    /**
     * Each value is packed as 0xAARRGGBB, with the top byte as alpha; 0xFF is opaque and a lower
     * byte lets the layer beneath show through.
     */
    private val colors = ZMPrismColors().apply {
        Bg_default_8_81llA = Color(0xFF131619)
        Bg_neutral_8_81llA = Color(0xFF1D1E20)
        Border_complementary_8_81llA = Color(0xFFCF4B0A)
        Border_error_8_81llA = Color(0xFFE8173D)
        Border_neutral_8_81llA = Color(0xFF6E7680)
        Border_primary_8_81llA = Color(0xFF0E72ED)
        Border_strong_complementary_8_81llA = Color(0xFFFF8548)
        Border_strong_error_8_81llA = Color(0xFFF17E93)
        Border_strong_neutral_8_81llA = Color(0xFFC1C6CE)
        Border_strong_primary_8_81llA = Color(0xFF7AB1F4)
        Border_strong_success_8_81llA = Color(0xFF74B688)
        Border_strong_supplementary1_8_81llA = Color(0xFFBB8CE0)
        Border_strong_supplementary2_8_81llA = Color(0xFF00B2AE)
        Border_strong_warning_8_81llA = Color(0xFFD19F61)
        Border_stubtle_complementary_8_81llA = Color(0xFF6B2C0F)
        Border_stubtle_success_8_81llA = Color(0xFF174823)
        Border_stubtle_supplementary1_8_81llA = Color(0xFF38214C)
        Border_stubtle_supplementary2_8_81llA = Color(0xFF003130)
        Border_subtle_error_8_81llA = Color(0xFF771D23)
        Border_subtle_neutral_8_81llA = Color(0xFF3B3F44)
        Border_subtle_primary_8_81llA = Color(0xFF213C77)
        Border_subtle_warning_8_81llA = Color(0xFF5D350E)
        Border_success_8_81llA = Color(0xFF268543)
        Border_supplementary1_8_81llA = Color(0xFF864EB5)
        Border_supplementary2_8_81llA = Color(0xFF007573)
        Border_warning_8_81llA = Color(0xFFB36200)
        Input_border_8_81llA = Color(0xFF555B62)
        // Alpha 0x90 is 144 of 255, about 56 percent black over whatever is below.
        Fill_blend_strong_transparent_8_81llA = Color(0x90000000)
        // Alpha 0x1E is 30 of 255, about 12 percent black.
        Fill_blend_subtle_transparent_8_81llA = Color(0x1E000000)
        // Alpha 0x6B is 107 of 255, about 42 percent black; the same value recurs below as the
        // global dark transparent fill, the plain press state and every subtle press state.
        Fill_blend_transparent_8_81llA = Color(0x6B000000)
        Fill_complementary_8_81llA = Color(0xFFFF5F0F)
        // Alpha 0x7A is 122 of 255, about 48 percent white; the same value is the global strong
        // light transparent fill.
        Fill_contrary_strong_transparent_8_81llA = Color(0x7AFFFFFF)
        Fill_contrary_subtle_transparent_8_81llA = Color(0x1AFFFFFF)
        // Alpha 0x55 is 85 of 255, one third white; the global light transparent fill and the
        // plain hover state use the same value.
        Fill_contrary_transparent_8_81llA = Color(0x55FFFFFF)
        Fill_default_8_81llA = Color(0xFF27282B)
        Fill_error_8_81llA = Color(0xFFED4D6A)
        Fill_global_dark_transparent_8_81llA = Color(0x6B000000)
        Fill_global_error_8_81llA = Color(0xFFE8173D)
        Fill_global_light_transparent_8_81llA = Color(0x55FFFFFF)
        Fill_global_primary_8_81llA = Color(0xFF0E72ED)
        Fill_global_strong_dark_transparent_8_81llA = Color(0x90000000)
        Fill_global_strong_light_transparent_8_81llA = Color(0x7AFFFFFF)
        Fill_global_subtle_dark_transparent_8_81llA = Color(0x1E000000)
        Fill_global_subtle_light_transparent_8_81llA = Color(0x1AFFFFFF)
        Fill_neutral_8_81llA = Color(0xFF98A0A9)
        Fill_primary_8_81llA = Color(0xFF4793F1)
        Fill_subtle_neutral_8_81llA = Color(0xFF555B62)
        Fill_subtler_complementary_8_81llA = Color(0xFF59260F)
        Fill_subtler_error_8_81llA = Color(0xFF621B1E)
        Fill_subtler_neutral_8_81llA = Color(0xFF323539)
        Fill_subtler_primary_8_81llA = Color(0xFF1F3363)
        Fill_subtler_success_8_81llA = Color(0xFF173C1F)
        Fill_subtler_supplementary1_8_81llA = Color(0xFF261735)
        Fill_subtler_supplementary2_8_81llA = Color(0xFF002322)
        Fill_subtler_warning_8_81llA = Color(0xFF4D2D0E)
        Fill_success_8_81llA = Color(0xFF4B9D64)
        Fill_supplementary1_8_81llA = Color(0xFFA66BD7)
        Fill_supplementary2_8_81llA = Color(0xFF009591)
        Fill_warning_8_81llA = Color(0xFFC28030)
        Icon_complementary_8_81llA = Color(0xFFFF5500)
        Icon_error_8_81llA = Color(0xFFFF2638)
        Icon_neutral_8_81llA = Color(0xFF8E9194)
        Icon_primary_8_81llA = Color(0xFF3B90F7)
        Icon_success_8_81llA = Color(0xFF09A639)
        Icon_supplementary1_8_81llA = Color(0xFF864EB5)
        Icon_supplementary2_8_81llA = Color(0xFF007573)
        Icon_warning_8_81llA = Color(0xFFFFD700)
        Inverse_default_8_81llA = Color(0xFF131619)
        Inverse_global_default_8_81llA = Color(0xFFFFFFFF)
        Inverse_neutral_8_81llA = Color(0xFF1D1E20)
        State_complementary_hover_8_81llA = Color(0xFFF6864F)
        State_complementary_press_8_81llA = Color(0xFF7C2D05)
        // Hover and press use different alpha and even a different base, white here and black for
        // press, so both are set separately rather than derived from one another.
        State_contrary_strong_transparent_hover_8_81llA = Color(0xCCFFFFFF)
        State_contrary_strong_transparent_press_8_81llA = Color(0x29000000)
        State_contrary_subtle_transparent_hover_8_81llA = Color(0x7AFFFFFF)
        State_contrary_subtle_transparent_press_8_81llA = Color(0x52000000)
        State_contrary_transparent_hover_8_81llA = Color(0xA3FFFFFF)
        State_contrary_transparent_press_8_81llA = Color(0x3D000000)
        State_disable_8_81llA = Color(0xFF40464C)
        State_error_hover_8_81llA = Color(0xFFF38B9E)
        State_error_press_8_81llA = Color(0xFF8B0D24)
        State_global_dark_transparent_hover_8_81llA = Color(0x7A000000)
        State_global_dark_transparent_press_8_81llA = Color(0xCC000000)
        State_global_disable_8_81llA = Color(0xFFB9BDC3)
        State_global_light_transparent_hover_8_81llA = Color(0xA3FFFFFF)
        State_global_light_transparent_press_8_81llA = Color(0x3D000000)
        State_global_strong_dark_transparent_hover_8_81llA = Color(0xA3000000)
        // Alpha 0xF5 is 245 of 255, about 96 percent black, the densest overlay in this palette.
        State_global_strong_dark_transparent_press_8_81llA = Color(0xF5000000)
        State_global_strong_light_transparent_hover_8_81llA = Color(0xCCFFFFFF)
        State_global_strong_light_transparent_press_8_81llA = Color(0x29000000)
        State_global_subtle_dark_transparent_hover_8_81llA = Color(0x3D000000)
        State_global_subtle_dark_transparent_press_8_81llA = Color(0x7A000000)
        State_global_subtle_light_transparent_hover_8_81llA = Color(0x7AFFFFFF)
        State_global_subtle_light_transparent_press_8_81llA = Color(0x52000000)
        State_hover_8_81llA = Color(0x55FFFFFF)
        // Alpha 0xA6 is 166 of 255, about 65 percent black.
        State_inactive_8_81llA = Color(0xA6000000)
        State_neutral_hover_8_81llA = Color(0xFFACB1B8)
        State_neutral_press_8_81llA = Color(0xFF42464C)
        State_press_8_81llA = Color(0x6B000000)
        State_primary_hover_8_81llA = Color(0xFF80B6F7)
        State_primary_press_8_81llA = Color(0xFF08448E)
        // Subtle hover keeps the RGB of the matching border color with alpha 0x55, for example
        // 0xCF4B0A here and in the complementary border, and lays it over the surface at one third
        // strength.
        State_subtle_complementary_hover_8_81llA = Color(0x55CF4B0A)
        // Every subtle press state in this palette is the same 0x6B black overlay regardless of
        // hue.
        State_subtle_complementary_press_8_81llA = Color(0x6B000000)
        State_subtle_disable_8_81llA = Color(0xFF27282B)
        State_subtle_error_disable_8_81llA = Color(0xFF491718)
        State_subtle_error_hover_8_81llA = Color(0x55E8173D)
        State_subtle_error_press_8_81llA = Color(0x6B000000)
        State_subtle_neutral_hover_8_81llA = Color(0x556E7680)
        State_subtle_neutral_press_8_81llA = Color(0x6B000000)
        State_subtle_primary_disable_8_81llA = Color(0xFF1B2749)
        State_subtle_primary_hover_8_81llA = Color(0x550E72ED)
        State_subtle_primary_press_8_81llA = Color(0x6B000000)
        State_subtle_success_hover_8_81llA = Color(0x55268543)
        State_subtle_success_press_8_81llA = Color(0x6B000000)
        State_subtle_supplementary1_hover_8_81llA = Color(0x559053C2)
        State_subtle_supplementary1_press_8_81llA = Color(0x6B000000)
        State_subtle_warning_hover_8_81llA = Color(0x55B36200)
        State_subtle_warning_press_8_81llA = Color(0x6B000000)
        State_success_hover_8_81llA = Color(0xFF39C664)
        State_success_press_8_81llA = Color(0xFF164F28)
        State_supplementary1_hover_8_81llA = Color(0xFFD1B9E6)
        State_supplementary1_press_8_81llA = Color(0xFF572B7A)
        State_supplementary2_hover_8_81llA = Color(0xFF00BAB9)
        State_supplementary2_press_8_81llA = Color(0xFF004A4A)
        // The property name is spelled "sutble" and must stay matched to the field it sets, as
        // must the "stubtle" border names above.
        State_sutble_supplementary2_hover_8_81llA = Color(0x55007C7C)
        State_sutble_supplementary2_press_8_81llA = Color(0x6B000000)
        State_warning_hover_8_81llA = Color(0xFFFF910D)
        State_warning_press_8_81llA = Color(0xFF6B3A00)
        Text_complementary_8_81llA = Color(0xFFFF5F0F)
        Text_error_8_81llA = Color(0xFFED4D6A)
        Text_global_strong_warning_8_81llA = Color(0xFF884B0A)
        Text_neutral_8_81llA = Color(0xFF98A0A9)
        Text_primary_8_81llA = Color(0xFF4793F1)
        Text_strong_complementary_8_81llA = Color(0xFFFFAB81)
        Text_strong_error_8_81llA = Color(0xFFF6AAB8)
        Text_strong_neutral_8_81llA = Color(0xFFDFE3E8)
        Text_strong_primary_8_81llA = Color(0xFFA8CCF8)
        Text_strong_success_8_81llA = Color(0xFF9ECEAD)
        Text_strong_supplementary1_8_81llA = Color(0xFFBB8CE0)
        Text_strong_supplementary2_8_81llA = Color(0xFF00B2AE)
        Text_strong_warning_8_81llA = Color(0xFFE1BD93)
        Text_stronger_complementary_8_81llA = Color(0xFFFFF7F2)
        Text_stronger_error_8_81llA = Color(0xFFFFF2F5)
        Text_stronger_neutral_8_81llA = Color(0xFFF7F9FA)
        Text_stronger_primary_8_81llA = Color(0xFFF2F8FF)
        Text_stronger_success_8_81llA = Color(0xFFF2FFF6)
        Text_stronger_supplementary1_8_81llA = Color(0xFFF7F2FB)
        Text_stronger_supplementary2_8_81llA = Color(0xFFD4FCFB)
        Text_stronger_warning_8_81llA = Color(0xFFFFF9F2)
        Text_success_8_81llA = Color(0xFF4B9D64)
        Text_supplementary1_8_81llA = Color(0xFFA66BD7)
        Text_supplementary2_8_81llA = Color(0xFF009591)
        Text_warning_8_81llA = Color(0xFFC28030)
        // Alpha 0x7A is 122 of 255, about 48 percent black, the same as the global dark
        // transparent hover state.
        Underlay_dark_8_81llA = Color(0x7A000000)
    }

    /**
     * Returns the same instance on every call, not a copy, so any property written through it is
     * seen by every later caller of getColors.
     */
    fun getColors(): ZMPrismColors = colors
}
