/*
 * Answers share-state questions for one conference instance by asking the share, share-UI and
 * share-feature providers held in a ShareServiceProvider. It also decides which share source
 * should be shown. The main path is getActiveASShareSource, which tries these in order: the user's
 * own outgoing share, the immersive-mode source, a cached picture-in-picture source, the
 * main-session source while outside the main session, and then the first visible source of the
 * instance chosen by shareSourceTotal. Source lookups read the brief info list from
 * getShareSourceList and keep only entries with category 1. The only state kept is two helpers,
 * each created lazily on first use; every other answer is worked out from the providers on each
 * call.
 */
package us.zoom.share.base.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.utils.toConfInstInfo
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.FileShareUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.share.base.ShareComponent
import us.zoom.share.base.data.InstanceState
import us.zoom.share.base.data.ShareSource
import us.zoom.share.base.provider.ShareServiceProvider
import java.nio.ByteBuffer

class CommonShareUtilImpl(
    private val providerManager: ShareServiceProvider,
) : CommonShareUtil {

    /**
     * Created on the first getSharedAudioSubscriptionUtil call with the same provider bundle; NONE
     * mode does no locking, so first access is expected from a single thread.
     */
    private val sharedAudioSubscriptionUtil: Lazy<SharedAudioSubscriptionUtilImpl> =
        lazy(LazyThreadSafetyMode.NONE) { SharedAudioSubscriptionUtilImpl(providerManager) }

    /**
     * Created the same way as the audio helper, without locking, on the first
     * getLocalShareStatusUtil call, using the given initializer object.
     */
    private val localShareStatusUtil: Lazy<LocalShareStatusUtilImpl> =
        lazy(LazyThreadSafetyMode.NONE, CommonShareUtilImplLocalShareStatusUtilImplClosure2)

    companion object {
        private const val TAG = "CommonShareUtilImpl"
    }

    /**
     * Read from ShareComponent on every call rather than cached, so each method sees the current
     * instance type at the moment it runs.
     */
    private fun getShareComponentType(): Int {
        return ShareComponent.confInstanceType
    }

    private fun getLocalShareStatusUtil(): LocalShareStatusUtilImpl {
        return localShareStatusUtil.value
    }

    private fun getSharedAudioSubscriptionUtil(): SharedAudioSubscriptionUtilImpl {
        return sharedAudioSubscriptionUtil.value
    }

    /**
     * Gives the canShare answer for the component's own instance type, the same result as
     * isShareEnabled(getShareComponentType()).
     */
    override fun isWebinarShare(): Boolean {
        return isShareEnabled(getShareComponentType())
    }

    override fun isShareEnabled(confInstanceType: Int): Boolean {
        // Throughout this class a true canShare is treated as the local user's outgoing share:
        // getActiveASShareSource, getCachedNormalShareSource and getCurrentShareSource all return
        // MyShareSource on it.
        val isSendingShare = providerManager.shareProvider.canShare(confInstanceType)
        LogHelper.info(TAG, "[isSendingShare] result:$isSendingShare, confInstanceType:$confInstanceType")
        return isSendingShare
    }

    override fun resetShareState() {
        LogHelper.info(TAG, "[stopSendingShareChannel]")
        val shareSessionType = getShareComponentType()
        // Does nothing when canShare is false, so the local status is left unchanged in that case.
        if (providerManager.shareProvider.canShare(shareSessionType)) {
            // The result is ignored here; releaseShareResources makes the same call under the same
            // canShare check.
            providerManager.shareProvider.isShareRunning(shareSessionType)
            // Goes through ShareComponent.commonShareUtil rather than this instance, so whichever
            // CommonShareUtil is registered there receives the None status for the non-PIP slot.
            ShareComponent.commonShareUtil.setLocalShareStatus(InstanceState.None, false)
        }
    }

    override fun refreshShareState(activity: FragmentActivity) {
        // Resets only when the component's instance has no visible category-1 source; otherwise
        // the state is left as it is.
        if (!isShareAllowed(getShareComponentType())) {
            resetShareState()
        }
    }

    override fun isShareViewVisible(): Boolean {
        val state = getShareComponentType()
        // True when the component's instance is sending a share or has at least one visible
        // source; updateShareUI hides the view when this is false.
        return isShareEnabledForConf(state)
    }

    override fun isShareSourceHidden(confInstanceType: Int): Boolean {
        // Sending takes priority, so an instance that is sending counts as not hidden even when it
        // also has visible sources.
        if (isShareEnabled(confInstanceType)) {
            LogHelper.info(TAG, "[isReceivingShare] is sending share")
            return false
        }
        // Example: not sending, and the list holds categories 1, 2 and 1, so the visible count is
        // 2 and the result is true.
        return isShareAllowed(confInstanceType)
    }

    override fun isShareAllowed(confInstanceType: Int): Boolean {
        // Only category-1 entries count, so a list that holds only other categories gives false,
        // and so does a null list.
        return getVisibleShareSourceCount(confInstanceType) > 0
    }

    override val currentShareType: Int get() {
        // shareSourceTotal is read before the active source is known, and it is used only when
        // getActiveASShareSource returns null.
        val shareStateTotal = shareSourceTotal
        // 获取业务上share 状态
        val activeShareSource = getActiveASShareSource()
        // Example: no active source, green-room sharing not available, not in a new BO but in a
        // sub conf, so the result is 8.
        return if (null != activeShareSource) {
            activeShareSource.instanceType
        } else {
            shareStateTotal
        }
    }

    override fun getShareSourceCount(confInstanceType: Int): Int {
        return providerManager.shareProvider.getShareSourceCount(confInstanceType)
    }

    override fun startShareForConf(confInstanceType: Int) {
        // Copies the UI provider's active flag for the instance into the share provider's lock
        // setting, so the lock matches the UI state at the time of the call.
        val shareLock = providerManager.shareUiProvider.isSharingActive(confInstanceType)
        providerManager.shareProvider.setShareLockEnabled(confInstanceType, shareLock)
    }

    override fun getVisibleShareSourceCount(confInstanceType: Int): Int {
        // A null list and a null infosList both give 0.
        val shareSourceList = providerManager.shareProvider.getShareSourceList(confInstanceType)
            ?: return 0
        val listSize = shareSourceList.infosList?.count {
            it.category == 1
        }?.toInt() ?: 0
        return listSize
    }

    override fun isShareMultiSupported(): Boolean {
        // True only when the provider's code for argument 1 equals 3; isShareSupportedForDevice
        // checks the same code.
        val isMultiSharing = providerManager.shareProvider
            .getShareErrorCode(1) == 3
        LogHelper.info(TAG, "[isMultiShareSettingTypeSetted] result:$isMultiSharing")
        return isMultiSharing
    }

    override fun getShareSourceCountLimit(): Int? {
        // The new-BO check comes first, so 1 wins when both flags are set.
        // getFirstASShareSourceFromMainSession passes this value to getShareSourceByConf as the
        // instance type to search.
        return if (providerManager.shareFeatureProvider.isInNewBo()) {
            LogHelper.info(TAG, "[getMatchedMainSessionConfInstanceTypeWhenInBo] in new bo")
            1
        } else if (providerManager.shareFeatureProvider.isInMbo()) {
            LogHelper.info(TAG, "[getMatchedMainSessionConfInstanceTypeWhenInBo] in mbo")
            2
        } else {
            null
        }
    }

    override fun getShareStatus(isInPip: Boolean): InstanceState {
        // The whole priority chain of getActiveASShareSource runs here, so the status depends on
        // PIP cache, immersive mode and breakout state as well as on the sources themselves.
        val activeASShareSource = getActiveASShareSource(isInPip)
        return when {
            activeASShareSource == null -> {
                LogHelper.info(TAG, "[getShareStatusForLocal] no share source")
                InstanceState.None
            }

            activeASShareSource.isLocal() -> {
                LogHelper.info(TAG, "[getShareStatusForLocal] is sending share now")
                InstanceState.Mine
            }

            else -> {
                LogHelper.info(TAG, "[getShareStatusForLocal] is receiving share now")
                InstanceState.Other
            }
        }
    }

    override fun setShareSourceActive(confInstanceType: Int, shareSourceId: Long) {
        // This and the other audio-subscription calls create the helper on first use.
        getSharedAudioSubscriptionUtil().setShareSourceActive(confInstanceType, shareSourceId)
    }

    override fun isShareSourceSharing(confInstanceType: Int, shareSourceId: Long): Boolean {
        return getSharedAudioSubscriptionUtil().isShareSourceSharing(
            confInstanceType,
            shareSourceId
        )
    }

    /** The session type of a share source (the engine's share type, e.g. 24 direct share, 26 document). */
    fun getShareType(confInstanceType: Int, shareSourceId: Long): Int {
        // Reads the share source manager straight from MeetingSdkManager instead of
        // providerManager, converting the int type with toConfInstInfo.
        return MeetingSdkManager.instance.getMeetingContainer().zoomShare.getShareSourceManager()
            .getShareSessionType(confInstanceType.toConfInstInfo(), shareSourceId)
    }

    override fun stopShareSource(confInstanceType: Int, shareSourceId: Long) {
        getSharedAudioSubscriptionUtil().stopShareSource(confInstanceType, shareSourceId)
    }

    override fun renderShareView(
        confInstanceType: Int,
        clearRender: Boolean,
        renderInfo: Long,
        shareSourceId: Long,
        myId: Long
    ): Boolean {
        // Each render call first grabs the share for myId, with the last flag set to false, before
        // checking readiness.
        providerManager.shareProvider.grabShare(
            confInstanceType,
            shareSourceId,
            myId,
            false
        )
        val isShareRenderReady =
            providerManager.shareProvider.isShareRenderReady(confInstanceType, renderInfo)
        // Readiness is read before this call, so whatever this call changes is not reflected in
        // the returned value.
        if (clearRender) {
            providerManager.shareProvider.isShareRendering(confInstanceType, renderInfo)
        }
        return isShareRenderReady
    }

    override fun hideShareView() {
        // Forwards to the provider's onShareStarted; updateShareUI calls this when
        // isShareViewVisible is false.
        providerManager.shareProvider.onShareStarted()
    }

    override fun isShareSourceSelected(
        confInstanceType: Int,
        shareSourceId: Long
    ): Boolean {
        // Unlike isShareSourceActive, this does no category or instance-type filtering; it returns
        // the provider's validity answer as it is.
        val shareSourceValid = providerManager.shareProvider.isShareSourceValid(
            confInstanceType,
            shareSourceId
        )
        return shareSourceValid
    }

    override fun getActiveASShareSource(isInPip: Boolean): ShareSource? {
        // Non-null only outside the main session while in a new BO or MBO. Its instance type then
        // replaces the component type as the target for the later steps.
        val mainSessionShareSource = getFirstASShareSourceFromMainSession()
        val hasMainSessionShareSource = mainSessionShareSource != null
        val targetConfInstanceType = mainSessionShareSource?.instanceType
            ?: getShareComponentType()
        LogHelper.info(
            TAG,
            "[getActiveASShareSource] isInPip:$isInPip" +
                    ", hasMainSessionShareSource:${hasMainSessionShareSource}" +
                    ", targetConfInstanceType:$targetConfInstanceType"
        )

        // 1. 自己在分享
        if (!hasMainSessionShareSource && providerManager.shareProvider.canShare(
                targetConfInstanceType
            )
        ) {
            // Reached only when there is no main-session source. With one present, an own share in
            // the target instance is still caught by getCachedNormalShareSource in step 3.
            LogHelper.info(TAG, "[getActiveASShareSource] is sending share")
            return ShareSource.MyShareSource()
        }

        // 2. 看是否在immersive模式中
        if (providerManager.shareFeatureProvider.isInImmersiveShareMode()) {
            LogHelper.info(TAG, "[getActiveASShareSource] is in immersive share mode")
            // The result of getCurrentShareSource is returned even when it is null, so in
            // immersive mode the later steps are never tried.
            return getCurrentShareSource()
        }

        // 3. 判断是否有pip cache
        val cachedNormalShareSource =
            getCachedNormalShareSource(isInPip, targetConfInstanceType)
        // A cached PIP source is accepted only if it belongs to targetConfInstanceType and passes
        // isShareSourceActive.
        if (null != cachedNormalShareSource) {
            LogHelper.info(
                TAG,
                "[getActiveASShareSource] has valid cached normal as share source"
            )
            return cachedNormalShareSource
        }

        // 4. 使用主会场的 share source
        if (hasMainSessionShareSource) {
            // Outranks the default search because the default looks in the shareSourceTotal
            // instance, which can differ from the main-session instance.
            return mainSessionShareSource
        }

        // 5. 尝试寻找默认的分享源，否则返回空
        val defaultShareSource = getDefaultASShareSource()
        // Example: in a sub conf with no main-session source and no cache, the target is the
        // component type, but this search looks in instance 8.
        if (null != defaultShareSource) {
            LogHelper.warn(TAG, "[getActiveASShareSource] use default viable normal share source")
            return defaultShareSource
        }
        return null
    }

    /**
     * isShareViewVisible calls this with the component type, and isShareActive calls it with
     * currentShareType.
     */
    override fun isShareEnabledForConf(confInstanceType: Int): Boolean {
        // 会中分享中或者会中有分享源就说明处在分享状态
        val result = isShareEnabled(confInstanceType) || isShareAllowed(confInstanceType)
        LogHelper.info(
            TAG,
            "[isSendingShareOrRecevingShare] result:$result, instanceTypeState:$confInstanceType"
        )
        return result
    }

    override fun isShareSourceVisible(
        asShareSource: ShareSource,
        isInPip: Boolean
    ): Boolean {
        // 1. 说明当前在immersive模式中
        val currentSharedSource = getCurrentShareSource() ?: run {
            // 2. 按照特定的逻辑寻找可用的share source
            val cachedNormalShareSource = getCachedNormalShareSource(
                isInPip, getFirstASShareSourceFromMainSession()?.instanceType
                    ?: getShareComponentType()
            )
            // With no immersive source and no valid cached source, nothing counts as selected,
            // whatever asShareSource is.
            if (null == cachedNormalShareSource) {
                LogHelper.info(TAG, "[isSelectedASShareSource] selected share source not exist")
                return false
            }
            cachedNormalShareSource
        }

        // The current source comes from immersive mode when that returns non-null, and otherwise
        // from the PIP cache of the main-session or component instance.
        if (currentSharedSource.isLocal() && !asShareSource.isLocal()) {
            LogHelper.info(
                TAG,
                "[isSelectedASShareSource] " +
                        "selected one is my share source, but another is not my share source"
            )
            return false
        } else {
            // Compared with ==, so the result depends on how ShareSource defines equality.
            if (currentSharedSource == asShareSource) {
                LogHelper.info(
                    TAG,
                    "[isSelectedASShareSource] " +
                            "another one is selected one, is my share source:${currentSharedSource.isLocal()}"
                )
                return true
            } else {
                LogHelper.info(
                    TAG,
                    "[isSelectedASShareSource] another one is not selected one, " +
                            "is my share source:${currentSharedSource.isLocal()}"
                )
                return false
            }
        }
    }

    override fun isShareSupportedForDevice(
        context: Context,
    ): Boolean {
        // Every device-level gate in checkShareSupport must pass before the OS version or setting
        // code is checked.
        if (!checkShareSupport(context)) {
            return false
        }
        // Devices below Android Q are rejected, whatever the share settings are.
        if (!ZmOsUtils.isAtLeastQ()) {
            return false
        }
        val shareSettingType = providerManager.shareProvider.getShareErrorCode(1)
        // False only when the code is 3 and the user is in the main session. Example: code 3 in a
        // breakout gives true.
        return shareSettingType == null || shareSettingType != 3 ||
                !providerManager.shareFeatureProvider.isInMainSession()
    }

    override fun checkShareSupport(context: Context): Boolean {
        // Four gates are checked in order and the first failure returns false; only the
        // desktop-disabled gate is logged.
        if (!FileShareUtils.isShareSupported(context)) {
            return false
        }
        if (providerManager.shareProvider.isScreenShareDisabled()) {
            return false
        }
        val isShareDesktopDisabled = providerManager.shareProvider.isShareDesktopDisabled()
        LogHelper.debug(TAG, "[canShareScreen] isShareDesktopDisabled:$isShareDesktopDisabled")
        if (isShareDesktopDisabled) {
            return false
        }
        if (!providerManager.shareProvider.canShareScreenForSDK()) {
            return false
        }
        return true
    }

    override fun getScreensParam(
        confInstanceType: Int,
        shareSourceId: Long
    ): ConfAppProtos.TScreensParam? {
        return providerManager.shareProvider.getScreensParam(confInstanceType, shareSourceId)
    }

    override fun getShareSourceId(
        confInstanceType: Int,
        shareSourceId: Long
    ): Long {
        // The value comes from the feature provider's getShareStartTime for this instance and
        // source.
        return providerManager.shareFeatureProvider.getShareStartTime(confInstanceType, shareSourceId)
    }

    override fun isShareSourceMuted(confInstanceType: Int, shareSourceId: Long): Boolean {
        // The gates run in order, and each early exit logs its reason; the provider is asked only
        // when all five pass.
        if (providerManager.shareFeatureProvider.isInGreenRoom()) {
            LogHelper.info(TAG, "[hasRemoteControlPrivilege] in GR")
            return false
        }

        // Both conditions must hold to stop here: the group private share flag is on and the share
        // feature is off.
        if (ShareComponent.fullScreenModeUtil.isGroupPrivateShareEnabled() &&
            !providerManager.shareFeatureProvider.isShareFeatureOn()
        ) {
            LogHelper.info(
                TAG,
                "[hasRemoteControlPrivilege] in proctoring mode, but not in full share screen"
            )
            return false
        }

        if (providerManager.shareFeatureProvider.isImmersiveOn()) {
            LogHelper.info(TAG, "[hasRemoteControlPrivilege] immersive on")
            return false
        }

        // Checks the component's instance, not confInstanceType, so sending in the own instance
        // blocks this for every argument.
        if (providerManager.shareProvider.canShare(getShareComponentType())) {
            LogHelper.info(TAG, "[hasRemoteControlPrivilege] is sending share")
            return false
        }

        // Here confInstanceType decides: it must have at least one visible category-1 source.
        if (!isShareAllowed(confInstanceType)) {
            LogHelper.info(
                TAG,
                "[hasRemoteControlPrivilege] not has others viewable AS share source"
            )
            return false
        }

        // Both the parameter lookup and the shareToUser call use the component type;
        // confInstanceType is used only by the visibility gate above.
        val featureParam =
            providerManager.shareFeatureProvider.getRemoteControlParam(getShareComponentType())

        val checkHasRemoteControlPrivilege =
            providerManager.shareProvider.shareToUser(
                getShareComponentType(),
                shareSourceId,
                featureParam
            )
        LogHelper.info(
            TAG,
            "[hasRemoteControlPrivilege] " +
                    "checkHasRemoteControlPrivilege result:$checkHasRemoteControlPrivilege"
        )
        return checkHasRemoteControlPrivilege
    }

    override fun isShareRunning(confInstanceType: Int): Boolean {
        // The same UI-provider flag that startShareForConf copies into the share lock.
        return providerManager.shareUiProvider.isSharingActive(confInstanceType)
    }

    override fun isAnnotationSupported(): Boolean {
        // Checked first so that getMeetingContainer is reached only after the SDK is initialized.
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false
        }
        val confInst = MeetingSdkManager.instance.getMeetingContainer().confInst
        return !confInst.getConfStatus().isAnnotationOff(confInst.getActiveConfInstInfo())
    }

    override fun isSharing(): Boolean {
        if (!providerManager.shareProvider.canShare(getShareComponentType())) {
            LogHelper.info(TAG, "[isSharingCamera] not sending")
            return false
        }
        // The id comes from getSendingShareSourceId, which always queries the component's
        // instance.
        val shareSourceId = getSendingShareSourceId(getShareComponentType())
        // 5 为 camera 的 session type
        if (providerManager.shareProvider.getShareStatus(getShareComponentType(), shareSourceId) != 5) {
            LogHelper.info(TAG, "[isSharingCamera] session type is not camera")
            return false
        }
        return true
    }

    override fun isSelfSharing(): Boolean {
        // An id of 0 from the provider is taken as no outgoing share.
        return getSendingShareSourceId(getShareComponentType()) != 0L
    }

    override fun getSendingShareSourceId(confInstanceType: Int): Long {
        // 始终按当前组件的 conf instance type 查询
        return providerManager.shareProvider.getShareSourceIdByInstance(getShareComponentType())
    }

    override fun isInPipShare(): Boolean {
        // Runs the full getActiveASShareSource chain with its default isInPip; the focus query is
        // reached only by a source that passes both filters below.
        val shareSource = getActiveASShareSource() ?: return false
        if (shareSource.instanceType == 2) {
            return false
        }
        if (shareSource.shareSourceId == 0L) {
            return false
        }
        return providerManager.shareProvider.hasShareSourceFocus(
            shareSource.instanceType,
            shareSource.shareSourceId
        )
    }

    private fun getDefaultASShareSource(): ShareSource? {
        // The instance searched follows shareSourceTotal's priority: green room, then new BO, then
        // sub conf, then 1.
        val shareStateTotal = shareSourceTotal
        val firstASShareSourceInSpecificConfInstance =
            getShareSourceByConf(shareStateTotal)
        return if (null != firstASShareSourceInSpecificConfInstance) {
            LogHelper.debug(
                TAG,
                "[getDefaultASShareSource] find in conf instance type:$shareStateTotal"
            )
            firstASShareSourceInSpecificConfInstance
        } else {
            LogHelper.info(TAG, "[getDefaultASShareSource] no default visible normal share source exist")
            null
        }
    }

    private fun getCachedNormalShareSource(
        isInPip: Boolean,
        targetConfInstanceType: Int
    ): ShareSource? {
        LogHelper.info(
            TAG,
            "[getCachedNormalShareSource] isInPip:${isInPip}" +
                    ", targetConfInstanceType:${targetConfInstanceType}"
        )

        // 如果自己在分享画面
        if (providerManager.shareProvider.canShare(targetConfInstanceType)) {
            LogHelper.info(TAG, "[getCachedNormalShareSource] is sending share")
            return ShareSource.MyShareSource()
        }

        // 看pip中是否有由cache的结果
        val shareSourceInPip = providerManager.shareProvider.getShareSourceInPip(isInPip)
        if (null != shareSourceInPip) {
            // The provider's cached entry is unpacked into an instance type and a source id.
            val (confInstanceType, shareSourceId) = shareSourceInPip
            // 看对应share是否合法
            val checkASShareSourceValidationWithInstanceType = isShareSourceActive(
                confInstanceType,
                shareSourceId
            )
            LogHelper.info(
                TAG,
                "[getCachedNormalShareSource] confInstanceType:${confInstanceType}" +
                        ", shareSourceId:$shareSourceId" +
                        ", isValidShareSource:${checkASShareSourceValidationWithInstanceType}"
            )
            // Example: cache (1, 42) with target 5 gives null even if source 42 is active in
            // instance 1.
            if (targetConfInstanceType == confInstanceType &&
                checkASShareSourceValidationWithInstanceType
            ) {
                return ShareSource.NormalShareSource(confInstanceType, shareSourceId)
            }
        }

        LogHelper.debug(TAG, "[getCachedNormalShareSource] no valid cached normal as share source")
        return null
    }

    override fun isShareAvailable(): Boolean {
        // True only when in the green room with green-room sharing enabled, not sending in
        // instance 4, and instance 4 has at least one category-1 source.
        if (!providerManager.shareFeatureProvider.isInGreenRoom()) {
            return false
        }
        if (!providerManager.shareFeatureProvider.isGrShareEnabled()) {
            return false
        }
        return isShareSourceHidden(4)
    }

    private fun getFirstASShareSourceFromMainSession(): ShareSource? {
        // In the main session, or outside it but in neither a new BO nor an MBO, the result is
        // null.
        val result = if (!providerManager.shareFeatureProvider.isInMainSession()) {
            getShareSourceCountLimit()
                ?.let {
                    // The count limit is used as an instance type here: 1 in a new BO, 2 in an
                    // MBO.
                    getShareSourceByConf(it)
                }
        } else {
            null
        }
        LogHelper.debug(TAG, "[getFirstASShareSourceFromMainSessionInBo] result:${result}")
        return result
    }

    override val shareSourceTotal: Int get() {
        // Checked first, so green-room availability outranks new BO and sub conf. Example: in a
        // new BO and also in a sub conf, the result is 5.
        if (isShareAvailable()) {
            return 4
        }

        if (providerManager.shareFeatureProvider.isInNewBo()) {
            return 5
        }
        if (providerManager.shareFeatureProvider.isInSubConf()) {
            return 8
        }
        return 1
    }

    override fun setLocalShareStatus(newStatus: InstanceState, isInPip: Boolean) {
        // resetShareState reaches this through ShareComponent.commonShareUtil when that points at
        // this instance.
        getLocalShareStatusUtil().setLocalShareStatus(newStatus, isInPip)
    }

    override fun hideShareSheet() {
        LogHelper.info(TAG, "[stopOthersShareContent]")
        val type = getShareComponentType()
        // The two checks can use different instances: the component type, and currentShareType,
        // which follows the active source.
        if (providerManager.shareProvider.isSharingForInstance(type) ||
            isShareAllowed(currentShareType)
        ) {
            // Always applied to the component type, even when the call was triggered by sources in
            // another instance.
            providerManager.shareProvider.isShareCancelled(type)
        }
    }

    override fun releaseShareResources() {
        LogHelper.info(TAG, "[stopMyShare] stop my share start")
        val shareComponentType = getShareComponentType()
        // Nothing is sent to the provider unless canShare is true for the component instance.
        if (providerManager.shareProvider.canShare(shareComponentType)) {
            LogHelper.info(TAG, "[stopMyShare] stop sending share")
            providerManager.shareProvider.isShareRunning(shareComponentType)
        }
    }

    override fun isShareRestricted(confInstanceType: Int): Boolean {
        return providerManager.shareProvider.isSharingForInstance(confInstanceType)
    }

    override fun getCurrentShareSource(): ShareSource? {
        // 在非immersive模式中,跳过
        if (!providerManager.shareFeatureProvider.isInImmersiveShareMode()) {
            return null
        }
        // 在共享中优先取自己
        if (providerManager.shareProvider.canShare(getShareComponentType())) {
            LogHelper.info(TAG, "[getFirstImmersiveASShareSource] is sending share")
            return ShareSource.MyShareSource()
        }
        // 看现在是否有available的share source
        val currentShareSourceId =
            providerManager.shareProvider.getShareSourceIdOrNull()
        // A null id falls through to the error log, the same as an id that fails validation.
        if (currentShareSourceId != null) {
            // Validated against the component type, so an id the provider reports for another
            // instance fails the existence check.
            val checkASShareSourceValidationWithInstanceType = isShareSourceActive(
                getShareComponentType(),
                currentShareSourceId
            )
            LogHelper.info(
                TAG,
                "[getFirstImmersiveASShareSource] confInstanceType:${getShareComponentType()}" +
                        ", shareSourceId:${currentShareSourceId}" +
                        ", isValidShareSource:${checkASShareSourceValidationWithInstanceType}"
            )
            if (checkASShareSourceValidationWithInstanceType) {
                return ShareSource.NormalShareSource(getShareComponentType(), currentShareSourceId)
            }
        }
        LogHelper.error(TAG, "[getFirstImmersiveASShareSource] no valid share source")
        return null
    }

    override fun getPresentLayout(
        confInstanceType: Int,
        shareSourceId: Long
    ): ConfAppProtos.PresentLayoutProto? {
        return providerManager.shareProvider.getPresentLayout(confInstanceType, shareSourceId)
    }

    override fun isShareBlocked(): Boolean {
        // Uses the instance of the active source when there is one, and otherwise the
        // shareSourceTotal instance.
        return isShareSourceHidden(currentShareType)
    }

    override fun setShareDisabled(confInstanceType: Int, disable: Boolean) {
        providerManager.shareUiProvider.setShareDisabled(confInstanceType, disable)
    }

    override val shareMode: Int get() {
        return providerManager.shareProvider.getShareMode()
    }

    override fun attachShareView(activity: FragmentActivity?) {
        providerManager.shareProvider.attachShareActivity(activity)
    }

    override fun isSwitchSceneEnabled(): Boolean {
        // True whenever a switch-scene host is registered, whatever the share state is.
        return us.zoom.switchscene.helper.SwitchSceneHelper.getSwitchSceneHost() != null
    }

    override fun feedPixelFrame(
        width: Int,
        height: Int,
        stride: Int,
        rect_x: Int,
        rect_y: Int,
        rect_width: Int,
        rect_height: Int,
        pixels: ByteBuffer
    ): Boolean {
        // Always feeds the component's instance; the region and stride are passed on unchecked,
        // and the provider's Boolean is returned as it is.
        val frameData = providerManager.shareProvider.onShareFrameReceived(
            getShareComponentType(),
            width,
            height,
            stride,
            rect_x,
            rect_y,
            rect_width,
            rect_height,
            pixels,
        )
        return frameData
    }

    override fun getShareSourceIndex(confInstanceType: Int, shareSourceId: Long): Int {
        // The same provider call that isSharing compares with 5.
        return providerManager.shareProvider.getShareStatus(confInstanceType, shareSourceId)
    }

    override fun getLocalShareStatus(isInPip: Boolean): InstanceState {
        return getLocalShareStatusUtil().getLocalShareStatus(isInPip)
    }

    override fun isShareActive(): Boolean {
        // Asks about the instance of the active source, or the shareSourceTotal instance when none
        // is active.
        val confInstanceType = currentShareType
        return isShareEnabledForConf(confInstanceType)
    }

    override fun getShareSourceSize(confInstanceType: Int, shareSourceId: Long): Pair<Int, Int> {
        var shareResolution =
            providerManager.shareProvider.getShareFrameId(confInstanceType, shareSourceId)
        // The packed value holds the width in its low 16 bits and the height in the next 16.
        // Example: 0x04380780 gives 1920 by 1080.
        val width = (shareResolution.and(0xffffL).toInt())
        val height = (shareResolution.shr(16).and(0xffffL).toInt())
        val size = Pair(width, height)
        LogHelper.info(TAG, "[getShareDataResolution] size:$size")
        return size
    }

    override fun clearShareSources() {
        getSharedAudioSubscriptionUtil().clearShareSources()
    }

    override fun getShareSourceData(confInstanceType: Int): Any? {
        return providerManager.shareUiProvider.getShareData(confInstanceType)
    }

    /**
     * 获取指定conf instance中第一个可见的AS share source
     */
    override fun getShareSourceByConf(confInstanceType: Int): ShareSource? {
        // The first category-1 entry that passes isShareSourceValid wins, so list order decides;
        // an invalid early entry is skipped in favour of a later valid one.
        val shareSourceList = providerManager.shareProvider.getShareSourceList(confInstanceType)
        shareSourceList?.infosList?.forEach { info ->
            if (info.category == 1) {
                val shareSourceId = info.shareSourceId
                val checkASShareSourceValidationWithInstanceType =
                    providerManager.shareProvider.isShareSourceValid(
                        confInstanceType,
                        shareSourceId
                    )
                if (checkASShareSourceValidationWithInstanceType) {
                    // The return inside the inline forEach leaves the whole function, so later
                    // entries are not checked.
                    return ShareSource.NormalShareSource(confInstanceType, info.shareSourceId)
                }
            }
        }
        LogHelper.warn(
            TAG,
            "[getFirstASShareSourceInSprcificConfInstance] no proper share source found"
        )
        return null
    }

    override fun getShareSourceBriefInfoList(confInstanceType: Int): ConfAppProtos.ShareSourceBriefInfoList? {
        return providerManager.shareProvider.getShareSourceList(confInstanceType)
    }

    override fun isShareSourceActive(
        confInstanceType: Int,
        shareSourceId: Long
    ): Boolean {
        // This value is true when the instance type must be rejected: 4 while isShareAvailable is
        // false, 5 outside a new BO, 8 outside a sub conf, 2 outside an MBO. Any other type, such
        // as 1, passes.
        val isValidInstance = when (confInstanceType) {
            4 -> {
                !isShareAvailable()
            }

            5 -> {
                !providerManager.shareFeatureProvider.isInNewBo()
            }

            8 -> {
                !providerManager.shareFeatureProvider.isInSubConf()
            }

            2 -> {
                !providerManager.shareFeatureProvider.isInMbo()
            }

            else -> {
                false
            }
        }
        if (isValidInstance) {
            LogHelper.info(
                TAG,
                "[checkASShareSourceValidation] conf instance type is not valid"
            )
            return false
        }
        var isShareSourceExist = false
        val shareSourceList =
            providerManager.shareProvider.getShareSourceList(confInstanceType)
        // return@forEach ends only the current element's lambda; later elements are still visited,
        // and the flag only ever goes from false to true.
        shareSourceList?.infosList?.forEach { shareSourceInfo ->
            if (shareSourceInfo.category == 1 &&
                shareSourceId == shareSourceInfo.shareSourceId
            ) {
                isShareSourceExist = true
                return@forEach
            }
        }
        if (!isShareSourceExist) {
            LogHelper.info(
                TAG,
                "[checkASShareSourceValidation] share source not exist"
            )
            return false
        }
        return true
    }

    /** This user may only view shares: a webinar attendee without the share role. */
    fun isViewOnlyShare(): Boolean {
        // True only in a webinar where the feature provider reports that the share role is not
        // allowed.
        return providerManager.shareFeatureProvider.isInWebinar()
                && !providerManager.shareFeatureProvider.isShareRoleAllowed()
    }

    /** Brings the share view in line with the share state: a share view with nothing to show is hidden. */
    fun updateShareUI(activity: android.app.Activity?) {
        // A null activity returns before any share state is read.
        if (activity == null) {
            return
        }
        // This only hides the view; when it should be visible, nothing is shown from here.
        if (!isShareViewVisible()) {
            hideShareView()
        }
    }
}
