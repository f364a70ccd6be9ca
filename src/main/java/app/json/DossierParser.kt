package app.json

import app.core.enums.EmailInviteInfo
import com.google.gson.Gson
import com.google.gson.JsonDeserializer
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.velmeria.engage.framework.core.data.model.AgendaItem
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.BrandResource
import com.velmeria.engage.framework.core.data.model.Channel2
import com.velmeria.engage.framework.core.data.model.ContactOffice
import com.velmeria.engage.framework.core.data.model.Content
import com.velmeria.engage.framework.core.data.model.DeeplinkError
import com.velmeria.engage.framework.core.data.model.DeeplinkInstructions
import com.velmeria.engage.framework.core.data.model.Dossier
import com.velmeria.engage.framework.core.data.model.Group
import com.velmeria.engage.framework.core.data.model.Meeting
import com.velmeria.engage.framework.core.data.model.MeetingRef
import com.velmeria.engage.framework.core.data.model.Message2
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.PendingInvite
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RemoteCLMSession
import com.velmeria.engage.framework.core.data.model.RepCard
import com.velmeria.engage.framework.core.data.model.SelectableCountries
import com.velmeria.engage.framework.core.data.model.ShareTarget
import com.velmeria.engage.framework.core.utilities.environment.Environment
import com.velmeria.engage.framework.core.utilities.json.KGson
import java.time.LocalDate
import java.time.ZonedDateTime
import org.json.JSONObject

/**
 * Reads API responses. A response carries a dossier: one object per model kind, named like the
 * [Dossier] fields ("hcps", "reps", "brands", "channels" ...), each mapping an id to the model's
 * fields (KGson layout, times as ISO-8601 text). Beside it the response names what it is about by
 * id ("hcpId", "repId", "officeId", "hcpIds", "notificationIds" ...), and those ids are resolved
 * against the dossier.
 */
object DossierParser {

    private val gson = KGson().gson.newBuilder()
        .registerTypeAdapter(ZonedDateTime::class.java, JsonDeserializer<ZonedDateTime> { json, _, _ -> ZonedDateTime.parse(json.asString) })
        .registerTypeAdapter(ZonedDateTime::class.java, JsonSerializer<ZonedDateTime> { src, _, _ -> JsonPrimitive(src.toString()) })
        .registerTypeAdapter(LocalDate::class.java, JsonDeserializer<LocalDate> { json, _, _ -> LocalDate.parse(json.asString) })
        .registerTypeAdapter(LocalDate::class.java, JsonSerializer<LocalDate> { src, _, _ -> JsonPrimitive(src.toString()) })
        .registerTypeAdapterFactory(RepConstructorFactory)
        .create()

    /**
     * Gson fills a rep without running its constructor, so what the class derives in its body
     * (canChat, canPing) would read false: each rep read, wherever it sits, is copied, which runs it
     * (the common HCPs, set outside the constructor, are carried over).
     */
    private object RepConstructorFactory : TypeAdapterFactory {
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            if (type.rawType != Person.Rep::class.java) return null
            val delegate = gson.getDelegateAdapter(this, type)
            return object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T) = delegate.write(out, value)

                @Suppress("UNCHECKED_CAST")
                override fun read(reader: JsonReader): T =
                    (delegate.read(reader) as Person.Rep?)?.let { rep -> rep.copy().apply { commonHcps = rep.commonHcps } } as T
            }
        }
    }

    private inline fun <reified T> JSONObject.read(): T = gson.fromJson(toString(), T::class.java)

    private inline fun <reified T> JSONObject.kind(key: String): Map<String, T> =
        associateObjects(optJSONObjectOrNull(key)) { it.read<T>() }

    private fun JSONObject.ids(key: String): List<String> = optJSONArrayOrNull(key)?.toStringList() ?: emptyList()

    private fun <T> JSONObject.objects(key: String, mapper: (JSONObject) -> T?): List<T> =
        optJSONArrayOrNull(key)?.let { array -> array.mapArray { mapper(array.getJSONObject(it)) } } ?: emptyList()

    fun parseDossier(json: JSONObject): Dossier = Dossier(
        hcps = json.kind<Person.HCP>("hcps"),
        reps = json.kind<Person.Rep>("reps"),
        repCards = json.kind<RepCard>("repCards"),
        groups = json.kind<Group>("groups"),
        brands = json.kind<Brand>("brands"),
        notifications = json.kind<Notification>("notifications"),
        meetings = json.kind<Meeting>("meetings"),
        remoteCLMSessions = json.kind<RemoteCLMSession>("remoteCLMSessions"),
        offices = json.kind<Office>("offices"),
        resources = json.kind<BrandResource>("resources"),
        channels = json.kind<Channel2>("channels"),
        errors = json.kind<DeeplinkError>("errors")
    )

    private fun Dossier.person(id: String): Person? = hcps[id] ?: reps[id]

    /** The person named by "personId" (the signed-in user or the contact just made); null when absent. */
    fun parseContactPerson(json: JSONObject): Person? =
        json.optStringOrNull("personId")?.let { parseDossier(json).person(it) }

    fun parseHcpResponse(json: JSONObject): Person.HCP = parseDossier(json).hcps.getValue(json.getString("hcpId"))

    fun parseRepResponse(json: JSONObject): Person.Rep = parseDossier(json).reps.getValue(json.getString("repId"))

    fun parseRepCardResponse(json: JSONObject): RepCard = parseDossier(json).repCards.getValue(json.getString("repCardId"))

    fun parseOfficeResponse(json: JSONObject): Office = parseDossier(json).offices.getValue(json.getString("officeId"))

    /** Ids missing from the dossier are skipped. */
    fun resolveHcpIds(json: JSONObject): List<Person.HCP> = parseDossier(json).let { d -> json.ids("hcpIds").mapNotNull { d.hcps[it] } }

    fun resolveMemberHcps(json: JSONObject): List<Person.HCP> = parseDossier(json).let { d -> json.ids("memberIds").mapNotNull { d.hcps[it] } }

    fun resolveNotificationIds(json: JSONObject): List<Notification> =
        parseDossier(json).let { d -> json.ids("notificationIds").mapNotNull { d.notifications[it] } }

    fun resolveOfficeList(json: JSONObject, dossier: Dossier = parseDossier(json)): List<Office> =
        json.ids("officeIds").mapNotNull { dossier.offices[it] }

    /** "contactOffices": [{"officeId", "contactCount"}]. */
    fun parseContactOfficeList(json: JSONObject, dossier: Dossier): List<ContactOffice> =
        json.objects("contactOffices") { o -> dossier.offices[o.getString("officeId")]?.let { ContactOffice(it, o.getInt("contactCount")) } }

    /** The persons listed under "contactIds", in that order. */
    fun parseContacts(json: JSONObject): List<Person> = parseDossier(json).let { d -> json.ids("contactIds").mapNotNull { d.person(it) } }

    /** "emailStatus" (VALID, INVALID, SELF, HIDE, AUTOCONNECT ...) with the matching contacts. */
    fun parseEmailStatus(json: JSONObject): Pair<String, List<Person>> = json.optString("emailStatus") to parseContacts(json)

    fun parsePersonList(json: JSONObject): List<Person> = parseDossier(json).persons

    /** A page of messages: the channel named by "channelId" and the "messages" array (KGson layout, sender as {"HCP"|"Rep": {...}}). */
    fun parseChannelAndMessages(json: JSONObject): Pair<Channel2, List<Message2>> =
        parseDossier(json).channels.getValue(json.getString("channelId")) to json.objects("messages") { it.read<Message2>() }

    /** "targets": [{"repId", "hideCompany"} | {"brandId", "repIds"} | {"text"}]. */
    fun parseContactLists(json: JSONObject): List<ShareTarget> {
        val dossier = parseDossier(json)
        return json.objects("targets") { t ->
            when {
                t.has("repId") -> dossier.reps[t.getString("repId")]?.let { ShareTarget.RepTarget(it, t.optBoolean("hideCompany")) }
                t.has("brandId") -> dossier.brands[t.getString("brandId")]?.let { brand ->
                    ShareTarget.BrandTarget(brand, t.ids("repIds").mapNotNull { dossier.reps[it] })
                }
                else -> ShareTarget.TextTarget(t.getString("text"))
            }
        }
    }

    /** "meetingRefs": [{"id", "type"}], each resolved to the meeting, notification or remote CLM session of the dossier. */
    fun parseMeetingRefs(json: JSONObject): List<AgendaItem> {
        val dossier = parseDossier(json)
        return json.objects("meetingRefs") { it.read<MeetingRef>() }.mapNotNull { ref ->
            when (ref.type) {
                MeetingRef.RefType.MEETING -> dossier.meetings[ref.id]?.let { AgendaItem.MeetingItem(it) }
                MeetingRef.RefType.NOTIFICATION -> dossier.notifications[ref.id]?.let { AgendaItem.NotificationItem(it) }
                MeetingRef.RefType.REMOTE_CLM -> dossier.remoteCLMSessions[ref.id]?.let { AgendaItem.RemoteCLMSessionItem(it) }
            }
        }
    }

    /** json[key] maps a brand id of the dossier to that brand's approved content. */
    fun parseApprovedContentMap(json: JSONObject, key: String): Map<Brand, List<Content.ApprovedContent>> =
        brandMap(json, key) { it.read<Content.ApprovedContent>() }

    fun parseSampleRequestMap(json: JSONObject, key: String): Map<Brand, List<Content.SampleRequest>> =
        brandMap(json, key) { it.read<Content.SampleRequest>() }

    private fun <T> brandMap(json: JSONObject, key: String, mapper: (JSONObject) -> T): Map<Brand, List<T>> {
        val brands = parseDossier(json).brands
        val byBrand = json.optJSONObjectOrNull(key) ?: return emptyMap()
        return byBrand.mapJsonToMap({ brands[it] }) { id -> byBrand.getJSONArray(id).getJSONObjects().map(mapper) }
            .filterKeys { it != null }.mapKeys { it.key!! }
    }

    /** "deeplink" and "actions", each action in KGson's sealed layout ({"Navigate": {...}}). */
    fun parseDeeplinkInstructions(json: JSONObject): DeeplinkInstructions = json.read()

    fun parseEnvironments(json: JSONObject): List<Environment> = json.objects("environments") { it.read<Environment>() }

    /** "locale" and "selectableCountries" (code to name). */
    fun parseSelectableCountries(json: JSONObject): SelectableCountries = json.read()

    /** "timezones": [{"name", "label"}]. */
    fun parseTimezones(json: JSONObject): List<LabeledTimeZone> =
        json.objects("timezones") { LabeledTimeZone(it.getString("name"), it.getString("label")) }

    /** "invites": [{"userRef", "status"}]. */
    fun parseInvites(json: JSONObject): EmailInviteInfo = json.read()

    /** "pendingInvites": [{"email", "firstName", "lastName", "displayName", "degree", "sent"}]. */
    fun parsePendingInvites(json: JSONObject): List<PendingInvite> = json.objects("pendingInvites") {
        PendingInvite(it.optStringOrNull("email"), it.optStringOrNull("firstName"), it.optStringOrNull("lastName"),
            it.optStringOrNull("displayName"), it.optStringOrNull("degree"), ZonedDateTime.parse(it.getString("sent")))
    }
}
