/*
 * Supplies the multitasking controller with its data source: each API instance creates one
 * ZmConfMultitaskingDataSource on the first getDataSource call and reuses it.
 */
package com.belrozo.videobox.multitasking

import com.belrozo.videobox.multitasking.data.ZmConfMultitaskingDataSource
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.multitasking.controller.api.MultitaskingApiProvider
import us.zoom.meeting.multitasking.controller.data.MultitaskingDataSource

class ZmConfMultitaskingAPI : MultitaskingApiProvider {

    companion object {
        private const val TAG = "ZmConfMultitaskingAPI"
    }

    init {
        // Runs at construction, before the lazy data source below has been created.
        LogHelper.log(TAG, "multitaskingDataSource called")
    }

    /**
     * NONE skips locking, so the first access must not race another thread or two instances could
     * be built.
     */
    private val multitaskingDataSource by lazy(LazyThreadSafetyMode.NONE) {
        ZmConfMultitaskingDataSource()
    }

    override fun getDataSource(): MultitaskingDataSource = multitaskingDataSource

}
