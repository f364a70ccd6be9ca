package us.zoom.meeting.multitasking.controller.ui.enums

import us.zoom.switchscene.ui.data.GalleryInsideScene
import us.zoom.switchscene.ui.data.InsideScene
import us.zoom.switchscene.ui.data.MainInsideScene

/**
 * The scene inside the principle scene while multitasking; null from [fromScene] when no inside
 * scene is known yet.
 */
enum class ZmInsideSceneInMultitaskingEnum {
    NONE, SPEAKER, SHARE, GALLERY, OTHER;

    companion object {
        fun fromScene(scene: InsideScene?): ZmInsideSceneInMultitaskingEnum? = when (scene) {
            null -> null
            MainInsideScene.SpeakerScene -> SPEAKER
            MainInsideScene.ShareViewerScene, MainInsideScene.SharePresentScene,
            MainInsideScene.ImmersiveShareScene, MainInsideScene.ZoomDocsShareScene,
            MainInsideScene.WhiteboardScene -> SHARE
            GalleryInsideScene.None -> NONE
            is GalleryInsideScene -> GALLERY
            else -> OTHER
        }
    }
}
