package app.brarelix

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.brand.BrandViewModel
import app.databinding.BrandCategoryBinding

/**
 * Scroll listener drives the Title sticky card
 */
class StickyHeaderScrollListener(
    private val binding: BrandCategoryBinding,
    private val headerPosition: Int,
    private val viewModel: BrandViewModel) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // no-op
    }

    /**
     * Runs on every scroll step and only reports loading and loaded states to the view model.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val sticky: View = binding.stickyHeader
        val holderTarget: RecyclerView.ViewHolder? =
            recyclerView.findViewHolderForAdapterPosition(headerPosition)
        val holderNext: RecyclerView.ViewHolder? =
            recyclerView.findViewHolderForAdapterPosition(headerPosition + 1)

        val target: View? = holderTarget?.itemView
        val next: View? = holderNext?.itemView

        if (target == null && next == null) {
            // Neither the header row nor the row after it is attached
            viewModel.loadingLiveData.value = true
        } else if (target == null && next != null) {
            // Only the row after the header is attached
            viewModel.loadingLiveData.value = false
        } else {
            // Header row is attached; compare its top with the sticky header's top
            viewModel.loadingLiveData.value = target!!.top > sticky.top && sticky.top != 0
        }

        // When the header row is detached, loadedLiveData keeps its previous value.
        if (target != null && target.top > 0) {
            // Header row's top is below the top of the list
            viewModel.loadedLiveData.postValue(true)
        } else if (target != null && target.top <= 0) {
            // Header row's top has reached or passed the top of the list
            viewModel.loadedLiveData.postValue(false)
        }
    }
}
