/*
 * Converts lists of TitleBarActionSource into display models. SelectableAction entries become
 * SelectableActionItem, and SheetAction and SendAction entries become
 * BottomMultiOperationItemStyle subclasses. The class holds no state, so its two public methods
 * can be called in any order, and each call returns a new list.
 */
package us.zoom.zapp.customview.actionsheet.style

import us.zoom.core.helper.LogHelper
import us.zoom.videomeetings.R
import us.zoom.zapp.customview.actionsheet.action.SelectableAction
import us.zoom.zapp.customview.actionsheet.action.SendAction
import us.zoom.zapp.customview.actionsheet.action.SheetAction
import us.zoom.zapp.customview.titlebar.action.TitleBarActionSource

class ActionStyleSwitcher {

    companion object {
        private const val TAG = "ActionStyleSwitcher"
    }

    /**
     * Filters by type and keeps input order. Any source that is not a SelectableAction is dropped
     * silently, so an input of three SheetActions yields an empty list.
     */
    fun toSelectableItems(appList: List<TitleBarActionSource>): List<SelectableActionItem> {
        return buildList {
            appList.forEach {
                if (it is SelectableAction) {
                    add(it.toSelectableItem())
                }
            }
        }
    }

    private fun SelectableAction.toSelectableItem(): SelectableActionItem {
        return SelectableActionItem(this)
    }

    /**
     * Exhaustive over the sealed SheetAction, with one style per subtype. Because the when is used
     * as a value, adding a SheetAction subtype will not compile until a branch is added here.
     */
    private fun SheetAction.toStyle(): BottomMultiOperationItemStyle {
        return when (this) {
            is SheetAction.ShareAction -> {
                BottomMultiOperationItemStyle.ShareStyle(this)
            }

            is SheetAction.StartMeetingAction -> {
                BottomMultiOperationItemStyle.StartMeetingStyle(this)
            }

            is SheetAction.RefreshAction -> {
                BottomMultiOperationItemStyle.RefreshStyle(this)
            }

            is SheetAction.CloseAppAction -> {
                BottomMultiOperationItemStyle.CloseAppStyle(this)
            }

            is SheetAction.OpenZoomRoomAction -> {
                BottomMultiOperationItemStyle.OpenZoomRoomStyle(this)
            }
            is SheetAction.CloseAction -> {
                BottomMultiOperationItemStyle.CloseStyle(this)
            }
        }
    }

    /**
     * Invite and copy-link labels take the app name as a format argument. The more-options label
     * uses the two-argument constructor, so formatArgs stays null and its string is read
     * unformatted.
     */
    private fun SendAction.toTextStyle(): BottomMultiOperationItemStyle {
        val appName = this.actionSheetData.appName
        return when (this) {
            is SendAction.InviteAction -> {

                BottomMultiOperationItemStyle.TextStyle(
                    this,
                    R.string.zm_zapp_send_invite_341906,
                    appName
                )
            }

            is SendAction.CopyLinkAction -> {

                BottomMultiOperationItemStyle.TextStyle(
                    this,
                    R.string.zm_zapp_copy_send_link_341906,
                    appName
                )
            }

            is SendAction.MoreOptionAction -> {
                BottomMultiOperationItemStyle.TextStyle(
                    this,
                    R.string.zm_zapp_more_send_option_341906,
                )
            }
        }
    }

    /**
     * Handles SheetAction and SendAction in one pass and keeps input order. Other sources,
     * SelectableAction among them, produce no entry: two SheetActions, one SendAction and one
     * SelectableAction give three styles.
     */
    fun toItemStyles(actionList: List<TitleBarActionSource>): List<BottomMultiOperationItemStyle> {
        return buildList {

            actionList.forEach {
                when (it) {
                    is SheetAction -> {
                        add(it.toStyle())
                    }

                    is SendAction -> {
                        add(it.toTextStyle())
                    }
                }
            }
            // Runs inside buildList after the loop, so this.size is already the final count. The
            // message is logged at error level on every call.
            LogHelper.e(
                TAG,
                "Coverted ${actionList.size} actions to ${this.size} BottomMultiOperationItemStyle."
            )
        }
    }
}
