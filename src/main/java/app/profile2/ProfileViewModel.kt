/*
 * Hilt-injected view model that builds a session URL string by handing the profile repository's
 * current auth person, the request queue and the stored device id to the shared auth script
 * builder.
 */
package app.profile2

import androidx.lifecycle.ViewModel
import app.chat3.RequestQueue2
import app.contacts.UserProfileRepository
import app.datetime.KeepAnnotation
import app.prefs.DeviceIdStore
import app.ui.AuthScriptBuilder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@KeepAnnotation
class ProfileViewModel @Inject constructor(
    private val profileRepository: UserProfileRepository,
    private val savedSessionId: DeviceIdStore,
    private val apiRequestQueue: RequestQueue2
) : ViewModel() {

    /**
     * Static entry point whose body is empty, so calling it does nothing beyond loading the class.
     */
    companion object {
        @KeepAnnotation
        @JvmStatic
        fun preload() {
        }
    }
    /**
     * Reads the auth state and device id on every call, so the result reflects their current
     * values rather than those at construction.
     */
    fun buildSessionUrl(): String = AuthScriptBuilder.instance.buildAuthScript(
        profileRepository.authState.person,
        apiRequestQueue,
        savedSessionId.deviceId
    )
}
