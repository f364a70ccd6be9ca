package app.data.room

import androidx.test.core.app.ApplicationProvider
import app.core.enums.JobFunction
import app.data.entity.BrandEntity
import app.data.entity.ChannelEntity
import app.data.entity.ChannelHcp
import app.data.entity.ChannelRep
import app.data.entity.GroupEntity
import app.data.entity.HcpEntity
import app.data.entity.MeetingRefEntity
import app.data.entity.RepBrand
import app.data.entity.RepCountry
import app.data.entity.RepEntity
import app.data.entity.ZonedDateTimeEntity
import com.velmeria.engage.framework.core.data.model.Channel2.ChannelMode
import com.velmeria.engage.framework.core.data.model.MeetingRef
import com.velmeria.engage.framework.core.data.room.ECDatabase
import com.velmeria.myveeva.mvde.MVDEApplication
import java.time.ZonedDateTime
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/**
 * The rules the sync jobs (app/sync) rest on, checked on the database the program itself opens: the
 * application builds the generated component and injects itself, and the component's singleton
 * ECDatabase comes from DatabaseModule.
 */
@RunWith(RobolectricTestRunner::class)
class DaoRulesTest {
    private lateinit var db: ECDatabase
    private val now = ZonedDateTimeEntity.fromZonedDateTime(ZonedDateTime.now())

    @Before
    fun programDatabase() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        assertTrue(app.injected)
        // the singleton the component hands to ChatManager, the repositories and the DAO modules
        db = ReflectionHelpers.getField<Provider<ECDatabase>>(app.generatedComponent(), "provideDatabaseProvider").get()
    }

    private fun rep(id: String, title: String?) = RepEntity(
        "$id@example.org", "Lena", "Berg", "Lena Berg", null, id, "g1", title, null, null,
        true, false, false, JobFunction.SALES, null, ChannelMode.CHAT, null, false, null, null, null
    )

    private fun hcp(id: String, name: String, contact: Boolean = true) = HcpEntity(
        id, name, "Moss", "$name Moss", null, "US", true, null, "MD", null, null, contact, false, null, null, false, null
    )

    @Test
    fun ignoreThenUpdateKeepsRelationsWhileReplaceOverwrites() {
        // a rep with its group, country, brand and chat channel, as ContactRepository.storeRep writes it
        assertTrue(db.groupDao().insertGroup(GroupEntity("g1", "Cardio", "#112233", "#445566", null)) > 0)
        assertTrue(db.repDao().insertRep(rep("r1", "Rep")) > 0)
        db.repDao().insertRepCountries(listOf(RepCountry("r1", "US")))
        db.brandDao().insertBrand(BrandEntity("b1", "Brandix", null, null, null, null, null, null, "#000", "#fff", true, true, null, null))
        db.brandDao().insertRepBrands(listOf(RepBrand("r1", "b1", 0)))
        db.hcpDao().insertHcp(hcp("h1", "Ida"))
        db.channelDao().insertChannel(ChannelEntity("c1", 2, false, null, null, true, now, false))
        db.channelDao().insertChannelReps(listOf(ChannelRep("c1", "r1")))
        db.channelDao().insertChannelHcps(listOf(ChannelHcp("c1", "h1")))

        // the next sync of the same rep: IGNORE leaves the row (and what hangs off it) and says so with -1
        assertEquals(-1L, db.repDao().insertRep(rep("r1", "Senior Rep")))
        assertEquals(listOf(-1L), db.repDao().insertReps(listOf(rep("r1", "Senior Rep"))))
        assertEquals("Rep", db.repDao().getById("r1")!!.getRepEntity().title)
        db.repDao().updateRep(rep("r1", "Senior Rep"))

        // read back through the relation queries: @Embedded rep with its @Relation group, brands,
        // countries and the channel through the junction
        val read = db.repDao().getById("r1")!!
        assertEquals("Senior Rep", read.getRepEntity().title)
        assertEquals("Cardio", read.rep.group.name)
        assertEquals(listOf("US"), read.rep.countryCodes.map { it.countryCode })
        assertEquals(listOf("Brandix"), read.rep.repBrands.map { it.brand.brand.name })
        assertEquals("c1", read.channel?.id)
        val channel = db.channelDao().getChannelById("c1")!!
        assertEquals(listOf("h1"), channel.hcps.map { it.id })
        assertEquals(listOf("Cardio"), channel.reps.map { it.group.name })
        assertEquals("c1", db.hcpDao().getById("h1")!!.channel?.id)

        // REPLACE: a second write of the same key overwrites the row
        val earlier = ZonedDateTimeEntity.fromZonedDateTime(ZonedDateTime.now().minusDays(3))
        db.meetingRefDao().insertMeetingRefs(listOf(MeetingRefEntity("m1", MeetingRef.RefType.MEETING, earlier)))
        db.meetingRefDao().insertMeetingRefs(listOf(MeetingRefEntity("m1", MeetingRef.RefType.REMOTE_CLM, now)))
        val refs = db.meetingRefDao().getAllMeetingRefs()
        assertEquals(listOf(MeetingRef.RefType.REMOTE_CLM), refs.map { it.type })
        assertEquals(now.epochSecond, refs.single().timestamp.epochSecond)

        // a sync that fails part way (ContactRepository.syncContacts) leaves the rows as they were
        assertThrows(IllegalStateException::class.java) {
            db.completableTransaction {
                db.hcpDao().clearContactsNotIn(emptyList())
                db.repDao().updateRep(rep("r1", "Lost"))
                throw IllegalStateException("network entity without a group")
            }.blockingAwait()
        }
        assertEquals("Senior Rep", db.repDao().getById("r1")!!.getRepEntity().title)
        assertEquals(listOf("h1"), db.hcpDao().getAllContacts().map { it.hcp.id })
    }

    @Test
    fun queryArgumentsAreBoundNotSpliced() {
        val quoted = "o'neil"
        val injection = "x' OR '1'='1"
        assertTrue(db.hcpDao().insertHcps(listOf(hcp(quoted, "Ann"), hcp("h2", "Bo"), hcp("h3", "Cy"))).all { it > 0 })

        assertEquals("Ann", db.hcpDao().getById(quoted)!!.hcp.firstName)
        assertNull(db.hcpDao().getById(injection))

        // a list argument expands to one bound value per element
        db.hcpDao().clearContactsNotIn(listOf(quoted, "h3"))
        assertEquals(setOf(quoted, "h3"), db.hcpDao().getAllContacts().map { it.hcp.id }.toSet())
        db.hcpDao().clearContactsNotIn(listOf(injection))
        assertEquals(emptyList<String>(), db.hcpDao().getAllContacts().map { it.hcp.id })

        // numeric arguments compare as numbers
        val start = ZonedDateTime.now().withHour(0).withMinute(0).withSecond(0).withNano(0)
        db.meetingRefDao().insertMeetingRefs(listOf(
            MeetingRefEntity("before", MeetingRef.RefType.MEETING, ZonedDateTimeEntity.fromZonedDateTime(start.minusHours(1))),
            MeetingRefEntity("from", MeetingRef.RefType.MEETING, ZonedDateTimeEntity.fromZonedDateTime(start.plusHours(1))),
        ))
        assertEquals(listOf("from"), db.meetingRefDao().getMeetingRefsFrom(start.toEpochSecond()).map { it.id })
        assertEquals(listOf("before"), db.meetingRefDao().getMeetingRefsBefore(start.toEpochSecond()).map { it.id })
        db.meetingRefDao().deleteMeetingRefsBeforeExcept(listOf(injection), start.toEpochSecond())
        assertEquals(listOf("from"), db.meetingRefDao().getAllMeetingRefs().map { it.id })
    }
}
