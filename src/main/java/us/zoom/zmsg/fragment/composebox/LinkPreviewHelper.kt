/*
 * Watches an EditText for URL spans, waits one second, then reports new links through
 * LinkPreviewCallbacks. Previews handed back via showPreview are added as cards to a
 * MultipartFilesAdapter. After text or URL spans are deleted, a 500 ms delayed pass removes cards
 * whose links left the text and restores stashed cards. When more than four links are displayed,
 * every unfurling card is moved into a stash instead. attachEditText must run before any link is
 * detected, and setCallbacks must run before any preview is shown.
 */
package us.zoom.zmsg.fragment.composebox

import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.ZMsgProtos
import java.util.Collections
import us.zoom.libtools.utils.StringUtils
import us.zoom.uicommon.widget.view.ZMEditText
import us.zoom.videomeetings.richtext.spans.UrlClickableSpan
import us.zoom.zmsg.view.NoOpSpanWatcher
import us.zoom.zmsg.view.ZmTextWatcher
import us.zoom.zmsg.view.adapter.HyperLinkClickListener
import us.zoom.zmsg.view.adapter.MultipartFilesAdapter
import us.zoom.zmsg.view.adapter.javabeans.HyperLinkItemEntry

@StabilityInferred(parameters = 0)
class LinkPreviewCardHelper {
    companion object {
        const val STABILITY_BITS = 8
        private const val MAX_PREVIEW_LINKS = 4
        private const val TAG = "LinkPreviewHelper"
        private const val DEBUG = false
    }

    /**
     * Gates only the queueing of newly added URL spans in the span watcher; removal-triggered
     * filtering still runs when this is false.
     */
    private var enabled = true
    private val handler = Handler(Looper.getMainLooper())
    private var editText: EditText? = null
    private var filesAdapter: MultipartFilesAdapter? = null
    private var callbacks: LinkPreviewCallbacks? = null
    /**
     * Links waiting for the one-second delay. Insertion order is kept and duplicates are dropped,
     * so each link is reported once, in the order it was added.
     */
    private val pendingLinks = LinkedHashSet<String>()
    /**
     * Stash of unfurling cards taken out of the adapter by UnfurlingCollapseListener. While it is
     * non-empty, showPreview does nothing, and queueLink skips links that are in it.
     */
    private val previewEntries: MutableList<HyperLinkItemEntry> = ArrayList()
    /**
     * Links whose card is currently shown. markDismissed and markDisplayed keep a link in at most
     * one of this set and dismissedLinks.
     */
    private val displayedLinks = HashSet<String>()
    private val dismissedLinks = LinkedHashSet<String>()

    /**
     * Leaves pendingLinks and any posted runnables untouched, so an already queued dispatch can
     * still fire after this call.
     */
    fun clearAll() {
        displayedLinks.clear()
        dismissedLinks.clear()
        previewEntries.clear()
    }

    /**
     * Removing before adding keeps a repeated attach from registering the watcher twice.
     */
    fun attachEditText(editText: ZMEditText) {
        this.editText = editText
        editText.removeTextChangedListener(textWatcher)
        editText.addTextChangedListener(textWatcher)
    }

    fun setCallbacks(listener: LinkPreviewCallbacks) {
        this.callbacks = listener
    }

    fun setEnabled(enable: Boolean) {
        this.enabled = enable
    }

    fun markDismissed(link: String) {
        dismissedLinks.add(link)
        displayedLinks.remove(link)
    }

    fun markDisplayed(link: String) {
        dismissedLinks.remove(link)
        displayedLinks.add(link)
    }

    /**
     * Returns a copy in the order the links were dismissed, so callers cannot change the internal
     * set.
     */
    fun getDismissedLinks(): List<String> {
        return dismissedLinks.toMutableList()
    }

    /**
     * Accepts a preview only when nothing is stashed, its link is not already shown, the text
     * holds at most four links, and the text still contains this link. For example, a preview that
     * arrives after its link was deleted is dropped.
     */
    fun showPreview(item: ZMsgProtos.ChatAppMessagePreviewV2) {
        val link = item.getPreviewInCompose().getLink()

        if (!previewEntries.isEmpty() || displayedLinks.contains(link)) {
            return
        }

        val currentLinks = collectLinks()

        if (currentLinks.size > 4) {
            return
        }

        // link should still be inside detected link list
        if (!currentLinks.contains(link)) {
            return
        }

        // The adapter is fetched lazily and cached; it is asked for again on each call until it
        // returns non-null.
        if (filesAdapter == null) {
            filesAdapter = callbacks?.getFilesAdapter()
        }

        displayedLinks.add(link)
        dismissedLinks.remove(link)

        filesAdapter?.addChatPreviews(
            listOf(item),
            true,
            ClickListenerWrapper(callbacks?.getItemClickListener())
        )

        callbacks?.onPreviewsChanged()

        // link count grows beyond 4, remove all unfurling
        if (displayedLinks.size > 4) {
            // The collapse moves every unfurling card into previewEntries, which then blocks
            // showPreview until a filter pass empties the stash.
            filesAdapter?.updateItems(UnfurlingCollapseListener())
        }
    }

    /**
     * Each call restarts the one-second timer. Links added at 0 s and 0.6 s are therefore both
     * dispatched together at 1.6 s.
     */
    private fun queueLink(link: String) {
        if (displayedLinks.contains(link)) return
        val links = previewEntries.map { entry -> entry.getLinkValue() }
        if (links.contains(link)) return

        pendingLinks.add(link)
        handler.removeCallbacks(dispatchRunnable)
        handler.postDelayed(dispatchRunnable, 1000L)
    }

    /**
     * Returns the union of URLs extracted from the plain text and URLs carried by UrlClickableSpan
     * spans. It returns an empty set when no EditText is attached.
     */
    private fun collectLinks(): Set<String> {
        val text = editText?.text ?: return Collections.emptySet()
        val links = LinkedHashSet<String>()
        val found = StringUtils.extractUrls(text)
        if (found != null) {
            links.addAll(found)
        }
        links.addAll(collectSpanLinks(text))
        return links
    }

    private fun collectSpanLinks(text: CharSequence): Set<String> {
        val links = LinkedHashSet<String>()
        if (text is Spanned) {
            val spans = text.getSpans(0, text.length, UrlClickableSpan::class.java)
            if (spans != null) {
                for (span in spans) {
                    val url = span.getUrl()
                    if (!StringUtils.isEmptyOrNull(url)) {
                        links.add(StringUtils.safeString(url))
                    }
                }
            }
        }
        return links
    }

    /**
     * Rechecks displayedLinks, because a card may have been shown while the link waited.
     */
    private val dispatchRunnable = Runnable {
        for (link in pendingLinks) {
            if (!displayedLinks.contains(link)) {
                callbacks?.onLinkDetected(link)
            }
        }
        pendingLinks.clear()
    }

    /**
     * collectLinks runs when the runnable fires, so the filter sees the text as it is after the
     * burst of deletions.
     */
    private val updateRunnable = Runnable {
        filesAdapter?.updateItems(LinkFilterFilesListener(collectLinks()))
    }

    /**
     * Moves the clicked card's link from displayed to dismissed before forwarding the click. A
     * null link is recorded as an empty string.
     */
    inner class ClickListenerWrapper(private val innerListener: HyperLinkClickListener?) : HyperLinkClickListener {
        override fun onHyperLinkClick(view: View, data: HyperLinkItemEntry, position: Int) {
            markDismissed(data.getLinkValue() ?: "")
            innerListener?.onHyperLinkClick(view, data, position)
        }
    }

    /**
     * Drops unfurling cards whose non-empty link is not in allowedLinks from both lists and marks
     * them dismissed. If at most four links remain, it restores stashed cards whose links are
     * still present and marks them displayed. The stash is emptied either way. For example, with
     * cards A–E stashed and E deleted, A–D return and E is discarded.
     */
    inner class LinkFilterFilesListener(private val allowedLinks: Set<String>) : MultipartFilesAdapter.FilesAdapterListener {
        override fun onUpdate(ds: MultipartFilesAdapter.AdapterDataSource) {
            val it = ds.getDisplayList().iterator()

            var changed = false

            while (it.hasNext()) {
                val item = it.next()
                if (item.getTypeValue() == HyperLinkItemEntry.Type.LinkUnfurling && !TextUtils.isEmpty(item.getLinkValue()) && !allowedLinks.contains(item.getLinkValue())) {
                    it.remove()
                    ds.getDataList().remove(item)
                    markDismissed(item.getLinkValue() ?: "")
                    changed = true
                }
            }

            // changed is set even when nothing is restored, so reaching this branch always
            // refreshes the adapter.
            if (allowedLinks.size <= 4) {
                val restore = previewEntries.filter { entry ->
                    allowedLinks.contains(entry.getLinkValue() ?: "")
                }
                previewEntries.clear()

                for (entry in restore) {
                    markDisplayed(entry.getLinkValue() ?: "")
                }

                ds.getDisplayList().addAll(restore)
                ds.getDataList().addAll(restore)
                changed = true
            }

            if (changed) {
                filesAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Does nothing without an adapter. Otherwise it moves every unfurling card into the stash and
     * forgets its link as displayed without adding it to dismissedLinks.
     */
    inner class UnfurlingCollapseListener : MultipartFilesAdapter.FilesAdapterListener {
        override fun onUpdate(ds: MultipartFilesAdapter.AdapterDataSource) {
            val adapter = filesAdapter ?: return
            previewEntries.clear()
            val it = ds.getDisplayList().iterator()
            while (it.hasNext()) {
                val item = it.next()
                if (item.getTypeValue() == HyperLinkItemEntry.Type.LinkUnfurling) {
                    it.remove()
                    ds.getDataList().remove(item)
                    previewEntries.add(item)
                    displayedLinks.remove(item.getLinkValue())
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The span watcher is attached on a text change when getSpanFlags reports 0 for it, meaning it
     * was not already there. Only on that pass is the inserted range scanned for URL spans; later
     * ones arrive through spanWatcher.onSpanAdded.
     */
    private val textWatcher = object : ZmTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            var firstInitial = true
            if (s is Spannable) {
                val spannable = s
                if (spannable.getSpanFlags(spanWatcher) != 0) {
                    firstInitial = false
                }

                spannable.removeSpan(spanWatcher)
                // The watcher does not grow with text added at either end; re-adding it on every
                // change keeps it covering the whole text.
                spannable.setSpan(spanWatcher, 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Spans added after the watcher is attached are reported by spanWatcher
                if (firstInitial) {
                    // e is the end of the inserted text and is clamped to the length. For start 3,
                    // count 10 and length 12, the scan covers 3..12.
                    val e = start + count
                    if (!enabled) return

                    if (count > 0) {
                        val spans = spannable.getSpans(start, Math.min(spannable.length, e), UrlClickableSpan::class.java)

                        if (spans != null) {
                            for (urlSpan in spans) {
                                val linkUrl = urlSpan.getLinkUrl() ?: return
                                queueLink(linkUrl)
                            }
                        }
                    }
                }
            }
            // A pure deletion, where nothing is inserted and something is removed, schedules the
            // filter pass in 500 ms. Each further deletion restarts that wait.
            if (count == 0 && before > 0) {
                handler.removeCallbacks(updateRunnable)
                handler.postDelayed(updateRunnable, 500L)
            }
        }
    }

    private val spanWatcher = object : NoOpSpanWatcher() {
        override fun onSpanAdded(text: Spannable?, what: Any?, start: Int, end: Int) {
            if (enabled && what is UrlClickableSpan) {
                val url = what.getLinkUrl()
                if (url != null) {
                    queueLink(url)
                }
            }
        }

        // Runs regardless of enabled, so removing a URL span always schedules a filter pass.
        override fun onSpanRemoved(text: Spannable?, what: Any?, start: Int, end: Int) {
            if (what is UrlClickableSpan) {
                handler.removeCallbacks(updateRunnable)
                handler.postDelayed(updateRunnable, 500L)
            }
        }
    }

    /**
     * Each delayed new link goes to onLinkDetected. onPreviewsChanged fires after each card added
     * by showPreview. The click listener is wrapped anew on every showPreview call.
     */
    interface LinkPreviewCallbacks {
        fun onLinkDetected(url: String)
        fun getFilesAdapter(): MultipartFilesAdapter?
        fun getItemClickListener(): HyperLinkClickListener
        fun onPreviewsChanged()
    }
}
