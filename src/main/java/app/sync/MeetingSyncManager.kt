/*
 * Keeps a local cache of meetings, remote CLM sessions and notifications in step with lists
 * fetched for either side of a day boundary, and reads them back as AgendaItem lists. Each
 * schedule method hands a replace to the database's completableTransaction. The replace upserts
 * the entities, inserts refs, deletes that side's refs missing from the new set, then prunes
 * meetings and sessions left without refs. Reads group stored refs by kind and load each kind by
 * its ids.
 */
package app.sync

import app.data.entity.MeetingEntity
import app.data.entity.MeetingRefEntity
import app.data.entity.MeetingRefIds
import app.data.entity.RemoteClmParticipantEntity
import app.data.entity.RemoteClmSessionEntity
import app.data.entity.groupMeetingRefs
import app.data.room.ClmSessionDao
import app.data.room.MeetingDao
import app.data.room.MeetingRefDao
import app.data.room.NotificationDao
import com.velmeria.engage.framework.core.data.model.AgendaItem
import com.velmeria.engage.framework.core.data.model.Meeting
import com.velmeria.engage.framework.core.data.model.RemoteCLMSession
import com.velmeria.engage.framework.core.data.room.ECDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.ZonedDateTime
import javax.inject.Inject

class MeetingSyncManager @Inject constructor(
    private val meetingDao: MeetingDao,
    private val meetingRefDao: MeetingRefDao,
    private val notificationDao: NotificationDao,
    private val remoteCLMDao: ClmSessionDao,
    private val personTransactions: ContactRepository,
    private val notificationTransactions: NotificationRepository,
    private val database: ECDatabase
) {

    /**
     * The load runs only when the Single is subscribed, because of fromCallable. It reads refs
     * from before startOfDay's epoch second and leaves notifications out.
     */
    fun observeMeetingsForDay(startOfDay: ZonedDateTime): Single<List<AgendaItem>> =
        Single.fromCallable { loadMeetingsForDay(startOfDay) }

    /**
     * Reads refs from startOfDay's epoch second onward and includes notifications.
     */
    fun observeDayItemsWithNotifications(startOfDay: ZonedDateTime): Single<List<AgendaItem>> =
        Single.fromCallable { loadDayItemsWithNotifications(startOfDay) }

    /**
     * The order matters. Entities are saved before their refs are inserted. Stale refs are deleted
     * only after the new refs are inserted, so they keep the new ids. Pruning runs last, so it
     * sees the final ref set. stalePredicate performs the deletion and returns nothing.
     */
    private fun replaceRefsAtBoundary(
        contents: MeetingListContents,
        startOfDay: ZonedDateTime,
        stalePredicate: (List<String>, Long) -> Unit
    ) {
        saveMeetings(contents.engageMeetings)
        saveRemoteSessions(contents.remoteCLMSessions)
        notificationTransactions.saveNotifications(contents.notifications)

        val refs = MeetingRefEntity.fromContents(contents)
        meetingRefDao.insertMeetingRefs(refs)

        // Drops the refs on this side of the boundary that are not in the new set
        val refIds = refs.map { it.id }
        // If startOfDay is epoch second 1000 and refIds holds a and b, then ref c on the same side
        // of 1000 is removed. Refs on the other side are left untouched.
        stalePredicate(refIds, startOfDay.toEpochSecond())

        // A meeting referenced only by a ref deleted above loses its row here.
        refreshRefsFromStore()
    }

    private fun loadMeetingsForDay(startOfDay: ZonedDateTime): List<AgendaItem> {
        val endDate = startOfDay.toEpochSecond()
        val refs = meetingRefDao.getMeetingRefsBefore(endDate).groupMeetingRefs()
        return buildDayItems(refs, includeNotifications = false)
    }

    private fun loadDayItemsWithNotifications(startOfDay: ZonedDateTime): List<AgendaItem> {
        val beginDate = startOfDay.toEpochSecond()
        val refs = meetingRefDao.getMeetingRefsFrom(beginDate).groupMeetingRefs()
        return buildDayItems(refs, includeNotifications = true)
    }

    private fun buildDayItems(
        refs: MeetingRefIds,
        includeNotifications: Boolean
    ): List<AgendaItem> {
        // An id with no stored row simply yields no item, so the result can be shorter than the
        // ref list.
        val meetings = meetingDao
            .loadMeetingsByIds(refs.engageMeetingIds)
            .map { AgendaItem.MeetingItem(it.toMeeting()) }

        val notifications = if (includeNotifications) {
            notificationDao
                .getNotificationsByIds(refs.notificationIds)
                .map { AgendaItem.NotificationItem(it.toNotification()) }
        } else {
            emptyList()
        }

        val clmSessions = remoteCLMDao
            .getSessionsByIds(refs.remoteCLMSessionIds)
            .map { AgendaItem.RemoteCLMSessionItem(it.toRemoteCLMSession()) }

        // Items are grouped by kind, meetings then notifications then sessions. They are not
        // sorted by time.
        return meetings + notifications + clmSessions
    }

    // Removes stored meetings and sessions that no remaining ref points to
    private fun refreshRefsFromStore() {
        // This uses refs from both sides of the boundary, so a meeting still referenced by the
        // other side survives. Notifications are not pruned here.
        val allRefs = meetingRefDao.getAllMeetingRefs().groupMeetingRefs()
        meetingDao.deleteMeetingsNotIn(allRefs.engageMeetingIds)
        remoteCLMDao.deleteSessionsNotIn(allRefs.remoteCLMSessionIds)
    }

    private fun saveMeetingRefs(meetingRefEntities: List<MeetingRefEntity>) {
        meetingRefDao.insertMeetingRefs(meetingRefEntities)
    }

    private fun saveMeetings(meetings: List<Meeting>) {
        // Reps are stored before the meetings that point to them. distinctBy keeps the first rep
        // per id.
        personTransactions.storeContacts(meetings.map { it.rep }.distinctBy { it.id })

        val meetingEntities = meetings.map { MeetingEntity.fromMeeting(it) }
        UpsertHelper.updateExisting(
            values = meetingEntities,
            insert = { insert -> meetingDao.insertMeetings(insert) },
            update = { update -> meetingDao.updateMeetings(update) }
        )
    }

    private fun saveRemoteSessions(remoteCLMSessions: List<RemoteCLMSession>) {

        // The presenter is stored as a contact together with the participants. Duplicates across
        // sessions collapse to one contact per id.
        val hcps = remoteCLMSessions.flatMap { it.participants + listOf(it.presenter) }
            .distinctBy { it.id }

        personTransactions.storeContacts(hcps)
        val entities = remoteCLMSessions.map { RemoteClmSessionEntity.fromRemoteSession(it) }

        UpsertHelper.updateExisting(
            values = entities,
            insert = remoteCLMDao::insertSessions,
            update = remoteCLMDao::updateSessions
        )

        // Link rows are built from participants only, so the presenter gets no participant row
        // unless it is also listed as a participant.
        val participants = remoteCLMSessions.flatMap { session ->
            session.participants.map { hcp ->
                RemoteClmParticipantEntity(sessionId = session.id, hcpId = hcp.id)
            }
        }

        remoteCLMDao.insertParticipants(participants)
    }

    fun schedulePreviousRefsSync(
        meetings: MeetingListContents,
        startOfDay: ZonedDateTime
    ): Completable {
        return database.completableTransaction {
            replacePreviousRefs(meetings, startOfDay)
        }
    }

    private fun replacePreviousRefs(
        contents: MeetingListContents,
        startOfDay: ZonedDateTime
    ) {
        // The previous side deletes with deleteMeetingRefsBeforeExcept. The upcoming side uses
        // deleteMeetingRefsFromExcept.
        replaceRefsAtBoundary(contents, startOfDay, meetingRefDao::deleteMeetingRefsBeforeExcept)
    }

    fun scheduleUpcomingRefsSync(
        meetings: MeetingListContents,
        startOfDay: ZonedDateTime
    ): Completable {
        return database.completableTransaction {
            replaceUpcomingRefs(meetings, startOfDay)
        }
    }

    private fun replaceUpcomingRefs(
        contents: MeetingListContents,
        startOfDay: ZonedDateTime
    ) {
        replaceRefsAtBoundary(contents, startOfDay, meetingRefDao::deleteMeetingRefsFromExcept)
    }
}
