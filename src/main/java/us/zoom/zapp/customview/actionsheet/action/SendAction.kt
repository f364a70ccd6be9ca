/*
 * Closed set of send actions that share one SheetActionInfo. ActionStyleSwitcher matches each
 * subtype in an exhaustive when, so a new subtype needs a new label branch there.
 */
package us.zoom.zapp.customview.actionsheet.action

import us.zoom.zapp.customview.actionsheet.data.SheetActionInfo
import us.zoom.zapp.customview.titlebar.action.TitleBarActionSource

sealed class SendAction(val info: SheetActionInfo) : TitleBarActionSource {
    override val actionSheetData: SheetActionInfo
        get() = info

    class InviteAction(info: SheetActionInfo) : SendAction(info)
    class CopyLinkAction(info: SheetActionInfo) : SendAction(info)
    class MoreOptionAction(info: SheetActionInfo) : SendAction(info)
}
