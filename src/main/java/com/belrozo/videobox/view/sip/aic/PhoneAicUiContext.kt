/*
 * UI context registered on phone AI+ button clicks; it reports page id "phone".
 */
package com.belrozo.videobox.view.sip.aic

import us.zoom.module.api.bridge.aic.AicUiContextAdapter

class PhoneAicUiContext: AicUiContextAdapter() {
    override fun getPageId(): String  = "phone"
}
