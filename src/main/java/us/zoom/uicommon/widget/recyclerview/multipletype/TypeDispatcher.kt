/*
 * Maps items to view types and view types to renderers, and forwards each adapter callback for a
 * holder to the renderer stored under that holder's view type. ViewTypeHolder keeps two tables:
 * finders keyed by exact item class, which turn an item and position into a view type, and
 * renderers keyed by the view type the generator assigns. Both must be filled before items are
 * laid out; a missing finder or renderer is logged and the call yields INVALID_TYPE, NO_ID, null
 * or nothing.
 */
package us.zoom.uicommon.widget.recyclerview.multipletype

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.zoom.core.helper.LogHelper

/**
 * Dispatch more type [ViewHolder] to corresponding [renderer].
 *
 */
open class TypeDispatcher @JvmOverloads constructor(
    private val viewTypeGenerator: ViewTypeGenerator = IncrementalTypeGenerator()
) {

    class ViewTypeHolder(private val generator: ViewTypeGenerator) {
        private val finders = HashMap<Class<*>, TypeFinder<*>>()
        private val renderers = HashMap<Int, ItemRenderer<*, *>>()

        companion object {
            private const val TAG = "ViewTypeHolder"
        }

        fun getGenerator() = generator

        fun <T> registerFinder(itemClazz: Class<T>, finder: TypeFinder<T>) {
            finders[itemClazz] = finder
        }

        /**
         * The exact runtime class is the key, so an item whose class is a subclass of a registered
         * class finds no finder unless the subclass is registered too.
         */
        fun <T : Any> findFinder(item: T): TypeFinder<T>? {
            val tip = "[getFinder] you must register finder to ViewTypeDelegate first."
            @Suppress("UNCHECKED_CAST")
            val finder = finders[item.javaClass] as? TypeFinder<T>

            if (finder == null) {
                val message = "$tip Your class: ${item.javaClass} Registered class: ${finders.keys}"
                LogHelper.log(TAG, message)
            }

            return finder
        }

        /**
         * A renderer given a view type already present replaces the earlier one, and each
         * registered renderer is handed the adapter it serves.
         */
        fun <T> registerRenderer(renderer: ItemRenderer<T, *>, adapter: MultipleTypeAdapter) {
            val viewType = generator.getViewTypeForRenderer(renderer)
            renderers[viewType] = renderer
            renderer.setAdapter(adapter)
        }

        fun <T> findRenderer(viewType: Int): ItemRenderer<T, RecyclerView.ViewHolder>? {
            // The cast cannot check type arguments because of erasure, so null here means only
            // that nothing is stored under viewType.
            val renderer = renderers[viewType] as? ItemRenderer<T, RecyclerView.ViewHolder>
            if (renderer == null) {
                LogHelper.log(TAG, "[getRenderer] you must register renderer to ViewTypeDelegate first.")
            }

            return renderer
        }
    }

    private val viewTypeHolder = ViewTypeHolder(viewTypeGenerator)

    fun getViewTypeGenerator() = viewTypeGenerator

    fun getViewType(position: Int, item: Any): Int {
        return viewTypeHolder.findFinder(item)?.getViewType(position, item) ?: RecyclerView.INVALID_TYPE
    }

    fun <T> register(
        itemClazz: Class<T>,
        renderer: ItemRenderer<T, out RecyclerView.ViewHolder>,
        adapter: MultipleTypeAdapter,
        finder: TypeFinder<T>
    ) {
        viewTypeHolder.registerFinder(itemClazz, finder)
        viewTypeHolder.registerRenderer(renderer, adapter)
    }

    fun <T> registerRenderer(
        itemClazz: Class<T>,
        renderer: ItemRenderer<T, out RecyclerView.ViewHolder>,
        adapter: MultipleTypeAdapter
    ) {
        register(itemClazz, renderer, adapter, FixedRendererTypeFinder(viewTypeGenerator, renderer))
    }

    fun <T> registerRenderers(
        itemClazz: Class<T>,
        renderers: List<ItemRenderer<T, out RecyclerView.ViewHolder>>,
        adapter: MultipleTypeAdapter,
        finder: TypeFinder<T>
    ) {
        // Unlike register, one finder serves several renderers and decides per item which of their
        // view types applies.
        viewTypeHolder.registerFinder(itemClazz, finder)
        for (renderer in renderers) {
            viewTypeHolder.registerRenderer(renderer, adapter)
        }
    }

    fun bind(holder: RecyclerView.ViewHolder, position: Int, item: Any) {
        // The renderer comes from the holder's view type, not from running the finder again on the
        // item.
        getRendererForHolder(holder)?.bindItem(holder, position, item)
    }

    fun bindWithPayloads(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: Any,
        payloads: MutableList<Any>
    ) {
        getRendererForHolder(holder)?.bindWithPayloads(holder, position, item, payloads)
    }

    fun getItemId(position: Int, item: Any): Long {
        // The finder is run again, so the id comes from the renderer the item would be shown with;
        // that renderer is given only the position.
        val viewType = getViewType(position, item)
        // The renderer of the item's view type supplies the id; a missing renderer gives NO_ID.
        return viewTypeHolder.findRenderer<Any>(viewType)?.getItemId(position) ?: RecyclerView.NO_ID
    }

    fun getRenderer(viewType: Int): ItemRenderer<Any, RecyclerView.ViewHolder>? =
        viewTypeHolder.findRenderer(viewType)


    fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder? {
        return viewTypeHolder.findRenderer<Any>(viewType)?.createViewHolder(inflater, parent)
    }

    fun getRendererForHolder(holder: RecyclerView.ViewHolder): ItemRenderer<Any, RecyclerView.ViewHolder>? =
        viewTypeHolder.findRenderer(holder.itemViewType)

    fun onViewAttached(holder: RecyclerView.ViewHolder) {
        // Attach, detach and recycle events for a holder with no registered renderer, such as a
        // placeholder made for an unregistered view type, are dropped.
        getRendererForHolder(holder)?.onViewAttached(holder)
    }

    fun onViewDetached(holder: RecyclerView.ViewHolder) {
        getRendererForHolder(holder)?.onViewDetached(holder)
    }

    fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        getRendererForHolder(holder)?.onRecycled(holder)
    }
}
