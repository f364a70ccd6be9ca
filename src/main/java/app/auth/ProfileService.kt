/*
 * Reads and updates the signed-in user's profile through the request queue, and parses each JSON
 * reply into a Person with DossierParser. The HCP, rep, notification and onboarding updates all go
 * through updatePerson. It turns a key-value map into one JSON body sent to the user path. Only
 * the photo fetch and photo upload also store the parsed person in AuthState.
 */
package app.auth

import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.localstorage.AuthState
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.SelectableCountries
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.io.ByteArrayOutputStream
import java.io.IOException
import javax.inject.Inject
import app.json.DossierParser
import app.chat3.RequestQueue2
import app.chat3.ServiceEndpoint
import org.json.JSONObject
import app.repository.CachedRepository
import app.sync.ContactRepository

open class ProfileService @Inject constructor(
    val requestQueue: RequestQueue2,
    val authState: AuthState,
    val cacheHandler: CachedRepository,
    val personTransactions: ContactRepository
) {

    /**
     * Completes when the user-path request finishes; ignoreElements drops any JSON the queue
     * emits.
     */
    @KeepAnnotation
    open fun deleteUser(): Completable = requestQueue
        .request(3, ServiceEndpoint.ApiService, 1, USER_PATH)
        .ignoreElements()

    /**
     * A null parse becomes an IOException, which RxJava delivers as onError, so subscribers never
     * receive a null person. AuthState is set before the person is emitted.
     */
    open fun fetchUserPhoto(): Observable<Person> {
        return requestQueue.request(3, ServiceEndpoint.ApiService, 1, USER_PHOTO_PATH)
            .map { userJson ->
                DossierParser.parseContactPerson(userJson)?.also { person ->
                    authState.setPerson(person)
                } ?: throw IOException("Should always get a user")
            }
    }

    open fun fetchCountries(): Observable<SelectableCountries> {
        // This is the only call here that targets OpenApiService, and it passes 2 as the third
        // argument.
        return requestQueue.request(0, ServiceEndpoint.OpenApiService, 2, COUNTRIES_PATH)
            .map { json ->
                DossierParser.parseSelectableCountries(json)
            }
    }

    /**
     * handledErrorCodes is forwarded to the queue as manuallyHandledErrorCodes. A null parse
     * result makes the cast to Person throw, which surfaces as onError.
     */
    open fun getUser(handledErrorCodes: Array<Int> = arrayOf()): Observable<Person> {
        return requestQueue.request(0, ServiceEndpoint.ApiService, 1, USER_PATH, manuallyHandledErrorCodes = handledErrorCodes)
            .map { json ->
                DossierParser.parseContactPerson(json) as Person
            }
    }

    /**
     * The minutes value is sent as a string. The HCP return type comes only from updatePerson's
     * unchecked cast.
     */
    open fun updateNotificationMinutes(minutes: String): Observable<Person.HCP> {
        return updatePerson(
            props = mapOf(UNREAD_MESSAGE_NOTIFICATION_MINUTES_KEY to minutes)
        )
    }

    open fun updateOnboardingDismissals(
        onboardingGetStartedDismissed: Boolean = false,
        onboardingFirstConnectionDismissed: Boolean = false,
        manuallyHandledErrorCodes: Array<Int> = arrayOf()
    ): Observable<Person.HCP> {
        // At most one flag is sent. If both are true, the get-started flag is used and the
        // first-connection flag is dropped. If neither is true, the body is an empty JSON object.
        val props: Map<String, String?> = when {
            onboardingGetStartedDismissed -> mapOf(
                "onboardingGetStartedDismissed" to "True"
            )
            onboardingFirstConnectionDismissed -> mapOf(
                "onboardingFirstConnectionDismissed" to "True"
            )
            else -> mapOf()
        }
        return updatePerson(props, manuallyHandledErrorCodes)
    }

    /**
     * Optional fields are put in the map even when null; updatePerson then leaves those keys out
     * of the body.
     */
    open fun updateHcp(
        firstName: String,
        lastName: String,
        displayName: String?,
        title: String?,
        degree: String?,
        countryCode: String?,
        manuallyHandledErrorCodes: Array<Int> = arrayOf()
    ): Observable<Person.HCP> {
        return updatePerson(
            props = mapOf(
                FIRST_NAME_KEY to firstName,
                LAST_NAME_KEY to lastName,
                DISPLAY_NAME_KEY to displayName,
                TITLE_KEY to title,
                DEGREE_KEY to degree,
                COUNTRY_CODE_KEY to countryCode
            ),
            manuallyHandledErrorCodes = manuallyHandledErrorCodes
        )
    }

    /**
     * T is inferred from the caller's expected type and never checked here. A reply parsed as
     * another Person subtype is not rejected in map and fails only where the caller uses it as T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Person> updatePerson(
        props: Map<String, String?>,
        manuallyHandledErrorCodes: Array<Int> = arrayOf()
    ): Observable<T> {
        // JSONObject.put with a null value removes the key. For example, a null displayName means
        // the body has no "displayName" entry, rather than an explicit null.
        val jsonBody = JSONObject().apply {
            props.forEach { (key, value) ->
                put(key, value)
            }
        }

        // Sends the body to the same user path that getUser and deleteUser use, and passes the
        // caller's error codes to the queue unchanged.
        return requestQueue.request(
            7,
            ServiceEndpoint.ApiService,
            1,
            USER_PATH,
            body = jsonBody,
            manuallyHandledErrorCodes = manuallyHandledErrorCodes
        ).map { json: JSONObject ->
            DossierParser.parseContactPerson(json) as T
        }
    }

    /**
     * Same as updateHcp, except it sends phoneNumber instead of degree and countryCode. A null
     * phone leaves phoneNumber out of the body.
     */
    open fun updateRep(
        firstName: String,
        lastName: String,
        displayName: String?,
        title: String?,
        phone: String?,
        manuallyHandledErrorCodes: Array<Int> = arrayOf()
    ): Observable<Person.Rep> {
        return updatePerson(
            props = mapOf(
                FIRST_NAME_KEY to firstName,
                LAST_NAME_KEY to lastName,
                DISPLAY_NAME_KEY to displayName,
                TITLE_KEY to title,
                PHONE_NUMBER_KEY to phone
            ),
            manuallyHandledErrorCodes = manuallyHandledErrorCodes
        )
    }

    /**
     * The image bytes go as binaryRequestBytes with no JSON body. As in fetchUserPhoto, the reply
     * must parse to a person or the stream errors with IOException, and AuthState is updated
     * before emission.
     */
    open fun uploadUserPhoto(imageData: ByteArrayOutputStream): Observable<Person> {
        return requestQueue.request(1, ServiceEndpoint.ApiService, 1, USER_PHOTO_PATH, binaryRequestBytes = imageData)
            .map { userJsonObject ->
                DossierParser.parseContactPerson(userJsonObject)?.also { contact ->
                    authState.setPerson(contact)
                } ?: throw IOException("Should always get a user")
            }
    }

    companion object {
        const val USER_PATH = "user"
        /**
         * Resolves to "user/photo", so the photo calls sit under the same root as the profile
         * calls.
         */
        const val USER_PHOTO_PATH = "$USER_PATH/photo"
        const val COUNTRIES_PATH = "countries"

        const val TOP_NAME_KEY = "topName"
        const val BOTTOM_NAME_KEY = "bottomName"

        const val DISPLAY_NAME_KEY = "displayName"
        const val DEGREE_KEY = "degree"
        const val TITLE_KEY = "title"
        const val PHONE_NUMBER_KEY = "phoneNumber"
        const val COUNTRY_CODE_KEY = "countryCode"
        const val FIRST_NAME_KEY = "firstName"
        const val LAST_NAME_KEY = "lastName"

        const val UNREAD_MESSAGE_NOTIFICATION_MINUTES_KEY = "unreadMessageNotificationMinutes"
    }
}
