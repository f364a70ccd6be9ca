/*
 * Persists offices and their links to the user, to contacts, to member HCPs and to a single HCP,
 * using the injected DAOs, and reads them back as Office and ContactOffice models. Every write
 * path goes through saveOffices, which upserts the office rows and rebuilds their phones and hours
 * before any link rows are written. The public Rx methods wrap the plain write helpers in the
 * database's transaction wrappers, so a whole sync or assignment runs as one block.
 */
package app.sync

import app.data.entity.ContactOfficeEntity
import app.data.entity.HcpOffice
import app.data.entity.MyOfficeEntity
import app.data.entity.OfficeEntity
import app.data.entity.OfficeHourEntity
import app.data.entity.OfficeMemberEntity
import app.data.entity.OfficePhoneEntity
import app.data.room.OfficeDao
import app.data.room.OfficeMemberDao
import com.velmeria.engage.framework.core.data.model.ContactOffice
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.room.ECDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class OfficeRepository @Inject constructor(
    private val database: ECDatabase,
    private val officeDao: OfficeDao,
    private val officeMemberDao: OfficeMemberDao,
    private val personTransactions: ContactRepository
){

    /**
     * The office row is saved before any membership rows that point at it.
     */
    fun saveOfficeMembers(office: Office, members: List<Person.HCP>) {
        saveOffices(listOf(office))
        // Existing members are left untouched when no members are given
        if (members.isNotEmpty()) {
            personTransactions.storeContacts(members)
            // Membership rows for HCPs missing from the new list are removed first, so after the
            // insert the office holds exactly the given members.
            officeMemberDao.deleteOfficeMembersNotIn(office.id, members.map { it.id })
            officeMemberDao.insertHcpCommonHcps(members.map { OfficeMemberEntity(officeId = office.id, hcpId = it.id) })
        }
    }

    /**
     * Reads both lists once inside one transaction block, so they come from the same database
     * state; nothing is re-emitted on later changes.
     */
    fun observeAllOfficesAndContacts(): Single<Pair<List<Office>, List<ContactOffice>>> = database.singleTransaction {
        val myOffices = officeDao.getMyOffices().map { it.toOffice() }
        val contactOffices = officeDao.getContactOffices().map { it.toModel() }
        Pair(myOffices, contactOffices)
    }

    /**
     * Runs only when subscribed and is not wrapped in a transaction.
     */
    fun observeOfficesByHcp(hcpId: String): Single<List<Office>> = Single.fromCallable {
        officeDao.getOfficesForHcp(hcpId).map { it.toOffice() }
    }

    /**
     * Completes empty when no office has this id; otherwise the office and its member HCPs are
     * read in the same block.
     */
    fun observeOfficeWithMembers(officeId: String): Maybe<Pair<Office, List<Person.HCP>>> = database.maybeTransaction {
        officeDao.getOfficeById(officeId)?.let { it.toOffice() to officeMemberDao.getHcpsForOffice(officeId).map { officeMember -> officeMember.toPersonHcp() } }
    }

    /**
     * Phones and hours are replaced rather than merged. For example, an office that had 3 stored
     * phones and now carries 2 has all 3 deleted, then the 2 inserted.
     */
    fun saveOffices(offices: List<Office>) {
        val officeEntities = offices.map { OfficeEntity.fromOffice(it) }
        UpsertHelper.updateExisting(officeEntities, officeDao::insertOffices, officeDao::updateOffices)

        val officePhones = offices.flatMap { o -> o.phones.map { OfficePhoneEntity.from(o.id, it) } }
        val officeHours = offices.flatMap { o -> o.hours.map { OfficeHourEntity.fromOfficeHours(o.id, it) } }
        offices.forEach {
            officeDao.deleteOfficePhones(it.id)
            officeDao.deleteOfficeHours(it.id)
        }
        officeDao.insertOfficePhones(officePhones)
        officeDao.insertOfficeHours(officeHours)
    }

    fun replaceContactOffices(contactOffices: List<ContactOffice>) {
        saveOffices(contactOffices.map { it.office })
        // The list position becomes the index, so the first contact office gets 0.
        officeDao.insertContactOffices(contactOffices.mapIndexed { index, contactOffice ->
            ContactOfficeEntity.fromContactOffice(contactOffice, index)
        })
    }

    /**
     * With overrideOrder every entry gets that same value; without it entries get their position,
     * so [A, B] stores A=0 and B=1.
     */
    fun reorderOffices(offices: List<Office>, overrideOrder: Int? = null) {
        saveOffices(offices)
        val officeEntities = offices.mapIndexed { i, office -> MyOfficeEntity(office.id, overrideOrder ?: i) }
        officeDao.insertMyOffices(officeEntities)
    }

    fun syncOfficesAndContacts(myOffices: List<Office>, contactOffices: List<ContactOffice>): Completable = database.completableTransaction {
        // The union of both id lists is kept, so an office that appears only as a contact office
        // survives even though its own-office row is deleted below.
        val offices = myOffices.map { it.id } + contactOffices.map { it.office.id }
        officeDao.deleteOfficesNotIn(offices)
        officeDao.deleteMyOfficesNotIn(myOffices.map { it.id })
        officeDao.deleteContactOfficesNotIn(contactOffices.map { it.office.id })

        // The deletes run first, so the writes that follow only refresh the offices that remain.
        reorderOffices(myOffices, null)
        replaceContactOffices(contactOffices)
    }

    // Stores the office at the end of the own office list
    fun observeOffice(office: Office): Observable<Office> = database.observableTransaction {
        reorderOffices(listOf(office), Int.MAX_VALUE)
        // Emits the office that was passed in, not a copy reread from the database.
        office
    }

    fun updateOfficeMembers(office: Office, members: List<Person.HCP>): Completable = database.completableTransaction {
        saveOfficeMembers(office, members)
    }

    fun observeOfficeMembersPair(office: Office, members: List<Person.HCP>): Observable<Pair<Office, List<Person.HCP>>> = database.observableTransaction {
        saveOfficeMembers(office, members)
        office to members
    }

    fun assignOfficesToHcp(hcp: Person.HCP, offices: List<Office>): Completable = database.completableTransaction {
        personTransactions.storeContacts(listOf(hcp))
        officeDao.deleteHcpOfficesNotIn(hcp.id, offices.map { it.id })
        saveOffices(offices)
        // Each link's sortOrder is the office's position in the given list.
        officeDao.insertHcpOffices(offices.mapIndexed { i, office ->
            HcpOffice(hcpId = hcp.id, officeId = office.id, sortOrder = i)
        })
    }
}
