/*
 * Manages offices through the API and a local repository. Create, update, fetch, join and leave
 * each pair a request built on requestQueue with a step that writes the result through
 * officeTransactions, and hand both to cacheHandler. The request and save helpers are private
 * functions in the companion object. They take the service as an argument so they can reach its
 * private fields. Stateless mapper objects built on DossierParser turn the JSON replies into an
 * Office, or an Office with its member HCP list. Only create and update pass errors through
 * ValidationErrorMapper; the other requests add no error mapping here.
 */
package app.di.factories

import android.net.Uri
import app.chat3.RequestQueue2
import app.chat3.ServiceEndpoint
import app.core.enums.ValidationErrorMapper
import app.datetime.KeepAnnotation
import app.json.DossierParser
import app.repository.CachedRepository
import app.sync.OfficeRepository
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.OfficeHours
import com.velmeria.engage.framework.core.data.model.Person.HCP
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no mutable state of its own, so each public method builds a fresh Rx chain from the three
 * injected collaborators per call.
 */
@KeepAnnotation
class OfficeService @Inject constructor(
    private val requestQueue: RequestQueue2,
    private val officeTransactions: OfficeRepository,
    private val cacheHandler: CachedRepository
) {

    /**
     * Holds the JSON keys shared by the request bodies, and the private helpers that each public
     * method delegates to.
     */
    companion object OfficePaths {

        const val nameKey = "name"
        const val postalCodeKey = "postalCode"
        const val descriptionKey = "description"
        const val phoneNumberKey = "phoneNumber"
        const val phoneLabelKey = "phoneLabel"
        const val phoneExtensionKey = "phoneExtension"
        const val hoursKey = "hours"
        const val startDayKey = "startDay"
        const val startTimeKey = "startTime"
        const val durationKey = "duration"
        const val timezoneKey = "timezone"
        const val officesKey = "offices"

        /**
         * Uri.encode escapes the id so it stays one path segment: for example, id "a b/c" gives
         * "offices/a%20b%2Fc". The join and leave paths below append a fixed suffix to the same
         * form.
         */
        private fun officePath(officeId: String): String {
            return "${officesKey}/${Uri.encode(officeId)}"
        }

        private fun joinPath(officeId: String): String {
            return "${officesKey}/${Uri.encode(officeId)}/join"
        }

        private fun leavePath(officeId: String): String {
            return "${officesKey}/${Uri.encode(officeId)}/leave"
        }

        /**
         * Sends the caller's JSON as the body to the single-office path and parses the reply into
         * an Office. Any failure is replaced by the error ValidationErrorMapper derives from it.
         */
        private fun updateOfficeRequest(
            service: OfficeService,
            id: String,
            json: JSONObject
        ): Observable<Office> {
            return service.requestQueue
                .request(
                    7,
                    ServiceEndpoint.ApiService,
                    2,
                    officePath(id),
                    body = json
                )
                .map(UpdateOfficeMapper)
                .onErrorResumeNext(UpdateOfficeErrorHandler)
        }

        /**
         * Persists an updated office; updateOfficeRemote hands the repository's Observable to
         * apiUpdateAndSave as the save step.
         */
        private fun saveOffice(service: OfficeService, office: Office): Observable<Office> {
            return service.officeTransactions.observeOffice(office)
        }

        /**
         * Reads the cached office with members and keeps only the Office; an empty Maybe stays
         * empty after map.
         */
        private fun loadCachedOffice(service: OfficeService, officeId: String): Maybe<Office> {
            return service.officeTransactions.observeOfficeWithMembers(officeId).map { it.first }
        }

        /**
         * Targets the offices collection path rather than an id path, and maps errors the same way
         * as updates.
         */
        private fun createOfficeRequest(
            service: OfficeService,
            name: String,
            postalCode: String?,
            description: String?,
            phoneNumber: String?,
            phoneLabel: String?,
            phoneExtension: String?,
            timezone: String
        ): Observable<Office> {
            return service.requestQueue
                .request(
                    1,
                    ServiceEndpoint.ApiService,
                    2,
                    officesKey,
                    body = JSONObject().apply {
                        put(nameKey, name)
                        // org.json's put with a null value removes the key, so absent optional
                        // fields are left out of this body. updateOffice instead sends them as
                        // explicit JSON nulls.
                        put(postalCodeKey, postalCode)
                        put(descriptionKey, description)
                        put(phoneNumberKey, phoneNumber)
                        put(phoneLabelKey, phoneLabel)
                        put(phoneExtensionKey, phoneExtension)
                        put(timezoneKey, timezone)
                    }
                )
                .map(CreateOfficeMapper)
                .onErrorResumeNext(CreateOfficeErrorHandler)
        }

        /**
         * Writes the created office through the same repository call as saveOffice.
         */
        private fun saveCreatedOffice(service: OfficeService, office: Office): Observable<Office> {
            return service.officeTransactions.observeOffice(office)
        }

        /**
         * Reads one office and parses both the office and its member HCP list from the same
         * response object.
         */
        private fun fetchOffice(
            service: OfficeService,
            officeId: String
        ): Observable<Pair<Office, List<HCP>>> {
            return service.requestQueue
                .request(
                    0,
                    ServiceEndpoint.ApiService,
                    2,
                    officePath(officeId)
                )
                .map(OfficeWithHcpsMapper)
        }

        /**
         * Cached counterpart of fetchOffice, yielding the stored office with members or nothing.
         */
        private fun fetchCachedOffice(service: OfficeService, officeId: String): Maybe<Pair<Office, List<HCP>>> {
            return service.officeTransactions.observeOfficeWithMembers(officeId)
        }

        /**
         * Stores the fetched office and members. Unlike the join and leave saves, this yields a
         * Completable rather than the pair.
         */
        private fun saveOfficeWithHcps(
            service: OfficeService,
            pair: Pair<Office, List<HCP>>
        ): Completable {
            return service.officeTransactions.updateOfficeMembers(pair.first, pair.second)
        }

        /**
         * Posts to the office's join path with no body and parses the reply into the office with
         * its members.
         */
        private fun joinOfficeRequest(
            service: OfficeService,
            officeId: String
        ): Observable<Pair<Office, List<HCP>>> {
            return service.requestQueue
                .request(
                    1,
                    ServiceEndpoint.ApiService,
                    2,
                    joinPath(officeId)
                )
                .map(JoinOfficeMapper)
        }

        /**
         * Saves the office and members after a join, emitting the pair that the repository
         * returns.
         */
        private fun saveJoinResult(
            service: OfficeService,
            pair: Pair<Office, List<HCP>>
        ): Observable<Pair<Office, List<HCP>>> {
            return service.officeTransactions.observeOfficeMembersPair(pair.first, pair.second)
        }

        /**
         * Mirrors joinOfficeRequest against the leave path, parsing with LeaveOfficeMapper.
         */
        private fun leaveOfficeRequest(
            service: OfficeService,
            officeId: String
        ): Observable<Pair<Office, List<HCP>>> {
            return service.requestQueue
                .request(
                    1,
                    ServiceEndpoint.ApiService,
                    2,
                    leavePath(officeId)
                )
                .map(LeaveOfficeMapper)
        }

        private fun saveLeaveResult(
            service: OfficeService,
            pair: Pair<Office, List<HCP>>
        ): Observable<Pair<Office, List<HCP>>> {
            return service.officeTransactions.observeOfficeMembersPair(pair.first, pair.second)
        }

    }

    /**
     * Wraps the request and the save in lambdas so apiCreateAndSave decides when each runs; the
     * lambdas capture this call's arguments.
     */
    fun createOffice(
        name: String,
        postalCode: String?,
        description: String?,
        phoneNumber: String?,
        phoneLabel: String?,
        phoneExtension: String?,
        timeZone: String
    ): Observable<Office> {
        return cacheHandler.apiCreateAndSave(
            { createOfficeRequest(this, name, postalCode, description, phoneNumber, phoneLabel, phoneExtension, timeZone) },
            { office -> saveCreatedOffice(this, office) }
        )
    }

    /**
     * Common route for updateOffice and updateOfficeHours: any JSON body goes to the office path,
     * and the parsed Office is saved through saveOffice.
     */
    fun updateOfficeRemote(id: String, jsonRequest: JSONObject): Observable<Office> {
        return cacheHandler.apiUpdateAndSave(
            { updateOfficeRequest(this, id, jsonRequest) },
            { office -> saveOffice(this, office) }
        )
    }

    fun updateOffice(
        id: String,
        name: String,
        postalCode: String?,
        description: String?,
        phoneNumber: String?,
        phoneLabel: String?,
        phoneExtension: String?,
        timeZone: String
    ): Observable<Office> {
        return updateOfficeRemote(id, JSONObject().apply {
            put(nameKey, name)
            // Null optional fields become JSONObject.NULL so the key is still sent: description =
            // null yields "description":null rather than no key, unlike the create body.
            put(postalCodeKey, postalCode ?: JSONObject.NULL)
            put(descriptionKey, description ?: JSONObject.NULL)
            put(phoneNumberKey, phoneNumber ?: JSONObject.NULL)
            put(phoneLabelKey, phoneLabel ?: JSONObject.NULL)
            put(phoneExtensionKey, phoneExtension ?: JSONObject.NULL)
            put(timezoneKey, timeZone)
        })
    }

    /**
     * Sends only the hours key. Null sends "hours":null, and an empty list sends "hours":[]. Each
     * entry becomes an object whose startDay, startTime and duration come from day, startTime and
     * durationMins.
     */
    fun updateOfficeHours(id: String, hours: List<OfficeHours>?): Observable<Office> {
        return updateOfficeRemote(id, JSONObject().apply {
            put(hoursKey, when (hours) {
                null -> JSONObject.NULL
                else -> JSONArray(hours.map { hours ->
                    JSONObject().apply {
                        put(startDayKey, hours.day)
                        put(startTimeKey, hours.startTime)
                        put(durationKey, hours.durationMins)
                    }
                })
            })
        })
    }

    /**
     * Hands cachedFetch the network fetch, the cached read and the save step for this office id.
     */
    fun fetchOfficeWithHcps(officeId: String): Observable<Pair<Office, List<HCP>>> {
        return cacheHandler.cachedFetch(
            { fetchOffice(this, officeId) },
            { fetchCachedOffice(this, officeId) },
            { pair -> saveOfficeWithHcps(this, pair) }
        )
    }

    /**
     * Join and leave reuse apiUpdateAndSave, passing the request and a save of the returned office
     * and members.
     */
    fun joinOffice(officeId: String): Observable<Pair<Office, List<HCP>>> {
        return cacheHandler.apiUpdateAndSave(
            { joinOfficeRequest(this, officeId) },
            { pair -> saveJoinResult(this, pair) }
        )
    }

    fun leaveOffice(officeId: String): Observable<Pair<Office, List<HCP>>> {
        return cacheHandler.apiUpdateAndSave(
            { leaveOfficeRequest(this, officeId) },
            { pair -> saveLeaveResult(this, pair) }
        )
    }
}

/**
 * Parses a create reply with the same DossierParser call as UpdateOfficeMapper.
 */
private object CreateOfficeMapper : Function<JSONObject, Office> {
    override fun apply(response: JSONObject): Office {
        return DossierParser.parseOfficeResponse(response)
    }
}

/**
 * Builds the office and its member HCP list from one response; JoinOfficeMapper and
 * LeaveOfficeMapper below apply the identical parse.
 */
private object OfficeWithHcpsMapper : Function<JSONObject, Pair<Office, List<HCP>>> {
    override fun apply(response: JSONObject): Pair<Office, List<HCP>> {
        return Pair(DossierParser.parseOfficeResponse(response), DossierParser.resolveMemberHcps(response))
    }
}

private object JoinOfficeMapper : Function<JSONObject, Pair<Office, List<HCP>>> {
    override fun apply(response: JSONObject): Pair<Office, List<HCP>> {
        return Pair(DossierParser.parseOfficeResponse(response), DossierParser.resolveMemberHcps(response))
    }
}

private object LeaveOfficeMapper : Function<JSONObject, Pair<Office, List<HCP>>> {
    override fun apply(response: JSONObject): Pair<Office, List<HCP>> {
        return Pair(DossierParser.parseOfficeResponse(response), DossierParser.resolveMemberHcps(response))
    }
}

/**
 * Used with onErrorResumeNext: subscribers to a create receive whatever error
 * ValidationErrorMapper returns instead of the original throwable.
 */
private object CreateOfficeErrorHandler : Function<Throwable, ObservableSource<out Office>> {
    override fun apply(error: Throwable): ObservableSource<out Office> {
        return Observable.error(ValidationErrorMapper.mapApiError(error))
    }
}

private object UpdateOfficeMapper : Function<JSONObject, Office> {
    override fun apply(response: JSONObject): Office {
        return DossierParser.parseOfficeResponse(response)
    }
}

/**
 * Applies the same error mapping to update requests.
 */
private object UpdateOfficeErrorHandler : Function<Throwable, ObservableSource<out Office>> {
    override fun apply(error: Throwable): ObservableSource<out Office> {
        return Observable.error(ValidationErrorMapper.mapApiError(error))
    }
}
