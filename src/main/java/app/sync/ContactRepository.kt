/*
 * Stores HCP and rep contacts in the local Room database and reads them back as Person objects,
 * running writes inside RxJava transactions from ECDatabase. A full sync first calls the DAOs'
 * clearContactsNotIn with the incoming ids, then hands everything to storeContacts. storeContacts
 * upserts HCPs, groups and reps in bulk and inserts country, brand and common-HCP link rows.
 * Single saves go through storeHcp or storeRep, and storeRep also stores the rep's commonHcps as
 * contacts. Reads merge the rep and HCP contact lists, adding non-contact rows only for an HCP
 * user without isPrescriber.
 */
package app.sync

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.room.ECDatabase
import app.data.entity.BrandEntity
import app.data.entity.GroupEntity
import app.data.entity.HcpEntity
import app.data.entity.HcpCommonHcp
import app.data.entity.RepBrand
import app.data.entity.RepCommonHcp
import app.data.entity.RepCountry
import app.data.entity.RepEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import app.data.room.BrandDao
import app.data.room.CommonHcpDao
import app.data.room.GroupDao
import app.data.room.HcpDao2
import app.data.room.RepDao2

class ContactRepository @Inject constructor(
    private val ECDatabase: ECDatabase,
    private val hcpDao: HcpDao2,
    private val repDao: RepDao2,
    private val groupDao: GroupDao,
    private val brandDao: BrandDao,
    private val commonHCPDao: CommonHcpDao,
    private val brandTransactions: BrandSync,
) {
    /**
     * Everything runs in one completable transaction. The clear calls and the optional link-table
     * wipe come before storeContacts, so the rows written afterwards are not removed.
     */
    fun syncContacts(contacts: List<Person>, me: Person?): Completable =
        ECDatabase.completableTransaction {
            // saveContact's when has no else branch, so every Person is either an HCP or a Rep,
            // and each contact lands in exactly one of these lists.
            val hcps = contacts.filterIsInstance<Person.HCP>()
            val reps = contacts.filterIsInstance<Person.Rep>()

            hcpDao.clearContactsNotIn(hcps.map { it.id })
            repDao.clearContactsNotIn(reps.map { it.id })

            // Both link tables are emptied only for an HCP user without isPrescriber;
            // storeContacts then rebuilds the links from the incoming contacts.
            if (me is Person.HCP && !me.isPrescriber) {
                commonHCPDao.deleteHcpCommonHcps()
                commonHCPDao.deleteRepCommonHcps()
            }

            storeContacts(contacts)
        }

    fun saveHcpAsync(hcp: Person.HCP): Completable =
        ECDatabase.completableTransaction {
            storeHcp(hcp)
        }

    fun observeHcp(hcp: Person.HCP): Observable<Person.HCP> =
        ECDatabase.observableTransaction {
            // The emitted value is the same hcp instance that was passed in, not a row read back
            // from the database.
            storeHcp(hcp)
            hcp
        }

    fun saveContact(person: Person): Completable =
        when (person) {
            is Person.HCP -> saveHcpAsync(person)
            is Person.Rep -> saveRepAsync(person)
        }

    fun observeContact(person: Person): Observable<Person> =
        when (person) {
            is Person.HCP -> observeHcp(person)
            is Person.Rep -> observeRep(person)
        }.cast(Person::class.java)

    fun saveRepAsync(rep: Person.Rep): Completable =
        ECDatabase.completableTransaction {
            storeRep(rep)
        }

    fun observeRep(rep: Person.Rep): Observable<Person.Rep> =
        ECDatabase.observableTransaction {
            storeRep(rep)
            rep
        }

    fun storeHcp(hcp: Person.HCP) {
        // Both the insert and the update DAO functions are passed, and UpsertHelper picks which
        // one applies to this entity.
        UpsertHelper.updateIfExists(HcpEntity.fromHcp(hcp), hcpDao::insertHcp, hcpDao::updateHcp)

        val commonHcps = hcp.commonHcps
        // A null or empty commonHcps list inserts no link rows. Existing HcpCommonHcp rows are not
        // deleted here.
        if (!commonHcps.isNullOrEmpty()) {
            commonHcps.map { HcpCommonHcp(hcp.id, it.id) }.also { commonHCPDao.insertHcpCommonHcps(it) }
        }
    }

    fun storeRep(rep: Person.Rep) {
        val group = GroupEntity.fromGroup(rep.group)
        val repEntity = RepEntity.fromRep(rep)

        // The group is written before the rep entity.
        UpsertHelper.updateIfExists(group, PutGroupRef(groupDao), UpdateGroupRef(groupDao))
        UpsertHelper.updateIfExists(repEntity, PutRepRef(repDao), UpdateRepRef(repDao))

        rep.countryCodes.map { RepCountry(rep.id, it) }.also { repDao.insertRepCountries(it) }

        storeRepBrandPairs(rep)
        storeRepsAndBrands(listOf(rep))

        val commonHcps = rep.commonHcps
        // A non-null but empty list still reaches storeContacts, which then writes no contact
        // rows.
        if (commonHcps != null) {
            storeContacts(commonHcps)
        }

        if (!commonHcps.isNullOrEmpty()) {
            commonHcps.map { RepCommonHcp(rep.id, it.id) }.also { commonHCPDao.insertRepCommonHcps(it) }
        }
    }

    fun storeContacts(people: List<Person>) {
        val hcps = people.filterIsInstance<Person.HCP>()
        // This is the bulk counterpart of storeHcp's upsert, run over all incoming HCPs at once.
        UpsertHelper.updateExisting(hcps.map { HcpEntity.fromHcp(it) }, PutHcpsRef(hcpDao), UpdateHcpsRef(hcpDao))

        // mapNotNull skips HCPs whose commonHcps is null. For example, HCP h1 with commonHcps [h2,
        // h3] yields the pairs (h1,h2) and (h1,h3).
        hcps.mapNotNull { it.commonHcps?.map { hcp -> HcpCommonHcp(it.id, hcp.id) } }
            .flatten()
            .also { commonHCPDao.insertHcpCommonHcps(it) }

        val reps = people.filterIsInstance<Person.Rep>()
        UpsertHelper.updateExisting(
            reps.map { it.group }.map { GroupEntity.fromGroup(it) },
            PutGroupsRef(groupDao),
            UpdateGroupsRef(groupDao)
        )
        UpsertHelper.updateExisting(reps.map { RepEntity.fromRep(it) }, PutRepsRef(repDao), UpdateRepsRef(repDao))

        // Each rep gets one RepCountry row per country code. A rep with no codes adds nothing.
        reps.map { rep -> rep.countryCodes.map { RepCountry(rep.id, it) } }
            .flatten()
            .also { repDao.insertRepCountries(it) }

        // Clears brand links for every incoming rep, including those whose brands list is empty,
        // which the delete inside storeRepBrands would skip.
        brandDao.deleteRepBrands(reps.map { it.id })
        storeRepsAndBrands(reps)

        reps.mapNotNull { rep -> rep.commonHcps?.map { RepCommonHcp(rep.id, it.id) } }
            .flatten()
            .also { commonHCPDao.insertRepCommonHcps(it) }
    }

    /**
     * sortOrder is the index across the whole list, not per rep. For example, rep A with brands
     * [x, y] and rep B with [z] get orders 0, 1 and 2. The delete covers only reps that appear in
     * at least one pair.
     */
    private fun storeRepBrands(repBrands: List<Pair<String, Brand>>) {
        val repId = repBrands.map { it.first }
        brandDao.deleteRepBrands(repId)

        repBrands
            .mapIndexed { index, repBrandPair ->
                RepBrand(
                    repId = repBrandPair.first,
                    brandId = repBrandPair.second.id,
                    sortOrder = index
                )
            }.also { brandDao.insertRepBrands(it) }
    }

    private fun storeRepBrandPairs(rep: Person.Rep) {
        rep.brands
            .map { rep.id to it }
            .also {
                // Brand entities are upserted before storeRepBrands writes the links that
                // reference their ids.
                UpsertHelper.updateExisting(
                    rep.brands.map { BrandEntity.fromBrand(it) },
                    PutBrandsRef(brandDao),
                    UpdateBrandsRef(brandDao)
                )
                storeRepBrands(it)
            }
    }

    private fun storeRepsAndBrands(reps: List<Person.Rep>) {
        reps
            .flatMap { rep -> rep.brands.map { rep.id to it } }
            .also {
                // distinctBy passes each brand once. For example, if reps A and B both carry brand
                // b, syncBrands receives b a single time.
                brandTransactions.syncBrands(
                    brands = it
                        .map { pair -> pair.second }
                        .distinctBy { brand -> brand.id }
                )
                storeRepBrands(it)
            }
    }

    //region dao-based methods
    fun loadCommonHcpsAsync(hcpId: String): Single<List<Person.HCP>> =
        Single.fromCallable { commonHCPDao.getCommonHcpsForHcp(hcpId).map { it.toPersonHcp() } }
    /**
     * fromCallable defers the DAO query until subscription, and unlike the other loads it runs
     * outside a transaction.
     */
    fun loadLinkedHcpsAsync(repId: String): Single<List<Person.HCP>> =
        Single.fromCallable { commonHCPDao.getCommonHcpsForRep(repId).map { it.toPersonHcp() } }
    fun loadContactsAsync(me: Person?): Single<List<Person>> {
        // This flag is true exactly when me is an HCP whose isPrescriber is false. It is evaluated
        // when the method is called, not when the Single is subscribed.
        val isPrescriber = me is Person.HCP && !me.isPrescriber
        return ECDatabase.singleTransaction {
            val reps: List<Person> = repDao.getAllContacts().map { it.toPersonRep() }
            val hcps: List<Person> = hcpDao.getAllContacts().map { it.toPersonHcp() }
            // The extra contacts are only loaded for the flagged HCP user
            val extraReps: List<Person> = if (isPrescriber) repDao.getNonContactRepsWithHcps().map { it.toRep() } else emptyList()
            val extraHcps: List<Person> = if (isPrescriber) hcpDao.getNonContactHcpsWithHcps().map { it.toPersonHcp() } else emptyList()
            // The lists are concatenated in this order without removing duplicates.
            reps + hcps + extraReps + extraHcps
        }
    }
    /**
     * When getById returns null, the Maybe completes empty.
     */
    fun findHcpAsync(id: String): Maybe<Person.HCP> =
        ECDatabase.maybeTransaction { hcpDao.getById(id)?.toPersonHcp() }
    fun findRepAsync(id: String): Maybe<Person.Rep> =
        ECDatabase.maybeTransaction { repDao.getById(id)?.toPersonRep() }
    fun linkCommonHcpsAsync(hcpId: String, commonHCPs: List<Person.HCP>): Completable =
        Completable.fromCallable {
            commonHCPs.map { HcpCommonHcp(hcpId, it.id) }.also { commonHCPDao.insertHcpCommonHcps(it) }
            Unit
        }
    fun linkHcpsToRepAsync(repId: String, commonHCPs: List<Person.HCP>): Completable =
        ECDatabase.completableTransaction {
            // The HCP contact rows are stored before the RepCommonHcp links that refer to their
            // ids.
            storeContacts(commonHCPs)
            commonHCPs.map { RepCommonHcp(repId, it.id) }.also { commonHCPDao.insertRepCommonHcps(it) }
            Unit
        }
    //endregion
}
