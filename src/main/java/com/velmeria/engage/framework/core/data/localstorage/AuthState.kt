package com.velmeria.engage.framework.core.data.localstorage

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPrefsFactory
import app.auth.LoggingService
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.json.KGson
import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthState @Inject constructor(
        private val prefsFactory: EncryptedSharedPrefsFactory
) {
    var state : SerializableState
    private val currentPerson: AtomicReference<Person?> = AtomicReference()

    init {
        // The non-null [state] needs a value before loadState() runs. This placeholder is replaced
        // there.
        state = SerializableState()
        loadState()
    }

    val hcpId : String?
        get() {
            return when (val person = person) {
                is Person.HCP -> person.countryCode
                else -> null
            }
        }

    val userId : String? get() = person?.email

    /**
     * The store is fetched from the factory on every access rather than cached.
     */
    val prefs get(): SharedPreferences = prefsFactory.getSharedPreferences(EncryptedSharedPrefsFactory.Store.AUTHSTATE)

    val person : Person? get() { return currentPerson.get() }

    fun currentPerson(): Person? = currentPerson.get()

    /**
     * Loads the state from the Encrypted Shared Preference store into [state] and, if a
     * user profile is stored, makes it the current person. Called from the constructor.
     */
    fun loadState() {
        val jsonString = prefs.getString(authStateKey, null)
        var newState: SerializableState? = null
        if (jsonString != null) {
            try {
                // Any Throwable while parsing is logged and swallowed, so a corrupt record loads
                // as an empty state instead of failing construction.
                newState = KGson().gson.fromJson(jsonString, SerializableState::class.java)
            } catch (t: Throwable) {
                LoggingService.debug("Failed to parse JSON record for logged-in user!", t)
            }
        }
        if (newState == null) {
            // Nothing stored or the stored record could not be read: start with an empty state
            newState = SerializableState()
        }
        state = newState

        // Without a stored profile, currentPerson keeps its previous value. From the constructor
        // that value is null.
        if (newState.userProfile != null) {
            currentPerson.set(state.userProfile)
        }
    }

    /**
     * Logs a User out of this mobile application by clearing the locally stored user profile
     * and synchronously saving that 'logged-out' state.
     *
     * NOTE: This method does NOT send a logout request to any server. This method is purely local
     * to the device.
     */
    fun logout() : Boolean {
        // Memory is cleared even if the commit below fails. A false return only means the
        // logged-out state may not survive a restart.
        currentPerson.set(null)
        state.userProfile = null
        return saveStateSync()
    }

    /**
     * Asynchronously writes current state to EncrypedSharedPreferences
     * See [SharedPreferences.apply] for details
     */
    fun saveState() {
        val jsonString = KGson().gson.toJson(state, SerializableState::class.java)
        prefs.edit().putString(authStateKey, jsonString).apply()
    }

    /**
     * Synchronously writes the current state to EncryptedSharedPreferences
     * See [SharedPreferences.commit] for details
     */
    fun saveStateSync() : Boolean {
        val jsonString = KGson().gson.toJson(state, SerializableState::class.java)
        return prefs.edit().putString(authStateKey, jsonString).commit()
    }

    fun setPerson(person: Person?) {
        state.userProfile = person
        saveState()
        // The async save is queued before the in-memory person changes. The persisted record and
        // [person] can disagree until apply() finishes writing.
        currentPerson.set(person)
    }

    /**
     * Only userProfile is persisted. Any new field must also serialize through KGson.
     */
    data class SerializableState(
            var userProfile: Person? = null,
    ) : KGsonSerializable

    companion object {
        /**
         * The load and both save paths read and write this single key.
         */
        const val authStateKey = "authState"
    }
}
