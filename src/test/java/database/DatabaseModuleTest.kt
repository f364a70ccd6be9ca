package database

import androidx.room.Room
import app.data.entity.MeetingRefEntity
import app.data.entity.PendingInviteEntity
import app.data.entity.ZonedDateTimeEntity
import app.di.KeyStore2
import com.velmeria.engage.framework.core.data.model.MeetingRef
import com.velmeria.engage.framework.core.data.room.ECDatabase
import java.time.ZonedDateTime
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The local cache: the encrypted database the app opens with its stored key keeps rows across openings. */
@RunWith(RobolectricTestRunner::class)
class DatabaseModuleTest {

    @Test
    fun rowsSurviveReopeningAndAWrongKeyIsRefused() {
        val context = RuntimeEnvironment.getApplication()
        val sent = ZonedDateTimeEntity.fromZonedDateTime(ZonedDateTime.now())
        var db = DatabaseModule.provideDatabase(context)
        db.pendingInviteDao().insertAll(listOf(PendingInviteEntity("ada.lind@example.org", "Ada", "Lind", "Ada Lind", "MD", sent)))
        db.meetingRefDao().insertMeetingRefs(listOf(MeetingRefEntity("m1", MeetingRef.RefType.MEETING, sent)))
        db.close()

        db = DatabaseModule.provideDatabase(context)
        assertEquals("ada.lind@example.org", db.pendingInviteDao().getAll().single().email)
        assertEquals(listOf("m1"), db.meetingRefDao().getAllMeetingRefs().map { it.id })
        db.close()

        // the same file under another key does not open
        val wrongKey = KeyStore2(context).getKeyBytes(KeyStore2.DB_KEY, 36).map { (it + 1).toByte() }.toByteArray()
        val other = Room.databaseBuilder(context, ECDatabase::class.java, context.cacheDir.path + "/engage.db")
            .openHelperFactory(SupportOpenHelperFactory(wrongKey)).build()
        assertThrows(Exception::class.java) { other.query("VALUES (CURRENT_DATE)", null) }
    }

    @Test
    fun aDatabaseItsStoredKeyNoLongerOpensIsStartedAfresh() {
        val context = RuntimeEnvironment.getApplication()
        val keys = KeyStore2(context)
        val sent = ZonedDateTimeEntity.fromZonedDateTime(ZonedDateTime.now())
        var db = DatabaseModule.provideDatabase(context)
        db.meetingRefDao().insertMeetingRefs(listOf(MeetingRefEntity("m1", MeetingRef.RefType.MEETING, sent)))
        db.close()
        val oldKey = keys.getKeyBytes(KeyStore2.DB_KEY, 36)

        // the stored key is lost (a reinstalled key store): the file stays but no longer opens
        keys.clearDbKey()
        db = DatabaseModule.provideDatabase(context)

        // the old file was dropped and a new one made under a new key, and it takes rows
        assertEquals(emptyList<String>(), db.meetingRefDao().getAllMeetingRefs().map { it.id })
        db.meetingRefDao().insertMeetingRefs(listOf(MeetingRefEntity("m2", MeetingRef.RefType.MEETING, sent)))
        assertEquals(listOf("m2"), db.meetingRefDao().getAllMeetingRefs().map { it.id })
        assertFalse(oldKey.contentEquals(keys.getKeyBytes(KeyStore2.DB_KEY, 36)))
        db.close()
    }
}
