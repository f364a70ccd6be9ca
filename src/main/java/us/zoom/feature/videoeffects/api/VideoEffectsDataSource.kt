/*
 * Host queries and commands shared across all effects. They cover a capability flag for each
 * effect family, mirror and camera control, biometric consent, whether each family's choice is
 * kept in all instances, and permissions for changing the virtual background list.
 */
package us.zoom.feature.videoeffects.api

import android.graphics.Bitmap

interface VideoEffectsDataSource {
    fun showMirrorSetting(): Boolean
    fun setMirrorEffect(enable: Boolean)
    fun showMirrorEffectOption(): Boolean
    fun refreshMirrorEffectForRender(renderInfo: Long, mirrorEffect: Int)
    fun shouldBlockConsentDialog(): Boolean
    fun isFacialBiometricEffectType(type: Int): Boolean

    fun isVBEnabled(): Boolean
    fun isEBEnabled(): Boolean
    fun isLipsyncEnabled(): Boolean
    fun isSEEnabled(): Boolean
    fun isVFEnabled(): Boolean
    fun isAvatarEnabled(): Boolean
    fun isCustom3DAvatarEnabled(): Boolean
    fun isAnimalAvatarEnabled(): Boolean


    fun getNumberOfCameras(): Int
    fun getMirrorEffectStatus(): Pair<Boolean, Boolean>

    fun enableFaceAttributeMonitor(enable: Boolean, cameraId: String)
    /**
     * The return type is nullable, so callers must handle the case where no picture is captured.
     */
    fun capturePictureInVideoPreview(renderInfo: Long): Bitmap?

    fun checkSendOrStopLipsyncAvatar(): Int
    fun getNextCameraId(): String
    fun getUserSelectedCamera(): String
    fun isVideoVirtualBkgndLocked(): Boolean
    fun isAllowUserAddVBItems(): Boolean
    fun needPromptBiometricDisclaimer(): Boolean
    fun setBiometricDisclaimer(agree: Boolean)

    /**
     * Each showKeep flag here pairs with a setKeep setter and with an isKeep getter further down
     * for the same family.
     */
    fun showKeepVBSetting(): Boolean
    fun setKeepVBInAllInstance(keep: Boolean)
    fun showKeepVFSetting(): Boolean
    fun setKeepVFInAllInstance(keep: Boolean)
    fun showKeepSESetting(): Boolean
    fun setKeepSEInAllInstance(keep: Boolean)
    fun showKeepAvatarSetting(): Boolean
    fun setKeepAvatarInAllInstance(keep: Boolean)

    fun canRemoveVBImageVideo(): Boolean
    fun canAddVBImageVideo(): Boolean
    fun shouldCleanVBOnLaunch(): Boolean
    fun isEnableGenerateAvatarFromPicture(): Boolean

    fun switchToNextCam(isUserSelect: Boolean)
    fun switchToCam(cameraId: String, isUserSelect: Boolean)

    fun isForceEnableVB(): Boolean

    fun isKeepVBInAllInstance(): Boolean
    fun isKeepVFInAllInstance(): Boolean
    fun isKeepSEInAllInstance(): Boolean
    fun isKeepAvatarInAllInstance(): Boolean
}
