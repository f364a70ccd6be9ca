/*
 * Keeps the channel map as LiveData with a load state. It is fed by the chat service's channel
 * stream and by changes to single channels. fetchChannels can clear the map first, then each
 * emission goes through applyChannelsState. That step keeps only channels with a counterpart for
 * the signed-in person, persists those counterparts and posts the filtered map. saveChannel
 * persists one counterpart and adds its channel, or removes the channel when there is none. Every
 * write builds a new map rather than changing the one observers already hold.
 */
package app.contacts

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.auth.MessagesRepository
import app.repository.CachedRepository.LoadState
import app.repository.CachedRepository.StatefulData
import com.velmeria.engage.framework.core.data.model.Channel2 as Channel
import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository for the chat list.
 *
 * Manages:
 * - Channels keyed by channel id
 * - Storing each channel's counterpart person in the contact repository
 */
@Singleton
class ChannelListRepository
    @Inject
    constructor(
        private val profileRepository: UserProfileRepository,
        private val contactRepository: AppContactRepository,
        private val chatService: MessagesRepository,
    ) {
        // Starts as an empty map in LOADING, so observers get a value before any fetch, and each
        // write replaces the whole StatefulData.
        private val channelsState = MutableLiveData<StatefulData<Map<String, Channel>>>(StatefulData(mapOf(), LoadState.LOADING))
        val channels: LiveData<StatefulData<Map<String, Channel>>> = channelsState

        // Yields null until that id is in the map, and again after removeChannel drops it.
        fun findChannelById(channelId: String): LiveData<Channel?> = channels.map { it.data[channelId] }

        fun fetchChannels(clear: Boolean = true): Observable<StatefulData<List<Channel>>> {
            if (clear) {
                // The clear happens when this method is called, not when the returned stream is
                // subscribed.
                clearChannels()
            }
            // doOnNext applies each emission to the map before the subscriber sees it, so nothing
            // reaches the map unless the stream is subscribed.
            return chatService
                .observeChannels()
                .doOnNext(::applyChannelsState)
        }

        fun saveChannel(channel: Channel) {
            // Without a signed-in person the channel is neither stored nor removed.
            val person = profileRepository.authState.currentPerson() ?: return
            val contact = channel.findCounterpart(person)
            if (contact != null) {
                contactRepository.persist(contact)
                putChannel(channel.id, channel)
            } else {
                // A channel with no counterpart is taken out of the map, so one listed earlier
                // disappears if its counterpart is now missing.
                removeChannel(channel)
            }
        }

        fun putChannel(
            channelId: String,
            chatListItem: Channel,
        ) = ArchTaskExecutor.getInstance().postToMainThread {
            // Put and remove build on the value on the main thread, after the posts queued there before them (a
            // loaded list's), so they keep that list and its state rather than replace it with an older one.
            val state = channelsState.value?.state ?: LoadState.LOADING
            val data = channelsState.value?.data ?: emptyMap()
            // Copies into a new map, and an existing entry with the same id is overwritten.
            val newData = data.toMutableMap().apply { this[channelId] = chatListItem }
            channelsState.value = StatefulData(newData.toMap(), state)
        }

        // Removing an id that is not present still posts an unchanged copy with the same state.
        fun removeChannel(channel: Channel) = ArchTaskExecutor.getInstance().postToMainThread {
            val state = channelsState.value?.state ?: LoadState.LOADING
            val data = channelsState.value?.data ?: emptyMap()
            val newData = data.toMutableMap().apply { remove(channel.id) }
            channelsState.value = StatefulData(newData.toMap(), state)
        }

        /**
         * Keeps only channels with a counterpart person and stores those counterparts.
         */
        fun applyChannelsState(channels: StatefulData<List<Channel>>) {
            val result = mutableMapOf<String, Channel>()
            val uids = mutableListOf<Person>()
            // Returning here posts nothing, so clearChannels leaves the map as it was when no
            // person is signed in.
            val self = profileRepository.authState.currentPerson() ?: return
            channels.data.forEach { channel ->
                channel.findCounterpart(self)?.let { person ->
                    uids.add(person)
                    // If the list holds two channels with one id, the later one wins.
                    result[channel.id] = channel
                }
            }
            contactRepository.persistAll(uids)
            // postValue may be called from any thread, but if several posts land before the main
            // thread runs, only the last is delivered.
            channelsState.postValue(StatefulData(result, channels.state))
        }

        fun clearChannels() {
            applyChannelsState(StatefulData(listOf(), LoadState.LOADING))
        }
    }
