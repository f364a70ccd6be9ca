/*
 * Holds the meeting's list of usable share sources, its highest-priority entry (the first
 * selection) and the selection the caller reports, and notifies registered listeners when these
 * change. refreshShareSourceList builds the list from the share component's brief info for one
 * conference instance. It keeps only sources whose share session is locked and whose type passes
 * the whiteboard and docs checks. It then announces a changed list, recomputes the
 * highest-priority source and validates the selection. onEventReceived runs that refresh inside an
 * ActionGuard and then asks listeners to switch to the received source if the new list contains
 * it.
 */
package us.zoom.meeting.sharesource.helper

import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.utils.MeetingWebWhiteboardUtils
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.utils.toConfInstInfo
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.sharesource.data.ShareSource
import us.zoom.meeting.sharesource.data.ShareSourceSelection
import us.zoom.meeting.sharesource.data.ShareSourceState
import us.zoom.meeting.sharesource.data.ShareSubscriptionList
import us.zoom.share.base.ShareComponent
import kotlin.LazyThreadSafetyMode

class ShareSourceSubscriptionHandler : ShareSourceSubscription {

    companion object {
        private const val TAG = "ShareSourceSubscriptionHelper"
    }

    /**
     * Set only by onRefreshed and cleared by reset. Refreshing the list never writes it; a refresh
     * only checks it and may ask listeners to pick another source.
     */
    private var selectedShareSource: ShareSourceSelection? = null

    /**
     * Always the first selection of the current list, or null when there is no list. It is
     * recomputed whenever the list changes.
     */
    private var highestPriorityShareSource: ShareSourceSelection? = null

    /**
     * Null means there is no usable source, because getValidShareSubscriptionList never builds an
     * empty list.
     */
    private var shareSourceList: ShareSubscriptionList? = null

    /**
     * Listeners are called in registration order. add does not check for duplicates, so a listener
     * registered twice is called twice, and remove drops only one copy.
     */
    private val listeners: MutableList<ShareSourceChangedListener> = ArrayList()

    /**
     * Created on first use without synchronization. While it reports running, notifyListeners
     * drops every notification.
     */
    private val synchronizeInfoLocker by lazy(LazyThreadSafetyMode.NONE) { ActionGuard() }

    /**
     * only cache completed session insts
     */
    private val completedInstanceTypes: MutableSet<Int> = mutableSetOf()

    override fun getCurrentSelectedShareSource(): ShareSourceSelection? {
        return selectedShareSource
    }

    private fun getShareSourceList(): ShareSubscriptionList? {
        return shareSourceList
    }

    /**
     * Records the caller's chosen source without notifying anyone. This is the value later
     * compared with the list and with received events.
     */
    override fun onRefreshed(info: ShareSourceSelection?) {
        selectedShareSource = info
    }

    private fun setShareSourceList(value: ShareSubscriptionList?) {
        // Because of this equality check, rebuilding an identical list sends nothing and leaves
        // the highest-priority source unchanged.
        if (shareSourceList != value) {
            shareSourceList = value
            onShareSourceListChanged(value)
        }
    }

    private fun getHighestPrioritySource(): ShareSourceSelection? {
        return highestPriorityShareSource
    }

    private fun setHighestPrioritySource(value: ShareSourceSelection?) {
        // Only a real change is announced, so setting null twice notifies at most once.
        if (highestPriorityShareSource != value) {
            highestPriorityShareSource = value
            notifyListeners(listeners) {
                this.onHighestPrioritySourceChanged(value)
            }
        }
    }

    override fun unregisterListener(listener: ShareSourceChangedListener) {
        LogHelper.info(TAG, "[unregistShareSourceChangedListener] listener@${listener.hashCode()}")
        listeners.remove(listener)
    }

    override fun registerListener(listener: ShareSourceChangedListener) {
        LogHelper.info(TAG, "[registShareSourceChangedListener] listener@${listener.hashCode()}")
        listeners.add(listener)
    }

    /**
     * 会议内刷新共享源列表
     */
    override fun refreshShareSourceList(reason: ShareSourceState) {
        // When the default instance is not preferred, the value from getShareSourceCountLimit is
        // tried first as the instance type. A null value or a null list falls back to
        // shareSourceTotal, the same value the default branch uses directly.
        val newList = if (!ConfHelper.isDefaultConfInstPreferred()) {
            var subscriptionList: ShareSubscriptionList? = null
            val confInstType = ShareComponent.commonShareUtil.getShareSourceCountLimit()
            if (confInstType != null) {
                subscriptionList = getValidShareSubscriptionList(confInstType.toInt())
            }
            // Fall back to the default conf instance type
            if (subscriptionList == null) {
                subscriptionList =
                    getValidShareSubscriptionList(ShareComponent.commonShareUtil.shareSourceTotal)
            }
            subscriptionList
        } else {
            getValidShareSubscriptionList(ShareComponent.commonShareUtil.shareSourceTotal)
        }
        LogHelper.info(TAG, "[refreshShareSourceList] reason:$reason, new list:$newList")
        // The list is set first so that the selection check, and the highest-priority source it
        // offers, both see the new list.
        setShareSourceList(newList)
        checkCurrentSelectedShareSource()
    }

    private fun checkCurrentSelectedShareSource() {
        // With nothing selected, there is nothing to validate and no listener is called.
        val currentSelectedShareSource = getCurrentSelectedShareSource() ?: return
        // A null list counts as not containing the selection. Clearing the list therefore also
        // asks listeners to choose, and the highest-priority source passed to them is then null.
        if (getShareSourceList()?.list?.contains(currentSelectedShareSource) != true) {
             LogHelper.warn(TAG, "[checkCurrentSelectedShareSource] invalid, should select new one")
             notifyListeners(listeners) {
                 this.onHighestPrioritySourceSelected(getHighestPrioritySource())
             }
        } else {
            LogHelper.info(TAG, "[checkCurrentSelectedShareSource] valid")
        }
    }

    /**
     * Ignores a source that is already selected. Otherwise it rebuilds the list inside the guard
     * and, if the new list contains the source, sends it through onShareSourceRequiredAutoChanged.
     * Example: with selection A and event B, a rebuilt list [A, B] sends B, while a list [A] sends
     * nothing.
     */
    override fun onEventReceived(info: ShareSourceSelection) {
        if (getCurrentSelectedShareSource() == info) {
            return
        }
        // Notifications raised while the guard reports running are dropped, so list and
        // highest-priority changes made by this refresh update state without telling listeners.
        synchronizeInfoLocker.runGuarded {
            refreshShareSourceList(ShareSourceState.SynchronizeSpecific)
        }
        // The refresh does not write the selection, so this is true only when the selection
        // already equals info after the guarded refresh; in that case the method stops without
        // sending a request.
        val synchronizeSuc = getCurrentSelectedShareSource() == info
        if (synchronizeSuc) {
            LogHelper.error(TAG, "[synchronizeSpecificShareSource] process error!")
            return
        }
        // Only a source present in the freshly built list is passed on.
        val trigger: ShareSourceSelection? = if (onShareStateReset(info)) info else null
        if (trigger != null) {
            onStateRefreshed(trigger)
        }
    }

    /**
     * The request is sent only when it differs from the current selection, so null is passed on
     * only while something is selected.
     */
    override fun onStateRefreshed(newInfo: ShareSourceSelection?) {
        LogHelper.info(TAG, "[notifyShareSourceRequiredAutoChanged]")
        if (getCurrentSelectedShareSource() != newInfo) {
            notifyListeners(listeners) {
                this.onShareSourceRequiredAutoChanged(newInfo)
            }
        } else {
            LogHelper.error(TAG, "[notifyShareSourceRequiredAutoChanged] WRONG USAGE")
        }
    }

    /**
     * Scans linearly and returns the first entry whose instance type and id both match. Returns
     * null when there is no list.
     */
    override fun findShareSource(instanceType: Int, shareSourceId: Long): ShareSourceSelection? {
        val allSharedSource = getShareSourceList()?.list ?: return null
        for (info in allSharedSource) {
            val shareType = info.selectedType
            if (shareType.instanceType == instanceType && shareType.shareSourceId == shareSourceId) {
                return info
            }
        }
        return null
    }

    /**
     * 获取现有的有效的共享源列表
     */
    private fun getValidShareSubscriptionList(instanceType: Int): ShareSubscriptionList? {
        // Until the share state for this instance is locked, no list is built and the caller gets
        // null.
        if (!isShareSessionCompleted(instanceType)) {
            LogHelper.error(TAG, "[getValidShareSubscriptionList] share session not completed!")
            return null
        }

        LogHelper.debug(TAG, "[getValidShareSubscriptionList] inst type:$instanceType")
        val allExistedShareTypes: ArrayList<ShareSourceSelection> = ArrayList()
        val allShareInfo: ConfAppProtos.ShareSourceBriefInfoList =
            ShareComponent.commonShareUtil.getShareSourceBriefInfoList(instanceType) ?: return null

        // Categories 1 to 3 become typed sources tagged with this instance type; any other
        // category is logged and skipped. Example: when instanceType differs from
        // confInstanceType, entries of categories 1, 2 and 9 yield a list holding only the normal
        // share.
        allShareInfo.infosList?.forEach { shareSourceInfo ->
            val shareType: ShareSource? = when (shareSourceInfo.category) {
                1 -> {//普通共享源
                    ShareSource.NormalShare(
                        instanceType,
                        shareSourceInfo.shareSourceId,
                        shareSourceInfo.presenterId
                    )
                }
                2 -> {//白板共享源
                    ShareSource.WhiteBoard(
                        instanceType,
                        shareSourceInfo.shareSourceId,
                        shareSourceInfo.presenterId
                    )
                }
                3 -> {//文档共享源
                    ShareSource.Docs(
                        instanceType,
                        shareSourceInfo.shareSourceId,
                        shareSourceInfo.presenterId
                    )
                }
                else -> {
                    LogHelper.error(TAG, "[getValidShareSubscriptionList] wrong category:${shareSourceInfo.category}")
                    null
                }
            }
            if (shareType != null && isValidShareType(shareType)) {
                allExistedShareTypes.add(ShareSourceSelection(shareType))
            }
        }
        // An empty result becomes null, so callers and listeners never see an empty list.
        if (allExistedShareTypes.isEmpty()) {
            return null
        }
        return ShareSubscriptionList(allExistedShareTypes)
    }

    /**
     * Listeners hear about the list before the highest-priority change it causes. The new
     * highest-priority source is the first selection, or null for a null list.
     */
    private fun onShareSourceListChanged(newList: ShareSubscriptionList?) {
        LogHelper.info(TAG, "[onShareSourceListChanged] new list:$newList")
        notifyListeners(listeners) {
            this.onShareSourceListChanged(newList)
        }
        val newHighestSource = newList?.getFirstSelection()
        setHighestPrioritySource(newHighestSource)
    }

    /**
     * Clearing the list sends its notification and nulls the highest-priority source through
     * onShareSourceListChanged. The following highest-priority reset therefore finds null and
     * sends nothing. The selection is then cleared silently, and the completed-instance cache is
     * emptied so later refreshes query session state again.
     */
    override fun reset() {
        LogHelper.info(TAG, "[resetShareSourceSubscriptionHelper]")
        setShareSourceList(null)
        setHighestPrioritySource(null)
        this.selectedShareSource = null
        completedInstanceTypes.clear()
    }

    /**
     * Only positive answers are cached, so an unlocked instance is queried again on every call
     * until it locks or reset clears the cache.
     */
    override fun isShareSessionCompleted(instanceType: Int): Boolean {
        if (completedInstanceTypes.contains(instanceType)) {
            LogHelper.debug(TAG, "[isShareSessionCompleted] share session is already completed, inst type:$instanceType")
            return true
        }
        val shareSessionCompleted = MeetingSdkManager.getMeetingContainer().zoomShare.getShareStateManager()
            .isShareStateLocked(instanceType.toConfInstInfo())
        if (shareSessionCompleted) {
            LogHelper.info(TAG, "[isShareSessionCompleted] share session is completed")
        } else {
            LogHelper.error(TAG, "[isShareSessionCompleted] share session is not completed")
        }
        if (shareSessionCompleted) completedInstanceTypes.add(instanceType)
        return shareSessionCompleted
    }

    /**
     * Normal shares always pass. Whiteboards fail when web whiteboards are blocked or when they
     * come from an instance other than ShareComponent.confInstanceType. Docs fail only when they
     * come from another instance.
     */
    private fun isValidShareType(shareType: ShareSource): Boolean {
        if (shareType is ShareSource.WhiteBoard) {
            val shouldBlockWebWb = MeetingWebWhiteboardUtils.shouldBlockWebWb()
            val isFromOtherConfInstance = shareType.instanceType != ShareComponent.confInstanceType
            if (shouldBlockWebWb || isFromOtherConfInstance) {
                LogHelper.debug(TAG, "[isValidShareType] should block white board in special case shouldBlockWebWb=$shouldBlockWebWb isFromOtherConfInstance=$isFromOtherConfInstance")
                return false
            }
        } else if (shareType is ShareSource.Docs) {
            val isFromOtherConfInstance = shareType.instanceType != ShareComponent.confInstanceType
            if (isFromOtherConfInstance) {
                LogHelper.debug(TAG, "[isValidShareType] should block docs in special case isFromOtherConfInstance=$isFromOtherConfInstance")
                return false
            }
        }
        return true
    }

    private fun notifyListeners(
        listenerList: List<ShareSourceChangedListener>,
        block: ShareSourceChangedListener.() -> Unit,
    ) {
        // While the guard reports running, the whole notification is dropped, not queued, so
        // listeners never receive it later.
        if (!getSynchronizeInfoLocker().isRunning) {
            // Iterates a snapshot; a listener that registers or unregisters from inside its
            // callback does not change the list during this loop.
            listenerList.toList().forEach(block)
        } else {
            LogHelper.warn(TAG, "[notifyChanged] info is locked ")
        }
    }

    // Its own JVM name: the lazy property above already compiles to a getter of this name.
    @JvmName("synchronizeInfoLockerGuard")
    private fun getSynchronizeInfoLocker(): ActionGuard {
        return synchronizeInfoLocker
    }

    /**
     * Tests membership in the current list using the selections' equality. Returns false when
     * there is no list.
     */
    override fun onShareStateReset(info: ShareSourceSelection): Boolean {
        val isValid = shareSourceList?.list?.contains(info) ?: false
        LogHelper.info(TAG, "[isShareSubscriptionInfoValid] info:$info, validation:$isValid")
        return isValid
    }
}
