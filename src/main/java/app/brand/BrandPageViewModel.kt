/*
 * Holds the brand page state. bindBrand stores the brand, shows a header-only list and starts a
 * load, and each BrandResponse pushed into responseSubject makes rebuildItems lay out the full row
 * list into itemsSubject. The open* methods only log profile activity. Save and regulatory-website
 * visibility are combined from the brand, the refresh request and initialLoading, and every Rx
 * subscription ends when the view model is cleared.
 */
package app.brand

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.LoggingService
import app.core.enums.InquiryCategory
import app.core.enums.JobFunction
import app.datetime.KeepAnnotation
import app.di.factories.BrandRepository
import app.display.ContactMapper
import app.livedata.CombinedLiveData
import app.livedata.combineLatest
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.BrandResource
import com.velmeria.engage.framework.core.data.model.BrandResponse
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

@HiltViewModel
class BrandPageViewModel @Inject constructor(
    private val brandPageService: BrandRepository
) : ViewModel() {

    /**
     * Set by bindBrand; rebuildItems and the open* methods read it, so calling them before
     * bindBrand throws.
     */
    lateinit var brand: Brand
    /**
     * Filled by rebuildItems only when the response has contacts; otherwise it keeps its previous
     * value, null before the first such response.
     */
    internal var repsByRole: Map<JobFunction, List<Person.Rep>>? = null
    internal val disposables = CompositeDisposable()
    internal val itemsSubject = BehaviorSubject.createDefault<List<BrandPageItem>>(emptyList())
    internal val loadingSubject = BehaviorSubject.createDefault(false)
    val initialLoading = MutableLiveData(true)
    /**
     * Has no initial value, so subscribers hear nothing until the first getBrand response arrives.
     */
    internal val responseSubject = BehaviorSubject.create<BrandResponse>()
    /** Whether the list of several regulatory links is open. */
    internal val regLinksExpanded = BehaviorSubject.createDefault(false)
    private val refreshRequested = MutableLiveData(false)
    private val brandLiveData = MutableLiveData<Brand>()

    val saveFlow: CombinedLiveData<Boolean> = combineLatest(brandLiveData, refreshRequested, initialLoading)
            { brand, requested, loading -> brand.canSave(requested, loading) }
    val websiteFlow: CombinedLiveData<Boolean> = combineLatest(brandLiveData, refreshRequested)
            { brand, requested -> brand.isRegulatoryVisible(requested) }

    internal fun loadBrandDetails() {
        // Results are delivered on the main thread before reaching responseSubject; a failure is
        // only logged, leaving the header-only list in place.
        brandPageService.getBrand(brand.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    responseSubject.onNext(it)
                },
                {
                    LoggingService.error("Failed to load brand in brand page", it)
                }
            ).addTo(disposables)
    }

    fun requestRefresh() {
        // postValue allows calls off the main thread, with the value applied later on it; nothing
        // here sets the flag back to false.
        refreshRequested.postValue(true)
    }

    /**
     * Binds and bases the viewModel off of the provided brand
     */
    internal fun bindBrand(brand: Brand) {
        this.brand = brand
        brandLiveData.value = brand
        itemsSubject.onNext(listOf(BrandPageItem.BrandHeaderItem(brand)))
        // loadingSubject replays its default false, so this subscription calls rebuildItems at
        // once; with no response yet, that call returns without emitting.
        loadingSubject.subscribe({ rebuildItems() }) {}
            .addTo(disposables)

        responseSubject.subscribe({ rebuildItems() }) {}
            .addTo(disposables)

        loadBrandDetails()
    }

    internal fun openCategory(category: InquiryCategory) {
        brand.logBrandProfileActivity(Brand.ActionCategory.BRAND_PROFILE, ContactMapper.brandForCategory(category), brand.id)
    }

    internal fun openContacts() {
        brand.logBrandProfileActivity(Brand.ActionCategory.BRAND_PROFILE, Brand.ActionCategory.CONTACTS, brand.id)
    }

    /**
     * Uses the brand passed in rather than the bound one, and logs the link id where the other
     * open* methods log the brand id.
     */
    internal fun openRegulatoryLink(brand: Brand, linkId: String) {
        brand.logBrandProfileActivity(
            Brand.ActionCategory.BRAND_PROFILE,
            Brand.ActionCategory.REGULATORY_LINK,
            linkId
        )
    }

    @KeepAnnotation
    override fun onCleared() {
        super.onCleared()
        // Disposes the getBrand request and the subject subscriptions so no callback runs after
        // the view model is gone.
        disposables.clear()
    }

    internal fun openWebsite() {
        brand.logBrandProfileActivity(Brand.ActionCategory.BRAND_PROFILE, Brand.ActionCategory.WEBSITE, brand.id)
    }

    /**
     * Returns the loaded resources whose IDs are in [resourceIds]
     */
    internal fun getBrandResources(resourceIds: List<String>): List<BrandResource> =
        responseSubject.value?.resources?.let { resources ->
            ArrayList<BrandResource>().apply {
                // Result order follows the response's resources, not resourceIds; ids with no
                // loaded resource are skipped, and a repeated id adds nothing extra. With no
                // response, the result is an empty list.
                for ((id, resource) in resources) {
                    if (id in resourceIds) {
                        add(resource)
                    }
                }
            }
        } ?: emptyList()

    /**
     * Rebuilds the item list from the bound brand and the latest brand response.
     */
    internal fun rebuildItems() {
        val list = mutableListOf<BrandPageItem>(BrandPageItem.BrandHeaderItem(brand))
        // Without a response the method stops here, and itemsSubject keeps whatever list it last
        // held.
        val response = responseSubject.value ?: return

        if (response.brand.hasRegulatoryInfo()) {
            list.add(BrandPageItem.BrandFlagItem(response.brand))
        }

        // Sorted once by each category's sorting order; every group below filters this list, so
        // groups keep that order.
        val sortedCategories = response.categories.keys.sortedWith(CategoryOrderComparator())

        // The top group holds HCP, PATIENT and REIMBURSEMENT; every row but the group's last asks
        // for a line separator, e.g. [HCP, PATIENT] gives flags true, false.
        val topCategories = sortedCategories
            .filter {
                it == InquiryCategory.HCP || it == InquiryCategory.PATIENT || it == InquiryCategory.REIMBURSEMENT
            }
            .let { filtered ->
                filtered.mapIndexed { index, category ->
                    BrandPageItem.CategoryItem(
                        response.brand,
                        category,
                        response.categories[category] ?: emptyList(),
                        index != filtered.size - 1
                    )
                }
            }

        if (topCategories.isNotEmpty())
            list.addAll(topCategories)
        else list.add(BrandPageItem.NoCategoriesItem)

        list.add(BrandPageItem.SeparatorItem)

        // The sorted map treats roles with equal sortingOrder as one key, so roles must sort
        // distinctly to keep all their contacts.
        val sortedRoles = response.contacts.toSortedMap(RoleOrderComparator())
        if (sortedRoles.isNotEmpty()) {
            val workingContacts = ContactMapper.mergeAccountManagerContacts(sortedRoles)
            repsByRole = ContactMapper.assignRepsToContacts(workingContacts, response.reps)
            list.add(BrandPageItem.ContactCountItem(response.brand, response.contactCount, response.connectionCount))
        } else {
            list.add(BrandPageItem.EmptyStateItem)
        }

        val bottomCategories = sortedCategories
            .filter { it == InquiryCategory.PATIENT_HUB || it == InquiryCategory.MEDINFO }
            .let { filtered ->
                filtered.mapIndexed { index, category ->
                    BrandPageItem.CategoryItem(
                        response.brand,
                        category,
                        response.categories[category] ?: emptyList(),
                        index != filtered.size - 1
                    )
                }
            }

        // The spacer appears only ahead of a non-empty bottom group of PATIENT_HUB and MEDINFO.
        if (bottomCategories.isNotEmpty()) list.add(BrandPageItem.SpacerItem)
        list.addAll(bottomCategories)

        // The bound brand decides whether the website row appears, while the row itself carries
        // the response's brand.
        brand.website?.let {
            list.add(BrandPageItem.SeparatorItem)
            list.add(BrandPageItem.WebsiteItem(response.brand, it))
        }

        // CONTACT_US, when present, is placed after every other category, alone and without a line
        // separator.
        sortedCategories.firstOrNull { it == InquiryCategory.CONTACT_US }?.let { category ->
            list.add(BrandPageItem.SeparatorItem)
            list.add(
                BrandPageItem.CategoryItem(
                    response.brand,
                    category,
                    response.categories[category] ?: emptyList(),
                    false
                )
            )
        }

        list.add(BrandPageItem.SeparatorItem)
        itemsSubject.onNext(list)
    }

    class RoleOrderComparator : Comparator<JobFunction> {
        override fun compare(a: JobFunction, b: JobFunction) = compareValues(a.sortingOrder, b.sortingOrder)
    }

    class CategoryOrderComparator : Comparator<InquiryCategory> {
        override fun compare(a: InquiryCategory, b: InquiryCategory) = compareValues(a.getSortingOrder(), b.getSortingOrder())
    }

    companion object {
        /**
         * Example: loading true, requested false and a logo present give true; after
         * requestRefresh the result is false.
         */
        internal fun Brand.canSave(requested: Boolean, loading: Boolean) = loading && !requested && hasBrandCompanyLogo()
        /**
         * With a company name and a logo, this stays false until requestRefresh sets requested;
         * without a logo, a company name alone makes it true.
         */
        internal fun Brand.isRegulatoryVisible(requested: Boolean) = hasBrandCompanyName() && (!hasBrandCompanyLogo() || requested)
    }
}
