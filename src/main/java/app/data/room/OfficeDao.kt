/*
 * Reads and writes offices and their linked tables: per-hcp links, contact offices, the user's own
 * offices, phones and hours. Inserts add or replace rows, NOT IN deletes prune rows against a list
 * of ids to keep, and the joins return offices in each link table's sortOrder.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.data.entity.ContactOfficeEntity
import app.data.entity.ContactOfficeWithOffice
import app.data.entity.HcpOffice
import app.data.entity.MyOfficeEntity
import app.data.entity.OfficeEntity
import app.data.entity.OfficeHourEntity
import app.data.entity.OfficePhoneEntity
import app.data.entity.OfficeWithPhonesAndHours

@Dao
abstract class OfficeDao {
  /**
   * IGNORE leaves existing offices as they are; the returned row ids hold -1 for each office
   * skipped that way, in list order.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  abstract fun insertOffices(offices: List<OfficeEntity>): List<Long>

  @Update
  abstract fun updateOffices(offices: List<OfficeEntity>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertHcpOffices(offices: List<HcpOffice>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertContactOffices(offices: List<ContactOfficeEntity>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertMyOffices(myOffices: List<MyOfficeEntity>)

  /**
   * Keeps only offices whose id is in officeIds; an empty list deletes every office.
   */
  @Query("DELETE FROM offices WHERE id NOT IN (:officeIds)")
  abstract fun deleteOfficesNotIn(officeIds: List<String>)

  /**
   * Only touches links of the one hcp: for example, hcpId H with officeIds [A] drops H's link to B
   * but keeps other hcps' links to B.
   */
  @Query("DELETE FROM hcp_offices WHERE hcpId = :hcpId AND officeId NOT IN (:officeIds)")
  abstract fun deleteHcpOfficesNotIn(hcpId: String, officeIds: List<String>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertOfficePhones(officePhones: List<OfficePhoneEntity>)

  /**
   * Clears one office's phones, so running it before insertOfficePhones replaces the list rather
   * than merging.
   */
  @Query("DELETE FROM office_phones WHERE officeId = :officeId")
  abstract fun deleteOfficePhones(officeId: String)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertOfficeHours(officeHours: List<OfficeHourEntity>)

  @Query("DELETE FROM office_hours WHERE officeId = :officeId")
  abstract fun deleteOfficeHours(officeId: String)
  @Query("DELETE FROM contact_offices WHERE officeId NOT IN (:officeIds)")
  abstract fun deleteContactOfficesNotIn(officeIds: List<String>)
  @Query("DELETE FROM my_offices WHERE officeId NOT IN (:officeIds)")
  abstract fun deleteMyOfficesNotIn(officeIds: List<String>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertOffice(office: OfficeEntity)

  /**
   * Offices without a link to this hcp never appear; results follow the link's sortOrder.
   */
  @Query(value = """SELECT h.* FROM offices h JOIN hcp_offices c ON c.officeId=h.id AND c.hcpId = :hcpId ORDER BY c.sortOrder ASC""")
  @Transaction
  abstract fun getOfficesForHcp(hcpId: String): List<OfficeWithPhonesAndHours>

  @Query(value = """SELECT o.* FROM offices o JOIN my_offices m ON o.id = m.officeId ORDER BY m.sortOrder ASC""")
  @Transaction
  abstract fun getMyOffices(): List<OfficeWithPhonesAndHours>

  @Query(value = """SELECT * FROM contact_offices ORDER BY sortOrder ASC""")
  @Transaction
  abstract fun getContactOffices(): List<ContactOfficeWithOffice>

  /**
   * Get office by its unique id
   */
  @Query("SELECT * FROM offices WHERE id = :officeId")
  @Transaction
  abstract fun getOfficeById(officeId: String): OfficeWithPhonesAndHours?
}
