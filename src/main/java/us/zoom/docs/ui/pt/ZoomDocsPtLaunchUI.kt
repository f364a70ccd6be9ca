package us.zoom.docs.ui.pt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import us.zoom.docs.ui.ZoomDocsUniteUI

/**
 * Docs page opened from the docs launch: the page draws its own header, so no title bar is shown.
 */
class ZoomDocsPtLaunchUI(fragment: Fragment) : ZoomDocsUniteUI(fragment) {

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = super.createView(inflater, container, savedInstanceState)
        setTitleStyle(DocsDefaultTitleUI.NONE)
        return rootView
    }
}
