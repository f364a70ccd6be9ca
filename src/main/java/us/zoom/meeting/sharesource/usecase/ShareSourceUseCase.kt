/*
 * Sits between share-source intents and the repository. Most subscription and listener calls pass
 * straight through, while three handler methods turn status, control and display-update intents
 * into repository refreshes and storage updates. Status-change intents act at once. Control and
 * display-update intents return cold flows, so their repository work runs only when a caller
 * collects them, and each emits at most one selection. Construction registers this object as a
 * repository listener, and onCleared removes that registration and then clears the repository.
 */
package us.zoom.meeting.sharesource.usecase

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.sharesource.data.ShareSourceSelection
import us.zoom.meeting.sharesource.data.ShareSourceState
import us.zoom.meeting.sharesource.helper.ShareSourceChangedListener
import us.zoom.meeting.sharesource.helper.ShareSourceSubscription
import us.zoom.meeting.sharesource.intent.ShareSourceControlIntent
import us.zoom.meeting.sharesource.intent.ShareSourceStatusChangedIntent
import us.zoom.meeting.sharesource.intent.ShareSourceUpdateIntent
import us.zoom.meeting.sharesource.repository.ShareSourceRepository

class ShareSourceUseCase(
    private val repository: ShareSourceRepository
) : ShareSourceSubscription, ShareSourceChangedListener {

    init {
        // Registered during construction so repository change callbacks reach this object from the
        // start.
        repository.registerListener(this)
    }

    override fun isShareSessionCompleted(instanceType: Int): Boolean {
        return repository.isShareSessionCompleted(instanceType)
    }

    override fun getCurrentSelectedShareSource(): ShareSourceSelection? {
        return repository.getCurrentSelectedShareSource()
    }

    override fun findShareSource(
        instanceType: Int,
        shareSourceId: Long
    ): ShareSourceSelection? {
        return repository.findShareSource(instanceType, shareSourceId)
    }

    override fun onShareStateReset(info: ShareSourceSelection): Boolean {
        return repository.onShareStateReset(info)
    }

    override fun refreshShareSourceList(reason: ShareSourceState) {
        repository.refreshShareSourceList(reason)
    }

    override fun registerListener(listener: ShareSourceChangedListener) {
        repository.registerListener(listener)
    }

    fun onCleared() {
        LogHelper.e(TAG, "[onCleard]")
        // Reverses the registration made in init before the repository itself is cleared.
        repository.unregisterListener(this)
        repository.onCleared()
    }

    override fun reset() {
        repository.reset()
    }

    /**
     * Because init registers this object with the repository, a listener callback from the
     * repository comes straight back into the matching repository method, as do onEventReceived
     * and onStateRefreshed.
     */
    override fun onRefreshed(info: ShareSourceSelection?) {
        repository.onRefreshed(info)
    }

    override fun onEventReceived(info: ShareSourceSelection) {
        repository.onEventReceived(info)
    }

    override fun unregisterListener(listener: ShareSourceChangedListener) {
        repository.unregisterListener(listener)
    }

    fun attachOwner(owner: FragmentActivity) {
        repository.bindOwner(owner)
    }

    /**
     * Maps each status-change intent to a repository action without suspending. Started, stopped,
     * control, view and viewing changes become list refreshes with the matching state, while ended
     * sharing and info updates take their own paths.
     */
    fun handleIntent(
        displayShareSource: ShareSourceSelection?,
        intent: ShareSourceStatusChangedIntent
    ) {
        LogHelper.e(
            TAG,
            "[handleShareSourceStatusChangedIntent] display share source:${displayShareSource}, intent:${intent}"
        )
        when (intent) {
            is ShareSourceStatusChangedIntent.SharingStarted -> {
                repository.refreshShareSourceList(
                    ShareSourceState.ShareStarted
                )
            }

            is ShareSourceStatusChangedIntent.SharingStopped -> {
                repository.refreshShareSourceList(ShareSourceState.ShareStopped)
            }

            is ShareSourceStatusChangedIntent.SharingEnded -> {
                // Only this branch uses the displayed source, passing it on as given, possibly
                // null.
                repository.recoverShareContentListener(displayShareSource)
            }

            is ShareSourceStatusChangedIntent.ShareInfoUpdated -> {
                // Both refreshes the repository with the new info and stores it as the recommended
                // source.
                changeRecommendedShareSource(intent.newInfo)
            }

            is ShareSourceStatusChangedIntent.ControlEnabledChanged -> {
                // The flag picks the state: enable true gives ControlEnabled, false gives
                // ControlDisabled. The view and viewing branches below follow the same pattern.
                repository.refreshShareSourceList(
                    if (intent.enable) ShareSourceState.ControlEnabled else
                        ShareSourceState.ControlDisabled
                )
            }

            is ShareSourceStatusChangedIntent.ViewEnabledChanged -> {
                repository.refreshShareSourceList(
                    if (intent.enable) ShareSourceState.ViewEnabled else
                        ShareSourceState.ViewDisabled
                )
            }

            is ShareSourceStatusChangedIntent.ViewingChanged -> {
                repository.refreshShareSourceList(
                    if (intent.isViewing) ShareSourceState.ViewingStarted else ShareSourceState.ViewingStopped
                )
            }
        }
    }

    /**
     * Start and stop requests only refresh the list with ShareControlRequested and emit nothing. A
     * switch emits the target if switchShareSource accepts it, and any other intent kind does
     * nothing.
     */
    fun handleShareSourceControlIntent(intent: ShareSourceControlIntent): Flow<ShareSourceSelection> = flow {
        LogHelper.e(TAG, "[handleShareSourceControlIntent] intent:${intent}")
        when {
            intent is ShareSourceControlIntent.StopSharing || intent == ShareSourceControlIntent.StartSharing -> {
                refreshShareSourceList(
                    ShareSourceState.ShareControlRequested
                )
            }

            intent is ShareSourceControlIntent.SwitchSharing -> {
                switchShareSource(intent.targetInfo, this)
            }
        }
    }

    /**
     * Emits the effective display source only when it differs from the old one. Refreshed and
     * cleared intents compare against the current selection. ShareInfoChanged first records
     * intent.info as the prescribed proctoring-mode source, and ShareIntentReset clears the
     * prescribed source before falling back to the current selection.
     */
    fun handleRefreshDisplayShareSourceIntent(
        oldDisPlayShareSource: ShareSourceSelection?,
        intent: ShareSourceUpdateIntent
    ): Flow<ShareSourceSelection?> = flow {
        LogHelper.e(
            TAG,
            "[handleRefreshDisplayShareSourceIntent] oldDisPlayShareSource:${oldDisPlayShareSource}, intent:${intent}"
        )
        when (intent) {
            is ShareSourceUpdateIntent.ShareIntentRefreshed,
            is ShareSourceUpdateIntent.ShareIntentCleared -> {
                updateDisplayShareSubscriptionInfo(this, oldDisPlayShareSource, getCurrentSelectedShareSource())
            }

            is ShareSourceUpdateIntent.ShareInfoChanged -> {
                // Must run before the call below, which reads the prescribed source and prefers it
                // over the info passed in.
                repository.updatePrescribedShareSourceInProctoringMode(intent.info)
                updateDisplayShareSubscriptionInfo(this, oldDisPlayShareSource, intent.info)
            }

            is ShareSourceUpdateIntent.ShareIntentReset -> {
                // Cleared before the comparison below, which would otherwise prefer any prescribed
                // source still stored.
                repository.updatePrescribedShareSourceInProctoringMode(null)
                updateDisplayShareSubscriptionInfo(this, oldDisPlayShareSource, getCurrentSelectedShareSource())
            }
        }
    }

    // Emits the target only when it differs from the current selection and is valid.
    private suspend fun switchShareSource(
        targetInfo: ShareSourceSelection,
        collector: FlowCollector<ShareSourceSelection>
    ) {
        LogHelper.e(
            TAG,
            "[switchShareSource] switch share source from ${repository.getCurrentSelectedShareSource()} to $targetInfo"
        )
        val currentSelectedShareSource = repository.getCurrentSelectedShareSource()
        // Uses ShareSourceSelection equality; asking for the source already selected logs and
        // emits nothing.
        if (currentSelectedShareSource == targetInfo) {
            LogHelper.info(TAG, "[switchShareSource] same share source")
        } else {
            // The reset result acts as validation: the target is emitted only if the repository
            // accepts it, and a rejected target leaves the flow empty.
            if (repository.onShareStateReset(targetInfo)) {
                collector.emit(targetInfo)
            } else {
                LogHelper.info(TAG, "[switchShareSource] target info is invalid")
            }
        }
    }

    // A prescribed proctoring-mode source takes precedence over the new info for the comparison and notification.
    private suspend fun updateDisplayShareSubscriptionInfo(
        collector: FlowCollector<ShareSourceSelection?>,
        oldInfo: ShareSourceSelection?,
        newInfo: ShareSourceSelection?
    ) {
        val info = repository.getPrescribedShareSourceInProctoringMode() ?: newInfo
        // For example, old A, no prescribed source and new A gives no emission. Old A, prescribed
        // P and new B compares A with P, then stores, notifies and emits P. Old null with new null
        // also returns here.
        if (oldInfo == info) {
            LogHelper.e(TAG, "[updateDisplayShareSubscriptionInfo] no changes")
            return
        }
        // Storage is updated, then listeners are notified with the old and new values, and only
        // after both does the collector receive the value.
        repository.updateNormalShareSoureInStorage(info)
        repository.notifyNormalShareSourceChanged(oldInfo, info)
        // Emits the effective info, so in proctoring mode the collector receives the same
        // prescribed source that the repository and listeners were told about.
        collector.emit(info)
    }

    /**
     * Called only from the ShareInfoUpdated branch, which passes a null info on unchanged to both
     * repository calls.
     */
    private fun changeRecommendedShareSource(info: ShareSourceSelection?) {
        LogHelper.e(TAG, "[changeRecommendedShareSource] info:${info}")
        repository.onRefreshed(info)
        repository.updateRecommendedShareSourceInStorage(info)
    }

    fun synchronizeRecommendedShareSource() {
        LogHelper.e(TAG, "[synchronizeRecommendedShareSource]")
        // Passes straight through; no intent handling or emission is involved.
        repository.synchronizeRecommendedShareSource()
    }

    override fun onStateRefreshed(newInfo: ShareSourceSelection?) {
        repository.onStateRefreshed(newInfo)
    }

    companion object {
        private const val TAG = "ShareSourceUseCase"
    }
}
