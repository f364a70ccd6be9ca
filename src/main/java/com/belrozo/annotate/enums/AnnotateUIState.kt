/*
 * Three display states, each paired with a boolean property that is true only for itself.
 */
package com.belrozo.annotate.enums

public enum class AnnotateUIState {
    SHOW_NONE,
    SHOW_BAR,
    SHOW_POINT;

    val isGone: Boolean
        get() = SHOW_NONE == this

    val isPoint: Boolean
        get() = SHOW_POINT == this

    val isBar: Boolean
        get() = SHOW_BAR == this
}
