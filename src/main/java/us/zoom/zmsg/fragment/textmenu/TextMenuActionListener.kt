/*
 * Callback through which a text menu view reports the menu button that was tapped.
 */
package us.zoom.zmsg.fragment.textmenu

interface TextMenuActionListener {
    fun onAction(action: TextMenuAction)
}
