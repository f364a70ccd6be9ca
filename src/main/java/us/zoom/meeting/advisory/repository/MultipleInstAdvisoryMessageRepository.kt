/*
 * Stores advisory messages for several meeting instance types. List operations go to
 * CommonAdvisoryMessageRepositoryDelegate, and per-type repositories are reached through scoped
 * with…Repository blocks. The class also decides whether a message may be shown by asking
 * DisclaimerUiDataSource whether that kind of message is blocked. It caches the message-center
 * enabled flag and writes to the local data source only when the flag changes. By default the
 * delegate is built from the same three data sources passed to this class.
 */
package us.zoom.meeting.advisory.repository

import us.zoom.meeting.advisory.data.instance.IAdvisoryMessageInstType
import us.zoom.meeting.advisory.data.message.AdvisoryMessage
import us.zoom.meeting.advisory.data.message.AdvisoryMessageBase
import us.zoom.meeting.advisory.datasource.AdvisoryMessageCenterLocalDataSource
import us.zoom.meeting.advisory.datasource.AdvisoryMessageDataSource
import us.zoom.meeting.advisory.datasource.DisclaimerUiDataSource
import us.zoom.meeting.advisory.repository.inst.AdvisoryMessageInstRepository
import us.zoom.meeting.advisory.repository.inst.CommonAdvisoryMessageRepositoryDelegate
import us.zoom.meeting.advisory.repository.inst.DefaultAdvisoryMessageRepository
import us.zoom.meeting.advisory.repository.inst.GreenRoomAdvisoryMessageRepository
import us.zoom.meeting.advisory.repository.inst.NewBoAdvisoryMessageRepository
import us.zoom.meeting.advisory.repository.inst.OldBoAdvisoryMessageRepository
import us.zoom.meeting.advisory.repository.inst.PboAdvisoryMessageRepository

/**
 * Multiple-instance message repository
 * Delegates per-type operations to independent repositories
 * Delegates shared operations to CommonAdvisoryMessageRepositoryDelegate
 */
class MultipleInstAdvisoryMessageRepository(
    private val advisoryMessageDataSource: AdvisoryMessageDataSource,
    private val advisoryMessageCenterLocalDataSource: AdvisoryMessageCenterLocalDataSource,
    private val disclaimerUiDataSource: DisclaimerUiDataSource,
    private val commonAdvisoryMessageRepositoryDelegate: CommonAdvisoryMessageRepositoryDelegate = CommonAdvisoryMessageRepositoryDelegate(
        advisoryMessageDataSource = advisoryMessageDataSource,
        localDataSource = advisoryMessageCenterLocalDataSource,
        disclaimerUiDataSource = disclaimerUiDataSource
    )
) : AdvisoryMessageInstRepository {

    companion object {
        private const val LOG_TAG = "MultipleInstAdvisoryMessageRepository"
    }

    /**
     * Read once at construction and updated by setMessageCenterEnabled.
     * isLocalMessageCenterEnabled ignores this field and queries the data source each time.
     */
    private var isMessageCenterEnabled = advisoryMessageCenterLocalDataSource.isMessageCenterEnabled()

    /**
     * Check message-specific conditions
     */
    private fun checkMessageConditions(msg: AdvisoryMessage): Boolean {
        // The when is an expression over AdvisoryMessage subtypes with no else branch, so adding a
        // subtype forces a new branch here. Placeholder and customized disclaimer messages always
        // pass. Live stream is the only check that uses message data, its disclaimerInfo.
        return when (msg) {
            is AdvisoryMessage.MeetingRecordingMessage -> !disclaimerUiDataSource.isMeetingRecordingMessageBlocked()
            is AdvisoryMessage.AiSummaryMessage -> !disclaimerUiDataSource.isAiSummaryMessageBlocked()
            is AdvisoryMessage.PlaceholderMessage -> true
            is AdvisoryMessage.AiCompanionMessage -> !disclaimerUiDataSource.isAiCompanionMessageBlocked()
            is AdvisoryMessage.ClosedCaptionMessage -> !disclaimerUiDataSource.isClosedCaptionMessageBlocked()
            is AdvisoryMessage.LiveStreamMessage -> !disclaimerUiDataSource.isLiveStreamMessageBlocked(msg.disclaimerInfo)
            is AdvisoryMessage.CustomizedDisclaimerMessage -> true
        }
    }

    /**
     * Generic method to get repository by type
     */
    private inline fun <reified T> getRepository(type: IAdvisoryMessageInstType): T? =
        commonAdvisoryMessageRepositoryDelegate.findRepository(type) as? T

    /**
     * Skips the write when nothing changes. With the cache true and value true, nothing happens;
     * with value false, false is stored locally and then the cache becomes false.
     */
    fun setMessageCenterEnabled(value: Boolean) {
        if (isMessageCenterEnabled != value) {
            advisoryMessageCenterLocalDataSource.setMessageCenterEnabled(value)
            isMessageCenterEnabled = value
        }
    }

    fun isAdvisoryEnabled(): Boolean {
        return advisoryMessageDataSource.isAdvisoryEnabled()
    }

    /**
     * Resets the advisory state; always returns false
     */
    fun resetAdvisoryState(): Boolean {
        advisoryMessageDataSource.resetAdvisoryState()
        return false
    }

    /**
     * Answered by the advisory data source, a separate query from the delegate-backed hasMessages
     * below.
     */
    fun hasLocalMessages() = advisoryMessageDataSource.hasLocalMessages()

    /**
     * Check if message center is enabled
     */
    fun isLocalMessageCenterEnabled() = advisoryMessageCenterLocalDataSource.isMessageCenterEnabled()

    /**
     * Check if an advisory message is allowed by the disclaimer state
     */
    fun isMessageAllowed(msg: AdvisoryMessageBase): Boolean {
        // Anything that is not an AdvisoryMessage is rejected outright; AdvisoryMessage instances
        // go through checkMessageConditions, where a blocked kind yields false.
        return when (msg) {
            is AdvisoryMessage -> {
                checkMessageConditions(msg)
            }
            else -> false
        }
    }

    /**
     * If the delegate finds no repository for the type, or it finds one of another class, the safe
     * cast yields null and the block is skipped silently. The four methods below follow the same
     * pattern.
     */
    fun withPboRepository(block: PboAdvisoryMessageRepository.() -> Unit) {
        getRepository<PboAdvisoryMessageRepository>(IAdvisoryMessageInstType.PboType)?.let {
            block(it)
        }
    }

    fun withGreenRoomRepository(block: GreenRoomAdvisoryMessageRepository.() -> Unit) {
        getRepository<GreenRoomAdvisoryMessageRepository>(IAdvisoryMessageInstType.GreenRoomType)?.let {
            block(it)
        }
    }

    fun withNewBoRepository(block: NewBoAdvisoryMessageRepository.() -> Unit) {
        getRepository<NewBoAdvisoryMessageRepository>(IAdvisoryMessageInstType.NewBoType)?.let {
            block(it)
        }
    }

    fun withOldBoRepository(block: OldBoAdvisoryMessageRepository.() -> Unit) {
        getRepository<OldBoAdvisoryMessageRepository>(IAdvisoryMessageInstType.OldBoType)?.let {
            block(it)
        }
    }

    fun withDefaultRepository(block: DefaultAdvisoryMessageRepository.() -> Unit) {
        getRepository<DefaultAdvisoryMessageRepository>(IAdvisoryMessageInstType.DefaultType)?.let {
            block(it)
        }
    }

    // ==================== AdvisoryMessageInstRepository interface ====================

    override fun clearMessages() {
        // This and every interface method below forward to the delegate with no extra logic, so
        // ordering, duplicates and which message counts as latest are settled there.
        commonAdvisoryMessageRepositoryDelegate.clearMessages()
    }

    override fun hasMessages() = commonAdvisoryMessageRepositoryDelegate.hasMessages()

    override fun addMessage(message: AdvisoryMessageBase) {
        commonAdvisoryMessageRepositoryDelegate.addMessage(message)
    }

    override fun containsMessage(message: AdvisoryMessageBase) = commonAdvisoryMessageRepositoryDelegate.containsMessage(message)

    override fun getMessageCount() = commonAdvisoryMessageRepositoryDelegate.getMessageCount()

    override fun removeMessage(message: AdvisoryMessageBase) {
        commonAdvisoryMessageRepositoryDelegate.removeMessage(message)
    }

    override fun getMessages() = commonAdvisoryMessageRepositoryDelegate.getMessages()

    override fun updateMessage(message: AdvisoryMessageBase) {
        commonAdvisoryMessageRepositoryDelegate.updateMessage(message)
    }

    override fun getLatestMessage() = commonAdvisoryMessageRepositoryDelegate.getLatestMessage()
}
