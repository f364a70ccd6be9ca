/*
 * Keeps two lookups: item class to type resolver, and view type id to renderer. Registration
 * stores the resolver under the item class and each renderer under the id its generator returns,
 * and gives the renderer the adapter. At runtime the item's exact class picks a resolver, which
 * maps position and item to a view type. That type then picks the renderer that creates, binds and
 * handles lifecycle for holders.
 */
package us.zoom.prism.recyclerview.multipletype

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import us.zoom.prism.log.PrismLog

/**
 * 1. 注册 renderer 到 Adapter
 * 2. 创建 ViewHolder
 * 3. 根据 type，绑定 ViewHolder
 */
@StabilityInferred(parameters = 0)
class ViewTypeDelegate @JvmOverloads constructor(
    private val viewTypeGenerator: ViewTypeProvider = DefaultViewTypeGenerator()
) {

    private val viewTypeHolder = ViewTypeHolder(viewTypeGenerator)

    val generator: ViewTypeProvider get() = viewTypeGenerator

    /**
     * Lifecycle calls find the renderer through holder.itemViewType, so they need neither the item
     * nor its position.
     */
    fun attachViewHolder(holder: RecyclerView.ViewHolder) {
        getRendererForHolder(holder)?.onViewAttachedToWindow(holder)
    }

    fun detachViewHolder(holder: RecyclerView.ViewHolder) {
        getRendererForHolder(holder)?.onViewDetachedFromWindow(holder)
    }

    fun recycleViewHolder(holder: RecyclerView.ViewHolder) {
        getRendererForHolder(holder)?.onViewRecycled(holder)
    }

    /**
     * Register the given [renderer] as the handler for items of the given
     * [itemClazz].
     */
    fun <T> registerRenderer(
        itemClazz: Class<T>,
        renderer: ItemRenderer<T, *>,
        adapter: ItemAdapter
    ) {
        // Builds a resolver from this one renderer and the generator, then registers both the same
        // way as a caller-supplied resolver.
        val typeResolver = RendererTypeResolver(viewTypeGenerator, renderer)
        registerRendererWithFinder(itemClazz, renderer, adapter, typeResolver)
    }

    /**
     * Register the given [finder] as the type finder for items of the given
     * [itemClazz], and register the given [renderer] as the handler for the
     * resulting view type.
     */
    fun <T> registerRendererWithFinder(
        itemClazz: Class<T>,
        renderer: ItemRenderer<T, *>,
        adapter: ItemAdapter,
        finder: BaseTypeResolver<T>
    ) {
        // Registering the same item class again replaces its resolver; a renderer whose generator
        // id is already stored replaces the renderer held under that id.
        viewTypeHolder.registerFinder(itemClazz, finder)
        viewTypeHolder.registerRenderer(renderer, adapter)
    }

    fun <T> registerRenderers(
        itemClazz: Class<T>,
        renderers: List<ItemRenderer<T, *>>,
        adapter: ItemAdapter,
        finder: BaseTypeResolver<T>
    ) {
        viewTypeHolder.registerFinder(itemClazz, finder)
        // All renderers share the one resolver. Each is stored under its own generator id, so with
        // the default generator, renderers of the same class overwrite each other.
        renderers.forEach { viewTypeHolder.registerRenderer(it, adapter) }
    }

    fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder? {
        // Null when no renderer is stored for viewType; the adapter then substitutes an empty
        // holder.
        return getRendererByType(viewType)?.onCreateViewHolder(inflater, parent)
    }

    fun <T : Any> bindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: T
    ) {
        getRendererForHolder(holder)?.bindViewHolder(holder, position, item)
    }

    fun <T : Any> bindViewHolderWithPayloads(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: T,
        payloads: List<Any>
    ) {
        getRendererForHolder(holder)?.bindViewHolderWithPayloads(
            holder,
            position,
            item,
            payloads
        )
    }

    fun <T : Any> getItemId(position: Int, item: T): Long {
        val type = getViewType(position, item)
        // The renderer of the item's view type supplies the id; a missing one (logged) gives -1.
        return getRendererByType(type)?.getItemId(position) ?: -1
    }

    fun <T : Any> getViewType(position: Int, item: T): Int {
        // Lookup uses the item's exact runtime class, so an instance of a subclass of a registered
        // class finds no resolver and gets -1.
        return viewTypeHolder.getFinder(item)?.getItemViewType(position, item) ?: -1
    }

    fun getRendererByType(type: Int): ItemRenderer<Any, RecyclerView.ViewHolder>? {
        return viewTypeHolder.getRenderer(type)
    }

    fun getRendererForHolder(holder: RecyclerView.ViewHolder): ItemRenderer<Any, RecyclerView.ViewHolder>? {
        // itemViewType is the type RecyclerView created the holder for, so binding and lifecycle
        // calls reach the renderer that created it.
        return viewTypeHolder.getRenderer(holder.itemViewType)
    }

    class ViewTypeHolder(val generator: ViewTypeProvider) {
        companion object {
            private const val TAG = "ViewTypeHolder"
        }

        /**
         * The cast back to BaseTypeResolver<T> in getFinder relies on registerFinder pairing each
         * Class<T> with a BaseTypeResolver<T>.
         */
        private val finderMap = hashMapOf<Class<*>, BaseTypeResolver<*>>()
        private val rendererMap = hashMapOf<Int, ItemRenderer<*, *>>()

        fun <T> registerFinder(itemClazz: Class<T>, finder: BaseTypeResolver<T>) {
            finderMap[itemClazz] = finder
        }

        fun <T> registerRenderer(renderer: ItemRenderer<T, *>, adapter: ItemAdapter) {
            // The key is whatever the generator returns for this renderer; with
            // DefaultViewTypeGenerator, for example, the first renderer class registered gets 0.
            val type = generator.getViewType(renderer)
            rendererMap[type] = renderer
            renderer.setAdapter(adapter)
        }

        fun <T : Any> getFinder(item: T): BaseTypeResolver<T>? {
            @Suppress("UNCHECKED_CAST")
            return (finderMap[item::class.java] as? BaseTypeResolver<T>).apply {
                if (this == null) {
                    PrismLog.error(
                        TAG,
                        "[getFinder] you must register finder to ViewTypeDelegate first."
                    )
                }
            }
        }

        fun <T> getRenderer(viewType: Int):
                ItemRenderer<T, RecyclerView.ViewHolder>? {
            @Suppress("UNCHECKED_CAST")
            return (rendererMap[viewType] as? ItemRenderer<T, RecyclerView.ViewHolder>).apply {
                if (this == null) {
                    PrismLog.error(
                        TAG,
                        "[getRenderer] you must register renderer to ViewTypeDelegate first."
                    )
                }
            }
        }
    }
}
