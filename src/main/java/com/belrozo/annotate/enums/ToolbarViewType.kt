/*
 * Kinds of toolbar entry; ToolbarBean reports each one's ordinal as its item type.
 */
package com.belrozo.annotate.enums

enum class ToolbarViewType {
    SHAPE_ICON,
    DIVIDER,
    IMAGEVIEW
}
