/*
 * Builds the default toolbar as a list of ToolbarBean entries, one per ToolbarViewName, in that
 * enum's declaration order. Each entry pairs a view type with an icon resource and an
 * accessibility string resource, and the view type's ordinal later becomes the entry's item type.
 * Every call allocates a new list and new beans, so callers can change the selection or icons on
 * one result without affecting any other.
 */
package com.belrozo.annotate.factory

import com.belrozo.annotate.enums.ToolbarViewName
import com.belrozo.annotate.enums.ToolbarViewType
import us.zoom.videomeetings.R

object AnnoToolbarDataFactory {

    /**
     * Returns 13 entries: eleven SHAPE_ICON tools from select to save, then one DIVIDER, then
     * close as the only IMAGEVIEW. Through getItemType this gives item type 0 for the tools, 1 for
     * the divider and 2 for close. Every bean starts with isSelected false and axStr null.
     */
    fun obtainFullData(): ArrayList<ToolbarBean> {
        val arrayList: ArrayList<ToolbarBean> = ArrayList()
        arrayList.add(
            ToolbarBean(
                ToolbarViewName.selectBtn,
                ToolbarViewType.SHAPE_ICON,
                R.drawable.zm_ic_anno_toolbar_action_default,
                R.string.zm_whiteboard_accessibility_select_289013
            )
        )
        arrayList.add(
            ToolbarBean(
                ToolbarViewName.textBtn, ToolbarViewType.SHAPE_ICON,
                R.drawable.zm_ic_anno_toolbar_text_default,
                R.string.zm_whiteboard_accessibility_text_289013
            )
        )
        arrayList.add(
            ToolbarBean(
                ToolbarViewName.penBtn, ToolbarViewType.SHAPE_ICON,
                R.drawable.zm_ic_anno_toolbar_pen,
                R.string.zm_whiteboard_accessibility_draw_289013
            )
        )
        arrayList.add(
            ToolbarBean(
                ToolbarViewName.stampBtn, ToolbarViewType.SHAPE_ICON,
                R.drawable.zm_ic_anno_toolbar_checkmark,
                R.string.zm_anno_accessibility_stamp_toolbar_484713
            )
        )
        arrayList.add(
            ToolbarBean(
                ToolbarViewName.spotLightBtn,
                ToolbarViewType.SHAPE_ICON,
                R.drawable.zm_ic_anno_toolbar_spotlight,
                R.string.zm_btn_spotlight
            )
        )

        arrayList.add(
            ToolbarBean(
                ToolbarViewName.eraserBtn, ToolbarViewType.SHAPE_ICON,
                R.drawable.zm_ic_anno_toolbar_eraser,
                R.string.zm_whiteboard_accessibility_erase_289013
            )
        )
        // The icon slot for the color picker holds a color resource id rather than a drawable id.
        arrayList.add(
            ToolbarBean(
                ToolbarViewName.pickColorBtn, ToolbarViewType.SHAPE_ICON,
                R.color.zm_annotate_bar_color,
                R.string.zm_btn_color
            )
        )
        arrayList.add(
            ToolbarBean(
                ToolbarViewName.undoBtn, ToolbarViewType.SHAPE_ICON,
                R.drawable.zm_ic_anno_toolbar_undo,
                R.string.zm_whiteboard_accessibility_undo_289013
            )
        )
        arrayList.add(
            ToolbarBean(
                ToolbarViewName.redoBtn, ToolbarViewType.SHAPE_ICON,
                R.drawable.zm_ic_anno_toolbar_redo,
                R.string.zm_whiteboard_accessibility_redo_289013
            )
        )
        arrayList.add(
            ToolbarBean(
                ToolbarViewName.deleBtn, ToolbarViewType.SHAPE_ICON,
                R.drawable.zm_ic_anno_toolbar_delete,
                R.string.zm_btn_delete
            )
        )
        arrayList.add(
            ToolbarBean(
                ToolbarViewName.saveBtn, ToolbarViewType.SHAPE_ICON,
                R.drawable.zm_ic_anno_toolbar_save,
                R.string.zm_wb_share_save_289013
            )
        )
        // The divider has no icon or label, so both resource ids are -1 instead of real resources.
        arrayList.add(ToolbarBean(ToolbarViewName.divider, ToolbarViewType.DIVIDER, -1, -1))
        // Close comes after the divider and is the last entry in the list.
        arrayList.add(
            ToolbarBean(
                ToolbarViewName.closeBtn, ToolbarViewType.IMAGEVIEW,
                R.drawable.zm_anno_toolbar_close_selector, R.string.zm_certificate_btn_close_253547
            )
        )
        return arrayList
    }
}
