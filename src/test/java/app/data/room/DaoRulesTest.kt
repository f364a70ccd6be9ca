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
