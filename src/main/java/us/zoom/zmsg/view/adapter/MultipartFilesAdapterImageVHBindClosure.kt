/*
 * Runs with an item position, removes the bound image item from the adapter's lists and path map,
 * and then recomputes allLoaded.
 */
package us.zoom.zmsg.view.adapter

internal class MultipartFilesAdapterImageVHBindClosure(
    private val adapter: MultipartFilesAdapter,
    private val data: AdapterItemBase
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // An out-of-range position skips the removal, but the flag is still recomputed.
        if (position >= 0 && (position < adapter.items.size)) {
            adapter.items.removeAt(position)
            adapter.photoItems.remove(data)
            // Removal is by identity, so path entries that hold an equal but distinct item are
            // kept.
            adapter.pathMap.values.removeAll { it === data }
        }
        // allLoaded ends true only when at least one photo remains and every remaining photo has a
        // valid path. The return inside forEach exits invoke at the first invalid photo.
        if (adapter.photoItems.isEmpty()) {
            adapter.allLoaded = false
            return
        }
        adapter.allLoaded = true
        adapter.photoItems.forEach { item: AdapterItemBase ->
            if (!item.hasValidPath()) {
                adapter.allLoaded = false
                return
            }
        }
    }
}
