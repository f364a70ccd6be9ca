/*
 * Data source that performs nothing. Each call only writes an error-level log line and returns a
 * neutral result: zero for both heights, null for the scene state, and no effect for the resize,
 * cancel and reset calls. The DI container uses it whenever no provider is registered or the
 * provider yields null.
 */
package us.zoom.meeting.multitasking.controller.data

import android.util.Size
import us.zoom.core.helper.LogHelper
import us.zoom.switchscene.ui.data.InsideScene
import us.zoom.switchscene.ui.data.PrincipleScene

class MultitaskingFakeDataSource : MultitaskingDataSource {

    override fun resizeLayout(size: Size) {
        LogHelper.e(TAG, "resizeLayout() called")
    }

    override fun getToolbarHeight(): Int {
        LogHelper.e(TAG, "getToolbarHeight() called")
        return 0
    }

    /**
     * Null reports that no latest scene state is known.
     */
    override fun getLatestSceneState(): Pair<PrincipleScene, InsideScene>? {
        LogHelper.e(TAG, "getLatestSceneState() called")
        return null
    }

    override fun getContentHeight(): Int {
        LogHelper.e(TAG, "getContentHeight() called")
        return 0
    }

    override fun cancelLayoutAnimation() {
        LogHelper.e(TAG, "cancelLayoutAnimation() called")
    }

    override fun resetToInitialLayout() {
        LogHelper.e(TAG, "resetToInitialLayout() called")
    }

    companion object {
        private const val TAG = "MultitaskingFakeDataSource"
    }
}
