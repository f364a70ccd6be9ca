/*
 * Lifecycle-bound data source for an optional FragmentActivity. It meets ShareSourceSubscription
 * by forwarding every subscription call to one ShareSourceSubscriptionHandler, and adds read-only
 * checks against meeting, share and immersive helpers. It also holds spotlight and pip selections.
 * A change to spotlightInfo publishes the proctoring full-screen state both to shared storage and
 * as a conf native message. A recommended selection lives in the companion object: it is stored
 * only outside pip and replayed to the handler only inside pip. Host UI actions go through an
 * IShareSourceHost that is looked up on each access, and they are skipped when no host is
 * registered.
 */
package us.zoom.meeting.sharesource.datasource

import androidx.fragment.app.FragmentActivity

import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.confapp.ConfAppProvider
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManager
import com.belrozo.videobox.confapp.meeting.immersive.share.ImmersiveShareHelper
import com.belrozo.videobox.conference.model.message.ConfMessage
import com.belrozo.videobox.conference.model.message.ConfMessageHeader
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.conference.multiinst.immersive.ImmersiveMultiInstHelper
import com.belrozo.videobox.conference.state.ConfStateManager
import com.belrozo.videobox.utils.MeetingCommonUtils

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.utils.toConfInstInfo
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.ShareOutManager
import us.zoom.meeting.sharesource.data.ShareSource
import us.zoom.meeting.sharesource.data.ShareSourceSelection
import us.zoom.meeting.sharesource.data.ShareSourceState
import us.zoom.meeting.sharesource.helper.ShareSourceChangedListener
import us.zoom.meeting.sharesource.helper.ShareSourceSubscription
import us.zoom.meeting.sharesource.helper.ShareSourceSubscriptionHandler
import us.zoom.module.api.meeting.IShareSourceHost
import us.zoom.share.base.ShareComponent
import us.zoom.uicommon.datasource.BaseLifecycleDataSource

class ShareSourceDataSource(
    owner: FragmentActivity?,
) : BaseLifecycleDataSource<FragmentActivity>(owner), ShareSourceSubscription {

    companion object {
        private const val TAG = "ShareSourceDataSource"
        /**
         * Held in the companion, so every instance of this class in the process shares it: a value
         * written while not in pip can be read later by an instance that is in pip.
         */
        private var recommendedShareSourceInfo: ShareSourceSelection? = null
    }

    /**
     * Every ShareSourceSubscription override delegates here; both reset and onCleared reset it.
     */
    private val subscriptionHandler = ShareSourceSubscriptionHandler()

    /**
     * Plain property with no setter logic; only hasImmersiveSpotlightOrPip reads it here.
     */
    var pipInfo : ShareSourceSelection? = null

    var spotlightInfo: ShareSourceSelection? = null
        set(value) {
            // Because of this equality guard, setting the same selection again, or null twice,
            // sends nothing; only a real change, such as null to a selection, flips the proctoring
            // flag.
            if (field != value) {
                field = value
                notifyProctoringModeShareStatusChanged(value)
            }
        }

    /**
     * Resolved from ServiceLocator on every read, so a host registered later is picked up; when it
     * is null, every host call below does nothing.
     */
    private val shareSourceHost get() = ServiceLocator.getService(IShareSourceHost::class.java) as IShareSourceHost?

    // Spotlighted share source id of the current share instance, 0 when none
    private val currentShareId: Long
        get() {
            // The value is the share state manager's timestamp for the current share type, and
            // getSpotlightedShareSubscriptionInfo treats 0 as no spotlight.
            val instanceType = ShareComponent.commonShareUtil.currentShareType
            return MeetingSdkManager.getMeetingContainer().zoomShare.getShareStateManager().getShareStateTimestamp(
                instanceType.toConfInstInfo()
            )
        }

    override fun isShareSessionCompleted(instanceType: Int): Boolean {
        return subscriptionHandler.isShareSessionCompleted(instanceType)
    }

    override fun getCurrentSelectedShareSource(): ShareSourceSelection? =
        subscriptionHandler.getCurrentSelectedShareSource()

    override fun findShareSource(instanceType: Int, shareSourceId: Long): ShareSourceSelection? {
        return subscriptionHandler.findShareSource(instanceType, shareSourceId)
    }

    override fun onStateRefreshed(newInfo: ShareSourceSelection?) {
        subscriptionHandler.onStateRefreshed(newInfo)
    }

    override fun onShareStateReset(info: ShareSourceSelection): Boolean {
        return subscriptionHandler.onShareStateReset(info)
    }

    override fun refreshShareSourceList(reason: ShareSourceState) {
        subscriptionHandler.refreshShareSourceList(reason)
    }

    override fun reset() {
        subscriptionHandler.reset()
    }

    override fun onRefreshed(info: ShareSourceSelection?) {
        subscriptionHandler.onRefreshed(info)
    }

    override fun registerListener(listener: ShareSourceChangedListener) {
        subscriptionHandler.registerListener(listener)
    }

    override fun onEventReceived(info: ShareSourceSelection) {
        subscriptionHandler.onEventReceived(info)
    }

    override fun unregisterListener(listener: ShareSourceChangedListener) {
        subscriptionHandler.unregisterListener(listener)
    }

    fun updateRecommendedShareSourceInStorage(info: ShareSourceSelection?) {
        val isInPip = isInPip()
        LogHelper.info(TAG, "[updateRecommendedShareSourceInStorage] is in pip:$isInPip, info:$info")
        // Outside pip the argument replaces the stored recommendation, null included; in pip the
        // call only logs, so the value saved earlier is kept for
        // synchronizeRecommendedShareSource.
        if (!isInPip) {
            recommendedShareSourceInfo = info
        }
    }

    private fun notifyProctoringModeShareStatusChanged(info: ShareSourceSelection?) {
        // Any non-null selection means on, and null means off.
        val isOn = info != null
        LogHelper.info(TAG, "[onPrescribedShareSourceInProctoringModeChanged] isOn:$isOn, info:$info")
        // Shared storage is updated before the message is dispatched.
        ConfMultiInstStorageManager.instance().sharedStorage.isProctoringEnterFullShareScreen = isOn
        val message = ConfMessage(
            ConfMessageHeader(
                ZmConfMultiInstHelper.getInstance().currentSetting.geCurrentConfInstType(),
                ZmConfNativeMsgType.ON_PROCTORING_MODE_SHARE_STATUS_CHANGED
            ),
            isOn
        )
        ConfStateManager.getInstance().onConfNativeMsg(message)
    }

    /**
     * False only when the pip selection is not a small-group immersive share and the current
     * spotlight id is 0 or not found by the handler.
     */
    fun hasImmersiveSpotlightOrPip(): Boolean = isInImmersiveShareSource(pipInfo) || getSpotlightedShareSubscriptionInfo(currentShareId) != null

    fun isInRemoteControlMode(shareSourceInfo: ShareSourceSelection?): Boolean {
        // Only NormalShare selections are checked for mirroring; WhiteBoard, Docs or a null
        // selection give false.
        val info = (shareSourceInfo?.selectedType as? ShareSource.NormalShare)
        val result = info?.let { isMirroringMyShare(it.shareSourceId) }
        LogHelper.info(TAG, "[isInRemoteControlMode] result:${result}")
        return result ?: false
    }

    fun isInImmersiveShareSource(info: ShareSourceSelection?): Boolean {
        // The when is used as an expression, so it must cover every kind of selectedType; a new
        // ShareSource kind needs its own branch here. Each kind asks a different small-group
        // check.
        return when(val type = info?.selectedType) {
            is ShareSource.NormalShare -> {
                ImmersiveShareHelper.from(MeetingSdkManager).isShareInSmallGroup(
                    type.instanceType.toConfInstInfo(), type.shareSourceId
                )
            }
            is ShareSource.WhiteBoard -> {
                ConfAppProvider.from(MeetingSdkManager).isGalleryShareInSmallGroup(
                    type.instanceType.toConfInstInfo(), type.shareSourceId
                )
            }
            is ShareSource.Docs -> {
                ConfAppProvider.from(MeetingSdkManager).isAttentionShareInSmallGroup(
                    type.instanceType.toConfInstInfo(), type.shareSourceId
                )
            }
            null -> false
        }
    }

    fun updateNormalShareSourceInStorage(normalShare: ShareSource.NormalShare?) {
        val isInPip = isInPip()
        LogHelper.info(TAG, "[updateNormalShareSoureInStorage] info: $normalShare, isInPip:$isInPip")
        if (!isInPip) {
            // The conf slot is written only outside pip, so a pip view cannot overwrite the
            // selection used by the normal meeting view.
            ConfMultiInstStorageManager.instance().sharedStorage.normalShareSourceInConf = normalShare?.let { Pair(it.instanceType, it.shareSourceId) }
        }
        // The pip slot is written in every case, and null clears it; outside pip a null therefore
        // clears both slots.
        ConfMultiInstStorageManager.instance().sharedStorage.normalShareSourceInPip = normalShare?.let { Pair(it.instanceType, it.shareSourceId) }
    }

    fun showNewNormalShareTip(screenName: String) {
        LogHelper.info(TAG, "[showNewNoramalShareTip] screen name:${screenName}")
        shareSourceHost?.showNewNoramalShareTip(owner, screenName)
    }

    fun getSpotlightedShareSubscriptionInfo(spotlightShareSourceId: Long = currentShareId): ShareSourceSelection? {
        // An id of 0 returns at once, without querying the handler.
        if (spotlightShareSourceId == 0L) {
            LogHelper.info(TAG, "[getSpotlightedShareSubscriptionInfo] not exist")
            return null
        }
        // The lookup always uses the current share type, so an id belonging to another instance
        // type resolves to null.
        val info = subscriptionHandler.findShareSource(ShareComponent.commonShareUtil.currentShareType, spotlightShareSourceId)
        LogHelper.info(TAG, "[getSpotlightedShareSubscriptionInfo] info:${info}")
        return info
    }

    fun isAutoSwitchEnabled(): Boolean {
        val result = MeetingSdkManager.getMeetingContainer().confInst.getConfStatus()
            .isAutoSwitchToNewestShareEnabled(ConfInstMgr.getInstance().defaultConfInst.confInstType.toConfInstInfo())
        LogHelper.info(TAG, "[isAutoSwitchEnabled] result:${result}")
        return result
    }

    fun isImmersiveEnabled(): Boolean {
        val result = ImmersiveMultiInstHelper.isImmersiveAvailable()
        LogHelper.info(TAG, "[isImmersiveEnabled] result:${result}")
        return result
    }

    private fun isInPip(): Boolean {
        // With no host registered this reports not in pip, so the storage updates above take their
        // non-pip path.
        return shareSourceHost?.isPip(owner) ?: false
    }

    private fun isMirroringMyShare(shareSourceId: Long): Boolean {
        // The self node id comes from the current conf instance type, while the mirroring query
        // below uses ShareComponent.confInstanceType.
        val myShareSrcNodeId = MeetingCommonUtils.getSelfNodeId(ConfInstMgr.getInstance().currentConfInstType)
        return ImmersiveShareHelper.from(MeetingSdkManager).isSmallShareViewMirrorMyShare(
            ShareComponent.confInstanceType.toConfInstInfo(),
            shareSourceId,
            myShareSrcNodeId
        )
    }

    fun isInAnnotationMode(): Boolean {
        // A missing host gives null, which is reported as false.
        val result = shareSourceHost?.isInAnnotationMode()
        LogHelper.info(TAG, "[isInAnnotationMode] result:${result}")
        return result ?: false
    }

    fun isProctoringModeStarted(): Boolean {
        val result = ZmConfMultiInstHelper.getInstance().isProctoringModeStarted
        LogHelper.info(TAG, "[isProctoringModeStarted] result:${result}")
        return result
    }

    fun isSharingOut(): Boolean {
        val result = ShareComponent.commonShareUtil.isWebinarShare()
        LogHelper.info(TAG, "[isSharingOut] result:${result}")
        return result
    }

    fun isViewingPureComputerAudio(): Boolean {
        val result = MeetingSdkManager.getMeetingContainer().zoomShare.getShareSessionControl()
            .isViewingPureComputerAudio(ShareComponent.confInstanceType.toConfInstInfo())
        LogHelper.info(TAG, "[isViewingPureComputerAudio] result:${result}")
        return result
    }

    fun onCleared() {
        LogHelper.info(TAG, "[onCleard]")
        // Same effect on the handler as reset.
        subscriptionHandler.reset()
    }

    fun refreshMultiShareLabel() {
        LogHelper.info(TAG, "[refreshMultiShareLabel]")
        shareSourceHost?.refreshMultiShareLabel(owner)
    }

    fun returnToConfInScreenSharing() {
        // Both must hold: a screen share in progress and a client that is not a direct share
        // client; otherwise nothing happens beyond logging.
        val needReturnToConf = ShareComponent.shareOutUtil.isInScreenSharing() && !ShareComponent.shareOutUtil.isDirectShareClient()
        LogHelper.info(TAG, "[returnToConfInScreenSharing] needReturnToConf:${needReturnToConf}")
        if (needReturnToConf) {
            shareSourceHost?.returnToConfByIntegrationActivity(owner)
        }
    }

    fun showTipForShareDisabledByBarrier() {
        LogHelper.info(TAG, "[showTipForShareDisabledByBarrier]")
        shareSourceHost?.showTipForShareDisabledByBarrier(owner)
    }

    fun stopShare() {
        LogHelper.info(TAG, "[stopShare]")
        // Does not stop anything itself; it only opens the share-out panel, and only while a
        // webinar share is running.
        if (ShareComponent.commonShareUtil.isWebinarShare()) {
            ShareOutManager.diContainer.commandUseCase.showShareOutPanel()
        }
    }

    fun synchronizeRecommendedShareSource() {
        val isInPip = isInPip()
        LogHelper.info(TAG, "[synchronizeRecommendedShareSource] is in pip:${isInPip}")
        // Replays only inside pip and only when a recommendation is stored. The stored value is
        // not cleared, so each call in pip sends the same event again.
        recommendedShareSourceInfo?.takeIf { isInPip }?.let {
            subscriptionHandler.onEventReceived(it)
        }
    }
}
