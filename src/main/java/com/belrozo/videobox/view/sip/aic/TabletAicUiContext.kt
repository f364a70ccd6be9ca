/*
 * UI context registered on tablet AI+ button clicks; it also reports page id "phone".
 */
package com.belrozo.videobox.view.sip.aic

import us.zoom.module.api.bridge.aic.AicUiContextAdapter

class TabletAicUiContext: AicUiContextAdapter() {
    override fun getPageId(): String  = "phone"
}
