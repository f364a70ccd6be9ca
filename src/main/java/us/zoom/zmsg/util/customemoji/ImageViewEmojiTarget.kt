/*
 * Shows one custom emoji in an ImageView and reports the outcome to an optional callback. The
 * loading drawable is set when a load starts, an error drawable chosen by code on failure, and on
 * a result Glide loads the file path with animation enabled. isLoaded marks that a result or error
 * arrived and is read by CustomEmojiRequest.begin to skip reloading.
 */
package us.zoom.zmsg.util.customemoji

import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifOptions
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.util.ZoomCustomEmojiHelper

@StabilityInferred(parameters = 0)
class ImageViewEmojiTarget(
    private val imageView: ImageView,
) : ViewEmojiTarget(imageView) {

    var isLoaded: Boolean = false
        set(value) {
            field = value
        }

    var listener: ZoomCustomEmojiHelper.CustomEmojiCallback? = null

    override val requestTarget: CustomEmojiRequest?
        get() = super.requestTarget as? CustomEmojiRequest

    override fun onError(fileId: String, code: Int) {
        listener?.onError(code)
        isLoaded = true
        // Code 3 equals EmojiStatus.STATUS_DELETED; every other code shows the download-failed
        // drawable.
        val deleted = code == 3

        val placeHolder = imageView.context.getDrawable(
            if (deleted) {
                R.drawable.ic_im_custom_emoji_deleted
            } else {
                R.drawable.ic_im_custom_emoji_download_failed
            }
        ) ?: return

        imageView.setImageDrawable(placeHolder)
    }

    override fun onLoadStarted(fileId: String) {
        super.onLoadStarted(fileId)
        isLoaded = false
        imageView.setImageResource(R.drawable.ic_im_custom_emoji_v2_loading)
    }

    override fun onResult(fileId: String, path: String) {
        val activity = UiUtils.getFragmentActivity(imageView)

        if (activity != null) {
            // Results are dropped for a destroyed or finishing activity, and also when no
            // FragmentActivity is found for the view.
            if (activity.isDestroyed || activity.isFinishing) {
                return
            }

            // A path for an id other than the one on the request tagged on the view is ignored, so
            // stale results don't replace the image.
            if (StringUtils.isSameString(requestTarget?.fileId, fileId)) {
                isLoaded = true
                listener?.onSuccess(path)
                Glide.with(imageView)
                    .load(path)
                    .error(R.drawable.ic_im_custom_emoji_download_failed)
                    .placeholder(R.drawable.ic_im_custom_emoji_v2_loading)
                    .fitCenter()
                    .set(GifOptions.DISABLE_ANIMATION, false)
                    .into(imageView)
            }
        }
    }
}
