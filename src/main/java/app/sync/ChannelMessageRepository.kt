/*
 * Persists chat channels, their member links and messages in the local Room database, and reads
 * them back as models. Channel writes go through saveChannel or updateChannelsWithPeople. These
 * store contacts, write the channel row without its latest message, rebuild the HCP and rep links,
 * then sync the latest message and rewrite the row with it. syncMessages upserts message rows and
 * passes typed content payloads to persistMessages. The public Completable and Single methods wrap
 * these helpers in ecDatabase transactions, so each call commits or rolls back as one unit.
 */
package app.sync

import app.data.entity.ApprovedContentEntity
import app.data.entity.BrandResourceContentEntity
import app.data.entity.ChannelEntity
import app.data.entity.ChannelHcp
import app.data.entity.ChannelRep
import app.data.entity.ContentEnvelopeEntity
import app.data.entity.MessageEntity
import app.data.room.BrandDao
import app.data.room.ChannelDao
import app.data.room.ContentDao
import app.data.room.ContentDao2
import app.data.room.MessageDao
import app.datetime.fromNullableCallable
import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent
import com.velmeria.engage.framework.core.data.model.BrandResourceMetadata
import com.velmeria.engage.framework.core.data.model.Channel2
import com.velmeria.engage.framework.core.data.model.ContentEnvelopeMetadata
import com.velmeria.engage.framework.core.data.model.Message2
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.room.ECDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * The DAO names are crossed: contentDao holds a ContentDao2 and receives approved content, while
 * contentEnvelopeDao holds a ContentDao and receives content envelopes.
 */
class ChannelMessageRepository @Inject constructor(
    private val ecDatabase: ECDatabase,
    private val channelDao: ChannelDao,
    private val messageDao: MessageDao,
    private val contentDao: ContentDao2,
    private val contentEnvelopeDao: ContentDao,
    private val brandDao: BrandDao,
    private val personTransactions: ContactRepository,
) {
    companion object {
        /**
         * loadMessages passes this as the limit to both the trim and the read of a channel's
         * messages.
         */
        const val MESSAGE_PAGE_SIZE = 50
    }

    // ── Channels ──────────────────────────────────────────────────────────────

    fun observeChannel(id: String): Maybe<Channel2> =
        fromNullableCallable { findChannel(id) }

    /**
     * Reads every channel row when subscribed and maps each to a Channel2; an empty table gives an
     * empty list.
     */
    fun observeChannels(): Single<List<Channel2>> =
        Single.fromCallable { loadChannels2() }

    /**
     * This method opens no transaction itself; the public Completable wrappers call it inside
     * completableTransaction so its several writes commit together. The row is first written with
     * latestMessage cleared, and is rewritten with the message only after that message has been
     * synced.
     */
    fun saveChannel(channel: Channel2, persons: List<Person>) {
        personTransactions.storeContacts(persons)
        UpsertHelper.updateIfExists(
            value = ChannelEntity.from(channel.copy(latestMessage = null)),
            insert = channelDao::insertChannel,
            update = channelDao::updateChannelEntity
        )
        // Member links are replaced rather than added to, so a person dropped from channel.members
        // loses its link.
        saveChannelPeople(channel)
        channel.latestMessage?.let {
            syncMessages(listOf(it))
            // Second write of the same row, now carrying latestMessage; when the channel has none,
            // the row stays as written above.
            channelDao.updateChannelEntity(ChannelEntity.from(channel))
        }
    }

    /**
     * Null when getChannelById finds no row.
     */
    private fun findChannel(channelId: String): Channel2? =
        channelDao.getChannelById(channelId)?.toChannel()

    private fun loadChannels2(): List<Channel2> =
        channelDao.getAllChannels().map { it.toChannel() }

    /**
     * Deletes, then reinserts, every link for channel.id. An empty members list leaves the channel
     * with no links, and a member that is neither HCP nor Rep gets no link.
     */
    private fun saveChannelPeople(channel: Channel2) {
        channelDao.deleteHcpsForChannel(channel.id)
        channelDao.deleteRepsForChannel(channel.id)
        channel.members.forEach { person ->
            when (person) {
                is Person.HCP -> channelDao.insertChannelHcpEntity(ChannelHcp(channel.id, person.id))
                is Person.Rep -> channelDao.insertChannelRepEntity(ChannelRep(channel.id, person.id))
            }
        }
    }

    // ── Messages ──────────────────────────────────────────────────────────────

    fun observeMessages(channelId: String): Single<List<Message2>> =
        ecDatabase.singleTransaction { loadMessages(channelId) }

    /**
     * Runs inside the transaction opened by observeMessages, so the trim and the read see the same
     * state.
     */
    private fun loadMessages(channelId: String): List<Message2> {
        messageDao.deleteOldMessages(channelId, MESSAGE_PAGE_SIZE)
        return messageDao.loadRecentMessages(channelId, MESSAGE_PAGE_SIZE)
            .map { it.toMessageModel() }
    }

    // ── Send message (async) ──────────────────────────────────────────────────

    fun sendMessageAsync(
        channel: Channel2,
        message: Message2,
        people: List<Person>,
        failed: Boolean = false,
    ): Completable = ecDatabase.completableTransaction {
        // All writes of sendMessageAndTrack commit or roll back together.
        sendMessageAndTrack(channel, people, message, failed)
    }

    // ── Bulk channel writes ───────────────────────────────────────────────────

    /** Stores [people] and persists [channels] with their members and latest messages
     *  in one transaction. */
    fun addPeopleToChannels(
        channels: List<Channel2>,
        people: List<Person>,
    ): Completable = ecDatabase.completableTransaction {
        updateChannelsWithPeople(people, channels)
    }

    // ── Composite writes ──────────────────────────────────────────────────────

    /** Persists a channel, its members and its latest message in one transaction. */
    fun persistChannel(
        channel: Channel2,
        people: List<Person>,
    ): Completable = ecDatabase.completableTransaction {
        persistChannelOnly(channel, people)
    }

    /** Persists a channel with its members and inserts [messages] in one transaction. */
    fun sendMessagesToChannel(
        channel: Channel2,
        messages: List<Message2>,
        people: List<Person>,
    ): Completable = ecDatabase.completableTransaction {
        persistChannelWithMessages(channel, people, messages)
    }


    // ── Private helpers ───────────────────────────────────────────────────────

    private fun sendMessageAndTrack(
        channel: Channel2,
        channelPeople: List<Person>,
        message: Message2,
        failed: Boolean,
    ) {
        saveChannel(channel, channelPeople)
        // saveChannel above may already have stored this sharedContact when message is also the
        // channel's latest message.
        recordMessageSenders(listOf(message))
        // This upsert runs last. For example, with failed = true and message equal to
        // channel.latestMessage, saveChannel first syncs it with failed = false, then this writes
        // it again with failed = true, so the flag passed here is the one kept.
        UpsertHelper.updateIfExists(
            value = MessageEntity.fromMessage(message, failed),
            insert = messageDao::insertMessage,
            update = messageDao::updateMessage,
        )
    }

    private fun persistChannelOnly(channel: Channel2, channelPeople: List<Person>) {
        saveChannel(channel, channelPeople)
    }

    /** Stores [persons], replaces the channel rows and their HCP / rep links, then syncs
     *  each channel's latest message. */
    private fun updateChannelsWithPeople(persons: List<Person>, channels: List<Channel2>) {
        personTransactions.storeContacts(persons)

        // All member links of every listed channel are cleared before the new HCP and rep links
        // are inserted below.
        channels.forEach {
            channelDao.deleteHcpsForChannel(it.id)
            channelDao.deleteRepsForChannel(it.id)
        }

        // channels
        UpsertHelper.updateExisting(
            values = channels.map { ChannelEntity.from(it.copy(latestMessage = null)) },
            insert = channelDao::insertChannelsGetIds,
            update = channelDao::updateChannelEntities
        )

        // Example: channel A with members h1 (HCP) and r1 (Rep), and channel B with h2, give pairs
        // (A,h1), (A,r1), (B,h2). The filters below yield HCP links A-h1 and B-h2 and the rep link
        // A-r1.
        val channelPeople: List<Pair<String, Person>> = channels.map {
            it.members.map { person -> it.id to person }
        }.flatMap { it }

        // store channel peoples
        val channelHcps = channelPeople
            .filter { it.second is Person.HCP }
            .map { ChannelHcp(it.first, it.second.id) }

        val channelReps = channelPeople
            .filter { it.second is Person.Rep }
            .map { ChannelRep(it.first, it.second.id) }

        // Links are inserted in bulk only after the links of every listed channel were cleared, so
        // a person in two channels gets one link per channel.
        channelDao.insertChannelHcps(channelHcps)

        channelDao.insertChannelReps(channelReps)


        // Channels without a latest message add nothing here; if A has m1 and B has none, only m1
        // is synced.
        syncMessages(channels.mapNotNull { it.latestMessage })

        // Continuing the example, only A's row is rewritten with its latest message, and B keeps
        // the row written by updateExisting.
        channelDao.updateChannelEntities(channels.filter { it.latestMessage != null }.map { ChannelEntity.from(it) })
    }

    /** Persist a channel + members and insert a batch of messages. */
    private fun persistChannelWithMessages(
        channel: Channel2,
        channelPeople: List<Person>,
        messages: List<Message2>,
    ) {
        saveChannel(channel, channelPeople)
        // saveChannel may already have synced channel.latestMessage, so a message found in both
        // places is upserted twice.
        syncMessages(messages)
    }

    /**
     * Upserts [messages], storing each message's [Message2.sharedContact] and routing
     * CONTENT_ENVELOPE / APPROVED_CONTENT / BRAND_RESOURCE payloads through the matching
     * content DAO.
     */
    fun syncMessages(messages: List<Message2>) {
        // Shared contacts are stored before the message rows that carry them.
        recordMessageSenders(messages)

        UpsertHelper.updateExisting(
            values = messages.map { MessageEntity.fromMessage(it, false) },
            insert = messageDao::insertMessages,
            update = messageDao::updateMessages
        )

        // Content rows are written after their message rows and are keyed by message.id.
        persistMessages(messages)
    }

    private fun recordMessageSenders(messages: List<Message2>) {
        for (message in messages) {
            message.sharedContact?.let { personTransactions.storeContacts(listOf(it)) }
        }
    }

    /**
     * Each listed type must carry content of the matching class; for example, a CONTENT_ENVELOPE
     * message with other content makes the as cast throw ClassCastException. Messages with null
     * content or any other type are dropped.
     */
    fun persistMessages(messages: List<Message2>) {
        // Route content payloads through their dedicated DAOs.
        val contentEvents = messages
            .filter { it.content != null }
            .mapNotNull { message ->
                when {
                    message.type == "CONTENT_ENVELOPE" -> message.id to message.content as ContentEnvelopeMetadata
                    message.type == "APPROVED_CONTENT" -> message.id to message.content as ApprovedMessageContent
                    message.type == "BRAND_RESOURCE" -> message.id to message.content as BrandResourceMetadata
                    else -> null
                }
            }

        // Splits by the runtime class of the content, which the casts above have already tied to
        // the message type.
        val approved = contentEvents.filter { it.second is ApprovedMessageContent }
        val envelope = contentEvents.filter { it.second is ContentEnvelopeMetadata }
        val brand    = contentEvents.filter { it.second is BrandResourceMetadata }

        // Each DAO is called even when its list is empty.
        contentDao.insertContent(approved.map { ApprovedContentEntity.fromApprovedContent(it.first, it.second as ApprovedMessageContent) })
        contentEnvelopeDao.insertContent(envelope.map { ContentEnvelopeEntity.fromModel(it.first, it.second as ContentEnvelopeMetadata) })
        brandDao.insertBrandContent(brand.map { BrandResourceContentEntity.fromBrandResourceMetadata(it.first, it.second as BrandResourceMetadata) })
    }
}
