/*
 * Builds the sectioned list for a brand screen. setBrands stores the own and other brand lists and
 * rebuilds the items, placing a header before each non-empty group, own brands first. Opening a
 * brand navigates to its profile section with the current person's id.
 */
package com.velmeria.myveeva.shared.viewmodels.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.datetime.ResourceProvider as StringResources
import repository.ProfileRepository

@HiltViewModel
class MeBrandsViewModel
@Inject
constructor(private val profileRepository: ProfileRepository) :
    ViewModel() {

    private val listItems = MutableLiveData<List<MeetingTab>>()
    private val ownBrands: MutableLiveData<List<Brand>> = MutableLiveData<List<Brand>>()
    private val otherBrands: MutableLiveData<List<Brand>> = MutableLiveData<List<Brand>>()

    // Uses setValue, so it must be called on the main thread; the rebuilt items are then posted.
    fun setBrands(ownBrands: List<Brand>, otherBrands: List<Brand>) {
        this.ownBrands.value = ownBrands
        this.otherBrands.value = otherBrands
        rebuildItems()
    }

    fun openBrand(brand: Brand) {
        val target = Brand.Section.BRAND_PROFILE
        brand.navigate(Brand.Section.COMPANY_BRANDS, target, getCurrentPerson().id)
    }

    fun rebuildItems() {
        val items = mutableListOf<MeetingTab>()

        // For own brands [A, B] and no other brands the result is [own header, A, B]; with both
        // lists empty or unset, the list is empty.
        if (!ownBrands.value.isNullOrEmpty()) {
            items.add(
                MeetingTab.Header(StringResources.getString(R.string.ownBrandsHeader))
            )
            ownBrands.value?.forEach { items.add(MeetingTab.BrandItem(it)) }
        }
        if (!otherBrands.value.isNullOrEmpty()) {
            items.add(
                MeetingTab.Header(StringResources.getString(R.string.otherBrandsHeader))
            )

            otherBrands.value?.forEach { items.add(MeetingTab.BrandItem(it)) }
        }

        listItems.postValue(items)
    }

    fun getListItems(): MutableLiveData<List<MeetingTab>> = listItems

    fun getOtherBrands(): MutableLiveData<List<Brand>> = otherBrands

    fun getOwnBrands(): MutableLiveData<List<Brand>> = ownBrands

    // Throws if the repository has no current person, which also makes openBrand fail.
    fun getCurrentPerson(): Person = profileRepository.getCurrent()!!
}
