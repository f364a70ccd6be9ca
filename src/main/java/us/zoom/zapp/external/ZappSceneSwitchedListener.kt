/*
 * On each meeting scene switch, logs the principle scene and forwards its enum name through the
 * conference instance's common engine entry to the running apps; insideScene is not read.
 */
package us.zoom.zapp.external

import us.zoom.core.helper.LogHelper
import us.zoom.switchscene.notification.SceneSwitchedListener
import us.zoom.switchscene.ui.data.InsideScene
import us.zoom.switchscene.ui.data.PrincipleScene
import us.zoom.zapp.ZappCommonSdkService

/**
 * Tells the apps running in the meeting that the meeting switched to another view.
 */
class ZappSceneSwitchedListener : SceneSwitchedListener {

    companion object {
        private const val TAG = "ZappSceneSwitchedListener"
    }

    override fun onSceneChanged(principleScene: PrincipleScene, insideScene: InsideScene) {
        LogHelper.info(TAG, "onSceneChanged: $principleScene")
        // With no common entry at that moment the event is dropped, not queued.
        ZappCommonSdkService.getConfInstance().getCommonZapp()?.triggerJsEventOnMeetingViewChanged(principleScene.name)
    }
}
