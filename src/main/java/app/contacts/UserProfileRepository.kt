/*
 * Holds the signed-in user's profile, read mainly from AuthState, with FakeAuthStore's current
 * user as the fallback for name fields. fetchProfile loads the user from ProfileService, and each
 * successful result goes through updateProfile into both the profile LiveData and AuthState.
 */
package app.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.ProfileService
import app.core.enums.FakeUser
import app.prefs.FakeAuthStore
import com.velmeria.engage.framework.core.data.localstorage.AuthState
import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds current user data
 */
@Singleton
class UserProfileRepository @Inject constructor(
    val authState: AuthState,
    private val fakeAuthState: FakeAuthStore,
    private val profileService: ProfileService
) {
    private val profileData = MutableLiveData<Person>()
    val profile: LiveData<Person> get() = profileData

    private val emailSubject = BehaviorSubject.create<String>()

    /**
     * Nothing emits until the first pushEmail. Each pushed value is replaced by the AuthState
     * person's email when there is one. Repeats are dropped, so while that email is set, pushes
     * emit at most once.
     */
    val displayNames: Observable<String> = emailSubject
        .map { current -> authState.person?.email ?: current }
        .distinctUntilChanged()

    val nameData = MutableLiveData<String>()

    val titleData = MutableLiveData<String>()

    val phoneData = MutableLiveData<String>()

    init {
        // postValue delivers later on the main thread, so profile.value can still be null right
        // after construction.
        authState.person?.let(profileData::postValue)
    }

    val surname: String?
        get() = authState.person?.lastName ?: fakeAuthState.getCurrentUser()?.lastName

    val fullName: String?
        get() = authState.person?.displayLabel ?: fakeAuthState.getCurrentUser()?.displayName

    val emailAddress: String?
        get() = authState.person?.firstName ?: fakeAuthState.getCurrentUser()?.firstName

    val displayName: String?
        get() = authState.person?.email ?: emailSubject.value

    val currentPerson: Person?
        get() = authState.person

    val isVerified: Boolean
        get() = authState.person?.isPrescriberHcp == true

    val isRepresentative: Boolean
        get() = authState.person?.run { this is Person.Rep } == true

    val storedCredentials: FakeUser?
        get() = fakeAuthState.getCurrentUser()

    /**
     * The getters read authState.person, so they see the new person at once, while profile
     * observers get it asynchronously.
     */
    fun updateProfile(self: Person) {
        profileData.postValue(self)
        authState.setPerson(self)
    }

    fun pushEmail(email: String) {
        emailSubject.onNext(email)
    }

    fun fetchProfile(): Observable<Person> {
        if (authState.person == null) return Observable.empty()
        // updateProfile runs only for emitted users, and ProfileErrorHandler turns failures into
        // an empty completion.
        return profileService.getUser(arrayOf(401))
            .onErrorResumeNext(ProfileErrorHandler)
            .doOnNext(::updateProfile)
    }
}
