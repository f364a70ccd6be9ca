/*
 * Wraps a parsed SubMenu as a SummaryMenuItem, taking the label from text and the submenu flag
 * from arrow, and builds the action JSON from the parent key and the item's own key.
 */
package us.zoom.zmsg.chatapp.summary

import com.google.gson.Gson
import us.zoom.libtools.utils.StringUtils

class SummaryMenuEntry(
    private val menu: SubMenu,
    private val gson: Gson,
    private val menuKey: String?
) : SummaryMenuItem {
    override fun getText(): String = StringUtils.safeString(menu.text)

    /**
     * A null arrow counts as having no submenu.
     */
    override fun hasSubMenu(): Boolean = menu.arrow == true

    override fun toActionJson(): String {
        val parentKey = StringUtils.safeString(menuKey)
        val action = StringUtils.safeString(menu.key)
        return gson.toJson(SummaryRespItem(parentKey, action))
    }
}
