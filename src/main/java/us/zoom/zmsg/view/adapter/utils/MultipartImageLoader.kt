/*
 * Binds one picked file into a grid cell of a MultipartFilesAdapter. When the context is alive,
 * Glide loads a square, center-cropped thumbnail from either a content: or file: URI or a plain
 * file path. The file's type decides whether the duration label and play icon show. After that,
 * selection state and click handlers are wired from the item's callback and from the adapter's
 * item list, selected index and index-change listener. A click rebinds the whole list.
 */
package us.zoom.zmsg.view.adapter.utils

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import com.bumptech.glide.request.RequestOptions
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
import us.zoom.zmsg.view.adapter.AdapterItemBase
import us.zoom.zmsg.view.adapter.MultipartFilesAdapter

object MultipartImageLoader {
    @SuppressLint("CheckResult")
    fun bindImage(
        adapter: MultipartFilesAdapter,
        vh: MultipartFilesAdapter.ImageVH,
        data: AdapterItemBase,
        position: Int,
        callback: ((pos: Int) -> Unit)? = null
    ) {
        // An empty or null path returns before any view or listener is set, so the holder keeps
        // whatever it showed before.
        if (StringUtils.isEmptyOrNull(data.path)) {
            return
        }
        val context = vh.rootView.context
        // The image is loaded only while the context is alive.
        val loadImage = !ImageUtils.isContextDead(context)
        // The item height is used for both sides, so the override below asks for a square
        // thumbnail.
        val width = data.getItemHeight(vh.imageView.context)
        if (loadImage) {
            val defaultOptions = RequestOptions()
            defaultOptions
                .centerCrop()
                .dontAnimate()
                .override(width, width)
                .placeholder(data.imgPlaceholder)
                .error(data.imgError)
            val isVideo: Boolean
            // URI strings are parsed and typed by MIME type; anything else is treated as a file
            // system path.
            if (data.path.startsWith("content:") || data.path.startsWith("file:")) {
                val mimeType: String? = FileUtils.getMimeType(context, Uri.parse(data.path))
                // A missing or empty MIME type counts as not a video.
                isVideo = if (!StringUtils.isEmptyOrNull(mimeType)) {
                    mimeType!!.startsWith("video/")
                } else {
                    false
                }
                data.mGlide
                    .setDefaultRequestOptions(defaultOptions)
                    .load(Uri.parse(data.path))
                    .thumbnail(0.2f)
                    .into(vh.imageView)
                // The display name is looked up only while an accessibility service is on;
                // otherwise the content description is not changed on this path.
                if (AccessibilityUtils.isAccessibilityServiceEnabled(context)) {
                    val mimeInfo = ZmMimeTypeUtils.getMimeTypeInfo(context, Uri.parse(data.path))
                    if (mimeInfo != null) {
                        val fileName = mimeInfo.displayName
                        vh.imageView.setContentDescription(fileName)
                    }
                }
            } else {
                isVideo = ZmMimeTypeUtils.isVideoFile(data.path, context)
                data.mGlide
                    .setDefaultRequestOptions(defaultOptions)
                    .load(File(data.path))
                    .thumbnail(0.2f)
                    .into(vh.imageView)
                val fileName = ZmMimeTypeUtils.getDisplayName(context, data.path)
                vh.imageView.setContentDescription(fileName)
            }
            // Duration label and play icon show together for videos and are hidden for images.
            vh.durationView.setVisibility(if (isVideo) View.VISIBLE else View.GONE)
            vh.playIcon.setVisibility(if (isVideo) View.VISIBLE else View.GONE)
            if (isVideo) {
                // The UTC zone makes the epoch-based Date print elapsed time, e.g. 95000 ms gives
                // "01:35". The HH pattern is 24-hour, so 1 h prints "01:00:00" and 13 h prints
                // "13:00:00".
                val duration = MediaPlayerUtils.getDuration(Uri.parse(data.path))
                vh.durationView.setText(
                    // Format the duration as mm:ss, or as hh:mm:ss from one hour on
                    SimpleDateFormat(
                        if (duration >= 60 * 60 * 1000L) "HH:mm:ss" else "mm:ss",
                        Locale.getDefault(),
                    ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(duration))
                )
                // Seconds are whole by integer division, so 95999 ms reads as 95.
                vh.durationView.contentDescription = context.getString(
                    R.string.zm_accessibility_video_duration_239318,
                    duration / 1000,
                )
            }
        }

        // The index comes from an equality lookup in the current list and is -1 if the item is
        // absent; both listeners capture this value from bind time.
        val index = adapter.items.indexOf(data)
        // filter unselectable files
        val selectable = data.callback?.canSelect(data.path, index) ?: true
        // The check view marks items that cannot be selected, not the selected ones.
        vh.checkView.setVisibility(if (!selectable) View.VISIBLE else View.GONE)
        // click to select the item
        vh.imageView.setOnClickListener { v ->
            if (data.callback?.canSelect(data.path, index) == false) return@setOnClickListener
            // The listener runs even for index -1, while onPhotoClick gets only an index inside
            // the list.
            adapter.onIndexChangedListener(index)
            if (index >= 0 && index < adapter.items.size) {
                data.callback?.onPhotoClick(v, data.path, index)
            }
            // A full refresh rebinds every cell, so the selected state below follows the new
            // selected index.
            adapter.notifyDataSetChanged()
        }
        if (data.showDelete) {
            // show the select button
            vh.selectView.setVisibility(View.VISIBLE)
            vh.selectView.setOnClickListener { v ->
                val photoPicker = data.callback ?: return@setOnClickListener
                // item may be deleted
                if (index < adapter.items.size) {
                    // The outer callback gets the holder's current adapter position, not the
                    // captured index.
                    callback?.invoke(vh.absoluteAdapterPosition)
                    photoPicker.onPhotoRemoved(data.path, index)
                }
            }
        } else {
            // update selected state
            vh.imageView.setSelected(adapter.selectedIndex == position)
        }
    }
}
