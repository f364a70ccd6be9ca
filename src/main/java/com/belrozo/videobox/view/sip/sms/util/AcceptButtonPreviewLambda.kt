/*
 * Fills one image cell of the multipart files picker from an attachment item. When the context is
 * alive, it loads the thumbnail with Glide, decides whether the item is a video, and shows the
 * formatted duration and play icon for videos. It then shows or hides the mask according to the
 * picker callback's canSelect answer and wires the clicks. A tap on the image asks canSelect
 * again, notifies the adapter through selectListener, forwards the tap to onItemClick and redraws
 * the list. In multi-select mode, the select view reports the holder position to the optional
 * callback and to onSelect.
 */
package com.belrozo.videobox.view.sip.sms.util

import android.content.Context
import android.net.Uri
import android.view.View
import com.bumptech.glide.request.RequestOptions
import com.belrozo.videobox.view.sip.sms.PBXMultipartFilesAdapter
import com.belrozo.videobox.view.sip.sms.SmsAttachmentItem
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.libtools.utils.FileUtils
import us.zoom.libtools.utils.ImageUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.mediaplayer.MediaPlayerUtils

// Binds an attachment item to an image view holder of the multipart files list.
object AcceptButtonPreviewLambda {

    fun bindImage(
        adapter: PBXMultipartFilesAdapter,
        vh: PBXMultipartFilesAdapter.ImageVH,
        data: SmsAttachmentItem,
        i: Int,
        callback: ((Int) -> Unit)? = null
    ) {
        // An empty path returns before anything is bound, so the holder keeps the image, listeners
        // and visibility it showed before.
        if (StringUtils.isEmpty(data.path())) {
            return
        }
        val context: Context = vh.container().context
        // Image loading, mime checks and duration display run only when ImageUtils.isContextDead
        // returns false; the selection and click wiring below runs either way.
        val shouldLoad = !ImageUtils.isContextDead(context)
        val itemSize = data.getSize(vh.image().context)

        if (shouldLoad) {
            // The image is center-cropped into a square of itemSize on each side, with animations
            // off, and uses the item's own placeholder and error drawables.
            val options = RequestOptions().apply {
                centerCrop()
                dontAnimate()
                override(itemSize, itemSize)
                placeholder(data.placeholder())
                error(data.errorDrawable())
            }

            // Paths with a content: or file: scheme are loaded as a Uri and checked for video
            // through the resolved file path; any other path is treated as a plain file system
            // path.
            val isVideo = if (data.path().startsWith("content:") || data.path().startsWith("file:")) {
                // the mime type of the content uri
                val filePath: String? = FileUtils.getFilePath(context, Uri.parse(data.path()))
                // A video is assumed only when the path from getFilePath names a video file; a
                // null or empty result counts as not video.
                val isVideo = ZmMimeTypeUtils.isVideoFile(filePath, context)
                // thumbnail(.2f) makes Glide show the same image at a fifth of the target size
                // while the full-size one loads.
                data.requestManager().setDefaultRequestOptions(options).load(Uri.parse(data.path())).thumbnail(.2f).into(vh.image())
                if (AccessibilityUtils.isAccessibilityServiceEnabled(context)) {
                    context.let {
                        val info = ZmMimeTypeUtils.getMimeTypeInfo(it, Uri.parse(data.path()))
                        if (info != null) {
                            vh.image().contentDescription = info.description
                        }
                    }
                }
                isVideo
            } else {
                val isVideo = ZmMimeTypeUtils.isVideoFile(data.path())
                data.requestManager().setDefaultRequestOptions(options).load(File(data.path())).thumbnail(.2f).into(vh.image())
                val fileName: String? = ZmMimeTypeUtils.getFileName(context, data.path())
                vh.image().contentDescription = fileName
                isVideo
            }
            vh.durationText().visibility = if (isVideo) View.VISIBLE else View.GONE
            vh.playIcon().visibility = if (isVideo) View.VISIBLE else View.GONE
            if (isVideo) {
                val displayDuration = MediaPlayerUtils.getDuration(Uri.parse(data.path()))
                // Under one hour the pattern drops the hours: 65,000 ms shows as 01:05, while
                // 3,725,000 ms reaches the 3,600,000 limit and shows as 01:02:05.
                val formatter = SimpleDateFormat(
                    if (displayDuration >= 3600 * 1000) "HH:mm:ss" else "mm:ss",
                    Locale.getDefault()
                )
                // the value is a duration, not a local time of day
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                val durationText = formatter.format(Date(displayDuration))
                vh.durationText().text = durationText
                // The spoken description gets whole seconds by integer division, so 3,725,000 ms
                // is read as 3725.
                val contentDescription: String = context.getString(
                    R.string.zm_accessibility_video_duration_239318,
                    displayDuration / 1000
                )
                vh.durationText().contentDescription = contentDescription
            }
        }
        val pickerCallback = data.pickerCallback()
        // indexOf runs at bind time and gives -1 when the item is not in adapter.items; the click
        // handlers below capture this value instead of reading a position at click time.
        val index: Int = adapter.items.indexOf(data)
        val select = pickerCallback?.canSelect(data.path(), index) ?: true
        vh.maskView().visibility =
            if (select) View.GONE else View.VISIBLE
        vh.image().setOnClickListener { view ->
            val currentCallback = data.pickerCallback()
            // The picker callback is read again on each click, so a canSelect answer that changed
            // since binding still blocks the tap.
            if (currentCallback != null && !currentCallback.canSelect(data.path(), index)) {
                return@setOnClickListener
            }
            adapter.selectListener(index)
            data.pickerCallback()?.let {
                if (index >= 0 && index < adapter.items.size) {
                    it.onItemClick(view, data.path(), index)
                }
            }
            // Redrawing every row lets the other holders update their mask and selected state
            // after the selection changes.
            adapter.notifyDataSetChanged()
        }
        if (data.isMultiSelect) {
            vh.selectView().visibility = View.VISIBLE
            vh.selectView().setOnClickListener {
                data.pickerCallback()?.let {
                    if (index < adapter.items.size) {
                        // The multi-select callback receives the holder's current adapter
                        // position, while onSelect receives the index captured at bind time.
                        val adapterPosition = vh.absoluteAdapterPosition
                        callback?.invoke(adapterPosition)
                        it.onSelect(data.path(), index)
                    }
                }
            }
        } else {
            // In single-select mode the highlight compares the adapter's selectedPosition with the
            // position i passed in, not with index.
            val selected = adapter.selectedPosition == i
            vh.image().isSelected = selected
        }
    }
}
