/*
 * Specializes ZoomDocsUniteLogic for the share scene: it keeps a typed ZoomDocsShareUI reference
 * and re-applies window padding on every resume, after the base resume work.
 */
package us.zoom.docs.ui.share

import androidx.fragment.app.Fragment
import us.zoom.docs.ui.ZoomDocsUniteLogic

class ZoomDocsShareLogic(fragment: Fragment, val ui: ZoomDocsShareUI) :
    ZoomDocsUniteLogic(fragment, ui) {

    companion object {
        private const val LOG_TAG = "ZoomDocsShareLogic"
    }

    constructor(fragment: Fragment) : this(fragment, ZoomDocsShareUI(fragment))

    override fun onResume() {
        super.onResume()
        ui.applyWindowPadding()
    }
}
