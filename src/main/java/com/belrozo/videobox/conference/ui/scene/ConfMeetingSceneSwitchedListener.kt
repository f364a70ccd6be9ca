/*
 * Reacts to meeting scene switches: each onSceneChanged call logs the new scenes, then updates the
 * live-stream layout mode, then reports telemetry for some scenes, and finally passes the change
 * on to the owning activity. The helper steps keep no state of their own; they read the conference
 * singletons at call time.
 */
package com.belrozo.videobox.conference.ui.scene

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.monitorlog.MonitorLog
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.utils.toConfInstInfo
import us.zoom.core.helper.LogHelper
import us.zoom.switchscene.notification.SceneSwitchedListener
import us.zoom.switchscene.ui.data.InsideScene
import us.zoom.switchscene.ui.data.MainInsideScene
import us.zoom.switchscene.ui.data.PrincipleScene
import us.zoom.telemetry.jni.TelemetryHelper
import us.zoom.telemetry.jni.entities.ConnectionState

class ConfMeetingSceneSwitchedListener(private val owner: FragmentActivity) : SceneSwitchedListener {
    companion object {
        private const val TAG = "ConfMeetingSceneSwitchedListener"
    }

    /**
     * Nothing happens when there is no default conf status or the default instance is not live
     * streaming. Otherwise the mode is true for every scene except gallery view, so MainScene
     * gives true and GalleryViewScene gives false.
     */
    private fun updateLiveLayoutMode(selectedScene: PrincipleScene) {
        ConfInstMgr.getInstance().defaultConfStatus?.takeIf {
            MeetingSdkManager.getMeetingContainer().confInst.getConfController()
                .isLiveStreaming(ConfInstMgr.getInstance().defaultConfInst.confInstType.toConfInstInfo())
        }?.setLiveLayoutMode(selectedScene != PrincipleScene.GalleryViewScene)
    }

    /**
     * Only two cases report anything: speaker view inside the main scene, and gallery view. Each
     * writes one MonitorLog entry and sends one telemetry event with its own numeric code. Every
     * other scene pair sends nothing.
     */
    private fun reportSceneTelemetry(scene: PrincipleScene, insideScene: InsideScene) {
        if (scene == PrincipleScene.MainScene) {
            if (insideScene == MainInsideScene.SpeakerScene) {
                MonitorLog.logSpeakerSceneSwitch()
                TelemetryHelper.getInstance()
                    .sendMeetingInteractWithMeetingPreference(308, ConnectionState())
                // Stops here so that a speaker-scene switch is reported exactly once.
                return
            }
        }
        if (scene == PrincipleScene.GalleryViewScene) {
            MonitorLog.logGalleryViewSwitch()
            TelemetryHelper.getInstance()
                .sendMeetingInteractWithMeetingPreference(125, ConnectionState())
        }
    }

    // Lets the hosting activity react to the scene change as well, if it listens for it.
    private fun forwardSceneChange(selectedScene: PrincipleScene, insideScene: InsideScene) {
        (owner as? SceneSwitchedListener)?.onSceneChanged(
            selectedScene,
            insideScene
        )
    }

    /**
     * The three steps run in this fixed order on every scene change, so the layout mode is already
     * updated when the activity is notified.
     */
    override fun onSceneChanged(principleScene: PrincipleScene, insideScene: InsideScene) {
        LogHelper.info(TAG, "[onSceneChanged] principleScene:$principleScene, insideScene:$insideScene")
        updateLiveLayoutMode(principleScene)
        reportSceneTelemetry(principleScene, insideScene)
        forwardSceneChange(principleScene, insideScene)
    }
}
