/*
 * Holds the display state of one brand screen. loadBrand stores the brand, its resources and the
 * inquiry category in LiveData and derives summary, the HTML-parsed description and
 * hasContactInfo. buildItems then reads those LiveData values into a flat BrandItem list posted to
 * itemsLiveData. loadBrand must run first, because buildItems returns early without resources and
 * a brand, and trackResourceView returns early without a category. Construction also starts a
 * contact load whose subscription is held in disposables until onCleared.
 */
package app.brand

import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contacts.AppContactRepository
import app.core.enums.InquiryCategory
import app.datetime.KeepAnnotation
import app.display.ContactMapper
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.BrandResource
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class BrandViewModel @Inject constructor(
    contactRepository: AppContactRepository
) : ViewModel() {

    val brandLiveData = MutableLiveData<Brand>()
    val resourcesLiveData = MutableLiveData<List<BrandResource>>()
    val loadedLiveData = MutableLiveData<Boolean>()
    val categoryLiveData = MutableLiveData<InquiryCategory>()
    var hasContactInfo: Boolean

    val itemsLiveData = MutableLiveData<List<BrandItem>>()
    var isLoading: Boolean
    var isError: Boolean
    val loadingLiveData = MutableLiveData(false)

    val disposables = CompositeDisposable()

    /**
     * The brand summary of the loaded brand.
     */
    var summary: String?

    /**
     * The description of the loaded brand.
     */
    var formattedDescription: Spanned?

    init {
        contactRepository.loadContacts().addTo(disposables)
    }

    fun loadBrand(brand: Brand, resources: List<BrandResource>, category: InquiryCategory) {
        this.brandLiveData.value = brand
        this.resourcesLiveData.value = resources
        loadedLiveData.value = true
        categoryLiveData.value = category
        // Each let assigns only when the field is non-null, so a null regTitle or regText leaves
        // the value from an earlier call in place.
        brand.regTitle?.let { summary = it }
        brand.regText?.let { formattedDescription = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        // True only when title and text are both present and the category is not CONTACT_US; for
        // example, a title with a null text gives false.
        hasContactInfo = brand.regTitle != null && brand.regText != null && category != InquiryCategory.CONTACT_US
    }

    fun trackResourceView(resource: BrandResource) {
        val category = categoryLiveData.value ?: return
        val action = ContactMapper.brandForCategory(category)
        val actionCategory = ContactMapper.brandForResource(resource.type)
        brandLiveData.value?.logBrandProfileActivity(action, actionCategory, resource.id)
    }

    /**
     * Builds all items to display.
     */
    fun buildItems() {
        val resources = resourcesLiveData.value ?: return
        val brand = brandLiveData.value ?: return
        val items = ArrayList<BrandItem>()
        resources.forEach { items.add(BrandItem.ResourceItem(it)) }

        if (categoryLiveData.value != InquiryCategory.CONTACT_US) {
            // The arrow direction is taken from loadedLiveData and is up when that LiveData holds
            // no value.
            brand.regTitle?.let { items.add(BrandItem.ArrowTextItem(it, loadedLiveData.value ?: true)) }
            brand.regText?.let { items.add(BrandItem.TextItem(it)) }
        }

        // postValue can be called from any thread and delivers on the main thread later, so
        // observers see only the last list when several are posted before delivery.
        itemsLiveData.postValue(items)
    }

    @KeepAnnotation
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * The vars above have no initializer, so they get their starting values here; Kotlin runs
     * initializers and init blocks in declaration order, so this runs after the contact load
     * starts.
     */
    init {
        isLoading = false
        isError = false
        summary = null
        formattedDescription = null
        hasContactInfo = false
    }
}
