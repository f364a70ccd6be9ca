/*
 * Wraps a request queue and a local channel store behind RxJava streams for channels, message
 * pages, contacts, invites and forwarding. Reads that have a stored copy go through
 * CachedRepository helpers: each gets a network fetch, a database source and a store step, plus
 * lambdas that pick the part to emit. Server JSON becomes models through the nested Function
 * classes and objects, most of which delegate to DossierParser or to parseMessagesResponse. Writes
 * are sent straight to the queue and either reduced to Completable or mapped to one string from
 * the reply. Request paths come from companion helpers that URL-encode ids.
 */
package app.auth

import com.velmeria.engage.framework.core.data.model.Channel2
import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import app.core.enums.MessagesResponse
import app.chat3.RequestQueue2
import app.chat3.ServiceEndpoint
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.repository.CachedRepository
import app.sorting.SortDirection
import app.sync.ChannelMessageRepository
import app.datetime.KeepAnnotation
import app.datetime.StringUtils
import app.datetime.urlEncode
import app.json.DossierParser
import app.json.optJSONArrayOrNull
import app.json.optStringOrNull
import com.velmeria.engage.framework.core.data.model.Dossier
import io.reactivex.rxjava3.core.Single

/**
 * The three collaborators are injected once and shared by every method; requestQueue is also
 * exposed through getRequestQueue.
 */
@KeepAnnotation
open class MessagesRepository @Inject constructor(
    private val requestQueue: RequestQueue2,
    private val cacheHandler: CachedRepository,
    private val chatTransactions: ChannelMessageRepository
) {

    /**
     * One parsed messages reply: the channel, a page of messages with its next link, and the
     * people in the reply. They are kept together so storeNextResponse can persist all three in
     * one call.
     */
    data class MessagesResponseWithChannel(
        val channel: Channel2,
        val response: MessagesResponse,
        val people: List<Person>,
    )

    // region Channels

    /**
     * Retrieves the list of channels this user is currently participating in.
     */
    open fun observeChannels(): Observable<CachedRepository.StatefulData<List<Channel2>>> = cacheHandler.cachedStateful(
            { fetchChannels() },
            ChannelsFetcher(chatTransactions),
            { storeChannelMembers(it) },
            { it.first },
            { it }
        )

    /**
     * Stores a fetched channel and its people in the database cache
     */
    private fun storeChannelAndPeople(
        channelAndPeople: Pair<Channel2, List<Person>>
    ): Completable = chatTransactions.persistChannel(
        channel = channelAndPeople.first,
        people = channelAndPeople.second
    )

    /**
     * GET request to the servers for the channels this user is involved in
     */
    private fun fetchChannels(): Observable<Pair<List<Channel2>, List<Person>>> = requestQueue.request(
        method = 0, // GET
        service = ServiceEndpoint.ApiService,
        apiVersion = 1,
        path = USER_CHANNELS_PATH
    ).map(ChannelIdsParser)

    /**
     * Stores the fetched channels and their people in the database cache
     */
    private fun storeChannelMembers(
        channelsAndPeople: Pair<List<Channel2>, List<Person>>
    ): Completable = chatTransactions.addPeopleToChannels(
        channelsAndPeople.first,
        channelsAndPeople.second
    )

    // endregion

    // region Messages

    open fun observeChannelMessages(channelId: String): Observable<MessagesResponse> {
        // cachedStateful gets the first page fetch, the stored messages of the channel and the
        // store step. The fourth lambda picks the response out of a fetch. The fifth wraps stored
        // messages in a MessagesResponse whose next is null, so a page built from the database
        // carries no link to follow. ResultValueExtractor then strips the state wrapper, so
        // callers receive only the data.
        return cacheHandler.cachedStateful(
            { fetchMessagesPage(channelId) },
            { loadChannelSingle(channelId) },
            { storeNextResponse(it) },
            { it.response },
            { MessagesResponse(messages = it, next = null) }
        ).map(ResultValueExtractor)
    }

    /**
     * @param[newestIndex] sent as the `index` of the request; left out if null.
     */
    open fun observeNewerMessages(
        channelId: String,
        newestIndex: Int?
    ): Observable<MessagesResponse> {
        // Both maps request count 500 in the newer direction. The index key is added only when a
        // newest index is known: newestIndex 42 sends index=42, and null leaves index out.
        val params =
                if (newestIndex == null) mapOf(
                    "count" to "500",
                    "direction" to SortDirection.NEWER.dir
                )
                else mapOf(
                    "count" to "500",
                    "index" to newestIndex.toString(),
                    "direction" to SortDirection.NEWER.dir
                )
        // The third argument, which observeChannel fills from the database, is Maybe.empty here,
        // so no stored copy is offered for this read. Every fetched reply is still persisted
        // through storeNextResponse.
        return cacheHandler.cachedFetchWith(
            { fetchMessagesWithParams(channelId, params) },
            { it.response },
            { Maybe.empty<MessagesResponse>() },
            { storeNextResponse(it) }
        )
    }

    /**
     * Fetches the next page of messages based on the [next] link
     */
    open fun observeNextMessages(
        channelId: String,
        next: String
    ): Observable<MessagesResponse> {
        // Same shape as observeNewerMessages, but the request follows a next link from an earlier
        // reply instead of count, index and direction params.
        return cacheHandler.cachedFetchWith(
            { fetchMessagesNext(channelId, next) },
            { it.response },
            { Maybe.empty<MessagesResponse>() },
            { storeNextResponse(it) }
        )
    }

    /**
     * GET request for a page of 50 older messages of the channel
     */
    private fun fetchMessagesPage(channelId: String): Observable<MessagesResponseWithChannel> =
        requestQueue
            .request(
                method = 0, // GET
                service = ServiceEndpoint.ApiService,
                apiVersion = 1,
                path = messagesPath(channelId),
                params = mapOf(
                    "count" to "50",
                    "direction" to SortDirection.OLDER.dir
                )
            )
            .map(OuterResponseParser(this))

    /**
     * Loads the messages of [channelId] from the database
     */
    private fun loadChannelSingle(channelId: String) =
        chatTransactions.observeMessages(channelId)

    /**
     * Builds the request for observeNewerMessages with the caller's query map and parses the reply
     * the same way as the other page fetches.
     */
    private fun fetchMessagesWithParams(
        channelId: String,
        params: Map<String, String>
    ): Observable<MessagesResponseWithChannel> =
        requestQueue
            .request(
                method = 0, // GET
                service = ServiceEndpoint.ApiService,
                apiVersion = 1,
                path = messagesPath(channelId),
                params = params
            )
            .map(OuterResponseMapper(this))

    /**
     * The next string, taken from the "next" key of an earlier parsed reply, goes to the queue
     * unchanged alongside the channel's messages path.
     */
    private fun fetchMessagesNext(
        channelId: String,
        next: String
    ): Observable<MessagesResponseWithChannel> =
        requestQueue
            .request(
                method = 0, // GET
                service = ServiceEndpoint.ApiService,
                apiVersion = 1,
                path = messagesPath(channelId),
                next = next
            )
            .map(OuterResultParser(this))

    /**
     * Stores the channel, its messages and its people in the database cache
     */
    private fun storeNextResponse(
        channelAndResponse: MessagesResponseWithChannel
    ): Completable = chatTransactions.sendMessagesToChannel(
        channel = channelAndResponse.channel,
        messages = channelAndResponse.response.getMessages(),
        people = channelAndResponse.people
    )

    // endregion

    fun getRequestQueue() = requestQueue

    /**
     * GET request to receive a list of persons that can be shared with the channel defined
     * by [channelId]
     */
    open fun searchShareableContacts(
        query: String?,
        channelId: String
    ): Observable<List<Person>> =
        requestQueue
            .request(
                method = 0, // GET
                service = ServiceEndpoint.ApiService,
                apiVersion = 2,
                path = shareableContactsPath(
                    query = query,
                    channelId = channelId
                )
            )
            .map(PersonListParser)

    /**
     * Parses a messages response into a [MessagesResponseWithChannel] object
     */
    fun parseMessagesResponse(
        response: JSONObject
    ): MessagesResponseWithChannel {
        // Channel and messages come from one parse, and people from a second full dossier parse of
        // the same JSON. next is read with optStringOrNull, so a reply without "next" gives null,
        // and observeNextMessages then has no link to call with.
        val (channel, messages) = DossierParser.parseChannelAndMessages(response)
        val payload = DossierParser.parseDossier(response)
        return MessagesResponseWithChannel(
            channel = channel,
            response = MessagesResponse(
                messages = messages,
                next = response.optStringOrNull("next")
            ),
            people = payload.persons
        )
    }

    /**
     * Provides the contacts matching the given [query]
     * to whom the message described by [messageId] can be forwarded
     */
    fun observeForwardingContacts(
        query: String?,
        messageId: String,
        forwardingComment: Boolean
    ): Observable<Pair<String, List<Person>>> = requestQueue
        .request(
            method = 0, // GET
            service = ServiceEndpoint.ApiService,
            apiVersion = 2,
            path = FORWARD_CONTACTS_PATH,
            params = mapOf(
                "messageId" to messageId,
                "comment" to if (forwardingComment) "1" else "0"
            ) + if (query == null) emptyMap() else mapOf("q" to query)
        )
        .map(IdPersonsParser)


    /**
     * Provides the contacts of the user [userId] who match the given [query]
     */
    fun observeUserContacts(
        userId: String,
        query: String?
    ): Observable<Pair<String, List<Person>>> = requestQueue
        .request(
            method = 0, // GET
            service = ServiceEndpoint.ApiService,
            apiVersion = 2,
            path = contactsPath(userId),
            params = if (query == null) null
            else mapOf("q" to query),
        )
        .map(IdPersonsMapper)

    /**
     * Provides a list of contacts who match the given [query]
     */
    fun observeContacts(
        query: String?
    ): Observable<Pair<String, List<Person>>> = requestQueue
        .request(
            method = 0, // GET
            service = ServiceEndpoint.ApiService,
            apiVersion = 2,
            path = CONTACTS_PATH,
            params = if (query == null) null
            else mapOf("q" to query)
        )
        .map(IdPersonsDecoder)

    /**
     * POSTs a request to create a contact invite.
     */
    fun createContactInvite(
        contactUserId: String,
        targetUserId: String?,
        targetEmail: String?,
        optionalMessage: String?
    ): Observable<String> = requestQueue
        .request(
            method = 1, // POST
            service = ServiceEndpoint.ApiService,
            apiVersion = 2,
            path = CONTACT_PATH,
            body = JSONObject()
                .put("contactUserId", contactUserId)
                .putOpt("targetUserId", targetUserId)
                .putOpt("targetEmail", targetEmail)
                .putOpt(
                    "optionalMessage",
                    StringUtils.normalize(optionalMessage)
                ),
            manuallyHandledErrorCodes = arrayOf(400, 403)
        )
        .map(InviteIdMapper.instance)

    /**
     * POSTs the address and text to MESSAGES_PATH with 403 listed as handled by the caller's side.
     * EmailStatusMapper reduces the reply to its "status" string.
     */
    fun sendEmailInvite(
        email: String,
        body: String
    ): Observable<String> = requestQueue.request(
        method = 1, // POST
        service = ServiceEndpoint.ApiService,
        apiVersion = 2,
        path = MESSAGES_PATH,
        body = JSONObject()
            .put("email", email)
            .put("body", body),
        manuallyHandledErrorCodes = arrayOf(403)
    )
        .map(EmailStatusMapper)

    /**
     * PATCHes the user's entry for this channel, e.g. channel c7 goes to user/channels/c7, with
     * only the typing flag. ignoreElements drops the reply, so the caller sees just completion or
     * an error. manuallyHandledErrorCodes defaults to an empty array.
     */
    @Throws(JSONException::class)
    open fun updateChannel(
        channelId: String,
        typing: Boolean,
        manuallyHandledErrorCodes: Array<Int> = emptyArray(),
    ): Completable = requestQueue
        .request(
            method = 7, // PATCH
            service = ServiceEndpoint.ApiService,
            apiVersion = 1,
            path = userChannelPath(channelId),
            body = JSONObject().put("typing", typing),
            manuallyHandledErrorCodes = manuallyHandledErrorCodes,
        )
        .ignoreElements()

    /**
     * putOpt skips null values, so body, contactId, approvedContentId and metadata are sent only
     * when given. The nonce is always put, and the reply is discarded to a Completable.
     */
    open fun sendMessage(
        channelId: String,
        nonce: String,
        body: String? = null,
        contentId: String? = null,
        sampleIds: List<String>? = null,
        contactId: String?,
        metadata: JSONObject? = null,
    ): Completable   = requestQueue
        .request(
            method = 1, // POST
            service = ServiceEndpoint.ApiService,
            apiVersion = 2,
            path = messagesPath(channelId),
            body = JSONObject()
                .putOpt("body", body)
                .putOpt("contactId", contactId)
                .put("nonce", nonce)
                .putOpt("approvedContentId", contentId)
                .apply {
                    // sampleIds is added only when the list is non-null; an empty list still sends
                    // an empty JSON array, while null omits the key.
                    if (sampleIds != null) {
                        put("sampleIds", JSONArray(sampleIds))
                    }
                }
                .putOpt("metadata", metadata),
        )
        .ignoreElements()

    /**
     * The comment text passes through StringUtils.normalize before putOpt, so the key is dropped
     * whenever the normalized value is null. A null forwardingComment likewise leaves "comment"
     * out. The reply is reduced to its channelId by ChannelIdMapper.
     */
    open fun forwardMessage(
        messageId: String,
        forwardedComment: String?,
        userId: String?,
        email: String?,
        forwardingComment: Boolean?
    ): Observable<String> = requestQueue
        .request(
            method = 1, // POST
            service = ServiceEndpoint.ApiService,
            apiVersion = 2,
            path = FORWARD_PATH,
            body = JSONObject()
                .put("messageId", messageId)
                .putOpt("forwardedComment", StringUtils.normalize(forwardedComment))
                .putOpt("userId", userId)
                .putOpt("email", email)
                .putOpt("comment", forwardingComment),
            manuallyHandledErrorCodes = arrayOf(403)
        )
        .map(ChannelIdMapper)

    /**
     * Parses out the `channelId` key from the response to a forward request
     */
    object EmailStatusMapper : Function<JSONObject, String> {
        // Returns the "status" string of the reply; getString throws JSONException when the key is
        // missing or null, and inside map that reaches the subscriber as an error.
        @Throws(JSONException::class)
        override fun apply(response: JSONObject): String = response.getString("status")
    }

    /**
     * Used by forwardMessage; a reply without "channelId" makes getString throw, which the stream
     * turns into onError.
     */
    object ChannelIdMapper : Function<JSONObject, String> {
        @Throws(JSONException::class)
        override fun apply(response: JSONObject): String = response.getString("channelId")
    }

    /**
     * The fetch yields a channel with its people; the first lambda emits only the channel.
     * chatTransactions.observeChannel supplies the stored channel, and storeChannelAndPeople
     * persists each fetched pair.
     */
    open fun observeChannel(
        channelId: String
    ): Observable<Channel2> = cacheHandler.cachedFetchWith(
        { fetchChannelMessagesPage(channelId) },
        { it.first },
        { chatTransactions.observeChannel(channelId) },
        { storeChannelAndPeople(it) }
    )

    /**
     * GET request to fetch the channel and its people from the server
     */
    private fun fetchChannelMessagesPage(channelId: String): Observable<Pair<Channel2, List<Person>>> =
        requestQueue
            .request(
                method = 0, // GET
                service = ServiceEndpoint.ApiService,
                apiVersion = 1,
                path = channelPath(channelId)
            )
            .map(ParseModelFunction)
            .filter(HasKeyPredicate(channelId))
            .map(ValuePersonsPairFunction(channelId))

    /**
     * Reads "channelId" from the object and throws JSONException if it is absent.
     */
    object ChannelIdExtractor : Function<JSONObject, String> {
        override fun apply(it: JSONObject): String {
            return it.getString("channelId")
        }
    }

    /**
     * Same lookup as ChannelIdExtractor: returns "channelId" or throws JSONException.
     */
    object ChannelIdReader : Function<JSONObject, String> {
        override fun apply(it: JSONObject): String {
            return it.getString("channelId")
        }
    }

    /**
     * Supplies the stored channel list to observeChannels' cache as a Kotlin function value; each
     * invoke asks the channel store again for a fresh Single.
     */
    class ChannelsFetcher(private val receiver: ChannelMessageRepository) : () -> Single<List<Channel2>> {
        override fun invoke(): Single<List<Channel2>> {
            return receiver.observeChannels()
        }

    }

    /**
     * The !! is reached only after HasKeyPredicate has passed the same dossier in
     * fetchChannelMessagesPage. Without that filter, a reply lacking the channel would throw
     * NullPointerException here.
     */
    class ValuePersonsPairFunction(private val key: String) : Function<Dossier, Pair<Channel2, List<Person>>> {
        override fun apply(it: Dossier): Pair<Channel2, List<Person>> =
                Pair(it.channels[key]!!, it.persons)
    }

    /**
     * Drops dossiers that lack the requested channel, so fetchChannelMessagesPage emits nothing
     * for such a reply instead of failing in ValuePersonsPairFunction.
     */
    class HasKeyPredicate(private val key: String) : io.reactivex.rxjava3.functions.Predicate<Dossier> {
        override fun test(t: Dossier): Boolean = t.channels[key] != null
    }

    /**
     * Used by fetchMessagesPage; it delegates to the repository so every page type shares
     * parseMessagesResponse.
     */
    class OuterResponseParser(
        private val messagesRepository: MessagesRepository
    ) : Function<JSONObject, MessagesResponseWithChannel> {
        override fun apply(it: JSONObject): MessagesResponseWithChannel {
            return messagesRepository.parseMessagesResponse(it)
        }
    }

    /**
     * Used by fetchMessagesNext; the parsing is identical to OuterResponseParser.
     */
    class OuterResultParser(
        private val messagesRepository: MessagesRepository
    ) : Function<JSONObject, MessagesResponseWithChannel> {
        override fun apply(it: JSONObject): MessagesResponseWithChannel {
            return messagesRepository.parseMessagesResponse(it)
        }
    }

    /**
     * Used by fetchMessagesWithParams; the parsing is identical to OuterResponseParser.
     */
    class OuterResponseMapper(
        private val messagesRepository: MessagesRepository
    ) : Function<JSONObject, MessagesResponseWithChannel> {
        override fun apply(it: JSONObject): MessagesResponseWithChannel {
            return messagesRepository.parseMessagesResponse(it)
        }
    }

    /**
     * Parses the whole channel reply into a Dossier, which the filter and the pairing step that
     * follow both read.
     */
    object ParseModelFunction : Function<JSONObject, Dossier> {
        override fun apply(t: JSONObject): Dossier {
            return DossierParser.parseDossier(t)
        }

    }

    /**
     * Keeps only the data of cachedStateful's output for observeChannelMessages, dropping its
     * state.
     */
    object ResultValueExtractor: Function<CachedRepository.StatefulData<MessagesResponse>, MessagesResponse> {
        override fun apply(it: CachedRepository.StatefulData<MessagesResponse>): MessagesResponse =
            it.data
    }

    // Resolves the ids listed under "channelIds" against the parsed dossier, skipping unknown ids
    object ChannelIdsParser : Function<JSONObject, Pair<List<Channel2>, List<Person>>> {
        override fun apply(_result: JSONObject): Pair<List<Channel2>, List<Person>> {
            val dossier = DossierParser.parseDossier(_result)

            // A missing or null "channelIds" key acts like an empty array: no channels result,
            // while persons still come from the dossier.
            val channelIdsArray = _result.optJSONArrayOrNull("channelIds") ?: JSONArray()
            val channelIds = (0 until channelIdsArray.length())
                    .mapNotNull { channelIdsArray.get(it) as String }

            // The result follows the order of channelIds, e.g. ["b", "a"] with both known yields
            // channel b then channel a. Ids not present in dossier.channels are skipped by
            // mapNotNull.
            val channels = channelIds
                    .mapNotNull { dossier.channels[it] }
            val persons = dossier.persons

            return Pair(channels, persons)
        }

    }

    /**
     * Used by observeContacts; the parsing is the same as in IdPersonsMapper and IdPersonsParser.
     */
    object IdPersonsDecoder : Function<JSONObject, Pair<String, List<Person>>> {
        override fun apply(t: JSONObject): Pair<String, List<Person>> {
            return DossierParser.parseEmailStatus(t)
        }

    }

    /**
     * Used by observeUserContacts; it shares DossierParser.parseEmailStatus with the other two
     * id-persons objects.
     */
    object IdPersonsMapper : Function<JSONObject, Pair<String, List<Person>>> {
        override fun apply(t: JSONObject): Pair<String, List<Person>> {
            return DossierParser.parseEmailStatus(t)
        }

    }

    /**
     * Used by observeForwardingContacts; the parse is the same as in IdPersonsDecoder.
     */
    object IdPersonsParser : Function<JSONObject, Pair<String, List<Person>>> {
        override fun apply(t: JSONObject): Pair<String, List<Person>> {
            return DossierParser.parseEmailStatus(t)
        }

    }

    /**
     * Turns the reply of searchShareableContacts into its list of people.
     */
    object PersonListParser : Function<JSONObject, List<Person>> {
        override fun apply(t: JSONObject): List<Person> {
            return DossierParser.parsePersonList(t)
        }
    }

    // region Constants

    companion object {

        /**
         * Path of the user's channel list, and the prefix userChannelPath adds a channel id to.
         */
        const val USER_CHANNELS_PATH = "user/channels"

        /**
         * Only for POST requests
         */
        const val MESSAGES_PATH = "messages"

        /**
         * Target of createContactInvite and the prefix of contactsPath.
         */
        const val CONTACT_PATH = "messages/contact"

        /**
         * Only for POST requests
         */
        const val FORWARD_PATH = "messages/forward"

        /**
         * Fetched by observeContacts, with q added only when a query is given.
         */
        const val CONTACTS_PATH = "messages/contacts"

        /**
         * Fetched by observeForwardingContacts together with messageId, comment and an optional q.
         */
        const val FORWARD_CONTACTS_PATH = "messages/forward/contacts"

        /**
         * Matches a whole URL ending in /channels/<one segment>/messages, with at least one
         * character before that slash. For example, x/channels/abc/messages matches, while
         * channels/abc/messages (nothing before it) and x/channels/abc/messages/1 do not.
         */
        const val CHANNEL_MESSAGES_REGEX = ".+/channels/([^/]+)/messages$"

        // endregion

        // region Endpoints

        /**
         * @return the path of the channel [channelId],
         * for example, `channels/<channelId>`
         */
        fun channelPath(
            channelId: String
        ) = "channels/${channelId.urlEncode()}"

        /**
         * @return [USER_CHANNELS_PATH] given a specific [channelId]
         */
        fun userChannelPath(
            channelId: String
        ) = "$USER_CHANNELS_PATH/${channelId.urlEncode()}"

        /**
         * Constructed for [query] and [channelId]
         * @return the path of the contacts that can be shared with the channel
         */
        fun shareableContactsPath(
            query: String?,
            channelId: String
        ) = "contacts/shareable-contacts?q=${query?.urlEncode()}&channelId=${channelId.urlEncode()}"

        /**
         * Builds the Regex again on each call; matches requires the entire string to fit, not just
         * a part of it.
         */
        fun isChannelMessagesUrl(url: String): Boolean = CHANNEL_MESSAGES_REGEX.toRegex().matches(url)

        /**
         * Constructed for [channelId]
         * @return the messages path of the channel,
         * for example, `channels/<channelId>/messages`
         */
        fun messagesPath(
            channelId: String
        ) = "channels/${channelId.urlEncode()}/messages"

        /**
         * For userId u1 this gives messages/contact/u1/contacts, the path observeUserContacts
         * requests.
         */
        fun contactsPath(
            userId: String
        ) = "messages/contact/${userId.urlEncode()}/contacts"

        // endregion
    }
}
