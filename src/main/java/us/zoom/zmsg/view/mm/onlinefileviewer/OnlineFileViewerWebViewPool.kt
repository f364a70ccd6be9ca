package us.zoom.zmsg.view.mm.onlinefileviewer

import us.zoom.core.helper.LogHelper
import us.zoom.unite.reuse.ReuseUniteSafeWebViewManager

/**
 * Object to manage pooling of unite names for ReuseUniteSafeWebViewManager.
 * Maintains active and pooled unite names, and provides utility for recycling unite instances.
 */
object OnlineFileViewerWebViewPool {

    const val LOG_TAG = "OnlineFileViewer"
    private var currentUniteName = ""
    private val activeNames = mutableSetOf<String>()
    private val pooledNames = mutableSetOf<String>()
    const val DEBUG_ENABLED = true

    /**
     * Sets the current unite name.
     */
    fun setUniteName(uniteName: String) {
        currentUniteName = uniteName
    }

    private fun generateName(): String {
        return "OnlineFileViewer_${System.nanoTime()}"
    }

    fun obtainName(): String {
        if (pooledNames.isEmpty()) {
            val newName = generateName()
            activeNames.add(newName)
            return newName
        } else {
            // Picks an arbitrary pooled name rather than the most recent one; the copy to a list
            // is needed because sets offer no random access.
            val reusable = pooledNames.toList().random()
            pooledNames.remove(reusable)
            activeNames.add(reusable)
            return reusable
        }
    }

    fun releaseName(uniteName: String) {
        // An empty name is never pooled, so the empty initial currentUniteName cannot be handed
        // out later.
        if (uniteName.isEmpty()) return
        activeNames.remove(uniteName)
        // A name released without being obtained still enters the pool.
        pooledNames.add(uniteName)
    }

    /**
     * Returns the old name so the caller can release or recycle it; the new name is not added to
     * activeNames.
     */
    fun rotateUniteName(): String {
        val previous = currentUniteName
        currentUniteName = generateName()
        return previous
    }

    /**
     * Recycles the web view associated with the given unite name.
     */
    private fun recycleWebView(uniteName: String) {
        if (uniteName.isEmpty()) return
        ReuseUniteSafeWebViewManager.getInstance().discardView(uniteName)
        // DEBUG_ENABLED is a compile-time true, so this log always runs.
        if (DEBUG_ENABLED) {
            LogHelper.e("ZmOnlineFileViewer", "recycleWebView $uniteName")
        }
    }

    /**
     * Drains pooled unite names, releasing their associated web view resources.
     */
    fun recycleAllPooled() {
        // Removing through the iterator before discarding keeps a name from being recycled twice
        // if the loop is re-entered.
        val iterator = pooledNames.iterator()
        while (iterator.hasNext()) {
            val pooledName = iterator.next()
            iterator.remove()
            recycleWebView(pooledName)
        }
    }

    fun logCreate(sessionId: String, hash: String) {
        if (DEBUG_ENABLED) {
            LogHelper.e("ZmOnlineFileViewer", "IMThreadPage -> onCreate $sessionId, $hash")
        }
    }

    fun logDestroy(sessionId: String, hash: String) {
        if (DEBUG_ENABLED) {
            LogHelper.e("ZmOnlineFileViewer", "IMThreadPage -> onDestroy $sessionId, $hash")
        }
    }
}
