/*
 * Shows a person's brands in a scrolling list, taking two brand lists from a parcelable Config.
 * onCreate hands both lists to the view model, and the view then observes the view model's
 * brandItems rows. Each emission installs a fresh adapter. Tapping a brand tells the view model,
 * then navigates to the brand page with that brand in its config.
 */
package com.velmeria.myveeva.shared.ui.me

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.brands.BrandPageFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BrandsListBinding
import kotlinx.parcelize.Parcelize
import app.auth.LoggingService
import app.chatui.ToolbarConfig
import ui.me.BrandsAdapter
import ui.me.HiltMeBrandsFragment
import app.profile.BrandListViewModel
import app.profile.ProfileRow

@AndroidEntryPoint
class MeBrandsFragment : HiltMeBrandsFragment<MeBrandsFragment.Config>() {
    val viewModel: BrandListViewModel by viewModels()

    override fun createActionBarConfig(context: Context): ToolbarConfig =
        ToolbarConfig(centerTitle = viewModel.person.displayName?.let { context.getString(R.string.named_brands_title, it) } ?: context.getString(R.string.brands_title))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateView, so the lists are set before brandItems is observed.
        viewModel.setBrands(fragmentConfig.ownBrands, fragmentConfig.otherBrands)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LoggingService.log("More tab brands list shown")
        return BrandsListBinding.inflate(inflater, container, false).apply {
            bindBrandsList()
        }.root
    }

    private fun RecyclerView.bindBrands(items: List<ProfileRow>) {
        // Each call replaces the adapter rather than updating the existing one.
        adapter = BrandsAdapter(items) { brandClicked(it) }
    }

    fun brandClicked(brand: Brand) {
        // The view model is told about the brand before navigation starts.
        viewModel.openBrandProfile(brand)
        findNavController().navigate(
            R.id.action_brand_page,
            ConfigurableFragment.buildArguments(BrandPageFragment.Config(brand))
        )
    }

    fun BrandsListBinding.bindBrandsList() {
        brandsList.layoutManager = LinearLayoutManager(requireContext())
        // Tying the observer to viewLifecycleOwner stops it when the view is destroyed, so
        // recreating the view does not stack observers.
        viewModel.brandItems.observe(viewLifecycleOwner) { brandsList.bindBrands(it) }
    }

    @Parcelize
    data class Config(
        val ownBrands: List<Brand>,
        val otherBrands: List<Brand>,
    ) : Parcelable
}
