/*
 * Dispatching a menu item passes its action JSON to the consumer returned by
 * SubMenuActions.getActionOrDefault().
 */
package us.zoom.zmsg.chatapp.summary

import androidx.fragment.app.Fragment
import us.zoom.zmsg.model.TranslationMenuItem

interface SummaryMenuItem : TranslationMenuItem {
    override fun dispatchFragment(fragment: Fragment) {
        SubMenuActions.getActionOrDefault().accept(toActionJson())
    }

    fun toActionJson(): String
}
