/*
 * Adapts a diff-driven list of items of any type by handing all per-type work to a TypeDispatcher.
 * Callers register renderers per item class, optionally with a TypeFinder that picks among several
 * renderers. The dispatcher then resolves view types, creates holders, binds items and forwards
 * recycling and window events to the owning renderer. Every registration passes this adapter
 * along, so renderers can reach it through their getAdapter call.
 */
package us.zoom.uicommon.widget.recyclerview.multipletype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.uicommon.widget.recyclerview.AdapterConfig
import us.zoom.uicommon.widget.recyclerview.BaseRecyclerAdapter

public open class MultipleTypeDiffAdapter : BaseRecyclerAdapter<Any, RecyclerView.ViewHolder>, MultipleTypeAdapter {

    private val dispatcher: TypeDispatcher

    /**
     * Java callers get an overload without the generator, and each such adapter then gets its own
     * IncrementalTypeGenerator, so type numbers are not shared between adapters.
     */
    @JvmOverloads
    public constructor(
        diffCallback: DiffUtil.ItemCallback<Any>,
        generator: ViewTypeGenerator = IncrementalTypeGenerator(),
    ) : super(diffCallback = diffCallback) {
        dispatcher = TypeDispatcher(generator)
    }

    @JvmOverloads
    public constructor(
        config: AdapterConfig<Any>,
        generator: ViewTypeGenerator = IncrementalTypeGenerator(),
    ) : super(config = config) {
        dispatcher = TypeDispatcher(generator)
    }

    /**
     * Lets a single TypeFinder decide, per position and item, which view type an item of this
     * class receives.
     */
    public fun <T : Any> registerWithFinder(clazz: Class<T>, renderer: ItemRenderer<T, *>, typeFinder: TypeFinder<T>) {
        dispatcher.register(clazz, renderer, adapter = this, finder = typeFinder)
    }

    public fun <T : Any> registerRenderer(clazz: Class<T>, renderer: ItemRenderer<T, *>) {
        dispatcher.registerRenderer(clazz, renderer, adapter = this)
    }

    public fun <T : Any> registerRenderers(
        clazz: Class<T>,
        renderers: List<ItemRenderer<T, *>>,
        typeFinder: TypeFinder<T>
    ) {
        dispatcher.registerRenderers(clazz, renderers, adapter = this, finder = typeFinder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A missing item returns early, so the holder keeps whatever it last showed.
        val item = getItemAt(position) ?: return
        dispatcher.bind(holder, position, item)
    }

    /**
     * Payloads go to the renderer's bindWithPayloads, which by default falls back to a full
     * bindItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItemAt(position) ?: return
        dispatcher.bindWithPayloads(holder, position, item, payloads = payloads)
    }

    /**
     * Subclasses can override this hook; a null result is handled by the fallback in
     * onCreateViewHolder.
     */
    public open fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewHolder? {
        return dispatcher.createViewHolder(inflater, parent, viewType)
    }

    public fun findRenderer(holder: ViewHolder): ItemRenderer<Any, RecyclerView.ViewHolder>? {
        return dispatcher.getRendererForHolder(holder)
    }

    /**
     * The reified type supplies the class, so registerForAnyType<String>(r) registers r for
     * String::class.java.
     */
    public inline fun <reified T : Any> registerForAnyType(renderer: ItemRenderer<T, *>) {
        registerRenderer(clazz = T::class.java, renderer = renderer)
    }

    /**
     * The lambda is called on each type lookup with the adapter's generator, the position and the
     * item, and must return a view type one of the given renderers owns.
     */
    public inline fun <reified T : Any> registerRenderersWithFunction(
        renderers: List<ItemRenderer<T, *>>,
        noinline function: (ViewTypeGenerator, Int, T) -> Int,
    ) {
        val generator = getGenerator()
        registerRenderers(
            clazz = T::class.java,
            renderers = renderers,
            typeFinder = object : TypeFinder<T>(generator) {
                override fun getViewType(position: Int, item: T): Int {
                    return function(this@MultipleTypeDiffAdapter.getGenerator(), position, item)
                }
            }
        )
    }

    public fun getRenderer(viewType: Int): ItemRenderer<Any, RecyclerView.ViewHolder>? {
        return dispatcher.getRenderer(viewType)
    }

    public fun getGenerator(): ViewTypeGenerator {
        return dispatcher.getViewTypeGenerator()
    }

    /**
     * With no item at the position, the default no-id value is returned without asking any
     * renderer.
     */
    public override fun getItemId(position: Int): Long {
        val item = getItemAt(position) ?: return RecyclerView.NO_ID
        // The resolved id is returned as the renderer answers it.
        return dispatcher.getItemId(position, item)
    }

    override fun getItemViewType(position: Int): Int {
        // A missing item yields -1, which IncrementalTypeGenerator never hands out because it
        // starts counting at 0.
        val item = getItemAt(position) ?: return -1
        return dispatcher.getViewType(position, item)
    }

    /**
     * This method is final, so subclasses change holder creation through createViewHolder instead.
     */
    public final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder = createViewHolder(inflater, parent, viewType)
        // A null holder is logged and replaced by a blank View, because RecyclerView requires a
        // non-null holder here.
        if (viewHolder == null) {
            ErrorReporter.logNullPointer("ZMMultipleTypeDiffAdapter, [onCreateViewHolder] ViewHolder is null!")
            return EmptyViewHolder(View(parent.context)) // Provide an empty view instead
        }
        return viewHolder
    }

    /**
     * Attach, detach and recycle events are routed through the dispatcher to the renderer that
     * created the holder.
     */
    public override fun onViewAttachedToWindow(holder: ViewHolder) {
        dispatcher.onViewAttached(holder)
    }

    public override fun onViewDetachedFromWindow(holder: ViewHolder) {
        dispatcher.onViewDetached(holder)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        dispatcher.onViewRecycled(holder)
    }

    /**
     * A ViewHolder implementation that represents an empty view in the RecyclerView list.
     * This ViewHolder is used as a fallback when no ViewHolder could be created for a given view type.
     *
     * Unlike a custom ViewHolder with specific views, this ViewHolder simply extends the base RecyclerView.ViewHolder
     * and could be used when there's a need to return a non-specific view or a placeholder from the adapter.
     */
    public class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    public companion object {
        private const val TAG = "ZMMultipleTypeDiffAdapter"
    }
}
