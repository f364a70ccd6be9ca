/*
 * Shows a brand's page: a scrolling list fed by the view model's item stream, a custom toolbar
 * header with the brand logo, and navigation to the category and contacts screens. The fragment
 * config supplies the brand and optional resource and message ids. onCreate binds the brand and
 * may log a resource view; onCreateView then inflates the list and wires the adapter. The
 * adapter's click callbacks route back to this fragment's handlers, which record the action on the
 * shared view model before navigating or opening a URL.
 */
package com.velmeria.myveeva.shared.ui.brands

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.LoggingService
import app.brand.BrandPageViewModel
import app.brarelix.HiltBrandPageBase
import app.brarelix.BrandPageAdapter
import app.chatui.ToolbarConfig
import app.contacts4.SystemIntents
import app.core.enums.InquiryCategory
import app.datetime.compositeDisposableFor
import app.databinding.BrandActionBarBinding
import app.databinding.BrandPageListBinding
import app.ui.ImageLoader
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class BrandPageFragment : HiltBrandPageBase<BrandPageFragment.Config>() {

    companion object {
        /**
         * A view counts as the tall header only when its tag equals this string.
         */
        private const val BRAND_TALL_HEADER = "brand_tall_header"
    }

    /**
     * Only brand is required; resourceId and messageId default to null, and a resource view is
     * logged only when both are set.
     */
    @Parcelize
    data class Config(
        val brand: Brand,
        val resourceId: String? = null,
        val messageId: String? = null
    ) : Parcelable

    /**
     * The owner producer scopes the view model to this fragment, so the list, adapter, toolbar
     * header and click handlers share one instance.
     */
    internal val viewModel by viewModels<BrandPageViewModel>(ownerProducer = { this })
    /**
     * Collects the logo download subscription started in inflateBrandPage.
     */
    private val disposables = compositeDisposableFor()

    /**
     * The toolbar draws the brand's gradient with zero elevation and gets its content from
     * inflateBrandPage.
     */
    override fun createActionBarConfig(context: Context): ToolbarConfig = ToolbarConfig(
        elevation = 0f,
        inflateCustomView = { l, vg -> inflateBrandPage(l, vg) },
        customBackground = fragmentConfig.brand.gradientDrawable,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.bindBrand(fragmentConfig.brand)
        logResourceView(fragmentConfig.resourceId, fragmentConfig.brand, fragmentConfig.messageId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LoggingService.info("Brand page screen shown")
        // Binding again here gives the view model the brand each time the view is recreated, not
        // only on first creation.
        viewModel.bindBrand(fragmentConfig.brand)
        val binding = BrandPageListBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            setupRecyclerView(it)
        }
        return binding.root
    }

    fun setupRecyclerView(binding: BrandPageListBinding) {
        with(binding.brandPageList) {
            layoutManager = LinearLayoutManager(requireContext())
            // The adapter starts with an empty list; rows arrive later through itemsSubject, and
            // its callbacks are this fragment's handlers plus the view model's regulatory link
            // opener.
            adapter = BrandPageAdapter(viewModel,
                viewLifecycleOwner, listOf(), ::categoryClicked, ::contactsClicked, ::websiteClicked, viewModel::openRegulatoryLink, requireContext())
            // The subscription goes into a composite tied to viewLifecycleOwner, so it is cleared
            // when the view is destroyed.
            viewModel.itemsSubject.subscribe(
                { (adapter as BrandPageAdapter).setData(it) },
                { }
            ).addTo(viewLifecycleOwner.compositeDisposableFor())
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Each scroll posts true when the first attached child carries the tall-header
                    // tag and false otherwise, so initialLoading tracks whether the header is at
                    // the top.
                    viewModel.initialLoading.postValue(isTallHeader(recyclerView.children.first()))
                }
            })
        }
    }

    /**
     * A null view or any other tag gives false.
     */
    internal fun isTallHeader(view: View?): Boolean = view?.tag == BRAND_TALL_HEADER

    fun logResourceView(
        resourceId: String?,
        brand: Brand,
        messageId: String?
    ) {
        // For example, resourceId "r1" with a null messageId logs nothing and sends no chat link.
        if (resourceId != null && messageId != null) {
            brand.logBrandProfileActivity(Brand.ActionCategory.BRAND_RESOURCE_CHAT, Brand.ActionCategory.BRAND_PROFILE, resourceId)
            brand.sendChatLink(messageId, resourceId)
        }
    }

    /**
     * Several regulatory links toggle the expanded list; a single link is opened directly.
     */
    fun regLinksClicked() {
        val regLinks = viewModel.responseSubject.value?.brand?.regLinks
        if (!regLinks.isNullOrEmpty() && regLinks.size > 1) {
            // If regLinksExpanded holds no value yet, the click does nothing.
            viewModel.regLinksExpanded.value?.let { expanded ->
                viewModel.regLinksExpanded.onNext(!expanded)
            }
        } else {
            // An empty list, a null list or a null url does nothing.
            regLinks?.firstOrNull()?.url?.let { websiteClicked(it) }
        }
    }

    internal fun categoryClicked(title: String, resourceIds: List<String>, category: InquiryCategory) {
        // Resource ids are resolved to resources here, and the category screen receives them with
        // the title, brand and category in its config.
        val resources = viewModel.getBrandResources(resourceIds)
        viewModel.openCategory(category)
        findNavController().navigate(
            R.id.action_brand_page_to_category,
            ConfigurableFragment.buildArguments(BrandCategoryFragment.Config(title, resources, fragmentConfig.brand, category))
        )
    }

    internal fun contactsClicked() {
        viewModel.openContacts()
        // The contacts open is recorded even when repsByRole is null; in that case no navigation
        // happens.
        val repsByRole = viewModel.repsByRole ?: return
        findNavController().navigate(
            R.id.action_brand_page_to_contacts,
            ConfigurableFragment.buildArguments(BrareLixFragment.Config(viewModel.brand, repsByRole))
        )
    }

    internal fun websiteClicked(url: String) {
        // Records the website open before handing the URL to the system.
        viewModel.openWebsite()
        SystemIntents.openUrl(requireContext(), url)
    }

    /**
     * display brand view header
     */
    private fun inflateBrandPage(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated with attachToParent true, so the header is added to the toolbar container;
        // executePendingBindings applies the view model bindings at once.
        val binding = BrandActionBarBinding.inflate(inflater, container, true).apply {
            viewModel = this@BrandPageFragment.viewModel
            lifecycleOwner = this@BrandPageFragment.viewLifecycleOwner
            executePendingBindings()
        }

        // The logo is loaded only when a resolved URL exists; a failed download is logged and asks
        // the view model for a refresh.
        fragmentConfig.brand.getResolvedLogoUrl()?.let { logoUrl ->
            ImageLoader.loadImageCompletable(this, logoUrl, binding.brandLogo)
                .subscribe({
                }, {
                    LoggingService.error("Brand logo download failed", it)
                    viewModel.requestRefresh()
                }).addTo(disposables)
        }
        return binding.root

    }

    /**
     * The view model's disposables are cleared on fragment destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.disposables.clear()
    }
}
