package com.belrozo.videobox.view.sip.sms

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.belrozo.videobox.view.sip.sms.util.PBXImageBindingHelper
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.photopicker.PhotoPickerCallback
import us.zoom.zmsg.view.adapter.BaseImageItemEntry
import us.zoom.zmsg.view.adapter.ItemEntryBase

/**
 * Adapter for displaying multipart files (e.g., images, attachments) in a RecyclerView within the PBX SMS input field.
 *
 * This adapter manages file selection, preview, deletion, and UI updates for both image and generic file items.
 *
 * @param mContext The context used to access resources.
 * @param mRecyclerView The RecyclerView used to post messages to the main thread.
 * @param maxPreviewCardsNumber The maximum number of preview cards.
 */
@StabilityInferred(parameters = 0)
class PBXMultipartFilesAdapter @JvmOverloads constructor(
    private val mContext: Context,
    private var mRecyclerView: RecyclerView,
    private val maxPreviewCardsNumber: Int = DEFAULT_MAX_PREVIEW_CARDS
) : RecyclerView.Adapter<PBXBaseViewHolder>() {

    var selectedIndex: Int = 0

    var fragment : Fragment? = null

    private val items: MutableList<ItemEntryBase> = mutableListOf()
    private val imageItems: MutableList<PBXImageItemEntry> = mutableListOf()
    private val fileItems: MutableList<PBXFileItemEntry> = mutableListOf()
    /**
     * Keyed by path and shared by image and file entries, so a file path can block an image with
     * the same path and the other way round.
     */
    private val itemsByPath: HashMap<String, ItemEntryBase> = HashMap(16)

    /**
     * Records the index reported through getOnIndexChangedListener into selectedIndex.
     */
    private val onIndexChangedListener: (Int) -> Unit = {
        selectedIndex = it
    }

    /**
     * Flag indicating if a refresh operation should be performed on the adapter.
     */
    var pendingRefresh: Boolean = false

    override fun onBindViewHolder(holder: PBXBaseViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_PREVIEW_CARD) {
            val imageItemEntry: PBXImageItemEntry = items[position] as PBXImageItemEntry
            val fileItemData: PBXFileItemData = PBXFileItemData().apply {
                setType(0)
                setFileSize(imageItemEntry.maxHeight?.toLong() ?: 0L)
                setFileName(Uri.parse(imageItemEntry.imagePath).lastPathSegment ?: "")
                setDisplayName(Uri.parse(imageItemEntry.imagePath).lastPathSegment ?: "")
            }
            (holder as FileItemViewHolder).bind(PBXFileItemEntry(fileItemData, EmptyClickListener()), position)
        }
        when (getItemViewType(position)) {
            VIEW_TYPE_IMAGE_V2, VIEW_TYPE_IMAGE -> {
                // The type check comes before the cast, so an entry whose class does not match its
                // view type is left unbound instead of throwing ClassCastException.
                if(items.get(position) is AbstractPBXImageItemEntry)
                    (holder as ImageVH).bind(this,items[position] as AbstractPBXImageItemEntry,position)
            }
            VIEW_TYPE_FILE -> {
                if(items[position] is PBXFileItemEntry)
                    (holder as FileItemViewHolder).bind(items[position] as PBXFileItemEntry,position)
            }
        }

    }

    /**
     * Creates a new PBXBaseViewHolder for the given view type.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     *               an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new PBXBaseViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PBXBaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_IMAGE -> {
                 val rootView = LayoutInflater.from(mContext).inflate(R.layout.zm_picker_horizental_item_photo, parent, false)
                 ImageVH(rootView)
            }
            VIEW_TYPE_IMAGE_V2 -> {
                val rootView = LayoutInflater.from(mContext).inflate(R.layout.zm_picker_horizental_item_photov2, parent, false)
                ImageVH(rootView)
            }
            // Any view type not listed, including VIEW_TYPE_PREVIEW_CARD, falls back to a file
            // holder; only VIEW_TYPE_UNKNOWN gets a blank view.
            VIEW_TYPE_FILE -> FileItemViewHolder(PBXFileItemView(mContext))
            VIEW_TYPE_UNKNOWN -> PlaceholderViewHolder(View(mContext))
            else -> FileItemViewHolder(PBXFileItemView(mContext))
        }
    }

    /**
     * Called when a view created by this adapter has been recycled.
     *
     * @param holder The ViewHolder for the view being recycled
     */
    override fun onViewRecycled(holder: PBXBaseViewHolder) {
        // A negative position (NO_POSITION) means the holder no longer maps to an entry, so items
        // is not indexed.
        if(holder.absoluteAdapterPosition < 0) return
        if(holder is ImageVH){
            if(holder.absoluteAdapterPosition < items.size && holder.absoluteAdapterPosition >=0) {
                when(items[holder.absoluteAdapterPosition]){
                    is AbstractPBXImageItemEntry -> {
                        val item = items[holder.absoluteAdapterPosition] as AbstractPBXImageItemEntry
                            // Cancels the Glide load for this ImageView so a late result cannot
                            // land in a reused view.
                            item.glide.clear(holder.photoView)
                    }
                }
            }
        }
        super.onViewRecycled(holder)
    }

    /**
     * Appends image items for the selected paths, skipping paths already present and respecting the preview card limit.
     */
    fun addSelectedPaths(selectedPaths: MutableList<SelectedFileItem>,
                         glide: RequestManager,
                         displayMode: Int,
                         showDelete: Boolean,
                         imageSize: Int? = null,
                         callback: PhotoPickerCallback) {

        // An empty selection is a no-op and shows no toast.
        if(selectedPaths.isEmpty()) return
        if(isFull()) {
            showMessage(mContext.resources.getQuantityString(R.plurals.zm_lbl_chat_preview_card_number_416255, maxPreviewCardsNumber, maxPreviewCardsNumber))
            return
        }
        // Paths already in itemsByPath are dropped only while image entries exist; with no image
        // entries the selection is taken as given.
        val pathsToAdd = if(imageItems.isNotEmpty()) {
            selectedPaths.filter {
                val itemPre = itemsByPath[it.path]
                if (itemPre != null) {
                    return@filter false
                }
                true
            }
        }else  selectedPaths
        val total = items.size + pathsToAdd.size
        // check max preview cards
        val validPathsToAdd = if(total > maxPreviewCardsNumber && maxPreviewCardsNumber > items.size){
            val limitedPaths = pathsToAdd.subList(0,maxPreviewCardsNumber - items.size)
                showMessage(mContext.resources.getQuantityString(
                    R.plurals.zm_lbl_chat_preview_card_number_416255,
                    maxPreviewCardsNumber,
                    maxPreviewCardsNumber))
            limitedPaths
        }else pathsToAdd

        // items.size counts files and images, so existing files reduce the room for new images.
        imageItems.addAll(validPathsToAdd.map {
            val imageItemEntry = PBXImageItemEntry(
                imagePath = it.path,
                glide,
                R.drawable.zm_image_placeholder,
                R.drawable.zm_image_download_error,
                viewType = displayMode,
                isEditible = showDelete,
                maxHeight = imageSize,
                selectedCallBack = callback
            )
            // Each entry goes into items, imageItems and itemsByPath together. No notify call is
            // made here, so the list shows the change only after the adapter is notified.
            items.add(imageItemEntry)
            itemsByPath[it.path] = imageItemEntry
            pendingRefresh = false
            imageItemEntry
        })
    }

    /**
     * Replaces the image items in the adapter with ones for the new selected file paths.
     *
     * @param selectedPaths List of selected file paths to display as image items.
     * @param glide Glide RequestManager for image loading.
     * @param displayMode Display mode for the image items.
     * @param showDelete Whether to show delete buttons.
     * @param imageSize Optional maximum height for images.
     * @param callback Callback for photo picker interactions.
     */
    fun replaceSelectedPaths(
        selectedPaths: MutableList<SelectedFileItem>,
        glide: RequestManager,
        displayMode: Int,
        showDelete: Boolean,
        imageSize: Int? = null,
        callback: PhotoPickerCallback
    ) {
        // Only image entries leave items, so file entries keep their order, and the new images are
        // appended after them.
        items.removeAll(imageItems)
        itemsByPath.values.removeAll(imageItems)
        imageItems.clear()
        pendingRefresh = false
        // imageItems is empty at this point, so addSelectedPaths skips its path filter.
        addSelectedPaths(selectedPaths,glide,displayMode,showDelete,imageSize,callback)
    }


    fun addFileItems(appMessagePres: MutableList<PBXFileItemData>, clickListener: PBXFileItemView.FileItemClickListener) {
        if(appMessagePres.isEmpty()) return
        if(isFull()) {
            showMessage(mContext.resources.getQuantityString(R.plurals.zm_lbl_chat_preview_card_number_416255, maxPreviewCardsNumber, maxPreviewCardsNumber))
            return
        }
        // Same rule as for images: the path filter applies only while file entries exist.
        val pathsToAdd = if(fileItems.isNotEmpty()) {
            appMessagePres.filter {
                val itemPre = itemsByPath[it.path]
                if (itemPre != null) {
                    return@filter false
                }
                true
            }
        }else  appMessagePres.toMutableList()
        val total = items.size + pathsToAdd.size
        // check max preview cards
        val validPathsToAdd = if(total > maxPreviewCardsNumber && maxPreviewCardsNumber > items.size){
            // Worked example: limit 10, 8 items, 4 new files keeps the first 2.
            val limitedPaths = pathsToAdd.subList(0,maxPreviewCardsNumber - items.size)
            showMessage(mContext.resources.getQuantityString(
                R.plurals.zm_lbl_chat_preview_card_number_416255,
                maxPreviewCardsNumber,
                maxPreviewCardsNumber))
            limitedPaths
        }else pathsToAdd

        fileItems.addAll(validPathsToAdd.map {
            // MutableList.add always returns true, so every added file is recorded in itemsByPath.
            PBXFileItemEntry(it,clickListener).apply { if(items.add(this)) itemsByPath[it.path] = this } })
    }

    /**
     * Displays a toast message with the given content.
     *
     * @param content The message to display.
     */
    fun showMessage(content: String) {
        // 判断是否在主线程
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // 在主线程直接显示Toast
            showToast(content)
        } else {
            // 非主线程就切换到主线程
            mRecyclerView.post {
                // Toast needs a Looper thread, so off-main calls are posted through the
                // RecyclerView's handler.
                showToast(content)
            }
        }
    }
    private fun showToast(message: String) {
        ToastUtils.show(message, Toast.LENGTH_LONG)
    }

    /**
     * Returns the number of free slots available to add more file preview cards.
     *
     * @return The number of additional file preview cards that can be added before reaching the maximum.
     */
    fun getRemainingCapacity(): Int {
        // Counts file entries only, while isFull counts all entries. With limit 10, 3 images and 2
        // files this returns 8, but isFull allows only 5 more.
        return maxPreviewCardsNumber - fileItems.size
    }

    /**
     * call this to delete file or image item entry
     * */
    public fun removeItem(position: Int) {
        if(position < items.size){
                // Positions at or past the end are ignored. The removed entry is dropped from its
                // typed list by identity.
                val removeItem = items.removeAt(position)
                itemsByPath.values.remove(removeItem)
                when(removeItem){
                    is PBXImageItemEntry -> {
                        imageItems.remove(removeItem)
                    }
                    is PBXFileItemEntry -> {
                        fileItems.remove(removeItem)
                    }
                }
        }
    }

    /**
     * Attaches the adapter to the given RecyclerView, setting up the layout manager and horizontal orientation.
     *
     * @param recyclerView The RecyclerView to attach this adapter to.
     */
    public fun attachRecyclerView(recyclerView: RecyclerView) {
        // Kept so showMessage posts to the RecyclerView currently in use.
        mRecyclerView = recyclerView
        if(recyclerView.layoutManager != null){
            if(recyclerView.layoutManager is LinearLayoutManager && recyclerView.layoutManager !is LinearLayoutManager){
                recyclerView.adapter = this
                notifyDataSetChanged()
            }else if(recyclerView.layoutManager is LinearLayoutManager && (recyclerView.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.HORIZONTAL){
                recyclerView.adapter = this
                notifyDataSetChanged()
            }else{
                // Any layout manager other than a horizontal LinearLayoutManager is replaced so
                // the cards scroll sideways.
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                recyclerView.adapter = this
                notifyDataSetChanged()
            }
        }else{
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = this
            notifyDataSetChanged()
        }
    }

    /**
     * Return the view type of the item at position for the purposes
     * of view recycling.
     *
     * @param position position to query
     * @return integer value identifying the type of the view needed to represent the item at
     * position.
     */
    override fun getItemViewType(position: Int): Int {
       // Negative positions map to the placeholder view type.
       if(position < 0 || position > items.size){
           return VIEW_TYPE_UNKNOWN
       }else if(items[position].itemClass == PBXFileItemEntry::class.java){
            return VIEW_TYPE_FILE
        }else if(items[position].itemClass == PBXImageItemEntry::class.java) {
            // An image entry whose viewType differs from VIEW_TYPE_IMAGE uses the v2 layout. Image
            // entries of other model classes fall through to VIEW_TYPE_IMAGE.
            if ((items[position] as BaseImageItemEntry).viewType != VIEW_TYPE_IMAGE) {
                return VIEW_TYPE_IMAGE_V2
            }
        }
        return VIEW_TYPE_IMAGE
    }

    /**
     * Returns the number of image items in the adapter.
     *
     * @return The count of image items.
     */
    public fun getImageItemCount(): Int {
        return imageItems.size
    }

    /**
     * Returns a list of all image items currently managed by the adapter.
     *
     * @return List of PBXImageItemEntry objects representing images.
     */
    public fun getImageItems(): MutableList<PBXImageItemEntry> {
        // Returns the live list, not a copy. The delete callback in ImageVH removes entries
        // through it.
        return imageItems
    }

    /**
     * Returns the number of file items currently managed by the adapter.
     *
     * @return The count of file items.
     */
    public fun getFileItemCount(): Int {
        return fileItems.size
    }

    /**
     * Retrieves the list of file items managed by the adapter.
     *
     * @return List of PBXFileItemEntry representing the files currently added to the adapter.
     */
    public fun getFileItems(): MutableList<PBXFileItemEntry> = fileItems


    /**
     * Returns the maximum number of preview cards that can be displayed.
     *
     * @return The maximum preview card count as an integer.
     */
    public fun getMaxPreviewCards(): Int {
        return maxPreviewCardsNumber
    }

    /**
     * ViewHolder for displaying a placeholder or blank item in the RecyclerView.
     *
     * @property view The root view of the placeholder item.
     */
    class PlaceholderViewHolder(val view: View):PBXBaseViewHolder(view){
    }

    /**
     * Returns the total number of items in the adapter.
     *
     * @return The number of items in the data set held by the adapter.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Checks if the number of items in the adapter has reached or exceeded the maximum preview cards limit.
     *
     * @return `true` if the current item count is greater than or equal to [maxPreviewCardsNumber], `false` otherwise.
     */
    public fun isFull(): Boolean {
        // Counts images and files together against maxPreviewCardsNumber.
        return  items.size >= maxPreviewCardsNumber
    }

    public fun hasPendingImageItems(): Boolean {
        for (item in imageItems) {
            item.javaClass
        }
        return false
    }
    /**
     * Removes all items from the adapter and resets selected paths.
     */
    fun clearAll() {
        items.clear()
        imageItems.clear()
        fileItems.clear()
        itemsByPath.clear()
        pendingRefresh = false
        notifyDataSetChanged()
    }

    public fun getOnIndexChangedListener(): (Int) -> Unit {
        return onIndexChangedListener
    }

    class EmptyClickListener : PBXFileItemView.FileItemClickListener {
        override fun onItemClick(filePreSendItem: PBXFileItemData?) {

        }

        override fun onItemClick(view: View, filePreSendItem: PBXFileItemData?) {

        }

    }

    /**
     * ViewHolder for displaying a file item in the RecyclerView.
     *
     * @property fileView The PBXFileItemView used to display the file item.
     */
    class FileItemViewHolder(private val fileView: PBXFileItemView) : PBXBaseViewHolder(fileView) {
        public fun getFileView(): PBXFileItemView = fileView

        public fun bind(data: PBXFileItemEntry, position: Int) {
            // The tag holds the position at bind time, which can go stale after removals until the
            // item is rebound.
            fileView.tag = position
            fileView.setIClickListener(data.clickListener)
            fileView.setFileItemData(data.fileItemData)
        }
    }

    /**
     * ViewHolder for displaying images in the RecyclerView.
     *
     * Contains references to the main photo view, cover, delete button, duration text view and mask.
     *
     * @param view The root view of the item layout.
     */
    class ImageVH(view: View):PBXBaseViewHolder(view){
        val rootView: View = view
        var photoView: ImageView = itemView.findViewById<ImageView>(R.id.iv_photo)!!
        var coverView: View = itemView.findViewById<View>(R.id.cover)!!
        var deleteButton: ImageView = itemView.findViewById<ImageView>(R.id.iv_delete)!!
        val durationView: TextView = itemView.findViewById<TextView>(R.id.txtDuration)!!
        val maskView: View = itemView.findViewById<View>(R.id.mask)!!

        public fun bind(adapter: PBXMultipartFilesAdapter, data: AbstractPBXImageItemEntry, position: Int) {
            rootView.tag = position
            // The delete callback removes by index from items but by identity from imageItems. An
            // index at or past the end still removes the entry from imageItems.
            PBXImageBindingHelper.bindImage(adapter, this, data, position) { index ->
                // delete callback
                if(index < adapter.items.size) { adapter.items.removeAt(index); adapter.getImageItems().remove(data); adapter.itemsByPath.values.remove(data) }
                // pendingRefresh ends false in both branches, because the loop sets it back to
                // false and breaks on the first image.
                if(adapter.getImageItems().isEmpty())adapter.pendingRefresh = false
                else { adapter.pendingRefresh = true ; for(item in adapter.getImageItems()){ item.javaClass ; adapter.pendingRefresh = false ;break } }
            }
        }
    }

    companion object {
        /**
         * Stability flag for Compose.
         */
        const val STABILITY_FLAG = 8
        /**
         * These values keep the image, v2 and file holders in separate recycling pools.
         * VIEW_TYPE_IMAGE is also compared with an image entry's viewType, which comes from
         * displayMode.
         */
        private const val VIEW_TYPE_IMAGE = 1 // image view type
        private const val VIEW_TYPE_IMAGE_V2 = 16 // image v2 view type
        private const val VIEW_TYPE_FILE = 17 // file view type
        private const val VIEW_TYPE_PREVIEW_CARD = 256 // file preview card
        private const val VIEW_TYPE_UNKNOWN = -1 // default view type
        // Default maximum number of preview cards to display in the RecyclerView
        private const val DEFAULT_MAX_PREVIEW_CARDS = 10
    }
}
