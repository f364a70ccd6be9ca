/*
 * Decides which share source a meeting shows, and keeps listeners for the sound of normal shares
 * in step with that choice. Most calls go straight to shareSourceDataSource. The repository adds
 * the switching rules: spotlight preference, blocking conditions and validity checks. It shares
 * two cached selections with the data source, spotlightInfo for proctoring mode and pipInfo for
 * the spotlight or picture-in-picture share. Every switching path ends in
 * shareSourceDataSource.onStateRefreshed. The repository registers itself as a listener when it is
 * built, and onCleared must be called to undo that.
 */
package us.zoom.meeting.sharesource.repository

import androidx.fragment.app.FragmentActivity
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.sharesource.data.ShareSource
import us.zoom.meeting.sharesource.data.ShareSourceSelection
import us.zoom.meeting.sharesource.data.ShareSourceState
import us.zoom.meeting.sharesource.datasource.NormalShareSoundDataSource
import us.zoom.meeting.sharesource.datasource.ShareSourceDataSource
import us.zoom.meeting.sharesource.helper.ShareSourceChangedListener
import us.zoom.meeting.sharesource.helper.ShareSourceSubscription

class ShareSourceRepository(
    private val shareSourceDataSource: ShareSourceDataSource,
    private val normalShareSoundDataSource: NormalShareSoundDataSource
) : ShareSourceSubscription, ShareSourceChangedListener {

    companion object {
        private const val TAG = "ShareSourceRepository"
    }

    init {
        // The repository receives data-source callbacks from the moment it is built. onCleared
        // removes this registration, and without that call the data source keeps a reference to
        // the repository.
        shareSourceDataSource.registerListener(this)
    }

    override fun isShareSessionCompleted(instanceType: Int): Boolean =
        shareSourceDataSource.isShareSessionCompleted(instanceType)

    /**
     * 当前使用中的共享源的信息.
     * */
    override fun getCurrentSelectedShareSource() = shareSourceDataSource.getCurrentSelectedShareSource()

    /**
     * 根据instance type和共享源id找到对应的共享源
     * */
    override fun findShareSource(instanceType: Int, shareSourceId: Long) =
        shareSourceDataSource.findShareSource(instanceType, shareSourceId)

    /**
     * proctoring mode下规定的共享源, 无效时会被清除
     * */
    fun getPrescribedShareSourceInProctoringMode(): ShareSourceSelection? {
        // The takeIf on the repository is only a gate on proctoring mode. The elvis at the end
        // clears spotlightInfo in two cases: proctoring is off, or the stored value is null or
        // fails onShareStateReset. For example, with proctoring on and a stale spotlightInfo, the
        // inner branch yields null, spotlightInfo is set to null, and null is returned.
        val result =
            takeIf { shareSourceDataSource.isProctoringModeStarted() }
                ?.let {
                    shareSourceDataSource.spotlightInfo
                        ?.takeIf { shareSourceDataSource.onShareStateReset(it) }
                        ?: null.also {
                            LogHelper.info(TAG, "[getPrescribedShareSourceInProctoringMode] invalid share source")
                        }
                }
                ?: null.also { shareSourceDataSource.spotlightInfo = null }
        LogHelper.e(TAG, "[getPrescribedShareSourceInProctoringMode] info:$result")
        return result
    }

    /**
     * This is the one call that applies a selection. The auto-switch, spotlight and pip paths
     * below all end here, and null is passed through as-is.
     */
    override fun onStateRefreshed(newInfo: ShareSourceSelection?) {
        shareSourceDataSource.onStateRefreshed(newInfo)
    }

    /**
     * 判断共享源是否有效
     * */
    override fun onShareStateReset(info: ShareSourceSelection) =
        shareSourceDataSource.onShareStateReset(info)

    // region recommended source
    fun synchronizeRecommendedShareSource() {
        LogHelper.e(TAG, "[synchronizeRecommendedShareSource]")
        shareSourceDataSource.synchronizeRecommendedShareSource()
    }

    // region auto switch
    /**
     * 共享源切换中的拦截逻辑
     * */
    private fun shouldBlockAutoSwitchShareSource(): Boolean = when {
        // The result is true if any of the five conditions holds, and the first match wins. Order
        // only changes which reason gets logged. The remote-control check is made against the
        // currently selected source.
        shareSourceDataSource.isViewingPureComputerAudio() -> {
            LogHelper.e(TAG, "[shouldBlockAutoSwitchShareSource] view pure computer audio")
            true
        }

        // immersive mode开启的场景下 不进行切换
        shareSourceDataSource.isImmersiveEnabled() -> {
            LogHelper.e(TAG, "[shouldBlockAutoSwitchShareSource] immesive is enabled")
            true
        }

        // proctoring mode下不进行切换
        shareSourceDataSource.isProctoringModeStarted() -> {
            LogHelper.e(TAG, "[shouldBlockAutoSwitchShareSource] protoring mode is started")
            true
        }

        // remote control 模式下阻塞自动切换
        shareSourceDataSource.isInRemoteControlMode(shareSourceDataSource.getCurrentSelectedShareSource()) -> {
            LogHelper.e(TAG, "[shouldBlockAutoSwitchShareSource] in remote control mode")
            true
        }

        // annotation 模式下阻塞自动切换
        shareSourceDataSource.isInAnnotationMode() -> {
            LogHelper.e(TAG, "[shouldBlockAutoSwitchShareSource] in annotation mode")
            true
        }

        else -> {
            false
        }
    }

    override fun refreshShareSourceList(reason: ShareSourceState) {
        shareSourceDataSource.refreshShareSourceList(reason)
    }

    // endregion

    override fun registerListener(listener: ShareSourceChangedListener) {
        // Other listeners are held by the data source itself, alongside this repository, so they
        // get the same callbacks.
        shareSourceDataSource.registerListener(listener)
    }

    /**
     * 设置proctoring mode下规定的共享源, 只保存有效的共享源.
     * */
    fun updatePrescribedShareSourceInProctoringMode(info: ShareSourceSelection?) {
        // validInfo is null when info is null or onShareStateReset rejects it. The assignment
        // always overwrites spotlightInfo, so an invalid or null input clears any earlier
        // prescribed source.
        val validInfo =
            takeIf { info != null && shareSourceDataSource.onShareStateReset(info) }
                ?.let {
                    info
                }
                ?: null
        LogHelper.e(
            TAG,
            "[updatePrescribedShareSourceInProctoringMode] info:$info, valid info:${validInfo}"
        )
        shareSourceDataSource.spotlightInfo = validInfo
    }

    fun disableShareByBarrier() {
        LogHelper.e(TAG, "[disableShareByBarrier]")
        // The three data-source calls run in this order: return to the conference screen, stop
        // sharing, then show the barrier tip.
        shareSourceDataSource.apply {
            returnToConfInScreenSharing()
            stopShare()
            showTipForShareDisabledByBarrier()
        }
    }

    fun refreshMultiShareLabel() {
        LogHelper.e(TAG, "[refreshMultiShareLabel]")
        shareSourceDataSource.refreshMultiShareLabel()
    }

    override fun reset() {
        shareSourceDataSource.reset()
    }

    override fun onRefreshed(info: ShareSourceSelection?) {
        shareSourceDataSource.onRefreshed(info)
    }

    // region normal share sound
    /**
     * 显示中的normal share还没有content listener时, 重新启动listener
     */
    fun recoverShareContentListener(displayShareSource: ShareSourceSelection?) {
        // Nothing happens unless the displayed selection is a NormalShare and no content listener
        // exists for it yet. A non-normal or null selection is ignored.
        LogHelper.e(TAG, "[recoverShareContentListener] display share source:$displayShareSource")
        (displayShareSource?.selectedType as? ShareSource.NormalShare)
            ?.takeIf { share ->
                !normalShareSoundDataSource.hasShareContentListener(share)
            }?.let { share ->
                normalShareSoundDataSource.apply {
                    // Stopping all listeners first means this path leaves only the listener for
                    // the displayed share running.
                    stopAllShareContentListeners()
                    startShareListener(share)
                }
            }
    }

    override fun onEventReceived(info: ShareSourceSelection) {
        shareSourceDataSource.onEventReceived(info)
    }

    /**
     * 收到普通分享, 且与当前选中的共享源不同时, 尝试显示tips
     */
    fun tryShowNewNormalShareTip(normalShareType: ShareSource.NormalShare) {
        // The tip needs an existing selection whose type differs from the incoming share. With no
        // selection, shouldShow is false and nothing is shown. It also needs a sharer screen name
        // that is non-null and not blank, so a name of only spaces is skipped.
        val currentSelectedSource = shareSourceDataSource.getCurrentSelectedShareSource()
        val shouldShow =
            currentSelectedSource != null && currentSelectedSource.selectedType != normalShareType
        LogHelper.e(TAG, "[tryShowNewNoramalShareTip] should show:$shouldShow")
        (normalShareType.takeIf { shouldShow }?.getUser()?.screenName
            ?: null)?.takeIf { !it.isBlank() }?.let { userName ->
            shareSourceDataSource.showNewNormalShareTip(userName)
        }
    }
    // endregion

    /**
     * 当前没有选中的共享源时, 优先选择spotlight对应的内容.
     * 其次根据自动切换的判断选择新的共享源.
     * */
    override fun onHighestPrioritySourceChanged(newInfo: ShareSourceSelection?) {
        LogHelper.e(TAG, "[onHighestPriorityShareSourceChanged] new info:$newInfo")
        // With nothing selected, a spotlighted share wins over newInfo. It is cached as pipInfo
        // and applied, and the return skips the auto-switch rules entirely.
        if (shareSourceDataSource.getCurrentSelectedShareSource() == null) {
            shareSourceDataSource.getSpotlightedShareSubscriptionInfo()?.let {
                LogHelper.e(
                    TAG,
                    "[onHighestPriorityShareSourceChanged] should select spotlighted share first, info:$it"
                )
                shareSourceDataSource.pipInfo = it
                shareSourceDataSource.onStateRefreshed(it)
                return
            }
        }
        // Otherwise shouldAutoSwitchShareSource decides whether newInfo replaces the current
        // selection.
        if (shouldAutoSwitchShareSource(newInfo)) {
            shareSourceDataSource.onStateRefreshed(newInfo)
        }
    }

    override fun onHighestPrioritySourceSelected(highestPriorityShareSource: ShareSourceSelection?) {
        LogHelper.e(TAG, "[onSelectedShareSourceInvalid]")
        // If the cached pipInfo is still an immersive source, it is applied again and the
        // highest-priority source is ignored. If not, the highest-priority source is applied, even
        // when it is null.
        val shouldSetPipShareSource =
            shareSourceDataSource.pipInfo?.takeIf {
                shareSourceDataSource.isInImmersiveShareSource(it)
            }?.let {
                // 仍旧保持pip
                shareSourceDataSource.onStateRefreshed(it)
                true
            }
                ?: false
        if (!shouldSetPipShareSource) {
            shareSourceDataSource.onStateRefreshed(highestPriorityShareSource)
        }
    }

    override fun unregisterListener(listener: ShareSourceChangedListener) {
        shareSourceDataSource.unregisterListener(listener)
    }

    fun bindOwner(owner: FragmentActivity) {
        shareSourceDataSource.bindOwner(owner)
    }

    /**
     * 根据新旧共享源启动, 停止或切换normal share的listener
     * */
    fun notifyNormalShareSourceChanged(
        oldInfo: ShareSourceSelection?,
        newInfo: ShareSourceSelection?
    ) {
        LogHelper.e(TAG, "[notifyNormalShareSourceChanged] old:$oldInfo -> new:$newInfo")
        val oldNormalSInfo = oldInfo?.selectedType
        val newNormalSInfo = newInfo?.selectedType
        // The branches cover three cases: normal to non-normal stops every listener, non-normal to
        // normal starts one, and normal to a different normal swaps listeners. When both sides are
        // non-normal, or the same normal share, no branch matches and nothing changes.
        when {
            oldNormalSInfo is ShareSource.NormalShare && newNormalSInfo !is ShareSource.NormalShare -> {
                // close normal share
                LogHelper.e(TAG, "[notifyNormalShareSourceChanged] close normal share")
                normalShareSoundDataSource.stopAllShareContentListeners()
            }

            oldNormalSInfo !is ShareSource.NormalShare && newNormalSInfo is ShareSource.NormalShare -> {
                // start normal share
                LogHelper.e(TAG, "[notifyNormalShareSourceChanged] start normal share")
                normalShareSoundDataSource.startShareListener(newNormalSInfo as ShareSource.NormalShare)
            }

            // This branch is reached only when both old and new are NormalShare, because the first
            // branch catches a non-normal new value. The old listener is stopped before the new
            // one starts.
            oldNormalSInfo is ShareSource.NormalShare && oldNormalSInfo != newNormalSInfo -> {
                // change normal share
                LogHelper.e(TAG, "[notifyNormalShareSourceChanged] change normal share")
                normalShareSoundDataSource.stopShareListener(oldNormalSInfo)
                val newNormalShare = if (newNormalSInfo is ShareSource.NormalShare) {
                    newNormalSInfo as? ShareSource.NormalShare
                } else {
                    null
                }
                newNormalShare?.let { share ->
                    normalShareSoundDataSource.startShareListener(share)
                }
            }
        }
    }

    /**
     * spotlight的共享源改变时缓存为pip共享源, 未被阻塞时切换过去
     * */
    fun handleShareSpotlightChanged(shareSourceId: Long) {
        val spotlightShareSubscriptionInfo =
            shareSourceDataSource.getSpotlightedShareSubscriptionInfo(shareSourceId)
        LogHelper.e(
            TAG,
            "[handleShareSpotlightChanged] shareSourceId:$shareSourceId, info:$spotlightShareSubscriptionInfo"
        )
        // Equality here uses equals on the selection. A repeated spotlight event for the same
        // source, or null while pipInfo is already null, returns early.
        if (spotlightShareSubscriptionInfo == shareSourceDataSource.pipInfo) {
            // share is not changed, do nothing
            LogHelper.e("ShareSourceRepository", "[handleShareSpotlightChanged] spotlight share source not changed")
            return
        }

        // cache spotlight info anyway.
        shareSourceDataSource.pipInfo = spotlightShareSubscriptionInfo
        // if block, do not swicth.
        LogHelper.e(TAG, "[handleShareSpotlightChanged] spotlight share source changed")
        // A non-null spotlight is applied only when no blocking condition holds, and the
        // auto-switch setting is not consulted here.
        val shareInfoToShow =
            spotlightShareSubscriptionInfo?.takeIf { !shouldBlockAutoSwitchShareSource() }
        shareInfoToShow?.let(shareSourceDataSource::onStateRefreshed)
    }
    // endregion

    // region common
    private fun shouldAutoSwitchShareSource(newInfo: ShareSourceSelection?): Boolean {
        // A null newInfo always passes, so onStateRefreshed(null) clears the selection when no
        // source is left.
        if (newInfo == null) {
            LogHelper.e(
                TAG,
                "[shouldAutoSwitchShareSource] should switch when no share source exist"
            )
            return true
        }
        val currentSelectedSource = shareSourceDataSource.getCurrentSelectedShareSource()
        // When nothing is selected yet, the first source is always taken. A source equal to the
        // current one is never re-applied.
        when {
            currentSelectedSource == null -> {
                // first item, must switch to it.
                LogHelper.e(
                    TAG,
                    "[shouldAutoSwitchShareSource] should switch when first share source appear"
                )
                return true
            }

            newInfo == currentSelectedSource -> {
                LogHelper.e(TAG, "[shouldAutoSwitchShareSource] same as selected item")
                return false
            }
        }

        // Both the disabled auto-switch setting and the blocking conditions are checked and
        // logged. The spotlight/pip check runs only if neither has already vetoed. For example,
        // with auto switch on, no block and no spotlight, the result is true.
        var shouldSwitch = true
        if (!shareSourceDataSource.isAutoSwitchEnabled()) {
            LogHelper.e(TAG, "[shouldAutoSwitchShareSource] auto switch op is disabled")
            shouldSwitch = false
        }
        if (shouldBlockAutoSwitchShareSource()) {
            // 阻塞了自动切换, 不切换
            LogHelper.e(TAG, "[shouldAutoSwitchShareSource] block")
            shouldSwitch = false
        }
        if (shouldSwitch && shareSourceDataSource.hasImmersiveSpotlightOrPip()) {
            // has fullscreen or pip(spotlight)
            LogHelper.e(TAG, "[shouldAutoSwitchShareSource] has spotlighted share source")
            shouldSwitch = false
        }
        LogHelper.e(TAG, "[shouldAutoSwitchShareSource] result:$shouldSwitch")
        return shouldSwitch
    }
    // endregion

    fun onCleared() {
        LogHelper.e(TAG, "[onCleard]")
        // The repository is removed as a listener before the data source is cleared, which pairs
        // with the registration in init.
        shareSourceDataSource.unregisterListener(this)
        shareSourceDataSource.onCleared()
    }

    /**
     * 更新normal的共享源, 非normal share时为null.
     * */
    fun updateNormalShareSoureInStorage(newInfo: ShareSourceSelection?) {
        // Only a NormalShare is passed on, and any other type becomes null. Selecting a non-normal
        // source therefore clears the stored normal share.
        val newNormalShareSInfo = newInfo?.selectedType
        val normalShareSource = if (newNormalShareSInfo is ShareSource.NormalShare) {
            newNormalShareSInfo as? ShareSource.NormalShare
        } else {
            null
        }
        LogHelper.e(TAG, "[updateNormalShareSoureInStorage] normal share source: $normalShareSource")
        shareSourceDataSource.updateNormalShareSourceInStorage(normalShareSource)
    }

    /**
     * 更新recommended的分享
     * */
    fun updateRecommendedShareSourceInStorage(info: ShareSourceSelection?) {
        // The selection is stored unchanged with no validity check, and null is passed through
        // as-is.
        LogHelper.e(TAG, "[updateRecommendedShareSourceInStorage] info:$info")
        shareSourceDataSource.updateRecommendedShareSourceInStorage(info)
    }
}
