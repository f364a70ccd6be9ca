/*
 * Implements the instance repository contract by forwarding every message operation to the shared
 * AdvisoryMessageDataSource, so all callers see one list. Separately, it holds a fixed map from
 * each instance type to its own repository, reached through findRepository. The map is built once,
 * when the delegate is created.
 */
package us.zoom.meeting.advisory.repository.inst

import us.zoom.meeting.advisory.data.instance.IAdvisoryMessageInstType
import us.zoom.meeting.advisory.data.message.AdvisoryMessageBase
import us.zoom.meeting.advisory.datasource.AdvisoryMessageCenterLocalDataSource
import us.zoom.meeting.advisory.datasource.AdvisoryMessageDataSource
import us.zoom.meeting.advisory.datasource.DisclaimerUiDataSource

/**
 * What the instance repositories share: the meeting's common message store (the advisory data
 * source) and one repository per conference instance type.
 */
class CommonAdvisoryMessageRepositoryDelegate(
    private val advisoryMessageDataSource: AdvisoryMessageDataSource,
    private val localDataSource: AdvisoryMessageCenterLocalDataSource,
    private val disclaimerUiDataSource: DisclaimerUiDataSource,
) : AdvisoryMessageInstRepository {

    /**
     * The map covers all five types shown in IAdvisoryMessageInstType, each with a new repository
     * of its own.
     */
    private val repositories: Map<IAdvisoryMessageInstType, AdvisoryMessageInstRepository> = mapOf(
        IAdvisoryMessageInstType.DefaultType to DefaultAdvisoryMessageRepository(),
        IAdvisoryMessageInstType.PboType to PboAdvisoryMessageRepository(),
        IAdvisoryMessageInstType.GreenRoomType to GreenRoomAdvisoryMessageRepository(),
        IAdvisoryMessageInstType.NewBoType to NewBoAdvisoryMessageRepository(),
        IAdvisoryMessageInstType.OldBoType to OldBoAdvisoryMessageRepository(),
    )

    /** The repository of the instance type. */
    fun findRepository(type: IAdvisoryMessageInstType): AdvisoryMessageInstRepository? = repositories[type]

    override fun clearMessages() {
        // The shared data source is reset, so messages are dropped for every caller of it.
        advisoryMessageDataSource.resetAdvisoryState()
    }

    override fun hasMessages(): Boolean = advisoryMessageDataSource.hasLocalMessages()

    override fun addMessage(message: AdvisoryMessageBase) {
        // Duplicates are not checked, so the same message can be held twice.
        advisoryMessageDataSource.addMessage(message)
    }

    override fun containsMessage(message: AdvisoryMessageBase): Boolean =
        advisoryMessageDataSource.containsMessage(message)

    /**
     * The count comes from a copy of the list.
     */
    override fun getMessageCount(): Int = advisoryMessageDataSource.getMessages().size

    override fun removeMessage(message: AdvisoryMessageBase) {
        // Only the first equal message is removed.
        advisoryMessageDataSource.removeMessage(message)
    }

    /**
     * A snapshot copy is returned; later changes don't alter it.
     */
    override fun getMessages(): List<AdvisoryMessageBase> = advisoryMessageDataSource.getMessages()

    override fun updateMessage(message: AdvisoryMessageBase) {
        // An equal message is replaced in place and keeps its position; otherwise it is appended.
        // For example, LiveStreamMessage(a) and LiveStreamMessage(b) with different infos are not
        // equal, so the second is appended.
        advisoryMessageDataSource.updateMessage(message)
    }

    /**
     * The newest message is the last appended, or null when empty. An updated message keeps its
     * old position, so it may not be the newest.
     */
    override fun getLatestMessage(): AdvisoryMessageBase? = advisoryMessageDataSource.getMessages().lastOrNull()
}
