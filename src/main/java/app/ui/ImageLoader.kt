/*
 * Loads remote images as bitmaps into ImageViews through Glide, with each request bound to either
 * a Context or a Fragment. The Completable variant connects a Glide request to an RxJava emitter
 * through ImageLoadListener, which completes when the bitmap is ready and signals an error when
 * the load fails. A separate path opens an oval, 1:1 crop screen for a selected image URI, but
 * only when a URI is given.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.velmeria.myveeva.shared.R
import io.reactivex.rxjava3.core.Completable

object ImageLoader {

fun loadBitmap(context: Context, imageUrl: String, imageView: ImageView) {
    Glide
        .with(context)
        .asBitmap()
        .load(imageUrl)
        .into(imageView)
}

fun loadBitmapForFragment(fragment: Fragment, imageUrl: String, imageView: ImageView) {
    Glide
        .with(fragment)
        .asBitmap()
        .load(imageUrl)
        .into(imageView)
}

/**
 * The request starts only when something subscribes, and each subscription starts a new Glide load
 * into the same view.
 */
fun loadImageCompletable(fragment: Fragment, imageUrl: String, imageView: ImageView): Completable =
    Completable.create {
        val listener = ImageLoadListener(it, imageUrl)
        Glide
            .with(fragment)
            .asBitmap()
            .load(imageUrl)
            .addListener(listener)
            .into(imageView)
    }

/**
 * The override sets a fixed 600 by 600 pixel target size instead of using the view's measured
 * size.
 */
fun loadThumbnail(context: Context, imageUrl: String, imageView: ImageView) {
    Glide.with(context)
        .asBitmap()
        .load(imageUrl)
        .override(600, 600)
        .into(imageView)
}

fun cropImageIfPresent(context: Context, resources: Resources, fragment: Fragment, selectedImage: Uri?) {
    selectedImage?.let {
        startImageCrop(context, resources, fragment, it)
    }
}

/**
 * The same integer resource is used for both width and height, so the size limits stay square and
 * match the 1:1 aspect ratio.
 */
private fun startImageCrop(context: Context, resources: Resources, fragment: Fragment, imageUri: Uri) =
    CropImage
        .activity(imageUri)
        .setCropShape(CropImageView.CropShape.OVAL)
        .setAllowRotation(true)
        .setAllowCounterRotation(true)
        .setAllowFlipping(false)
        .setCropMenuCropButtonTitle(resources.getString(R.string.crop_button_title))
        .setMinCropResultSize(
            resources.getInteger(R.integer.crop_min_size),
            resources.getInteger(R.integer.crop_min_size)
        )
        .setRequestedSize(
            resources.getInteger(R.integer.crop_requested_size),
            resources.getInteger(R.integer.crop_requested_size)
        )
        .setAspectRatio(1, 1)
        .start(context, fragment)

class ImageLoadListener(private val emitter: io.reactivex.rxjava3.core.CompletableEmitter, private val imageUrl: String) :
    RequestListener<Bitmap> {

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        emitter.onComplete()
        // Returning false lets Glide still set the bitmap on the target after the emitter
        // completes.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        // Glide's exception can be null, so a fallback error names the URL that failed.
        emitter.onError(e ?: RuntimeException("Image load failed: $imageUrl"))
        return false
    }
}
}
