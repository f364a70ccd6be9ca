/*
 * Shows one row per regulatory link of a single brand. Each row is bound with its link name,
 * whether it is the last link and whether the brand header is shown. A click first opens the
 * link's URL through SystemIntents using the holder's context, then reports the brand and the
 * link's name to the optional callback.
 */
package app.ui.components

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.RegLink

import app.contacts4.SystemIntents
import app.databinding.RegLinkItemBinding

/**
 * Lists the regulatory links of a [brand]; a click opens the link's URL.
 */
class RegLinkListAdapter(
  private val brand: Brand,
  private val showBrandHeader: Boolean,
  private val regulatoryLinkClicked: ((Brand, String) -> Unit)?
) : RecyclerView.Adapter<RegLinkListAdapter.RegLinkViewHolder>() {
  /**
   * Read once when the adapter is built; item count, positions and the last-row check all use this
   * reference.
   */
  val regLinks = brand.regLinks

  class RegLinkViewHolder(val binding: RegLinkItemBinding, val context: Context) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(regLink: RegLink, lastRegLink: Boolean, showBrandHeader: Boolean) {
      binding.headerTitle = regLink.name
      binding.lastRegLink = lastRegLink
      binding.showBrandHeader = showBrandHeader
      binding.executePendingBindings()
    }
  }

  override fun getItemCount() = regLinks.size

  override fun onBindViewHolder(holder: RegLinkViewHolder, position: Int) {
    val link = regLinks[position]
    // With 3 links lastIndex is 2, so only position 2 is bound as the last link; an empty list
    // gives a count of 0 and bind never runs.
    holder.bind(link, position == regLinks.lastIndex, showBrandHeader)
    // Reset on every bind so a recycled holder opens the current link.
    holder.itemView.setOnClickListener { onRegLinkClicked(holder, link) }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegLinkViewHolder {
    val binding = RegLinkItemBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )
    val context = parent.context
    return RegLinkViewHolder(binding, context)
  }


  /**
   * The URL opens before the callback runs, and the callback receives the link's name rather than
   * its URL.
   */
  private fun onRegLinkClicked(holder: RegLinkViewHolder, link: RegLink) {
    SystemIntents.openUrl(holder.context, link.url)
    regulatoryLinkClicked?.invoke(brand, link.name)
  }
}
