/*
 * Pairs a SheetActionInfo with a selected flag fixed at construction; isSelected just returns
 * isOpinning, and SelectableActionItem reads both.
 */
package us.zoom.zapp.customview.actionsheet.action

import us.zoom.zapp.customview.actionsheet.data.SheetActionInfo
import us.zoom.zapp.customview.titlebar.action.TitleBarActionSource

class SelectableAction(
    private val info: SheetActionInfo,
    private val isOpinning: Boolean,
) : TitleBarActionSource {
    override val actionSheetData: SheetActionInfo
        get() = info
    val isSelected: Boolean
        get() = isOpinning
}
