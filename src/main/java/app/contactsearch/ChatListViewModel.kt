/*
 * Turns the repository's map of channels into a list ordered by latest activity and exposes it in
 * two forms: with its load state (getChatListResult) and as the bare list (getChatList). Each
 * emission of chatListRepository.channels flows through mapSortChats into chatListResult, and then
 * through mapExtractChats into chatList. Both are LiveData transformations, so they run again on
 * every upstream emission while observed. refreshChats adds its subscription to disposables, and
 * onCleared clears them. A search string is also kept in Compose state.
 */
package app.contactsearch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.auth.LoggingService
import app.contacts.ChannelListRepository
import app.contacts.UserProfileRepository
import app.datetime.KeepAnnotation
import app.repository.CachedRepository
import com.velmeria.engage.framework.core.data.model.Channel2
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class ChatListViewModel @Inject constructor(
    private val profileRepository: UserProfileRepository,
    private val chatListRepository: ChannelListRepository
) : ViewModel() {
    /**
     * Null means no search text is set. Because it is Compose state, composables that read it
     * through getSearchText recompose when setSearchText changes it.
     */
    private val searchText: MutableState<String?> = mutableStateOf(null)
    fun getSearchText(): String? = searchText.value

    private val disposables = CompositeDisposable()

    /**
     * The mapping runs only while chatListResult, or chatList downstream of it, has an active
     * observer.
     */
    private val chatListResult: LiveData<CachedRepository.StatefulData<List<Channel2>>> =
        chatListRepository.channels.map(::mapSortChats)
    private val chatList: LiveData<List<Channel2>> = chatListResult.map(::mapExtractChats)

    companion object {

        private fun mapSortChats(
            it: CachedRepository.StatefulData<Map<String, Channel2>>
        ) = sortChatsByDate(it)

        private fun mapExtractChats(
            it: CachedRepository.StatefulData<List<Channel2>>
        ) = extractChatList(it)

        // Most recent activity first
        private fun sortChatsByDate(
            it: CachedRepository.StatefulData<Map<String, Channel2>>
        ): CachedRepository.StatefulData<List<Channel2>> {
            // For example, chats with last activity times 100, 300 and 200 come out as 300, 200,
            // 100. The sort is stable, so chats with equal times keep the order of the map's
            // values.
            val sortedChats: List<Channel2> = it.data.values
                .toList()
                .sortedByDescending { chat -> chat.getLastActivityTime() }
            // The load state is passed through unchanged, so only the data part is replaced by the
            // sorted list.
            return CachedRepository.StatefulData<List<Channel2>>(sortedChats, it.state)
        }

        // Drops the load state; an empty channel map yields an empty list.
        private fun extractChatList(it: CachedRepository.StatefulData<List<Channel2>>) = it.data
    }

    fun getChatListResult(): LiveData<CachedRepository.StatefulData<List<Channel2>>> = chatListResult
    fun getChatList(): LiveData<List<Channel2>> = chatList

    /**
     * Unlike getChatList, this is the unsorted map straight from the repository.
     */
    fun getChatsLiveData() = chatListRepository.channels

    /**
     * The !! throws if authState holds no person, so call this only once a user is signed in.
     */
    fun getCurrentPerson(): Person = profileRepository.authState.person!!

    @KeepAnnotation
    fun refreshChats() {
        // Errors are only logged; the subscription is tracked so it stops when the ViewModel is
        // cleared. The list is set back to LOADING first, so the first fully loaded result after
        // this call comes from this refresh, not from an earlier load.
        chatListRepository.fetchChannels(clear = true)
            .subscribe(
                {},
                { LoggingService.error("Failed to refresh chat list", it) }
            )
            .addTo(disposables)
    }

    fun setSearchText(s: String?) {
        searchText.value = s
    }

    @KeepAnnotation
    override fun onCleared() {
        super.onCleared()
        // Stops any refresh still in progress.
        disposables.clear()
    }

}
