/*
 * One toolbar entry: identity, view kind, icon and accessibility resources, optional label text
 * and selection flag.
 */
package com.belrozo.annotate.factory

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.belrozo.annotate.enums.ToolbarViewName
import com.belrozo.annotate.enums.ToolbarViewType
import us.zoom.uicommon.widget.recyclerview.MultiTypeItem

/**
 * As a data class, equals and hashCode include the mutable fields, so toggling isSelected changes
 * both.
 */
data class ToolbarBean(
    val name: ToolbarViewName,
    val type: ToolbarViewType,
    @DrawableRes
    var iconRes: Int,
    @StringRes
    var axRes: Int,
    var axStr: String? = null,
    var isSelected: Boolean = false
): MultiTypeItem {
    /**
     * Reordering ToolbarViewType changes the numbers returned here.
     */
    override fun getItemType(): Int = type.ordinal
}
