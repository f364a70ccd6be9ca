/*
 * Connects the share-source and share-sink use cases to UI observers through coroutine flows and
 * LiveData. Three state flows hold the required selection, the subscription list and the displayed
 * selection, and init launches a collector on each in viewModelScope. The use-case callbacks write
 * into these state flows, or into replay-1 shared flows; the removed, paused and added callbacks
 * emit only when the notified conference instance type and source id match the displayed normal
 * share. sendIntent routes each intent by its type to the use case, and flows that come back are
 * consumed by closures launched in viewModelScope. onCleared unregisters this instance, clears
 * both use cases and resets the communicator service.
 */
package us.zoom.meeting.sharesource.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.sharesource.communicator.ShareSourceCallback
import us.zoom.meeting.sharesource.data.ShareContentSizeInfo
import us.zoom.meeting.sharesource.data.ShareSource
import us.zoom.meeting.sharesource.data.ShareSourceSelection
import us.zoom.meeting.sharesource.data.ShareSubscriptionList
import us.zoom.meeting.sharesource.helper.ShareSourceChangedListener
import us.zoom.meeting.sharesource.helper.ShareSourceListenerRegistry
import us.zoom.meeting.sharesource.intent.ShareSourceControlIntent
import us.zoom.meeting.sharesource.intent.ShareSourceIntent
import us.zoom.meeting.sharesource.intent.ShareSourceStatusChangedIntent
import us.zoom.meeting.sharesource.intent.ShareSourceUpdateIntent
import us.zoom.meeting.sharesource.usecase.ShareSinkUseCase
import us.zoom.meeting.sharesource.usecase.ShareSourceObserver
import us.zoom.meeting.sharesource.usecase.ShareSourceUseCase
import us.zoom.share.base.ShareComponent

class ShareSourceViewModel(
    private val shareSinkUseCase: ShareSinkUseCase,
    private val shareSourceUseCase: ShareSourceUseCase
) : ViewModel(), ShareSourceListenerRegistry, ShareSourceChangedListener,
    ShareSourceObserver {

    companion object {
        private const val TAG = "ShareSourceViewModel"

        /**
         * Gets or creates the instance scoped to this activity, then calls attachOwner on every
         * call, so an existing instance is also bound to the activity passed in.
         */
        fun bindActivity(activity: FragmentActivity): ShareSourceViewModel =
            ViewModelProvider(activity, ShareSourceViewModelFactor(activity))[ShareSourceViewModel::class.java]
                .also { it.bindActivity(activity) }
    }

    /**
     * Stays null until bindShareSourceCommunicatorService is called; onCleared resets it and drops
     * it.
     */
    private var communicatorService: ShareSourceCallback? = null

    /**
     * Delegates to the source use case; init registers this view model the same way.
     */
    public override fun unregisterListener(listener: ShareSourceChangedListener) {
        shareSourceUseCase.unregisterListener(listener)
    }

    public override fun registerListener(listener: ShareSourceChangedListener) {
        shareSourceUseCase.registerListener(listener)
    }

    /**
     * Written by onShareSourceRequiredAutoChanged and collected by SourceEventCollector; being a
     * StateFlow, it hands collectors only values that differ from the current one.
     */
    internal val requiredShareInfoState = MutableStateFlow<ShareSourceSelection?>(null)
    internal val shareSubscriptionListState = MutableStateFlow<ShareSubscriptionList?>(null)
    val shareSubscriptionListFlow: StateFlow<ShareSubscriptionList?> = shareSubscriptionListState.asStateFlow()

    fun getCurrentShareSubscriptionList() : ShareSubscriptionList? {
        val curList = shareSubscriptionListState.value
        LogHelper.e(TAG, "[getCurrentShareSubscriptionList] list:$curList")
        return curList
    }

    /**
     * The selection that every removed, paused and added callback is checked against, and the one
     * handed to the use case for status and refresh intents.
     */
    internal val displayShareInfoState = MutableStateFlow<ShareSourceSelection?>(null)
    val displayShareInfoFlow: StateFlow<ShareSourceSelection?> = displayShareInfoState.asStateFlow()
    val displayShareInfoLiveData: LiveData<ShareSourceSelection?> = displayShareInfoState.asLiveData()
    public fun getDisplayShareInfo() : ShareSourceSelection? {
        return  displayShareInfoState.value
    }

    /**
     * With replay 1, a late subscriber still gets the last emitted value at once.
     */
    internal val startReceivingEvents = MutableSharedFlow<Boolean>(replay = 1)
    val startReceivingFlow: SharedFlow<Boolean> = startReceivingEvents.asSharedFlow()

    internal val sendingStatusEvents = MutableSharedFlow<Boolean>(replay = 1)
    val sendingStatusFlow: SharedFlow<Boolean> = sendingStatusEvents.asSharedFlow()

    /**
     * A null value clears the stored size (see notifyContentSizeReset); both public views drop a
     * value equal to the one before it.
     */
    internal val contentSizeEvents = MutableSharedFlow<ShareContentSizeInfo?>(replay = 1)
    val contentSizeFlow: Flow<ShareContentSizeInfo?> = contentSizeEvents.asSharedFlow().distinctUntilChanged()
    val contentSizeLiveData: LiveData<ShareContentSizeInfo?> = contentSizeEvents.asLiveData().distinctUntilChanged()

    /**
     * Registers as listener and launches the three collectors before
     * synchronizeRecommendedShareSource runs; a StateFlow keeps its latest value, so a collector
     * that starts late still sees it.
     */
    init {
        shareSourceUseCase.registerListener(this)

        viewModelScope.launch {
            requiredShareInfoState.collect(SourceEventCollector(this@ShareSourceViewModel))
        }

        viewModelScope.launch {
            shareSubscriptionListState.collect(SinkEventCollector(this@ShareSourceViewModel))
        }

        viewModelScope.launch {
            displayShareInfoState.collect(SourceStateCollector(this@ShareSourceViewModel))
        }

        shareSourceUseCase.synchronizeRecommendedShareSource()
        shareSinkUseCase.registerShareUISinkNotificationListener(this)
    }

    // Clears the last content size unless it still belongs to the given subscription
    internal fun notifyContentSizeReset(shareSubscriptionInfo: ShareSourceSelection?) {
        // The replay cache holds at most one element; getOrNull(0) gives null if nothing was
        // emitted yet or the last value was null, and then nothing is done. Example: cached size
        // for (type 1, id 42) with a normal-share subscription for (1, 42) is kept; a subscription
        // for id 43, or a null one, causes null to be emitted.
        val shareContentSizeInfo = contentSizeEvents.replayCache.getOrNull(0)
        if (shareContentSizeInfo != null) {
            shareSubscriptionInfo?.takeIf { isMatchedNormalShareSubscriptionInfo(shareContentSizeInfo.confInstanceType, shareContentSizeInfo.shareSourceId,
                it
            )
            } ?: viewModelScope.launch {
                // emit suspends, so it runs in a coroutine; the reset completes asynchronously
                // after this method returns.
                contentSizeEvents.emit(null)
            }
        }
    }

    /**
     * Emits true on startReceivingEvents, but only when a display selection exists and it is the
     * normal share identified by this type and id.
     */
    public override fun onShareSourceRemoved(confInstanceType: Int, shareSourceId: Long) {
        val displayShareInfo = displayShareInfoState.value ?: run {
            LogHelper.e(
                TAG,
                "[OnNormalShareStartReceiving] no display share subscription info"
            )
            return
        }
        if (!isMatchedNormalShareSubscriptionInfo(confInstanceType, shareSourceId, displayShareInfo)) {
            LogHelper.e(
                TAG,
                "[OnNormalShareStartReceiving] not mattched subscription info"
            )
            return
        }

        viewModelScope.launch {
            startReceivingEvents.emit(true)
        }
    }

    /**
     * The lambda ignores the old value, so this simply replaces the required selection.
     */
    public override fun onShareSourceRequiredAutoChanged(newInfo: ShareSourceSelection?) {
        LogHelper.e(TAG, "[onShareSourceRequiredAutoChanged] before:${requiredShareInfoState.value} -> new:$newInfo")
        requiredShareInfoState.update {
            newInfo
        }
    }

    /**
     * Other ShareSourceIntent kinds are ignored. An intent that implements more than one of these
     * types is handled only by the first matching branch.
     */
    fun sendIntent(intent: ShareSourceIntent) {
        LogHelper.e(TAG, "[sendIntent] intent:$intent")
        if( intent is ShareSourceStatusChangedIntent ) {
            handleShareSourceStatusChangedIntent(intent)
        } else if( intent is ShareSourceControlIntent ) {
            handleShareSourceControlIntent(intent)
        } else if( intent is ShareSourceUpdateIntent ) {
            handleRefreshDisplayShareSourceIntent(intent)
        }
    }

    /**
     * The flow is consumed inside viewModelScope, so that work is cancelled when the view model is
     * cleared.
     */
    private fun processRecommendedShareSubscriptionInfo(flow: Flow<ShareSourceSelection>) {
        viewModelScope.launch(block = ShareSourceViewModelProcessRecommendedShareSubscriptionInfoClosure(flow, this))
    }

    public fun bindActivity(owner: FragmentActivity) {
        shareSourceUseCase.attachOwner(owner)
    }

    public fun bindShareSourceCommunicatorService(shareSourceCommunicatorService: ShareSourceCallback) {
        LogHelper.e(TAG, "[bindShareSourceCommunicatorService]")
        this.communicatorService = shareSourceCommunicatorService
    }

    /**
     * Replaces the list; SinkEventCollector sees the change only if the new list differs from the
     * current one.
     */
    public override fun onShareSourceListChanged(newList: ShareSubscriptionList?) {
        LogHelper.e(TAG, "[onShareSourceListChanged] before:${shareSubscriptionListState.value} -> new:${newList}")
        shareSubscriptionListState.update {
            newList
        }
    }

    /**
     * Forwards the paused flag on sendingStatusEvents after the same null and match checks as the
     * removed callback.
     */
    public override fun onShareSourcePaused(
        confInstanceType: Int,
        shareSourceId: Long,
        paused: Boolean
    ) {
        val displayShareInfo = displayShareInfoState.value ?: run {
            LogHelper.e(
                TAG,
                "[OnNormalShareSendingStatusChanged] no display share subscription info"
            )
            return
        }
        if (!isMatchedNormalShareSubscriptionInfo(confInstanceType, shareSourceId, displayShareInfo)) {
            LogHelper.e(
                TAG,
                "[OnNormalShareSendingStatusChanged] not mattched subscription info"
            )
            return
        }

        viewModelScope.launch {
            sendingStatusEvents.emit(paused)
        }
    }

    public override fun onShareSourceAdded(confInstanceType: Int, shareSourceId: Long) {
        val displayShareInfo = displayShareInfoState.value ?: run {
            LogHelper.e(
                TAG,
                "[OnNormalShareContentSizeChanged] no display share subscription info"
            )
            return
        }
        if (!isMatchedNormalShareSubscriptionInfo(confInstanceType, shareSourceId, displayShareInfo)) {
            LogHelper.e(
                TAG,
                "[OnNormalShareContentSizeChanged] not mattched subscription info"
            )
            return
        }

        // The size is read synchronously on the calling thread; its first and second values are
        // copied into ShareContentSizeInfo in that order.
        val contentSizeInfo = ShareComponent.commonShareUtil.getShareSourceSize(confInstanceType, shareSourceId)

        viewModelScope.launch {
            contentSizeEvents.emit(
                ShareContentSizeInfo(
                    confInstanceType,
                    shareSourceId,
                    contentSizeInfo.first,
                    contentSizeInfo.second
                )
            )
        }
    }


    /**
     * let runs even when the display selection is null, so the use case may receive null here.
     */
    private fun handleShareSourceStatusChangedIntent(intent: ShareSourceStatusChangedIntent) {
        LogHelper.e(TAG, "[handleShareSourceStatusChangedIntent] intent:$intent")
        displayShareInfoState.value.let {
            shareSourceUseCase.handleIntent(it, intent)
        }
    }

    /**
     * Internal rather than private; the use case returns a flow that
     * processRecommendedShareSubscriptionInfo consumes.
     */
    internal fun handleShareSourceControlIntent(intent: ShareSourceControlIntent) {
        LogHelper.e(TAG, "[handleShareSourceControlIntent] intent:$intent")
        processRecommendedShareSubscriptionInfo(shareSourceUseCase.handleShareSourceControlIntent(intent))
    }

    private fun handleRefreshDisplayShareSourceIntent(intent: ShareSourceUpdateIntent) {
        LogHelper.e(TAG, "[handleRefreshDisplayShareSourceIntent] intent:$intent")
        // Passes the display selection as it is at call time; a later change does not affect this
        // request.
        processDisplayShareSubscriptionInfo(shareSourceUseCase.handleRefreshDisplayShareSourceIntent(displayShareInfoState.value, intent))
    }

    /**
     * Only a normal-share selection can match, and both fields must be equal. Example: a selection
     * of NormalShare with instance type 2 and id 7 matches (2, 7) but not (2, 8); any non-normal
     * selection gives false for every input.
     */
    private fun isMatchedNormalShareSubscriptionInfo(confInstanceType: Int, shareSourceId: Long, targetDisplayedInfo: ShareSourceSelection) : Boolean {
        if (targetDisplayedInfo.selectedType !is ShareSource.NormalShare) {
            LogHelper.e(
                TAG,
                "[isMatchedNormalShareSubscriptionInfo] display share subscription info is not normal share"
            )
            return false
        }

        // The smart cast from the is-check above lets instanceType and shareSourceId be read
        // without a cast.
        if(  targetDisplayedInfo.selectedType.instanceType == confInstanceType
         && targetDisplayedInfo.selectedType.shareSourceId == shareSourceId ) {
            return true
        }

        LogHelper.e(
            TAG,
            "[isMatchedNormalShareSubscriptionInfo] display share subscription info is not matched with notified one"
        )

        return false
    }

    /**
     * Same pattern as processRecommendedShareSubscriptionInfo, but the flow may carry null
     * selections.
     */
    private fun processDisplayShareSubscriptionInfo(flow: Flow<ShareSourceSelection?>) {
        viewModelScope.launch(block = ShareSourceViewModelProcessDisplayShareSubscriptionInfoClosure(flow, this))
    }

    /**
     * Unregisters this listener before clearing the use cases, then resets and drops the
     * communicator service so this instance no longer refers to it.
     */
    override fun onCleared() {
        shareSourceUseCase.unregisterListener(this)
        shareSourceUseCase.onCleared()
        shareSinkUseCase.onCleared()
        communicatorService?.reset()
        communicatorService = null
        super.onCleared()
    }

}
