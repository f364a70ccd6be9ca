/*
 * Implements VideoEffectsDataSource with fixed answers and no stored state. Every query reports
 * false, zero, an empty string, null or a pair of false flags. Every setter, camera switch and
 * render call does nothing. Anything reading it therefore sees every effect as off, no cameras and
 * no options to show. Because nothing is kept, calls may come in any order and earlier calls never
 * change later answers.
 */
package us.zoom.feature.videoeffects.error

import android.graphics.Bitmap
import us.zoom.feature.videoeffects.api.VideoEffectsDataSource

class FakeVEDataSource: VideoEffectsDataSource {

    companion object {
        private const val TAG = "FakeVEDataSource"
    }

    /*状态方法*/
    override fun isVBEnabled(): Boolean {
        return false
    }

    override fun isVFEnabled(): Boolean {
        return false
    }

    override fun isAvatarEnabled(): Boolean {
        return false
    }

    override fun isSEEnabled(): Boolean{
        return false
    }

    override fun isEBEnabled(): Boolean {
        return false
    }

    /*切换方法*/
    override fun getNextCameraId(): String {
        // Returns an empty id rather than null, because the return type is a non-null String, so
        // no camera is ever named.
        return ""
    }

    /**
     * Both arguments are ignored, so getUserSelectedCamera still returns an empty string after
     * this call.
     */
    override fun switchToCam(cameraId: String, isUserSelect: Boolean) {

    }

    override fun switchToNextCam(isUserSelect: Boolean) {

    }

    /*渲染方法*/
    override fun setMirrorEffect(enable: Boolean) {

    }

    /**
     * Returns null for any renderInfo, meaning no preview bitmap is ever captured.
     */
    override fun capturePictureInVideoPreview(renderInfo: Long): Bitmap? {
        return null
    }

    override fun refreshMirrorEffectForRender(renderInfo: Long, mirrorEffect: Int) {

    }

    /*Lipsync*/
    override fun isLipsyncEnabled(): Boolean {
        return false
    }

    /**
     * Returns 0 whatever the lipsync state, just as isLipsyncEnabled returns false.
     */
    override fun checkSendOrStopLipsyncAvatar(): Int {
        return 0
    }

    /*虚拟形象信息*/
    override fun isCustom3DAvatarEnabled(): Boolean {
        return false
    }

    override fun isAnimalAvatarEnabled(): Boolean {
        return false;
    }

    /*底层虚拟形象模式支持状态*/
    override fun isEnableGenerateAvatarFromPicture(): Boolean {
        return false
    }

    /*其他*/
    override fun getUserSelectedCamera(): String {
        return ""
    }

    override fun getNumberOfCameras(): Int {
        return 0
    }

    override fun canAddVBImageVideo(): Boolean {
        return false
    }

    override fun canRemoveVBImageVideo(): Boolean {
        return false
    }

    override fun isVideoVirtualBkgndLocked(): Boolean {
        return false
    }

    /**
     * The answer is dropped, so needPromptBiometricDisclaimer still returns false whether agree is
     * true or false.
     */
    override fun setBiometricDisclaimer(agree: Boolean) {

    }

    override fun enableFaceAttributeMonitor(enable: Boolean, cameraId: String) {

    }

    override fun shouldBlockConsentDialog(): Boolean {
        return false;
    }

    /**
     * Both flags are false, and which flag is which is set by the interface, not here.
     */
    override fun getMirrorEffectStatus(): Pair<Boolean, Boolean> {
        return Pair(false, false);
    }

    override fun isForceEnableVB(): Boolean {
        return false;
    }

    override fun shouldCleanVBOnLaunch(): Boolean {
        return false
    }

    override fun needPromptBiometricDisclaimer(): Boolean {
        return false
    }

    override fun isFacialBiometricEffectType(type: Int): Boolean {
        return false
    }

    override fun isKeepAvatarInAllInstance(): Boolean {
        return false
    }

    override fun isKeepSEInAllInstance(): Boolean {
        return false
    }

    override fun isKeepVBInAllInstance(): Boolean {
        return false
    }

    override fun isKeepVFInAllInstance(): Boolean {
        return false
    }

    /**
     * None of the keep setters store anything, so the matching isKeep…InAllInstance getter still
     * returns false after a call with true.
     */
    override fun setKeepAvatarInAllInstance(keep: Boolean) {

    }

    override fun setKeepSEInAllInstance(keep: Boolean) {

    }

    override fun setKeepVBInAllInstance(keep: Boolean) {

    }

    override fun setKeepVFInAllInstance(keep: Boolean) {

    }

    override fun showKeepAvatarSetting(): Boolean {
        return false
    }

    override fun showKeepSESetting(): Boolean {
        return false
    }

    override fun showKeepVBSetting(): Boolean {
        return false
    }

    override fun showKeepVFSetting(): Boolean {
        return false
    }

    override fun showMirrorEffectOption(): Boolean {
        return false
    }

    override fun showMirrorSetting(): Boolean {
        return false
    }

    override fun isAllowUserAddVBItems(): Boolean {
        return false
    }
}
