package us.zoom.asyncview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import java.util.concurrent.Executors
import us.zoom.core.helper.LogHelper

/**
 * Inflates layouts on one background thread and hands each view to its callback on the main
 * thread. While a layout is being inflated, currentInflatingResId holds its id for that thread, so
 * views created during the inflation can tell which layout they belong to.
 */
class AsyncInflater(context: Context) {

    var inflater: LayoutInflater = LayoutInflater.from(context)
        private set

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Later inflations use the given context (an activity, or the app context again). */
    fun updateContext(context: Context) {
        inflater = LayoutInflater.from(context)
    }

    /** A layout that fails to inflate is logged and never reaches the callback. */
    fun inflate(@LayoutRes resId: Int, parent: ViewGroup?, callback: (View, Int, ViewGroup?) -> Unit) {
        val layoutInflater = inflater
        executor.execute {
            inflatingResId.set(resId)
            val view = try {
                layoutInflater.inflate(resId, parent, false)
            } catch (e: Exception) {
                LogHelper.e(TAG, "inflate $resId failed: $e")
                null
            } finally {
                inflatingResId.remove()
            }
            if (view != null) {
                mainHandler.post { callback(view, resId, parent) }
            }
        }
    }

    companion object {
        private const val TAG = "AsyncInflater"
        private val inflatingResId = ThreadLocal<Int>()
        private val executor = Executors.newSingleThreadExecutor()

        /** The id of the layout the calling thread is inflating is its get(); null off the inflater's thread. */
        @JvmStatic
        fun currentInflatingResId(): ThreadLocal<Int>? = inflatingResId
    }
}
