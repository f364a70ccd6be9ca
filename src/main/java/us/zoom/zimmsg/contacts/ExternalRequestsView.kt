package us.zoom.zimmsg.contacts

import android.view.View

/** The external requests screen as its tab pages see it: the bars they hide or show while searching. */
interface ExternalRequestsView {
    fun getTitleBar(): View?

    fun getTabLayout(): View?

    fun getSearchBar(): View?
}
