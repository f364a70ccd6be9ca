/*
 * Exposes the action-sheet data that a title bar action source supplies.
 */
package us.zoom.zapp.customview.titlebar.action

import us.zoom.zapp.customview.actionsheet.data.SheetActionInfo

interface TitleBarActionSource {

    val actionSheetData: SheetActionInfo
}
