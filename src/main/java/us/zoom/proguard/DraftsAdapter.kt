/*
 * Holds a list of drafts, which may include null entries. setDrafts replaces the whole list, and
 * removeDraft drops one row at a time. Each bind fills the row from its draft and wires the taps
 * to a lambda that reads the listener field when it runs, so a listener set after binding still
 * receives them. The row's progress and check views are always hidden here.
 */
package us.zoom.proguard

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.databinding.DraftItemViewBinding

/**
 * The rows of the drafts list: each draft's text, time, reply mark and attachment count. Taps and
 * long presses (also on the row's menu button) go to the [OnDraftItemListener].
 */
class DraftsAdapter(private val context: Context) : RecyclerView.Adapter<DraftsAdapter.DraftViewHolder>() {

    interface OnDraftItemListener {
        /** Returns whether the long press was consumed. */
        fun onDraftLongClick(draft: DraftItem?): Boolean

        fun onDraftClick(draft: DraftItem?)
    }

    class DraftViewHolder(val binding: DraftItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null entry binds as a row with no text, time or marks, and its taps pass null to the
     * listener.
     */
    private val drafts = ArrayList<DraftItem?>()

    private var listener: OnDraftItemListener? = null

    fun setOnDraftItemListener(listener: OnDraftItemListener?) {
        this.listener = listener
    }

    fun setDrafts(draftList: List<DraftItem?>?) {
        drafts.clear()
        if (draftList != null) {
            drafts.addAll(draftList)
        }
        // The whole list is redrawn because old and new rows are not compared.
        notifyDataSetChanged()
    }

    /** Drops the row of the draft of [sessionId] (and [threadId], null for the chat's own draft). */
    fun removeDraft(sessionId: String?, threadId: String?) {
        val index = drafts.indexOfFirst {
            // Null and empty thread ids count as equal, so removeDraft(s, null) also matches a
            // draft whose threadId is "". Only the first match is removed.
            it != null && it.sessionId == sessionId && (it.threadId ?: "") == (threadId ?: "")
        }
        if (index < 0) {
            return
        }
        drafts.removeAt(index)
        // notifyItemRemoved keeps the other rows bound and lets the list animate the removal.
        notifyItemRemoved(index)
    }

    override fun getItemCount(): Int = drafts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DraftViewHolder {
        return DraftViewHolder(DraftItemViewBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: DraftViewHolder, position: Int) {
        val draft = drafts[position]
        val binding = holder.binding
        binding.contentTextview.text = draft?.text
        val time = draft?.sortTime() ?: 0L
        // The time comes from sortTime, so a draft with lastEditTime 0 and createdTime 1000 shows
        // 1000. A zero time, as from a null draft, leaves the date empty.
        binding.datetimeTextview.text = if (time > 0) DateUtils.getRelativeTimeSpanString(time) else null
        // The edited mark shows only when the last edit is later than creation, so a draft never
        // edited (lastEditTime 0) shows none.
        binding.editedTextview.visibility =
            if (draft != null && draft.lastEditTime > draft.createdTime) View.VISIBLE else View.GONE
        binding.replytoTextview.visibility = if (draft?.threadId.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Files and shares add into one count, so 2 files and 1 share show 3; with a total of 0,
        // both the icon and the number are hidden.
        val attachments = (draft?.fileCount ?: 0) + (draft?.shareCount ?: 0)
        binding.fileImageview.visibility = if (attachments > 0) View.VISIBLE else View.GONE
        binding.fileTextview.visibility = if (attachments > 0) View.VISIBLE else View.GONE
        binding.fileTextview.text = if (attachments > 0) attachments.toString() else null
        binding.progressIndicator.visibility = View.GONE
        binding.checkImageView.visibility = View.GONE
        binding.uncheckImageView.visibility = View.GONE
        binding.root.setOnClickListener { listener?.onDraftClick(draft) }
        // With no listener set, the long press is reported as not consumed.
        binding.root.setOnLongClickListener { listener?.onDraftLongClick(draft) ?: false }
        // The menu button reuses the long-press callback and ignores its return value.
        binding.menuImageButton.setOnClickListener { listener?.onDraftLongClick(draft) }
    }
}
