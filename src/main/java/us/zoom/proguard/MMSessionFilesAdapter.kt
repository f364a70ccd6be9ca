/*
 * Feeds a RecyclerView from a flat list of MeetingTab items and picks each row's kind from the
 * item's type. setItems replaces the whole list and redraws every row. getItemViewType passes the
 * type to onCreateViewHolder, which builds a bound file row, a bare ProgressBar or a bare
 * TextView. onBindViewHolder then fills the row by the same type code. Taps and long presses go to
 * the Listener. myJid and isGrid are fixed at construction and shape every file row.
 */
package us.zoom.proguard

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.model.ZmFolder
import com.belrozo.videobox.view.mm.FileListModels
import us.zoom.libtools.utils.StringUtils
import us.zoom.uicommon.utils.FileIconUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ContentFileItemBinding2
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.util.ZmTimedChatHelper

/**
 * The rows of the session files screen (see FileListModels.MeetingTab.Item): 0 a title, 1 a folder
 * or file (an image cell in the grid), 2 the loading row, 3 the storage-time tip.
 */
class MMSessionFilesAdapter(
    private val myJid: String,
    private val isGrid: Boolean,
    private val listener: Listener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The two long-click callbacks return whether the press was consumed, which is what
     * setOnLongClickListener expects back.
     */
    interface Listener {
        fun onTimedChatHintClick()
        fun onFileClick(file: MMZoomFile)
        fun onFolderClick(folder: ZmFolder)
        fun onFileLongClick(file: MMZoomFile): Boolean
        fun onFolderLongClick(folder: ZmFolder): Boolean
    }

    /**
     * The adapter's own copy of the rows; only setItems changes it.
     */
    private val items = mutableListOf<FileListModels.MeetingTab.Item>()

    /**
     * Entries that are not MeetingTab.Item are dropped. A list of five with one other object
     * therefore shows four rows. notifyDataSetChanged rebinds all rows without item animations.
     */
    fun setItems(newItems: List<*>) {
        items.clear()
        items.addAll(newItems.filterIsInstance<FileListModels.MeetingTab.Item>())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The item's type is the view type, so onCreateViewHolder and onBindViewHolder must read the
     * same codes.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> FileHolder(ContentFileItemBinding2.inflate(inflater, parent, false))
            // Types 0 and 3, and any other code, get a plain TextView. A code outside 0 to 3 gets
            // a view that onBindViewHolder never fills.
            2 -> object : RecyclerView.ViewHolder(ProgressBar(parent.context)) {}
            else -> object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item.type) {
            // This cast holds because onCreateViewHolder made a TextView for type 0.
            0 -> (holder.itemView as TextView).text = item.text
            1 -> (holder as FileHolder).bind(item)
            // The loading row shows only while more results are being fetched.
            2 -> holder.itemView.visibility = if (item.isLoading) View.VISIBLE else View.GONE
            3 -> {
                val view = holder.itemView as TextView
                // The tip text comes from the item's text and the messenger. A null result hides
                // the row.
                val hint = ZmTimedChatHelper.getTimedChatHint(
                    view.context, item.text, ZmMessengerModule.getMessengerInstance()
                )
                view.text = hint
                view.visibility = if (hint == null) View.GONE else View.VISIBLE
                // The listener is set on each bind, so a recycled tip row keeps calling back to
                // the current listener.
                view.setOnClickListener { listener.onTimedChatHintClick() }
            }
        }
    }

    private inner class FileHolder(private val binding: ContentFileItemBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FileListModels.MeetingTab.Item) {
            // A row with no fileListItem gets none of its views or click handlers set here.
            val listItem = item.fileListItem ?: return
            binding.txtFileName.text = listItem.name
            val folder = listItem.folder
            val file = listItem.file
            // An item flagged as a folder with a null folder falls through to the file branch. If
            // it has no file either, only the name is set.
            if (listItem.isFolder && folder != null) {
                // Holders are reused between folder and file rows, so the owner text left by a
                // file row is cleared.
                binding.txtFileOwner.text = null
                binding.imgFileLogo.setImageResource(R.drawable.zm_menu_icon_create_folder)
                binding.root.setOnClickListener { listener.onFolderClick(folder) }
                binding.root.setOnLongClickListener { listener.onFolderLongClick(folder) }
            } else if (file != null) {
                // The owner reads "me" for the signed-in user's own files.
                binding.txtFileOwner.text = if (StringUtils.isSameString(myJid, file.ownerJid)) {
                    binding.root.context.getString(R.string.zm_lbl_content_me)
                } else {
                    file.ownerName
                }
                val preview = file.picturePreviewPath
                // In the grid, the picture preview is decoded from its path. List mode, or a file
                // without a preview, uses an icon chosen from the file name.
                if (isGrid && !preview.isNullOrEmpty()) {
                    binding.imgFileLogo.setImageBitmap(BitmapFactory.decodeFile(preview))
                } else {
                    binding.imgFileLogo.setImageResource(FileIconUtils.getIconRes(file.fileName))
                }
                // The handlers are replaced on each bind so a reused holder reports the file it
                // now shows.
                binding.root.setOnClickListener { listener.onFileClick(file) }
                binding.root.setOnLongClickListener { listener.onFileLongClick(file) }
            }
        }
    }
}
