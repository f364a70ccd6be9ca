/*
 * Factory function that builds a TextMenusView wired to the group view's internal action listener
 * and selection delegate, so each created view reports back to that group.
 */
package us.zoom.zmsg.fragment.textmenu

import android.content.Context

internal class TextMenusGroupViewTextMenusViewClosure2(
    private val context: Context,
    private val groupView: TextMenusGroupView
): () -> TextMenusView {
    override fun invoke(): TextMenusView {
        return TextMenusView(context).apply {
            setOnActionListener(groupView.internalActionListener)
            setOnSelectedListener(groupView.selectedListenerDelegate)
        }
    }
}
