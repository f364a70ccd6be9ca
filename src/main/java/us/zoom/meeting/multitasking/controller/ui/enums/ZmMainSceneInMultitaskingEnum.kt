package us.zoom.meeting.multitasking.controller.ui.enums

import us.zoom.switchscene.ui.data.PrincipleScene

/**
 * The principle scene that stays visible beside the multitasking container; NONE before any
 * scene is known.
 */
enum class ZmMainSceneInMultitaskingEnum {
    NONE, DRIVE, MAIN, SIGN_LANGUAGE, GALLERY;

    companion object {
        fun fromScene(scene: PrincipleScene?): ZmMainSceneInMultitaskingEnum = when (scene) {
            PrincipleScene.DriveScene -> DRIVE
            PrincipleScene.MainScene -> MAIN
            PrincipleScene.SignLanguageScene -> SIGN_LANGUAGE
            PrincipleScene.GalleryViewScene -> GALLERY
            null -> NONE
        }
    }
}
