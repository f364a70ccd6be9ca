package com.belrozo.videobox.view.mm

import us.zoom.uicommon.model.MenuItemModel

/**
 * The menu of a file in a chat's file list.
 */
object MMContentFilesListView {

    /** One action of the menu (by action code), and the web id of the file it acts on. */
    class MenuItem(label: String, action: Int) : MenuItemModel(action, label) {
        var fileWebId: String? = null
    }
}
