/*
 * Adds an optional room name to SheetActionInfo; OpenZoomRoomStyle picks its label by whether that
 * name is null.
 */
package us.zoom.zapp.customview.actionsheet.data

class ZoomRoomSheetActionInfo(
    appId: String,
    appName: String,
    isBeta: Boolean,
    iconPath: String,
    homeUrl: String,
    val zoomRoomName: String?
) :
    SheetActionInfo(appId, appName, isBeta, iconPath, homeUrl)
