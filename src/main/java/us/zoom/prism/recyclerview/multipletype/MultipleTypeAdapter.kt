/*
 * Adapter for a mixed list that picks a renderer for each item from the item's class. Registration
 * calls hand item classes, renderers and optional type resolvers to a ViewTypeDelegate.
 * RecyclerView callbacks then read the item at the position from items, and the delegate chooses
 * the view type, the renderer that creates the holder and the renderer that binds it.
 */
package us.zoom.prism.recyclerview.multipletype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import us.zoom.prism.log.PrismLog

@StabilityInferred(parameters = 0)
open class MultipleTypeAdapter @JvmOverloads constructor(
    open var items: List<Any> = emptyList(),
    viewTypeGenerator: ViewTypeProvider = DefaultViewTypeGenerator(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemAdapter {

    /**
     * Placeholder holder wrapping a blank View, returned when no renderer creates a holder for a
     * view type.
     */
    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val TAG = "ZMMultipleTypeAdapter"
    }

    /**
     * Holds every registration map; it is built with the generator passed to this adapter, which
     * generator also exposes.
     */
    private val viewTypeDelegate = ViewTypeDelegate(viewTypeGenerator)
    val generator: ViewTypeProvider get() = viewTypeDelegate.generator

    /**
     * Register the given [renderer] as the handler for items of the given
     * [itemClazz].
     */
    fun <T : Any> registerRenderer(itemClazz: Class<T>, renderer: ItemRenderer<T, *>) {
        viewTypeDelegate.registerRenderer(itemClazz, renderer, this)
    }

    /**  Register the given [finder] as the type finder for items of the given
     * [itemClazz], and register the given [renderer] as the handler for the
     * resulting view type. */
    fun <T : Any> registerRendererWithFinder(
        itemClazz: Class<T>,
        renderer: ItemRenderer<T, *>,
        finder: BaseTypeResolver<T>
    ) {
        viewTypeDelegate.registerRendererWithFinder(itemClazz, renderer, this, finder)
    }

    /**
     * Stores one resolver for the item class and every renderer in the list; per position, the
     * resolver returns which of those renderers' types the item gets.
     */
    fun <T : Any> registerRenderers(
        itemClazz: Class<T>,
        renderers: List<ItemRenderer<T, *>>,
        finder: BaseTypeResolver<T>
    ) {
        viewTypeDelegate.registerRenderers(itemClazz, renderers, this, finder)
    }

    inline fun <reified T : Any> registerInferredRenderer(renderer: ItemRenderer<T, *>) {
        registerRenderer(T::class.java, renderer)
    }

    inline fun <reified T : Any> registerRenderersWithFinder(
        renderers: List<ItemRenderer<T, *>>,
        crossinline finder: (ViewTypeProvider, Int, T) -> Int
    ) {
        // Wraps the lambda as a resolver and calls it with this adapter's generator, so the lambda
        // can return generator.getViewType(renderer) for whichever renderer should show the item.
        val typeFinder = object : BaseTypeResolver<T>(generator) {
            override fun getItemViewType(position: Int, item: T): Int {
                return finder(this@MultipleTypeAdapter.generator, position, item)
            }
        }
        registerRenderers(T::class.java, renderers, typeFinder)
    }

    /**
     * Subclasses override this hook because onCreateViewHolder is final; returning null makes
     * onCreateViewHolder log and fall back to EmptyViewHolder.
     */
    open fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder? {
        return viewTypeDelegate.createViewHolder(inflater, parent, viewType)
    }

    fun getRendererByType(viewType: Int): ItemRenderer<Any, RecyclerView.ViewHolder>? {
        return viewTypeDelegate.getRendererByType(viewType)
    }

    fun getRendererForHolder(holder: RecyclerView.ViewHolder): ItemRenderer<Any, RecyclerView.ViewHolder>? {
        return viewTypeDelegate.getRendererForHolder(holder)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Out of range gives NO_ID. In range, the delegate returns the renderer's id, which
        // defaults to -1 (NO_ID).
        return items.getOrNull(position)?.let { item ->
            viewTypeDelegate.getItemId(position, item)
        } ?: RecyclerView.NO_ID
    }

    /**
     * A position outside items gives INVALID_TYPE; an item whose class has no registered resolver
     * gets -1 from the delegate.
     */
    override fun getItemViewType(position: Int): Int {
        return items.getOrNull(position)?.let { item ->
            viewTypeDelegate.getViewType(position, item)
        } ?: RecyclerView.INVALID_TYPE
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A null holder is logged and replaced, so RecyclerView never receives null. For example,
        // with the default generator, type -1 from an unregistered item class finds no renderer
        // and ends up here.
        return createViewHolder(inflater, parent, viewType).apply {
            if (this == null) {
                PrismLog.error(TAG, "[onCreateViewHolder] ViewHolder is null!")
            }
        } ?: EmptyViewHolder(View(parent.context))
    }

    /**
     * Out-of-range positions bind nothing; the renderer is chosen by holder.itemViewType, so the
     * item goes to the renderer that created that holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items.getOrNull(position)?.let { item ->
            viewTypeDelegate.bindViewHolder(holder, position, item)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        items.getOrNull(position)?.let { item ->
            viewTypeDelegate.bindViewHolderWithPayloads(
                holder, position, item, payloads
            )
        }
    }

    /**
     * Attach, detach and recycle events go to the renderer registered under the holder's view
     * type, and are dropped when there is none.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        viewTypeDelegate.attachViewHolder(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        viewTypeDelegate.detachViewHolder(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        viewTypeDelegate.recycleViewHolder(holder)
    }
}
