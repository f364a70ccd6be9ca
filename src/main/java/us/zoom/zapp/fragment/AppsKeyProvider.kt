/*
 * Supplies the fixed page id "apps" through the inherited adapter.
 */
package us.zoom.zapp.fragment

import us.zoom.module.api.bridge.aic.AicUiContextAdapter

class AppsKeyProvider : AicUiContextAdapter() {

    override fun getPageId(): String {
        return "apps"
    }
}
