/*
 * Binds each row of the transcription language menu and builds a spoken description for it from
 * the row's text, its selected mark when that mark is visible, and its place in the list. Shortcut
 * pictures are resolved through the messenger avatar helper.
 */
package com.belrozo.videobox.view.sip.transcription

import android.content.Context
import android.view.View
import android.widget.TextView
import us.zoom.uicommon.adapter.BaseListAdapter
import us.zoom.uicommon.model.MenuItemModel
import us.zoom.uicommon.widget.recyclerview.SectionHolders
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.AvatarUtils

internal class LangMenuAdapter(context: Context?) : BaseListAdapter<MenuItemModel>(context) {
    override fun onBindViewHolder(holder: SectionHolders.SectionViewHolder, i: Int) {
        super.onBindViewHolder(holder, i)
        val menuText = holder.itemView.findViewById<TextView>(R.id.menu_text)
        val selectedIcon = holder.itemView.findViewById<View>(R.id.menu_icon)
        // If the row layout lacks either view, the description set by the base binding stays as it
        // is.
        if (menuText != null && selectedIcon != null) {
            val selectedDescription = menuText.text
            // The position string is formatted with a 1-based index and the row count, so the
            // third of five rows gets 3 and 5. The icon's description is added only while the icon
            // is visible.
            holder.itemView.contentDescription = "$selectedDescription, ${if (selectedIcon.visibility == View.VISIBLE) "${selectedIcon.contentDescription}, " else ""}${mContext.getString(R.string.zm_pbx_voicemail_accessibility_of_330349, i + 1, data.size)}"
        }
    }

    override fun getShortcutPicture(obj: Any?): String {
        return AvatarUtils.getChatAppShortCutPicture(ZmMessengerModule.getMessenger(), obj)
    }
}
