/*
 * The two window orientations: landscape or portrait.
 */
package com.galsalin.pip.utils

enum class WindowRatioEnum {
    LANDSCAPE,
    PORTRAIT
}
