/*
 * Keeps a pool of views per layout resource id, inflated in the background by AsyncInflater, so
 * screens can take a ready view instead of inflating one on demand. startPreloading creates the
 * inflater and queues enough inflations to fill each layout's deque up to its capacity, and each
 * finished view is appended to that deque. attachToActivity then uses reflection to set mContext
 * on whole pooled view trees to the Activity, and obtainView or obtainViewFor take the oldest
 * pooled view, or inflate with the caller's inflater when none is ready. Callbacks added off the
 * main thread during an inflation are stored under that layout id and run when a view of that
 * layout is handed out. The finished flag, set by reset and cleared by startPreloading, stops pool
 * filling and callback queuing; small SharedPreferences helpers also store sets of tab names.
 */
package us.zoom.asyncview

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import java.lang.reflect.Field
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.LazyThreadSafetyMode
import kotlin.collections.ArrayDeque
import kotlin.jvm.JvmOverloads
import us.zoom.core.helper.AppContextHelper
import us.zoom.core.helper.LogHelper

class ViewCacheManager {

    /**
     * Deques keep views in inflation order; pollView takes from the front, so the oldest view is
     * handed out first.
     */
    private val viewPool: MutableMap<Int, ArrayDeque<ViewEntry>>
    /**
     * Maps a context class to the layout ids it may take from the pool; read by obtainViewFor and
     * attachToActivity.
     */
    private val classResIds = HashMap<Class<*>, MutableSet<Int>>()
    private var asyncInflater: AsyncInflater? = null
    /**
     * Keyed by the layout id that AsyncInflater reports as being inflated when the callback was
     * added.
     */
    private val pendingCallbacks = ConcurrentHashMap<Int, ArrayList<AttachCallback>>()
    private val finished = AtomicBoolean(false)
    /**
     * Stays null if the reflection in init fails, and the safe call in setContextRecursive then
     * sets nothing.
     */
    private var contextField: Field? = null
    /**
     * Counts every view visited by setContextRecursive across all calls; it is never reset and is
     * only logged.
     */
    private var attachedViewCount = 0

    /**
     * contextClass is null until attachToActivity rebinds the view; clearAttachedViews matches on
     * it.
     */
    class ViewEntry(private val view: View, private var contextClass: Class<*>? = null) {
        fun getContextClass(): Class<*>? {
            return contextClass
        }

        fun setContextClass(contextClass: Class<*>?) {
            this.contextClass = contextClass
        }

        fun getView(): View {
            return this.view
        }
    }

    private fun isMainThread(): Boolean {
        return Thread.currentThread().id == Looper.getMainLooper().thread.id
    }

    /**
     * On the main thread the callback runs at once; after reset it is dropped; otherwise it waits
     * under the current inflating id, and is also dropped when no such id is reported.
     */
    fun addAttachCallback(attachMainActivityCallback: AttachCallback) {
        if (isMainThread()) {
            attachMainActivityCallback.onAttached()
            return
        }
        if (finished.get()) {
            return
        }
        AsyncInflater.currentInflatingResId()?.get()?.let {
            if (pendingCallbacks.containsKey(it)) {
                pendingCallbacks[it]?.add(attachMainActivityCallback)
            } else {
                pendingCallbacks[it] = arrayListOf<AttachCallback>().apply {
                    add(attachMainActivityCallback)
                }
            }
        }
    }

    /**
     * Removes the whole list for resId; returns null when nothing is queued.
     */
    fun takePendingCallbacks(resId: Int): ArrayList<AttachCallback>? {
        val callbacks = pendingCallbacks[resId]
        pendingCallbacks.remove(resId)
        return callbacks
    }

    init {
        viewPool = HashMap()
        try {
            contextField = View::class.java.getDeclaredField("mContext")
            contextField?.isAccessible = true
        } catch (e: Exception) {
            LogHelper.error(logTag, "reflection fail : %s", e.getStackTrace())
        }
    }

    fun getPhoneTabNames(context: Context): MutableSet<String>? {
        val sharedPreferences =
            context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
        return sharedPreferences.getStringSet(phoneTabKey, mutableSetOf())
    }

    fun setPhoneTabNames(context: Context, nameSet: MutableSet<String>) {
        val sharedPreferences =
            context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
        sharedPreferences.edit().putStringSet(phoneTabKey, nameSet).apply()
    }

    fun getMainTabNames(context: Context): MutableSet<String>? {
        val sharedPreferences =
            context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
        return sharedPreferences.getStringSet(mainTabKey, mutableSetOf())
    }

    /**
     * Clearing viewPool drops the deques, so inflations still in flight append to deques the pool
     * no longer holds.
     */
    fun reset() {
        finished.set(true)
        viewPool.clear()
        pendingCallbacks.clear()
        asyncInflater = null
    }

    /**
     * 注册页面使用的资源id
     */
    fun registerResId(clazz: Class<*>, resId: Int) {
        classResIds.getOrPut(clazz) { HashSet() }.add(resId)
    }

    fun registerResIds(clazz: Class<*>, resIds: List<Int>) {
        classResIds.getOrPut(clazz) { HashSet() }.addAll(resIds)
    }

    /**
     * 开始预加载
     */
    @MainThread
    fun startPreloading(
        context: Context,
        inflateList: List<InflateConfig>
    ) {
        // Must be cleared before fillPool, which returns early while finished is true.
        finished.set(false)
        asyncInflater = AsyncInflater(context)

        inflateList.forEach { config ->
            fillPool(config.layoutId, config.capacity)
        }
    }


    private fun fillPool(layoutRes: Int, capacity: Int) {
        LogHelper.debug(logTag, "addViewToMap : %d, isFinish: %s", layoutRes, finished)
        if (finished.get()) {
            return
        }
        // 通过异步加载将缓存填充至容量
        val arrayDequeue = viewPool.getOrPut(layoutRes) { ArrayDeque() }
        // Views still being inflated are not counted; e.g. capacity 3 with 1 pooled view queues 2
        // inflations, and a deque larger than capacity gives a negative count and queues none.
        val reserveCount = capacity - arrayDequeue.size
        if (reserveCount >= 0) {
            repeat(reserveCount) {
                asyncInflater?.inflate(
                    layoutRes,
                    null
                ) { view: View, resid: Int, parent: ViewGroup? ->
                    addToPool(
                        arrayDequeue,
                        view,
                        resid,
                        parent
                    )
                }
            }
        }
    }

    /**
     * Appends the view with no context class; resId and parent are not used here.
     */
    private fun addToPool(
        arrayDequeue: ArrayDeque<ViewEntry>,
        view: View,
        resId: Int,
        parent: ViewGroup?,
    ) {
        arrayDequeue.add(ViewEntry(view))
    }

    /**
     * Takes from the pool whatever context asks; when the pool has no view, inflates with the
     * given inflater without attaching to container.
     */
    fun obtainView(inflater: LayoutInflater, container: ViewGroup?, resId: Int): View {
        val view = instance.pollView(resId)
        val view1 = if (view != null && view.context::class is ContextThemeWrapper) {
            inflater.inflate(resId, container, false)
        } else if (view == null) {
            inflater.inflate(resId, container, false)
        } else {
            view
        }
        return view1
    }

    fun obtainViewFor(
        context: Context,
        inflater: LayoutInflater,
        container: ViewGroup?,
        resId: Int
    ): View {
        // Only a context class registered for resId draws from the pool; e.g. if only Activity A
        // registered layout X, any other Activity always inflates X itself.
        val view = if (classResIds[context.javaClass]?.contains(resId) == true) {
            instance.pollView(resId)
        } else null

        val view1 = if (view != null && view.context::class is ContextThemeWrapper) {
            inflater.inflate(resId, container, false)
        } else if (view == null) {
            inflater.inflate(resId, container, false)
        } else {
            view
        }
        return view1
    }

    /**
     * Pending callbacks for resId run only when a view is actually handed out; with an empty or
     * missing deque they stay queued and null is returned.
     */
    @MainThread
    private fun pollView(resId: Int): View? {
        viewPool[resId]?.let {
            if (it.size > 0) {
                val viewEntry = it.removeAt(0)
                LogHelper.debug(logTag, "view context: %s", viewEntry.getView().context)
                takePendingCallbacks(resId)?.forEach {
                    it.onAttached()
                }
                return viewEntry.getView()
            }
        }
        return null
    }

    /**
     * An entry is rebound when replace is true or the Activity's class registered that layout id;
     * its contextClass is set to that class.
     */
    fun attachToActivity(context: Activity, replace: Boolean = false) {
        val startTime = System.currentTimeMillis()
        asyncInflater?.updateContext(context)
        viewPool.forEach { (resId, arrayDequeue) ->
            arrayDequeue.forEach {
                val isMatch = classResIds[context.javaClass]?.contains(resId) ?: false
                if (replace || isMatch) {
                    it.setContextClass(context.javaClass)
                    setContextRecursive(it.getView(), context)
                }
            }
        }
        LogHelper.info(
            logTag,
            "attachMainActivity view count: $attachedViewCount, replaceContext: $replace"
        )
        LogHelper.info(
            logTag,
            "attachMainActivity time: %d", System.currentTimeMillis() - startTime
        )
    }

    // 通过反射替换View及其子View的mContext
    private fun setContextRecursive(view: View, context: Context) {
        attachedViewCount++
        contextField?.set(view, context)
        if (view is ViewStub) {
            // A ViewStub inflates later, so it needs an inflater cloned in the new context; with
            // no asyncInflater it receives null.
            view.setLayoutInflater(
                asyncInflater?.inflater?.cloneInContext(context)
            )
        }
        (view as? ViewGroup)?.let {
            for (i in 0 until it.childCount) {
                val child = it.getChildAt(i)
                setContextRecursive(child, context)
            }
        }
    }


    fun setMainTabNames(context: Context, nameSet: MutableSet<String>) {
        val sharedPreferences =
            context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
        sharedPreferences.edit().putStringSet(mainTabKey, nameSet).apply()
    }

    /**
     * Entries never attached have a null contextClass and so are kept.
     */
    fun clearAttachedViews(context: Context) {
        // 清理与指定context相关的View
        viewPool.forEach { (_, arrayDequeue) ->
            arrayDequeue.removeAll { it.getContextClass() == context.javaClass }
        }
        // 重置AsyncInflater的context为AppContext
        asyncInflater?.updateContext(AppContextHelper.getAppContext())
    }

    /**
     * JvmOverloads also gives Java callers a one-argument constructor with capacity 1.
     */
    data class InflateConfig @JvmOverloads constructor(
        @LayoutRes val layoutId: Int,
        val capacity: Int = 1
    )

    companion object {
        /**
         * Lazy with no synchronization, so concurrent first access may build more than one
         * instance.
         */
        val instance: ViewCacheManager by lazy(LazyThreadSafetyMode.NONE) {
            ViewCacheManager()
        }

        private const val mainTabKey = "main_tab_key"
        private const val phoneTabKey = "phone_tab_key"
        private const val prefsFileName = "asyncView_cache_sp"
        private const val logTag = "ViewCacheManager"
    }
}
