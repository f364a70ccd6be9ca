/*
 * Serves as the PipApi entry point. It hands out one PipWindowState data source and one
 * PipMediaController, each built on first request and reused afterward.
 */
package us.zoom.component.businessline.meeting.feature.pip

import com.galsalin.pip.api.PipActionController
import com.galsalin.pip.api.PipApi
import com.galsalin.pip.api.PipDataSource

class ZmConfPipAPI: PipApi {

    /**
     * NONE skips locking. The instance is created on the first getDataSource call and the same one
     * is returned after that.
     */
    private val pipDataSource by lazy(LazyThreadSafetyMode.NONE) { PipWindowState() }

    private val pipActionController by lazy(LazyThreadSafetyMode.NONE) { PipMediaController() }

    override fun getDataSource(): PipDataSource? = pipDataSource

    override fun getActionController(): PipActionController? = pipActionController

    companion object {
        private const val TAG = "ZmConfPipAPI"
    }
}
