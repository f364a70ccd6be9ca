/*
 * Wraps one call-forward destination as a selectable menu row whose enabled flag follows its
 * selected flag, keeping the destination id.
 */
package com.belrozo.videobox.view.sip.mitel

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.uicommon.model.MenuItemModel

@StabilityInferred(parameters = 0)
class CallForwardItem(id: String, name: String, selected: Boolean) : MenuItemModel() {

    /**
     * Copied from the constructor argument so getId can return it after construction; buildItems
     * passes the same destination type as both id and label.
     */
    private var id: String = id

    init {
        setLabel(name)
        iconRes = ICON_PBX_SELECTED
        setAction(0)
        // Enabled and selected start out equal, and onItemClick later changes both together, so
        // only the selected row is enabled.
        setEnabled(selected)
        setSelected(selected)
    }

    fun getId(): String = id
}
