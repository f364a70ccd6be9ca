/*
 * Operations the use case delegates: layout resize, animation cancel, layout reset, and
 * toolbar-height, content-height and latest-scene queries.
 */
package us.zoom.meeting.multitasking.controller.data

import android.util.Size
import us.zoom.switchscene.ui.data.InsideScene
import us.zoom.switchscene.ui.data.PrincipleScene

interface MultitaskingDataSource {
    fun resizeLayout(size: Size)
    fun getToolbarHeight(): Int
    fun getLatestSceneState(): Pair<PrincipleScene, InsideScene>?
    fun getContentHeight(): Int
    fun cancelLayoutAnimation()
    fun resetToInitialLayout()
}
