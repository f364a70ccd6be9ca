/*
 * Supplies cached lists of meeting references on either side of a given day, and posts meeting
 * join information. getOlderMeetings and getNewerMeetings each give cacheHandler.cachedList three
 * lambdas: a server fetch of up to 300 refs, a read of the stored items for that day from
 * MeetingSyncManager, and a save that schedules a sync of the fetched list under the same day. The
 * companion helpers take the repository as a parameter so they can reach its private
 * meetingTransactions. sendMeetingInformation posts to whichever service the caller passes and
 * emits only completion or an error.
 */
package app.di.factories

import app.chat3.RequestQueue2
import app.chat3.ServiceEndpoint
import app.datetime.KeepAnnotation
import app.json.DossierParser
import app.prefs.DeviceIdStore
import app.repository.CachedRepository
import app.sorting.SortDirection
import app.sync.MeetingListContents
import app.sync.MeetingSyncManager
import com.velmeria.engage.framework.core.data.model.AgendaItem
import io.reactivex.rxjava3.functions.Function
import java.net.HttpURLConnection
import java.time.ZonedDateTime
import javax.inject.Inject
import org.json.JSONObject

/**
 * Loads meeting references around a date and sends meeting information to the server.
 */
@KeepAnnotation
open class MeetingRepository @Inject constructor(
   val requestQueue: RequestQueue2,
   private val cacheHandler: CachedRepository,
   private val meetingTransactions: MeetingSyncManager,
   val sessionId: DeviceIdStore) {

   companion object {
      const val meetingsPath = "meetings"
      const val meetingRefsPath = "meetingRefs"

      /**
       * The older list is read with observeMeetingsForDay, while the newer list reads
       * observeDayItemsWithNotifications, so the two directions come from different local queries.
       */
      private fun getCachedMeetings(repository: MeetingRepository, startOfDay: ZonedDateTime) = repository.meetingTransactions.observeMeetingsForDay(startOfDay)

      /**
       * toOffsetDateTime().toString() sends ISO-8601 text with a numeric offset and no region id.
       * count caps the response at 300 refs, and direction selects older refs.
       */
      private fun fetchOlderMeetingRefs(repository: MeetingRepository, startOfDay: ZonedDateTime) = repository.requestQueue.request(
         method = 0,
         service = ServiceEndpoint.ApiService,
         apiVersion = 2,
         path = meetingRefsPath,
         params = mapOf(
            "datetime" to startOfDay.toOffsetDateTime().toString(),
            "count" to "300",
            "direction" to SortDirection.OLDER.dir)).map(OlderMeetingRefsParser)

      /**
       * The fetched items are wrapped with MeetingListContents.fromItems, and the sync is
       * scheduled under startOfDay, the same day the read side watches.
       */
      private fun saveOlderMeetings(repository: MeetingRepository, startOfDay: ZonedDateTime, list: List<AgendaItem>) = repository.meetingTransactions.schedulePreviousRefsSync(MeetingListContents.fromItems(list), startOfDay)

      /**
       * This matches fetchOlderMeetingRefs except for the NEWER direction and the parser used to
       * map the response.
       */
      private fun fetchNewerMeetingRefs(repository: MeetingRepository, startOfDay: ZonedDateTime) = repository.requestQueue.request(
         method = 0,
         service = ServiceEndpoint.ApiService,
         apiVersion = 2,
         path = meetingRefsPath,
         params = mapOf(
            "datetime" to startOfDay.toOffsetDateTime().toString(),
            "count" to "300",
            "direction" to SortDirection.NEWER.dir
         )).map(NewerMeetingRefsParser)
      private fun lookupNewerCache(repository: MeetingRepository, startOfDay: ZonedDateTime) = repository.meetingTransactions.observeDayItemsWithNotifications(startOfDay)
      /**
       * Schedules the upcoming-refs sync for the day, as the counterpart of saveOlderMeetings.
       */
      private fun saveNewerMeetings(repository: MeetingRepository, startOfDay: ZonedDateTime, list: List<AgendaItem>) = repository.meetingTransactions.scheduleUpcomingRefsSync(MeetingListContents.fromItems(list), startOfDay)
   }

   /**
    * this@MeetingRepository hands the outer instance to the companion helpers. All three lambdas
    * are tied to the same startOfDay.
    */
   open fun getOlderMeetings(startOfDay: ZonedDateTime) = cacheHandler.cachedList(
      apiCall = { fetchOlderMeetingRefs(this@MeetingRepository, startOfDay) },
      daoGet = { getCachedMeetings(this@MeetingRepository, startOfDay) },
      daoApply = { list -> saveOlderMeetings(this@MeetingRepository, startOfDay, list) }
   )
   open fun getNewerMeetings(startOfDay: ZonedDateTime) = cacheHandler.cachedList(
      apiCall = { fetchNewerMeetingRefs(this@MeetingRepository, startOfDay) },
      daoGet = { lookupNewerCache(this@MeetingRepository, startOfDay) },
      daoApply = { list -> saveNewerMeetings(this@MeetingRepository, startOfDay, list) }
   )

   // The session id is only sent to the open API service
   open fun sendMeetingInformation(service: ServiceEndpoint, engageMeetingId: String, password: String, extra: String? = null) = requestQueue.request(
      method = 1,
      service = service,
      apiVersion = 2,
      path = meetingsPath,
      body = JSONObject().also {
         // The engageMeetingId is sent under the key hcpAttendeeId. A 412 response is passed back
         // to the caller to handle rather than handled by the queue.
         it.put("hcpAttendeeId", engageMeetingId)
         // deviceId from DeviceIdStore is sent as the sessionId value.
         if (service == ServiceEndpoint.OpenApiService) it.put("sessionId", sessionId.deviceId)
         it.put("password", password)
         // With the default null extra, putOpt leaves the key out of the body.
         it.putOpt("extra", extra)
      },
      manuallyHandledErrorCodes = arrayOf(HttpURLConnection.HTTP_PRECON_FAILED)
   ).ignoreElements()

   /**
    * Both parser objects delegate to DossierParser.parseMeetingRefs. Each is passed to map as an
    * RxJava Function.
    */
   object OlderMeetingRefsParser : Function<JSONObject, List<AgendaItem>> {
      override fun apply(t: JSONObject): List<AgendaItem> = DossierParser.parseMeetingRefs(t)
   }

   object NewerMeetingRefsParser : Function<JSONObject, List<AgendaItem>> {
      override fun apply(t: JSONObject): List<AgendaItem> = DossierParser.parseMeetingRefs(t)
   }
}
