/*
 * Adapts a mixed item list to RecyclerView by handing each per-item decision to a TypeDispatcher.
 * Renderers are registered per item class, optionally with a finder that chooses among several,
 * before items are shown. The adapter then reads items by position, asks the dispatcher for view
 * type and id, and lets it create, bind and track holders by view type. Positions outside items
 * get RecyclerView's invalid-type or no-id constants, or are skipped when binding.
 */
package us.zoom.uicommon.widget.recyclerview.multipletype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.zoom.libtools.utils.ErrorReporter

/**
 * base adapter, support multiple [RecyclerView.ViewHolder]
 */
open class MultipleTypeAdapter2 @JvmOverloads constructor(
    open var items: List<Any> = emptyList(),
    generator: ViewTypeGenerator = IncrementalTypeGenerator(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    MultipleTypeAdapter {

    private val viewTypeDelegate = TypeDispatcher(generator)

    companion object {
        private const val TAG = "ZMMultipleTypeAdapter"
    }

    /**
     * 注册 renderer
     *
     * * !!! item 与 renderer 需要一一对应!
     *
     * @param itemClazz item 的类型
     * @param renderer render
     */
    fun <T> registerRendererForType(itemClazz: Class<T>, renderer: ItemRenderer<T, *>) {
        // TypeDispatcher.registerRenderer supplies the finder itself, replacing any finder stored
        // earlier for itemClazz.
        viewTypeDelegate.registerRenderer(itemClazz, renderer, this)
    }

    fun <T> registerRendererWithFinder(
        itemClazz: Class<T>,
        renderer: ItemRenderer<T, *>,
        finder: TypeFinder<T>
    ) {
        viewTypeDelegate.register(itemClazz, renderer, this, finder)
    }

    /**
     * The finder must return, for each item, the view type the generator gave one of these
     * renderers; any other value leaves the item with no renderer, so it gets a placeholder holder
     * and is never bound.
     */
    fun <T> registerRenderersWithFinder(
        itemClazz: Class<T>,
        renderers: List<ItemRenderer<T, *>>,
        finder: TypeFinder<T>
    ) {
        viewTypeDelegate.registerRenderers(itemClazz, renderers, this, finder)
    }

    /**
     * 注册 renderer
     *
     * * !!! item 与 renderer 需要一一对应!
     *
     * @param KClass item 的类型
     * @param renderer render
     */
    inline fun <reified KClass> registerRendererForAnyType(renderer: ItemRenderer<KClass, *>) {
        registerRendererForType(KClass::class.java, renderer)
    }

    /**
     * 注册 renderer
     *
     * * !!! item 与 renderer 需要一一对应!
     *
     * @param finder 为每个 renderer 注册相应的 view type
     */
    inline fun <reified KClass> registerRenderersWithFinderFunction(
        renderers: List<ItemRenderer<KClass, *>>,
        crossinline finder: (ViewTypeGenerator, Int, KClass) -> Int
    ) {
        // The lambda receives the same generator on every lookup, so it can turn the renderer it
        // picks for an item into that renderer's view type.
        val viewTypeGenerator = getViewTypeGenerator()

        registerRenderersWithFinder(
            KClass::class.java,
            renderers,
            object : TypeFinder<KClass>(viewTypeGenerator) {
                override fun getViewType(position: Int, item: KClass): Int {
                    return finder(getViewTypeGenerator(), position, item)
                }
            }
        )
    }

    fun getViewTypeGenerator(): ViewTypeGenerator = viewTypeDelegate.getViewTypeGenerator()

    override fun getItemCount() = items.size

    override fun getItemId(position: Int): Long {
        // With three items, position 3 yields null and so NO_ID without reaching the dispatcher.
        val item = items.getOrNull(position) ?: return RecyclerView.NO_ID
        return viewTypeDelegate.getItemId(position, item)
    }

    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position) ?: return RecyclerView.INVALID_TYPE
        return viewTypeDelegate.getViewType(position, item)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // A null holder, for instance for INVALID_TYPE or an unregistered view type, is reported
        // and replaced by an empty placeholder because this method must return non-null.
        return createViewHolder(layoutInflater, parent, viewType) ?: run {
            ErrorReporter.logNullPointer("ZMMultipleTypeAdapter, [onCreateViewHolder] ViewHolder is null!")
            PlaceholderViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the end binds nothing and leaves the holder as it was.
        val item = items.getOrNull(position) ?: return
        viewTypeDelegate.bind(holder, position, item)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = items.getOrNull(position) ?: return
        viewTypeDelegate.bindWithPayloads(holder, position, item, payloads)
    }

    /**
     * Overriding this lets a subclass build holders itself; returning null falls back to the
     * placeholder in onCreateViewHolder.
     */
    open fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder? {
        return viewTypeDelegate.createViewHolder(inflater, parent, viewType)
    }

    fun getRendererByViewType(viewType: Int): ItemRenderer<Any, RecyclerView.ViewHolder>? =
        viewTypeDelegate.getRenderer(viewType)

    fun getRendererByHolder(holder: RecyclerView.ViewHolder): ItemRenderer<Any, RecyclerView.ViewHolder>? =
        viewTypeDelegate.getRendererForHolder(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        viewTypeDelegate.onViewAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        viewTypeDelegate.onViewDetached(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        viewTypeDelegate.onViewRecycled(holder)
    }

    class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
