/*
 * Shows each brand in a fixed list as a header row whose nested RecyclerView gets its own
 * RegLinkListAdapter for that brand's regulatory links. The header flag and the link callback are
 * passed down through each holder's bind, which builds a new layout manager and nested adapter
 * every time a row is bound. Row clicks go through handleBrandClick.
 */
package app.ui.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velmeria.engage.framework.core.data.model.Brand

import app.databinding.BrandHeaderBinding

/**
 * Lists brands, each with a nested list of its regulatory links.
 */
class BrandListAdapter(
  private val brandList: List<Brand>,
  private val brandClicked: ((Brand) -> Unit)?,
  private val regulatoryLinkClicked: ((Brand, String) -> Unit)?,
  private val showBrandHeader: Boolean
) : RecyclerView.Adapter<BrandListAdapter.BrandViewHolder>() {
  /**
   * Keeps the parent's context so the nested list's LinearLayoutManager can be created on every
   * bind.
   */
  class BrandViewHolder(val binding: BrandHeaderBinding, val context: Context) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(brand: Brand, showBrandHeader: Boolean, regulatoryLinkClicked: ((Brand, String) -> Unit)?) {
      binding.brand = brand
      binding.showBrandHeader = showBrandHeader
      binding.regLinks.run {
        layoutManager = LinearLayoutManager(context)
        isNestedScrollingEnabled = false
        // A new nested adapter per bind means a recycled holder drops the previous brand's links.
        adapter = RegLinkListAdapter(brand, showBrandHeader, regulatoryLinkClicked)
      }
      // Applies the bound variables now rather than on the next frame, so the row is measured with
      // this brand's data.
      binding.executePendingBindings()
    }
  }

  override fun getItemCount() = brandList.size

  override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
    val brand = brandList[position]
    holder.bind(brand, showBrandHeader, regulatoryLinkClicked)
    // The listener is set again on every bind so it captures this position's brand, not one from a
    // recycled row.
    holder.itemView.setOnClickListener { handleBrandClick(brand, it) }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
    val binding = BrandHeaderBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )
    val context = parent.context
    return BrandViewHolder(binding, context)
  }

  private fun handleBrandClick(brand: Brand, view: View) {
    // With no callback, or a brand without a page, the click does nothing; the view argument is
    // unused.
    if (brandClicked != null && brand.hasPage)
      brandClicked.invoke(brand)

  }
}
