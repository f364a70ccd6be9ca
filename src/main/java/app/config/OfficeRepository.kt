package app.config

import app.auth.LoggingService
import app.di.factories.HcpRepository
import app.di.factories.OfficeService
import com.velmeria.engage.framework.core.data.model.ContactOffice
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.scopes.ActivityRetainedScoped
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

@ActivityRetainedScoped
class OfficeRepository @Inject constructor(
    private val hcpService: HcpRepository,
    private val officeService: OfficeService
) {

    private object OfficeValuesMapper : Function<Map<String, Office>, Collection<Office>> {

        override fun apply(it: Map<String, Office>): Collection<Office> =
            it.values

    }

    private object ContactValuesMapper : Function<Map<String, ContactOffice>, Collection<ContactOffice>> {

        override fun apply(it: Map<String, ContactOffice>): Collection<ContactOffice> =
            it.values

    }

    private object OfficeExtractor : Function<Pair<Office, List<Person.HCP>>, Office> {

        override fun apply(it: Pair<Office, List<Person.HCP>>): Office =
            it.first

    }

    private object OfficeFetchErrorLogger : Consumer<Throwable> {

        override fun accept(it: Throwable) =
            LoggingService.error("Failed to fetch offices", it)

    }

    /**
     * Starting with an empty map lets subscribers get a value at once, before any load finishes.
     */
    private val officesSubject: BehaviorSubject<Map<String, Office>> =
        BehaviorSubject.createDefault(emptyMap())

    private val officesObservable: Observable<Collection<Office>> =
        officesSubject.map(OfficeValuesMapper)

    private val contactsSubject: BehaviorSubject<Map<String, ContactOffice>> =
        BehaviorSubject.createDefault(emptyMap())

    private val contactsObservable: Observable<Collection<ContactOffice>> =
        contactsSubject.map(ContactValuesMapper)

    val contacts: Observable<Collection<ContactOffice>>
        get() = contactsObservable

    val offices: Observable<Collection<Office>>
        get() = officesObservable

    fun getOfficeById(id: String): Observable<Office> =
        officesSubject.flatMap {
            when (val office = it[id]) {
                // An office missing from the cache is fetched on every emission of officesSubject,
                // and the fetched result is not stored back into the subject.
                null -> officeService.fetchOfficeWithHcps(id).map(OfficeExtractor)
                else -> Observable.just(office)
            }
        }

    /**
     * The caller owns the returned subscription; on failure the error is logged and both subjects
     * keep their previous maps.
     */
    fun loadOffices(): Disposable =
        hcpService.getOfficesAndRelations().subscribe({
            val (offices, relations) = it

            // Contacts are keyed by office id, so relations that share an office keep only the
            // last one. Contacts are emitted before offices, so a combined view briefly pairs new
            // contacts with old offices.
            contactsSubject.onNext(relations.associateBy { contactOffice -> contactOffice.office.id })
            officesSubject.onNext(offices.associateBy { office -> office.id })
        }, OfficeFetchErrorLogger)

}
