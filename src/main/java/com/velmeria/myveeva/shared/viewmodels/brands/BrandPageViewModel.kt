/*
 * Builds the item list for a brand page and the LiveData that decide header and logo visibility.
 * initialize stores the brand, emits a one-item list, subscribes refresh to both refreshSubject
 * and brandResponse, then starts the remote fetch. Each fetched response or refresh signal makes
 * refresh rebuild the whole list and push it through contentSubject. Navigation methods hand off
 * to Brand.navigate under BRAND_PROFILE. Rx subscriptions are collected in disposables and cleared
 * in onCleared, and initialize must run before anything that reads brand.
 */
package com.velmeria.myveeva.shared.viewmodels.brands

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.LoggingService
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.BrandPageResponse
import com.velmeria.engage.framework.core.data.model.BrandResource
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import mapping.BrandFieldMapper
import pages.ContactGroup
import pages.PageCategory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import services.BrandPageService
import app.livedata.combineLatest

@HiltViewModel
class BrandPageViewModel @Inject constructor(private val brandPageService: BrandPageService) :
    ViewModel() {
    /**
     * Reading this before initialize throws UninitializedPropertyAccessException.
     */
    lateinit var brand: Brand

    // Brand Contact to include matching section id
    var sectionMap: Map<ContactGroup, List<Person.Rep>>? = null
    val disposables = CompositeDisposable()

    // Subscribable values
    val contentSubject: BehaviorSubject<List<MeetingListItem>> = BehaviorSubject.createDefault(listOf())
    /**
     * Any emitted value, true or false, triggers refresh. The default value makes the subscription
     * in initialize call refresh at once.
     */
    val refreshSubject = BehaviorSubject.createDefault(false)

    // Header view visibility management
    val tallHeaderVisible = MutableLiveData(true)
    /**
     * Has no initial value, so refresh and filterResources see null until the first fetch
     * succeeds.
     */
    val brandResponse: BehaviorSubject<BrandPageResponse> = BehaviorSubject.create()

    /**
     * Becomes true only through onLogoLoadFailed and is never set back to false.
     */
    private val logoLoadFailed = MutableLiveData(false)

    private val brandData = MutableLiveData<Brand>()

    val showTallHeader =
        combineLatest(
            brandData,
            logoLoadFailed,
            tallHeaderVisible,
            TallHeaderVisibilityFunction
        )

    val showLogo =
        combineLatest(
            brandData,
            logoLoadFailed,
            LogoVisibilityFunction
        )

    /**
     * Results arrive on the main thread, and a success reaches refresh through the brandResponse
     * subscription. A failure is only logged, so brandResponse stays empty and the one-item list
     * from initialize remains.
     */
    private fun fetchRemoteData() {
        brandPageService.fetchBrandPage(brand.id())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { brandResponse.onNext(it) },
                {
                    LoggingService.error("Failed to load brand in brand page", it)
                }).addTo(disposables)
    }

    fun initialize(brand: Brand) {
        this.brand = brand
        //set up the initial content
        brandData.value = brand
        // Gives the page a first item before any response arrives.
        contentSubject.onNext(listOf(MeetingListItem.MeetingItem(brand)))
        // The error handlers do nothing. Calling initialize again adds more subscriptions, so each
        // signal then runs refresh more than once.
        refreshSubject.subscribe({ refresh() }, {}).addTo(disposables)
        brandResponse.subscribe({ refresh() }, {}).addTo(disposables)
        fetchRemoteData()
    }

    fun openCategory(category: PageCategory) {
        val action = BrandFieldMapper.mapCategory(category)
        brand.navigate(Brand.BrandAction.BRAND_PROFILE, action, brand.id())
    }

    fun openContacts() {
        brand.navigate(Brand.BrandAction.BRAND_PROFILE, Brand.BrandAction.CONTACTS, brand.id())
    }

    /**
     * Uses the brand argument rather than the stored brand, and passes linkId where the other
     * methods pass the brand id.
     */
    fun openRegulatoryLink(brand: Brand, linkId: String) {
        brand.navigate(Brand.BrandAction.BRAND_PROFILE, Brand.BrandAction.REGULATORY_LINK, linkId)
    }

    fun openWebsite() {
        brand.navigate(Brand.BrandAction.BRAND_PROFILE, Brand.BrandAction.WEBSITE, brand.id())
    }

    /**
     * Keeps resource entries whose key is in resourceIds, in the map's own order. For example,
     * resources {a: R1, b: R2} with ids [b, x] gives [R2]. Returns an empty list when there is no
     * response or resources is null.
     */
    fun filterResources(resourceIds: List<String>): List<BrandResource> {
        return brandResponse.value?.resources?.filter { resourceIds.contains(it.key) }?.values?.toList()
            ?: listOf()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Item order: MeetingItem, optional BrandInfoItem, HCP/PATIENT/REIMBURSEMENT headers or
     * EmptyCategoriesItem, a divider, SectionItem or EmptySectionsItem, optional
     * CategoryHeaderItem with PATIENT_HUB/MEDINFO headers, optional divider and website, optional
     * divider and CONTACT_US header, and a final divider.
     */
    private fun refresh() {
        val list = mutableListOf<MeetingListItem>(MeetingListItem.MeetingItem(brand))
        // Returns before emitting, so the list already shown stays as it is.
        val brandResponse = brandResponse.value ?: return

        if (brandResponse.brand.hasMedicalInfo()) {
            list.add(MeetingListItem.BrandInfoItem(brandResponse.brand))
        }

        // Read data from brand response
        val categories =
            brandResponse.categories.keys.sortedWith(CategoryOrderComparator)
        val sections = brandResponse.sectionGroups
        // Comes from the brand passed to initialize, not from the response's brand.
        val website = brand.websiteUrl()

        // Categories listed above the sections
        val conditionedCategories = categories.filter {
            it == PageCategory.HCP ||
                    it == PageCategory.PATIENT ||
                    it == PageCategory.REIMBURSEMENT
        }
        val brandConditionedCategories = conditionedCategories.mapIndexed { index, category ->
            val categoryContentItems = brandResponse.categories[category]
            // Only the last header gets false. With HCP, PATIENT and REIMBURSEMENT present, the
            // flags are true, true, false.
            if (index != conditionedCategories.size - 1)
                MeetingListItem.MeetingHeader(
                    brandResponse.brand,
                    category,
                    categoryContentItems ?: listOf(),
                    true
                )
            else
                MeetingListItem.MeetingHeader(
                    brandResponse.brand,
                    category,
                    categoryContentItems ?: listOf(),
                    false
                )
        }
        if (brandConditionedCategories.isNotEmpty()) {
            list.addAll(brandConditionedCategories)
        } else {
            list.add(MeetingListItem.EmptyCategoriesItem)
        }

        list.add(MeetingListItem.DividerItem)
        if (sections.isNotEmpty()) {
            // Groups are sorted by sortingOrder before mapping. A TreeMap treats groups with equal
            // sortingOrder as one key.
            sectionMap = BrandFieldMapper.buildSectionMap(
                BrandFieldMapper.mapFields(sections.toSortedMap(SectionOrderComparator)),
                brandResponse.contacts
            )
            // Built from brandResponse.sections, while the emptiness check above uses
            // sectionGroups.
            list.add(
                MeetingListItem.SectionItem(
                    brandResponse.brand,
                    brandResponse.sections,
                    brandResponse.isSectionVisible
                )
            )
        } else {
            list.add(MeetingListItem.EmptySectionsItem)
        }

        val trailingCategories = categories.filter {
            it == PageCategory.PATIENT_HUB || it == PageCategory.MEDINFO
        }
        val brandCategories = trailingCategories.mapIndexed { index, category ->
            val categoryContentItems = brandResponse.categories[category]
            // Same rule as above: two trailing categories give true, false.
            if (index != trailingCategories.size - 1)
                MeetingListItem.MeetingHeader(
                    brandResponse.brand,
                    category,
                    categoryContentItems ?: listOf(),
                    true
                )
            else
                MeetingListItem.MeetingHeader(
                    brandResponse.brand,
                    category,
                    categoryContentItems ?: listOf(),
                    false
                )
        }

        // The heading is added only when at least one PATIENT_HUB or MEDINFO category exists.
        if (brandCategories.isNotEmpty()) {
            list.add(MeetingListItem.CategoryHeaderItem)
        }
        list.addAll(brandCategories)

        if (website != null) {
            list.add(MeetingListItem.DividerItem)
            list.add(MeetingListItem.WebsiteItem(brandResponse.brand, website))
        }

        // Only tests whether CONTACT_US is present. It always goes last, outside the sorted
        // groups.
        val firstCategory = brandResponse.categories.keys.firstOrNull {
            it == PageCategory.CONTACT_US
        }

        if (firstCategory != null) {
            list.add(MeetingListItem.DividerItem)
            list.add(
                MeetingListItem.MeetingHeader(
                    brandResponse.brand,
                    firstCategory,
                    brandResponse.categories[firstCategory] ?: listOf(),
                    false
                )
            )
        }
        list.add(MeetingListItem.DividerItem)
        contentSubject.onNext(list)
    }

    fun onLogoLoadFailed() {
        // postValue lets this be called from any thread, and the update lands on the main thread.
        logoLoadFailed.postValue(true)
    }

    /**
     * sortedWith is stable, so categories with equal sortingOrder keep the map's key order.
     */
    private object CategoryOrderComparator : Comparator<PageCategory> {
        override fun compare(o1: PageCategory, o2: PageCategory): Int =
            compareValues(o1.sortingOrder, o2.sortingOrder)
    }

    private object SectionOrderComparator : Comparator<ContactGroup> {
        override fun compare(o1: ContactGroup, o2: ContactGroup): Int =
            compareValues(o1.sortingOrder, o2.sortingOrder)
    }

    /**
     * Shows the tall header only if it is allowed, the logo has not failed and the brand uses a
     * tall header. For example, true, false, true gives true. Any null argument throws at the !!
     * operators.
     */
    private object TallHeaderVisibilityFunction : Function3<Brand?, Boolean?, Boolean?, Boolean?> {
        override fun invoke(brand: Brand?, logoFailed: Boolean?, tallHeaderVisible: Boolean?): Boolean =
            tallHeaderVisible!! && !logoFailed!! && brand!!.isTallHeader()

    }

    /**
     * A brand without a logo gives false, and one with a logo but no tall header gives true. For a
     * tall-header brand the result equals logoLoadFailed, so the logo appears only after its load
     * fails.
     */
    private object LogoVisibilityFunction : Function2<Brand?, Boolean?, Boolean?> {
        override fun invoke(brand: Brand?, logoLoadFailed: Boolean?): Boolean =
            when {
                brand!!.hasLogo() -> when (brand.isTallHeader()) {
                    false -> true
                    else -> logoLoadFailed!!
                }
                else -> false
            }
    }
}
