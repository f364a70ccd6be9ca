/*
 * Shows GIPHY previews in a RecyclerView, each row set to a shared width and a height scaled from
 * the GIF's mobile size spec. Each holder binds the item at its position. The big picture file is
 * used if it is usable, otherwise the local file. If neither is, the holder asks the messenger to
 * auto-download and leaves the progress bar showing. A nested decoration adds spacing around rows.
 */
package us.zoom.zmsg.view.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.annotate.AnnotateFileUtils
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.view.ZMGifView
import us.zoom.libtools.utils.UiUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zmsg.view.GiphyPreviewView

/**
 * Adapter for GIPHY preview items
 */
class GiphyPreviewAdapter(
    val context: Context?, 
    private var giphyList: ArrayList<GiphyPreviewView.GiphyItem>,
    val listener: View.OnClickListener,
    var giphyWidth: Int
) : RecyclerView.Adapter<GiphyPreviewAdapter.GiphyViewHolder>() {

    /**
     * Get the GIPHY item at specified position
     */
    fun getGiphyAt(index: Int): GiphyPreviewView.GiphyItem? {
        // Out-of-range indices, negatives included, yield null instead of throwing.
        return if (index in giphyList.indices) {
            giphyList[index]
        } else {
            null
        }
    }
    
    /**
     * Update item width and refresh all items
     */
    fun updateItemWidth(width: Int) {
        this.giphyWidth = width
        // Rebinds every row, because each bind reads giphyWidth at that moment, so visible rows
        // pick up the new width.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GiphyViewHolder, position: Int) {
        holder.bind(giphyList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiphyViewHolder {
        return GiphyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.zm_mm_giphy_preview_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return giphyList.size
    }

    /**
     * ViewHolder for GIPHY preview items
     */
    inner class GiphyViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder and may be null, so every use goes through safe
         * calls.
         */
        val gifView: ZMGifView? = view.findViewById(R.id.giphy_preview_item_gifView)
        val progressBar: View? = view.findViewById(R.id.progressBarDownload)
        val itemLayout: View? = view.findViewById(R.id.giphy_preview_item_layout)

        /**
         * Bind data to views
         */
        fun bind(item: GiphyPreviewView.GiphyItem?) {
            // A recycled holder may still show an earlier GIF, so the placeholder, tag, listener
            // and visible progress bar are reset first, even for a null item.
            gifView?.setImageResource(R.color.zm_gray_2)
            itemLayout?.tag = item
            itemLayout?.setOnClickListener(listener)
            progressBar?.visibility = View.VISIBLE

            if (item == null) return
            
            item.refresh()
            // Without GIPHY info the row keeps the placeholder and the spinner.
            val info: IMProtos.GiphyMsgInfo = item.getGiphyInfo() ?: return

            val bigPicPath: String? = info.bigPicPath
            val localPath: String? = info.localPath

            // The big picture file wins over the local file when both pass the status check.
            if (AnnotateFileUtils.checkFileStatus(bigPicPath)) {
                gifView?.apply {
                    setRadius(UiUtils.dpToPx(context, 10f))
                    setGifResourse(bigPicPath)
                    layoutParams.width = giphyWidth
                    // Keeps the spec's aspect ratio at the shared width: giphyWidth 300 with a
                    // 200x150 spec gives scale 1.5 and height 225 for both the GIF view and the
                    // row.
                    val scale: Double = layoutParams.width.toDouble() / info.mobileSizeSpec.width
                    layoutParams.height = (info.mobileSizeSpec.height * scale).toInt()
                    itemLayout?.layoutParams?.height = (info.mobileSizeSpec.height * scale).toInt()

                    // Takes the name after the last slash, so /a/b/c.gif gives c.gif; a path with
                    // no slash is used whole.
                    contentDescription = bigPicPath!!.substring(bigPicPath.lastIndexOf("/") + 1)
                }
                progressBar?.visibility = View.GONE
            } else if (AnnotateFileUtils.checkFileStatus(localPath)) {

                progressBar?.visibility = View.GONE

                gifView?.apply {
                    setRadius(UiUtils.dpToPx(context, 10f))
                    setGifResourse(localPath)
                    layoutParams.width = giphyWidth
                    val scale: Double = layoutParams.width.toDouble() / info.mobileSizeSpec.width
                    layoutParams.height = (info.mobileSizeSpec.height * scale).toInt()
                    itemLayout?.layoutParams?.height = (info.mobileSizeSpec.height * scale).toInt()

                    //construct the content description
                    contentDescription = localPath!!.substring(localPath.lastIndexOf("/") + 1)
                }
            } else {
                // Neither file is usable yet, so a download check starts for this message and GIF
                // id while the progress bar stays visible.
                val zoomMessenger: ZoomMessenger? = item.messengerInst.getZoomMessenger()
                zoomMessenger?.checkGiphyAutoDownload(view.context, item.getMessageId(), info.id, false)
            }
        }
    }
    
    /**
     * ItemDecoration for spacing between GIPHY preview items
     */
    class SpaceItemDecoration(private val spaceHeight: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only the first row gets a full top gap, and every row gets half the space on its
            // left, right and bottom: spaceHeight 20 gives row 0 a top of 20 and 10 on each other
            // side.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = spaceHeight
            }
            outRect.left = spaceHeight / 2
            outRect.right = spaceHeight / 2
            outRect.bottom = spaceHeight / 2
        }
    }
}
