/*
 * Holds the attachments staged for a message being composed (link or app preview cards, photos or
 * videos, and files) and shows them as one horizontal RecyclerView strip. Each add method skips
 * entries already staged, trims the batch so it does not push items past maxPreviewCardsNumber,
 * and appends each new entry both to the shared items list, which drives positions and view types,
 * and to its typed list. Rejections and trims are reported by toast, posted to the RecyclerView
 * when the call comes from another thread. The add and remove methods do not notify the adapter,
 * so callers refresh it afterwards. attachRecyclerView forces a horizontal LinearLayoutManager and
 * triggers a full rebind.
 */
package us.zoom.zmsg.view.adapter

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.belrozo.videobox.ptapp.ZMsgProtos.ChatAppMessagePreview
import com.belrozo.videobox.ptapp.ZMsgProtos.ChatAppMessagePreviewField
import com.belrozo.videobox.ptapp.ZMsgProtos.ChatAppMessagePreviewV2
import com.belrozo.videobox.view.mm.MMFilePreSendView
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.photopicker.PhotoPickerCallback
import us.zoom.zmsg.view.adapter.javabeans.AttachmentItemEntry
import us.zoom.zmsg.view.adapter.javabeans.FileItemEntry
import us.zoom.zmsg.view.adapter.javabeans.HyperLinkItemEntry
import us.zoom.zmsg.view.adapter.javabeans.PhotoItemEntry
import us.zoom.zmsg.view.adapter.utils.MultipartImageLoader
import us.zoom.zmsg.view.mm.FileBean
import us.zoom.zmsg.view.mm.FileItemCallbacks

class MultipartFilesAdapter @JvmOverloads constructor(
    private val mContext: Context,
    private var mRecyclerView: RecyclerView,
    val maxPreviewCardsNumber: Int = DEFAULT_MAX_PREVIEW_CARDS_NUMBER,
    private val maxPreviewLinksNum: Int = DEFAULT_MAX_PREVIEW_LINKS_NUM,
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * View-type codes returned by getItemViewType and read by onCreateViewHolder and
     * onBindViewHolder. HOLDER_TYPE_NONE gets an empty placeholder view.
     */
    companion object {
        private const val HOLDER_TYPE_NONE = -1
        private const val HOLDER_TYPE_CHAT_PREVIEW_ITEM = 0x1
        private const val HOLDER_TYPE_PHOTO_ITEM = 0x10
        private const val HOLDER_TYPE_VIDEO_ITEM = 0x11
        private const val HOLDER_TYPE_FILE_ITEM = 0x100
        private const val DEFAULT_MAX_PREVIEW_LINKS_NUM = 5
        private const val DEFAULT_MAX_PREVIEW_CARDS_NUMBER = 10
    }

    /**
     * Ordered list of every staged entry, and adapter positions index into it. The add methods put
     * each new entry here and also into the matching typed list below, so any removal has to
     * update both.
     */
    internal val items = mutableListOf<ItemEntryBase>()
    val chatPreviews = mutableListOf<HyperLinkItemEntry>()
    val photoItems = mutableListOf<PhotoItemEntry>()
    val fileItems = mutableListOf<FileItemEntry>()
    /**
     * Staged entries keyed by photo path, file id or link card title. Photos and files use it to
     * skip keys that are already staged. removeItem deletes values by identity, not by key.
     */
    internal val pathMap = HashMap<String, ItemEntryBase>(16)
    /**
     * Callback that stores a reported index into selectedIndex.
     */
    val onIndexChangedListener: (Int) -> Unit = { selectedIndex = it }

    var selectedIndex = 0
    /**
     * Written by appendPhotos: true only when every photo in the latest non-empty batch had a
     * valid path. clearAll, setPhoto and setPhotos reset it to false.
     */
    var allLoaded = false

    /**
     * True as soon as one staged photo reports a valid path, and false when there are no photos.
     */
    val hasLoadingPhoto: Boolean
        get() {
            for (photo in photoItems) {
                if (photo.hasValidPath()) {
                    return true
                }
            }
            return false
        }
    val fileCount: Int
        get() = fileItems.size
    val chatPreviewCount: Int
        get() = chatPreviews.size
    val photoCount: Int
        get() = photoItems.size
    /**
     * Counts entries of all kinds. Each add method returns early with a toast once this is true.
     */
    val isFull: Boolean
        get() = items.size >= maxPreviewCardsNumber
    /**
     * Counts only link cards and files, not photos, so it can be larger than maxPreviewCardsNumber
     * - items.size. For example, with a limit of 10, 2 files and 3 photos, this gives 8 while only
     * 5 positions are free.
     */
    val availableSlots: Int
        get() = maxPreviewCardsNumber - chatPreviews.size - fileItems.size

    override fun getItemCount(): Int = items.size

    /**
     * Chooses the holder type from the entry's itemClass. A PhotoItemEntry gets the video type
     * unless its displayMode is 1. Any other class, and a photo in mode 1, falls through to the
     * photo type.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position !in 0..items.size -> HOLDER_TYPE_NONE
            items[position].itemClass == HyperLinkItemEntry::class.java -> HOLDER_TYPE_CHAT_PREVIEW_ITEM
            items[position].itemClass == FileItemEntry::class.java -> HOLDER_TYPE_FILE_ITEM
            items[position].itemClass == PhotoItemEntry::class.java
                    && (items[position] as AttachmentItemEntry).displayMode != 1
            -> HOLDER_TYPE_VIDEO_ITEM

            else -> HOLDER_TYPE_PHOTO_ITEM
        }
    }

    /**
     * Unlike the add and remove methods, this reset notifies the adapter. It also clears allLoaded
     * so the next batch recomputes it.
     */
    fun clearAll() {
        items.clear()
        photoItems.clear()
        fileItems.clear()
        chatPreviews.clear()
        pathMap.clear()
        allLoaded = false
        notifyDataSetChanged()
    }

    /**
     * Rebuilds the proto form of each staged link card in chatPreviews order. The card's fields go
     * into a ChatAppMessagePreview, which is then wrapped with the card's payload in a
     * ChatAppMessagePreviewV2.
     */
    fun buildPreviewMessages(): List<ChatAppMessagePreviewV2> {
        return chatPreviews.map { cp ->
            ChatAppMessagePreview.newBuilder()
                .setZoomappId(cp.zoomappId)
                .setPreviewId(cp.previewId)
                .setTitle(cp.title)
                .setDescription(cp.des)
                .setChannelId(cp.channelId)
                .addAllFields(cp.fields.map { field ->
                    ChatAppMessagePreviewField.newBuilder()
                        .setFieldName(field.field)
                        .setValue(field.value)
                        .build()
                }).build().let { cap ->
                    ChatAppMessagePreviewV2.newBuilder()
                        .setPayload(cp.payload)
                        .setPreviewInCompose(cap)
                        .build()
                }
        }
    }

    fun appendPhotos(
        selectedPaths: List<String>,
        glide: RequestManager,
        displayMode: Int,
        showDelete: Boolean,
        imageSize: Int? = null,
        callback: PhotoPickerCallback
    ) {
        if (selectedPaths.isEmpty()) {
            return
        }
        // A full strip rejects the whole batch. The plural string uses the card limit as both
        // quantity and argument.
        if (isFull) {
            showToast(
                mContext.resources.getQuantityString(
                    R.plurals.zm_lbl_chat_preview_card_number_416255,
                    maxPreviewCardsNumber,
                    maxPreviewCardsNumber
                )
            )
            return
        }
        // 只显示新增的图片
        var newPaths = selectedPaths
        // Paths are only deduplicated once some photo exists; on the first batch, duplicates
        // within selectedPaths are all added.
        if (photoItems.isNotEmpty()) {
            val filteredPaths = mutableListOf<String>()
            selectedPaths.forEach {
                if (null == pathMap[it]) {
                    filteredPaths.add(it)
                }
            }
            newPaths = filteredPaths
        }

        // Trims the batch to the positions still free. For example, with a limit of 10, 8 staged
        // items and 4 new paths, 12 exceeds 10, so only the first 2 paths are kept and a toast is
        // shown.
        if (newPaths.size + items.size > maxPreviewCardsNumber && maxPreviewCardsNumber > items.size) {
            newPaths = newPaths.subList(0, maxPreviewCardsNumber - items.size)
            showToast(
                mContext.resources.getQuantityString(
                    R.plurals.zm_lbl_chat_preview_card_number_416255,
                    maxPreviewCardsNumber,
                    maxPreviewCardsNumber
                )
            )
        }

        // allLoaded only becomes true while no unready photo has been added in this batch
        var hasNotReady = false
        // Each entry goes into items and pathMap as it is built. photoItems receives the whole
        // batch only after the loop.
        val waiting = newPaths.map {
            val item = PhotoItemEntry(it, glide, R.drawable.zm_image_placeholder, R.drawable.zm_image_download_error,
                displayMode, showDelete, imageSize, callback)

            items.add(item)
            pathMap[it] = item
            if (!item.hasValidPath()) {
                allLoaded = false
                hasNotReady = true
            } else if (item.hasValidPath() && !hasNotReady) {
                allLoaded = true
            }
            item
        }
        photoItems.addAll(waiting)
    }

    fun setPhoto(
        selectedPath: String,
        glide: RequestManager,
        displayMode: Int,
        showDelete: Boolean,
        imageSize: Int? = null,
        callback: PhotoPickerCallback
    ) {
        // Drops every current photo from items and pathMap but keeps link cards and files, then
        // appends the single path. Because photoItems is now empty, appendPhotos skips its
        // duplicate filter.
        items.removeAll(photoItems)
        pathMap.values.removeAll(photoItems)
        photoItems.clear()
        allLoaded = false
        appendPhotos(mutableListOf(selectedPath), glide, displayMode, showDelete, imageSize, callback)
    }

    fun setPhotos(
        selectedPaths: List<String>,
        glide: RequestManager,
        displayMode: Int,
        showDelete: Boolean,
        imageSize: Int? = null,
        callback: PhotoPickerCallback
    ) {
        // Same replacement as setPhoto for a list of paths. The new list is still capped against
        // the link cards and files that remain.
        items.removeAll(photoItems)
        pathMap.values.removeAll(photoItems)
        photoItems.clear()
        allLoaded = false
        appendPhotos(selectedPaths, glide, displayMode, showDelete, imageSize, callback)
    }

    /**
     * add chat preview
     */
    fun addChatPreviews(appMessagePres: List<ChatAppMessagePreviewV2>, isShowDel: Boolean, listener: HyperLinkClickListener) {
        if(appMessagePres.isEmpty()){
            return
        }
        // The total cap is checked before the link cap, so a full strip shows the card-limit
        // toast.
        if(isFull){
            showToast(mContext.resources.getQuantityString(
                R.plurals.zm_lbl_chat_preview_card_number_416255,
                maxPreviewCardsNumber, maxPreviewCardsNumber))
            return
        }
        // The link limit is all-or-nothing. For example, with 5 allowed and 3 staged, a batch of 3
        // is rejected entirely rather than trimmed to 2. Here the toast uses maxPreviewLinksNum as
        // its count.
        if(chatPreviews.size >= maxPreviewLinksNum || chatPreviews.size + appMessagePres.size > maxPreviewLinksNum){
            showToast(mContext.resources.getQuantityString(
                R.plurals.zm_lbl_chat_preview_card_number_416255,
                maxPreviewLinksNum, maxPreviewLinksNum))
            return
        }
        var newPaths: MutableList<ChatAppMessagePreviewV2> = mutableListOf()
        if (chatPreviews.isNotEmpty()) {
            appMessagePres.forEach {
                // A preview whose title is already among the shown previews is skipped.
                if (chatPreviews.none { p -> p.title == it.previewInCompose.title }) {
                    newPaths.add(it)
                }
            }
        } else {
            newPaths.addAll(appMessagePres)
        }

        // Same total-cap trim as for photos and files, except that the toast is shown before the
        // list is cut.
        if (newPaths.size + items.size > maxPreviewCardsNumber && maxPreviewCardsNumber > items.size) {
            showToast(mContext.resources.getQuantityString(
                R.plurals.zm_lbl_chat_preview_card_number_416255,
                maxPreviewCardsNumber, maxPreviewCardsNumber))
            newPaths = newPaths.subList(0, maxPreviewCardsNumber - items.size)
        }
        // The loop maps the deduplicated and trimmed newPaths list.
        val waiting = newPaths.map {
            // A preview that carries a link becomes a link-unfurling card, and one without becomes
            // an app compose card. An empty link is stored as null.
            val item = HyperLinkItemEntry(it.payload,
                it.previewInCompose.title,
                it.previewInCompose.description,
                it.previewInCompose.zoomappId,
                it.previewInCompose.previewId,
                it.previewInCompose.channelId,
                null,
                it.previewInCompose.fieldsList.map { field ->  HyperLinkItemEntry.HyperLinkItemEntryField(field.fieldName, field.value)},
                isShowDel,
                if (it.previewInCompose.link.isEmpty()) HyperLinkItemEntry.Type.AppComposeCard else HyperLinkItemEntry.Type.LinkUnfurling,
                it.previewInCompose.link.ifEmpty { null },
                listener)
            items.add(item)
            // The title is the key here, so two cards with the same title share one pathMap slot,
            // and the later card replaces the earlier one.
            pathMap[it.previewInCompose.title] = item
            item
        }
        chatPreviews.addAll(waiting)
    }

    fun setFile(selectedFile: FileBean, clickListener: FileItemCallbacks.FileClickListener) {
        // Goes through setFiles, so it adds to the files already staged rather than replacing
        // them.
        setFiles(mutableListOf(selectedFile), clickListener)
    }

    fun setFiles(selectedFiles: List<FileBean>, clickListener: FileItemCallbacks.FileClickListener) {
        if(selectedFiles.isEmpty()){
            return
        }
        if(isFull){
            showToast(mContext.resources.getQuantityString(
                R.plurals.zm_lbl_chat_preview_card_number_416255,
                maxPreviewCardsNumber, maxPreviewCardsNumber))
            return
        }
        // Files are keyed by FileBean.id. The duplicate check runs only when some file is already
        // staged, so duplicate ids within the first batch are all added.
        var newPaths = if (fileItems.isNotEmpty()) {
            val newPaths = mutableListOf<FileBean>()
            selectedFiles.forEach {
                if (null == pathMap[it.id]) {
                    newPaths.add(it)
                }
            }
            newPaths
        } else {
            selectedFiles.toMutableList()
        }

        // For example, with a limit of 10, 9 staged items and 3 new files, only the first file is
        // kept and a toast is shown.
        if (newPaths.size + items.size > maxPreviewCardsNumber && maxPreviewCardsNumber > items.size) {
            newPaths = newPaths.subList(0, maxPreviewCardsNumber - items.size)
            showToast(mContext.resources.getQuantityString(
                R.plurals.zm_lbl_chat_preview_card_number_416255,
                maxPreviewCardsNumber, maxPreviewCardsNumber))
        }
        // Items are built from the deduplicated and trimmed newPaths.
        val waiting = newPaths.map {
            val item = FileItemEntry(it, clickListener)
            items.add(item)
            pathMap[it.id] = item
            item
        }
        fileItems.addAll(waiting)
    }

    fun removeItem(position: Int) {
        // An out-of-range position is ignored. The item is also taken out of its typed list and
        // pathMap, but the adapter is not notified.
        if (position in 0 until items.size) {
            val removed = items.removeAt(position)
            // Removes every pathMap key whose value is this exact entry object.
            pathMap.values.removeAll { it === removed }
            when (removed) {
                is PhotoItemEntry -> photoItems.remove(removed)
                is HyperLinkItemEntry -> chatPreviews.remove(removed)
                is FileItemEntry -> fileItems.remove(removed)
                else -> {}
            }
        }
    }


    /**
     * Hands the link cards and the whole item list to [listener], which may edit both in place.
     */
    fun updateItems(listener: FilesAdapterListener) {
        // The data source returns the live chatPreviews and items lists, not copies, so the
        // listener's edits change what the adapter shows. pathMap and the photo and file lists are
        // not touched, and nothing here notifies the adapter.
        listener.onUpdate(AdapterDataSource())
    }

    interface FilesAdapterListener {
        fun onUpdate(ds: AdapterDataSource)
    }

    /**
     * Inner class, so each instance reads the current lists of the adapter that created it.
     */
    inner class AdapterDataSource {
        fun getDisplayList(): MutableList<HyperLinkItemEntry> = chatPreviews
        fun getDataList(): MutableList<ItemEntryBase> = items
    }

    /**
     * Keeps an existing horizontal LinearLayoutManager, and otherwise installs a new one, so the
     * strip always lays out horizontally. It also replaces mRecyclerView, which showToast posts to
     * and onCreateViewHolder inspects, then binds this adapter and refreshes every row.
     */
    fun attachRecyclerView(recyclerView: RecyclerView) {
        mRecyclerView = recyclerView
        if (null == recyclerView.layoutManager) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        } else {
            if (recyclerView.layoutManager !is LinearLayoutManager || (recyclerView.layoutManager
                    as LinearLayoutManager).orientation != LinearLayoutManager.HORIZONTAL
            ) {
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            }
        }
        recyclerView.adapter = this
        notifyDataSetChanged()
    }

    /* Init ViewHolder */

    /**
     * Create different ViewHolder according to [viewType]
     * @param parent
     * @param viewType
     * @return
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Photo and video types share ImageVH but inflate different layouts. File views are built
        // in code, filling the width and wrapping the content height. The layout-params class
        // depends on whether the attached RecyclerView uses a LinearLayoutManager.
        return when (viewType) {
            HOLDER_TYPE_NONE -> EmptyHolder(View(mContext))

            HOLDER_TYPE_CHAT_PREVIEW_ITEM -> ChatPreviewHolder(
                LayoutInflater.from(mContext).inflate(
                    R.layout.zm_item_chat_message_preview,
                    parent,
                    false
                )
            )

            HOLDER_TYPE_PHOTO_ITEM -> ImageVH(
                LayoutInflater.from(mContext).inflate(
                    R.layout.zm_picker_horizental_item_photo,
                    parent,
                    false
                )
            )

            HOLDER_TYPE_VIDEO_ITEM -> ImageVH(
                LayoutInflater.from(mContext).inflate(
                    R.layout.zm_picker_horizental_item_photov2,
                    parent,
                    false
                )
            )

            else -> { // HOLDER_TYPE_FILE_ITEM and any other type
                FileHolder(
                    MMFilePreSendView(mContext).also {
                        if (null != mRecyclerView.layoutManager && mRecyclerView.layoutManager is LinearLayoutManager) {
                            it.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        } else {
                            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                    },
                )
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Re-derives the type from the position and checks the entry's class before casting the
        // holder. A class mismatch or HOLDER_TYPE_NONE leaves the holder unbound.
        when (getItemViewType(position)) {
            HOLDER_TYPE_CHAT_PREVIEW_ITEM -> {
                if(items[position] is HyperLinkItemEntry){
                    (holder as ChatPreviewHolder).bind(this, items[position] as HyperLinkItemEntry, position)
                }
            }

            HOLDER_TYPE_PHOTO_ITEM, HOLDER_TYPE_VIDEO_ITEM -> {
                if(items[position] is AdapterItemBase) {
                    (holder as ImageVH).bind(this, items[position] as AdapterItemBase, position)
                }
            }

            HOLDER_TYPE_FILE_ITEM -> {
                if(items[position] is FileItemEntry){
                    (holder as FileHolder).bind(items[position] as FileItemEntry, position)
                }
            }

        }
    }

    /**
     * Cancels the image load for a recycled ImageVH through the RequestManager stored on the entry
     * at its current position. Positions outside items are skipped.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        if(holder is ImageVH){
            if (holder.absoluteAdapterPosition < items.size && holder.absoluteAdapterPosition >= 0) {
                val item = items[holder.absoluteAdapterPosition]
                if(item is AdapterItemBase){
                    item.mGlide.clear(holder.imageView)
                }
            }
        }
        super.onViewRecycled(holder)
    }

    /**
     * Toasts are shown on the main thread. A call from any other thread is posted to
     * mRecyclerView's message queue instead.
     */
    fun showToast(content: String) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ToastUtils.show(content, Toast.LENGTH_LONG)
        } else {
            mRecyclerView.post { ToastUtils.show(content, Toast.LENGTH_LONG) }
        }
    }

    /* ViewHolder Class */

    class ChatPreviewHolder(view: View) : BaseViewHolder(view) {
        val rootView = view
        private val titleView: TextView
        private val descriptionView: TextView
        private val deleteIcon: AppCompatImageView

        init {
            // Each lookup uses !!, so an inflated layout without one of these ids fails as soon as
            // the holder is created.
            titleView = view.findViewById<TextView>(R.id.chatMsgTitle)!!
            descriptionView = view.findViewById<TextView>(R.id.chatMsgDes)!!
            deleteIcon = view.findViewById<AppCompatImageView>(R.id.iv_delete)!!
        }

        fun bind(adapter: MultipartFilesAdapter, data: HyperLinkItemEntry, position: Int) {
            titleView.text = data.title
            descriptionView.text = data.des
            if(data.isShowDelImg){
                deleteIcon.visibility = View.VISIBLE
                // A tap removes the entry from items and chatPreviews only when it has a listener.
                // The listener then gets the entry's former index in chatPreviews, not in items,
                // and the adapter is not notified here.
                deleteIcon.setOnClickListener {
                    data.listener?.let {
                        val index = adapter.chatPreviews.indexOf(data)
                        adapter.items.remove(data)
                        adapter.chatPreviews.remove(data)
                        it.onHyperLinkClick(rootView, data, index)
                    }
                }
            }else{
                deleteIcon.visibility = View.GONE
            }
            // The bound position is stored as the view tag.
            rootView.tag = position
        }
    }

    class ImageVH(view: View) : BaseViewHolder(view) {
        val rootView = view
        var imageView: ImageView
        var playIcon: View
        var selectView: ImageView
        val durationView: TextView
        val checkView: View

        init {
            // Both photo and video layouts must contain all five ids, because any missing one
            // fails the !! here.
            imageView = itemView.findViewById<ImageView>(R.id.iv_photo)!!
            playIcon = itemView.findViewById<View>(R.id.cover)!!
            selectView = itemView.findViewById<ImageView>(R.id.iv_delete)!!
            durationView = itemView.findViewById<TextView>(R.id.txtDuration)!!
            checkView = itemView.findViewById<View>(R.id.mask)!!
        }

        fun bind(adapter: MultipartFilesAdapter, data: AdapterItemBase, position: Int) {
            rootView.tag = position
            // Image loading and the rest of the view setup are handed to MultipartImageLoader,
            // along with a closure that holds this adapter and the entry.
            MultipartImageLoader.bindImage(adapter, this, data, position, MultipartFilesAdapterImageVHBindClosure(adapter, data))
        }
    }

    class FileHolder(view: MMFilePreSendView): BaseViewHolder(view){
        val preSendView: MMFilePreSendView = view
        fun bind(data: FileItemEntry, position: Int) {
            // The view receives the entry's click listener and FileBean, and the bound position is
            // stored as its tag.
            preSendView.tag = position
            preSendView.setIClickListener(data.clickListener)
            preSendView.setSelectedFile(data.fileBean)
        }
    }

    /**
     * Holder for HOLDER_TYPE_NONE, backed by a bare View that onBindViewHolder never binds.
     */
    class EmptyHolder(view: View): BaseViewHolder(view){
        val rootView = view
    }
}
