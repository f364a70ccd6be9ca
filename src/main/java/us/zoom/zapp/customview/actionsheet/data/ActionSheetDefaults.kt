/*
 * Empty subclass of MenuItemModel that adds no members of its own.
 */
package us.zoom.zapp.customview.actionsheet.data

import us.zoom.uicommon.model.MenuItemModel

class ActionSheetDefaults: MenuItemModel()
