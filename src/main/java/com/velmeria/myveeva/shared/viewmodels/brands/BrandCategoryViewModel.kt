/*
 * Holds display state for one brand category page. showBrand stores the brand, its resources and
 * the page category in LiveData, and derives the subtitle, description and details flag from them.
 * buildItems then turns those stored values into a list of content items for the UI. showBrand has
 * to run first, because buildItems and updateResourceStatus return early while the values they
 * need are unset. Subscriptions, including the repository's, live in one CompositeDisposable that
 * is cleared with the ViewModel.
 */
package com.velmeria.myveeva.shared.viewmodels.brands

import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.BrandResource
import dagger.hilt.android.lifecycle.HiltViewModel
import mapping.BrandFieldMapper
import model.PageCategory
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import repository.ContactRepository

@HiltViewModel
class BrandCategoryViewModel @Inject constructor(
    contactRepository: ContactRepository,
) : ViewModel() {
    // Data to populate the UI
    val brand: MutableLiveData<Brand> = MutableLiveData()
    val resources: MutableLiveData<List<BrandResource>> = MutableLiveData()
    var subtitle: String? = null
    var description: Spanned? = null
    var hasDetails: Boolean = false

    // UI state
    val isArrowUp = MutableLiveData<Boolean>()
    var expanded: Boolean = false
    var loaded: Boolean = false
    val category: MutableLiveData<PageCategory> = MutableLiveData()

    // Trigger new UI state when list of items is generated
    val items: MutableLiveData<List<ContentItem>> = MutableLiveData()

    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    val disposables = CompositeDisposable()

    init {
        // Ties the repository's subscription to this ViewModel so that onCleared disposes of it
        // along with any others.
        contactRepository.disposable().addTo(disposables)
    }

    fun showBrand(brand: Brand, resources: List<BrandResource>, category: PageCategory) {
        // Set live data to populate display
        this.brand.value = brand
        this.resources.value = resources
        this.isArrowUp.value = true
        this.category.value = category

        // These are assigned only when present, so a null subtitle or description leaves the
        // earlier value unchanged.
        brand.subtitle?.apply { subtitle = this }
        // Legacy mode separates block elements such as paragraphs with blank lines.
        brand.description?.apply { description = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY) }

        // Details are enabled only when both subtitle and description exist, except on the contact page
        hasDetails =
            brand.subtitle != null && brand.description != null && category != PageCategory.CONTACT_US
    }

    fun updateResourceStatus(resource: BrandResource) {
        // Nothing is tracked until showBrand has set a category or brand. The page category and
        // the resource type are each mapped to a field and passed to the brand's trackEvent with
        // the resource id.
        val pageCategory = category.value ?: return
        val brandField = BrandFieldMapper.toField(pageCategory)
        val brandResourceField = BrandFieldMapper.toResourceField(resource.type)
        brand.value?.trackEvent(brandField, brandResourceField, resource.id)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes of every held subscription, including the repository's.
        disposables.clear()
    }

    fun buildItems() {
        val updated = mutableListOf<ContentItem>()

        // Both values come from showBrand, and if either is unset no list is posted.
        val updatedResources = resources.value ?: return
        val updatedBrand = brand.value ?: return

        // Resource items always come first, in the given order. For example, two resources plus a
        // subtitle and a description give four items, ending with the header and then the
        // description.
        updatedResources.forEach {
            updated.add(ContentItem.ResourceItem(it))
        }

        // On the contact page only the resources are listed.
        if (category.value != PageCategory.CONTACT_US) {
            updatedBrand.subtitle?.let {
                // The arrow defaults to up when isArrowUp was never set.
                updated.add(ContentItem.HeaderItem(it, isArrowUp.value ?: true))
            }

            updatedBrand.description?.let {
                // This uses the brand's raw description string, not the parsed Spanned field.
                updated.add(ContentItem.DescriptionItem(it))
            }
        }

        // postValue allows this to run off the main thread, and observers receive the list later
        // on the main thread.
        items.postValue(updated)
    }
}
