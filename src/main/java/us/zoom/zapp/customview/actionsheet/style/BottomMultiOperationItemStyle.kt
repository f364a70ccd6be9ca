/*
 * Defines the display model for each bottom-sheet row. Each nested subclass wraps one action and
 * supplies a label from string resources, and some also supply an icon from MenuItemModel or a
 * text color. Labels are resolved only when getLabel receives a Context, and several of them
 * format in the app name from the wrapped action's actionSheetData.
 */
package us.zoom.zapp.customview.actionsheet.style

import android.content.Context
import androidx.annotation.StringRes
import us.zoom.uicommon.model.MenuItemModel
import us.zoom.videomeetings.R
import us.zoom.zapp.customview.actionsheet.action.SheetAction
import us.zoom.zapp.customview.actionsheet.data.ZoomRoomSheetActionInfo
import us.zoom.zapp.customview.titlebar.action.TitleBarActionSource

/**
 * The private constructor limits subclasses to the nested classes below, so the set of row styles
 * is fixed in this file.
 */
abstract class BottomMultiOperationItemStyle private constructor(private val action: TitleBarActionSource) :
    ItemStyle {

    override fun getAction(): TitleBarActionSource {
        return action
    }

    /**
     * Returns the same object as getAction(); subclasses use it to reach the action's sheet data
     * for their labels.
     */
    val sourceAction: TitleBarActionSource
        get() = action

    /**
     * Built through this primary constructor, the style has no format arguments and its label is
     * the raw string resource.
     */
    class TextStyle(
        action: TitleBarActionSource,
        @StringRes private val textResId: Int
    ) : BottomMultiOperationItemStyle(action) {
        private var formatArgs: Array<out Any>? = null

        /**
         * Delegates to the primary constructor first, then stores a copy of the varargs. An empty
         * vararg list gives an empty array rather than null, so getString then goes through the
         * formatting overload with no arguments.
         */
        constructor(
            action: TitleBarActionSource,
            @StringRes textResId: Int,
            vararg formatArgs: Any
        ) : this(action, textResId) {
            this.formatArgs = arrayOf(*formatArgs)
        }

        /**
         * Uses the formatting overload only when formatArgs is set. For example, an InviteAction
         * passes the app name as the single argument.
         */
        override fun getLabel(context: Context): String {
            return this.formatArgs?.let { context.getString(textResId, *it) } ?: context.getString(
                textResId
            )
        }
    }


    /**
     * Share, refresh and close-app labels insert the app name from the wrapped action's sheet
     * data.
     */
    class ShareStyle(action: SheetAction) : BottomMultiOperationItemStyle(action) {
        override val iconRes: Int
            get() = MenuItemModel.ICON_SHARE

        override fun getLabel(context: Context): String {
            return context.getString(
                R.string.zm_zapp_share_app_341906,
                sourceAction.actionSheetData.appName
            )
        }


    }

    class CloseStyle(action: SheetAction) : BottomMultiOperationItemStyle(action) {
        override fun getLabel(context: Context): String {
            return context.getString(
                R.string.zm_btn_close
            )
        }
    }

    class CloseAppStyle(action: SheetAction) : BottomMultiOperationItemStyle(action) {
        override fun getLabel(context: Context): String {
            return context.getString(
                R.string.zm_zapp_cloase_app_341906,
                sourceAction.actionSheetData.appName
            )
        }

        override val iconRes: Int
            get() = MenuItemModel.ICON_DELETE_ITEM

        /**
         * Only CloseAppStyle overrides textColorRes; the other styles keep ItemStyle's null
         * default.
         */
        override val textColorRes: Int
            get() = R.color.zm_v2_txt_desctructive
    }

    class StartMeetingStyle(action: SheetAction) : BottomMultiOperationItemStyle(action) {
        override val iconRes: Int
            get() = MenuItemModel.ICON_START_MEETING

        override fun getLabel(context: Context): String {
            return context.getString(
                R.string.zm_zapp_start_meeting_341906
            )
        }


    }

    class RefreshStyle(action: SheetAction) : BottomMultiOperationItemStyle(action) {
        override val iconRes: Int
            get() = MenuItemModel.ICON_REFRESH

        override fun getLabel(context: Context): String {
            return context.getString(
                R.string.zm_zapp_refresh_app_341906,
                sourceAction.actionSheetData.appName
            )
        }


    }

    class OpenZoomRoomStyle(action: SheetAction) : BottomMultiOperationItemStyle(action) {

        override fun getLabel(context: Context): String {
            // The cast requires the action to have been built with ZoomRoomSheetActionInfo data. A
            // null room name selects the generic string; otherwise the name is formatted into the
            // label.
            return when (val zoomRoomName =
                (sourceAction.actionSheetData as ZoomRoomSheetActionInfo).zoomRoomName) {
                null -> {
                    context.getString(
                        R.string.zm_zr_open_zoom_app_on_zr_438588)
                }

                else -> {
                    context.getString(
                        R.string.zm_zr_open_zoom_app_on_zr_name_438588, zoomRoomName)
                }
            }

        }

        /**
         * Returns 0 rather than null, unlike the styles that keep the ItemStyle default.
         */
        override val iconRes: Int
            get() = 0
    }
}
