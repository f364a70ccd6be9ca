/*
 * Holds two brand lists and turns them into display rows. setBrands stores both lists and then
 * calls rebuildItems. For each non-empty list, with own brands first, rebuildItems emits a header
 * text row followed by one BrandRow per brand, and posts the result to brandItems.
 * openBrandProfile logs a brand-profile activity for the signed-in person.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contacts.UserProfileRepository
import app.datetime.ResourceProvider
import app.profile.ProfileRow.BrandRow
import app.profile.ProfileRow.TextRow
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Brand.ActionCategory
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BrandListViewModel @Inject constructor(val profileRepository: UserProfileRepository) : ViewModel() {

    val brandItems = MutableLiveData<List<ProfileRow>>()

    val ownBrands = MutableLiveData<List<Brand>>()

    val otherBrands = MutableLiveData<List<Brand>>()

    /**
     * Throws if the repository reports no current person, so openBrandProfile needs a signed-in
     * user.
     */
    val person: Person
        get() = profileRepository.authState.currentPerson()!!

    /**
     * Uses setValue, so it must be called on the main thread; the rows are then rebuilt from the
     * new values straight away.
     */
    fun setBrands(ownBrands: List<Brand>, otherBrands: List<Brand>) {
        this.ownBrands.value = ownBrands
        this.otherBrands.value = otherBrands

        rebuildItems()
    }

    fun openBrandProfile(brand: Brand) {
        brand.logBrandProfileActivity(
            ActionCategory.COMPANY_BRANDS,
            ActionCategory.BRAND_PROFILE,
            person.id
        )
    }

    fun rebuildItems() {
        val rows = mutableListOf<ProfileRow>()

        // A null or empty list adds nothing, not even its header; for example, own brands [] and
        // other brands [A, B] give the rows: brands header, A, B.
        ownBrands.value?.takeIf { it.isNotEmpty() }?.let {
            rows.add(
                TextRow(
                    ResourceProvider.getString(R.string.PRODUCTS_GROUP_HEADER_GENERAL)
                )
            )
            ownBrands.value?.let { brands ->
                for (brand in brands) {
                    rows.add(BrandRow(brand))
                }
            }
        }

        otherBrands.value?.takeIf { it.isNotEmpty() }?.let {
            rows.add(
                TextRow(
                    ResourceProvider.getString(R.string.PRODUCTS_GROUP_HEADER_BRANDS)
                )
            )
            otherBrands.value?.let { brands ->
            for (brand in brands) {
                rows.add(BrandRow(brand))
            }}
        }

        brandItems.postValue(rows)
    }
}
