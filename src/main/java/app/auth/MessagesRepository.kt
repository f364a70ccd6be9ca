package app.auth

import app.json.DossierParser
import app.json.optJSONArray
import app.repository.CachedRepository
import app.core.enums.MessagesResponse
import app.sync.ChannelMessageRepository
import com.velmeria.engage.framework.core.data.model.Channel2
import com.velmeria.engage.framework.core.data.model.Dossier
import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import org.json.JSONArray
import org.json.JSONObject

class MessagesRepository {
    /**
     * Throws JSONException when "channelId" is missing or not coercible to a string.
     */
    object ChannelIdExtractor : Function<JSONObject, String> {
        override fun apply(it: JSONObject): String {
            return it.getString("channelId")
        }
    }

    object ChannelIdReader : Function<JSONObject, String> {
        override fun apply(it: JSONObject): String {
            return it.getString("channelId")
        }
    }

    class ChannelsFetcher(private val receiver: ChannelMessageRepository) : () -> Single<List<Channel2>> {
        override fun invoke(): Single<List<Channel2>> {
            return receiver.getChannels()
        }

    }

    class ValuePersonsPairFunction(private val key: String) : Function<Dossier, Pair<Channel2, List<Person>>> {
        override fun apply(it: Dossier): Pair<Channel2, List<Person>> =
                Pair(it.channels[key]!!, it.persons)
    }

    /**
     * Passes only dossiers holding a channel for key, which makes ValuePersonsPairFunction's
     * non-null assertion hold.
     */
    class HasKeyPredicate(private val key: String) : io.reactivex.rxjava3.functions.Predicate<Dossier> {
        override fun test(t: Dossier): Boolean = t.channels[key] != null
    }

    /**
     * Delegates to the repository's parseMessagesResponse, so parsing rules live in one place for
     * every stream using it.
     */
    class OuterResponseParser(
        private val messagesRepository: MessagesRepository
    ) : Function<JSONObject, ChannelResponse> {
        override fun apply(it: JSONObject): ChannelResponse {
            return messagesRepository.parseMessagesResponse(it)
        }
    }

    class OuterResultParser(
        private val messagesRepository: MessagesRepository
    ) : Function<JSONObject, ChannelResponse> {
        override fun apply(it: JSONObject): ChannelResponse {
            return messagesRepository.parseMessagesResponse(it)
        }
    }

    class OuterResponseMapper(
        private val messagesRepository: MessagesRepository
    ) : Function<JSONObject, ChannelResponse> {
        override fun apply(it: JSONObject): ChannelResponse {
            return messagesRepository.parseMessagesResponse(it)
        }
    }

    object ParseModelFunction : Function<JSONObject, Dossier> {
        override fun apply(t: JSONObject): Dossier {
            return DossierParser.parseDossier(t)
        }

    }

    /**
     * Unwraps the data regardless of the StatefulData state it came with.
     */
    object ResultValueExtractor: Function<CachedRepository.StatefulData<MessagesResponse>, MessagesResponse> {
        override fun apply(it: CachedRepository.StatefulData<MessagesResponse>): MessagesResponse =
            it.data
    }

    // Resolves the ids listed under "channelIds" against the parsed dossier, skipping unknown ids
    object ChannelIdsParser : Function<JSONObject, Pair<List<Channel2>, List<Person>>> {
        override fun apply(_result: JSONObject): Pair<List<Channel2>, List<Person>> {
            val dossier = DossierParser.parseDossier(_result)

            // A missing "channelIds" array yields an empty channel list while persons are still
            // returned.
            val channelIdsArray = optJSONArray(_result, "channelIds") ?: JSONArray()
            // A non-string entry fails the cast with ClassCastException instead of being skipped,
            // since the cast runs before mapNotNull sees a value.
            val channelIds = (0 until channelIdsArray.length())
                    .mapNotNull { channelIdsArray.get(it) as String }

            // Order follows "channelIds", not the dossier; ids absent from the dossier are
            // dropped, so the result can be shorter than the id list.
            val channels = channelIds
                    .mapNotNull { dossier.channels[it] }
            val persons = dossier.persons

            return Pair(channels, persons)
        }

    }

    object IdPersonsDecoder : Function<JSONObject, Pair<String, List<Person>>> {
        override fun apply(t: JSONObject): Pair<String, List<Person>> {
            // The String half of the pair comes from parseEmailStatus alongside the parsed
            // persons.
            return DossierParser.parseEmailStatus(t)
        }

    }

    object IdPersonsMapper : Function<JSONObject, Pair<String, List<Person>>> {
        override fun apply(t: JSONObject): Pair<String, List<Person>> {
            return DossierParser.parseEmailStatus(t)
        }

    }

    object IdPersonsParser : Function<JSONObject, Pair<String, List<Person>>> {
        override fun apply(t: JSONObject): Pair<String, List<Person>> {
            return DossierParser.parseEmailStatus(t)
        }

    }

    object PersonListParser : Function<JSONObject, List<Person>> {
        override fun apply(t: JSONObject): List<Person> {
            return DossierParser.parsePersonList(t)
        }
    }


}
