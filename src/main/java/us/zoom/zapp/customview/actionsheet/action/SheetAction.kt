/*
 * Closed set of action-sheet commands; each carries only the SheetActionInfo it was built with and
 * exposes it as actionSheetData. ActionStyleSwitcher maps every subtype to its own style.
 */
package us.zoom.zapp.customview.actionsheet.action

import us.zoom.zapp.customview.actionsheet.data.SheetActionInfo
import us.zoom.zapp.customview.titlebar.action.TitleBarActionSource

sealed class SheetAction(val info: SheetActionInfo) : TitleBarActionSource {

    override val actionSheetData: SheetActionInfo
        get() = info

    class ShareAction(info: SheetActionInfo) : SheetAction(info)
    class RefreshAction(info: SheetActionInfo) : SheetAction(info)
    class CloseAction(info: SheetActionInfo) : SheetAction(info)
    class CloseAppAction(info: SheetActionInfo) : SheetAction(info)
    class StartMeetingAction(info: SheetActionInfo) : SheetAction(info)
    /**
     * Its info must be a ZoomRoomSheetActionInfo, because OpenZoomRoomStyle casts actionSheetData
     * to that type to build its label.
     */
    class OpenZoomRoomAction(info: SheetActionInfo) : SheetAction(info)
}
