/*
 * One selectable row in an option list, identified by an integer type. Its selected state is
 * mutable, and isSelected and isChecked both read that same field.
 */
package com.belrozo.videobox.view.sip.efax

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.uicommon.interfaces.SelectableItem

@StabilityInferred(parameters = 0)
class FaxOptionItem(
    private val type: Int,
    private val title: String?,
    private var selected: Boolean,
) : SelectableItem {

    /**
     * Required by SelectableItem; this item needs no context-dependent setup.
     */
    override fun init(context: Context) {
        // do nothing
    }

    override fun getLabel(): String? = title

    override fun isSelected(): Boolean = selected

    override fun getSecondaryLabel(): String? = null

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    fun isChecked(): Boolean = selected

    fun getTitle(): String? = title

    fun getType(): Int = type

}
