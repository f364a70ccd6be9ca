package us.zoom.uicommon.utils

import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import java.io.File
import us.zoom.libtools.utils.FileIOUtils
import us.zoom.libtools.utils.ImageUtils
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R

/** File and picture helpers of the common UI. */
object FileIconUtils {

    /**
     * Lets the user pick one picture with the system chooser titled titleRes; the result comes back
     * to the activity's onActivityResult under requestCode. Throws ActivityNotFoundException when
     * nothing can pick pictures.
     */
    @JvmStatic
    fun choosePhoto(activity: Activity, @StringRes titleRes: Int, requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }
        activity.startActivityForResult(Intent.createChooser(intent, activity.getString(titleRes)), requestCode)
    }

    /**
     * Lets the user pick one picture with the system photo picker (Android 13 on; before it, the
     * gallery's pick screen); the result comes back to the activity's onActivityResult under
     * requestCode. Throws ActivityNotFoundException when nothing can pick pictures.
     */
    @JvmStatic
    fun openPhotoPicker(activity: Activity, requestCode: Int) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent(MediaStore.ACTION_PICK_IMAGES)
        } else {
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")
        }
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * The file-card icon for a file name, by its type: PDF, image, audio; anything else (video,
     * other files, no name) gets the film icon.
     */
    @JvmStatic
    @DrawableRes
    fun getIconRes(fileName: String?): Int {
        return when {
            fileName == null -> R.drawable.zm_ic_file_card_film
            fileName.lowercase().endsWith(".pdf") -> R.drawable.zm_ic_file_card_pdf
            ZmMimeTypeUtils.isImageFile(fileName) -> R.drawable.zm_ic_file_card_image
            ZmMimeTypeUtils.isAudioByFileName(fileName) -> R.drawable.zm_ic_file_card_audio
            else -> R.drawable.zm_ic_file_card_film
        }
    }

    /** Shows the (image) file in a viewer app from the fragment's context; nothing when the fragment is detached. */
    @JvmStatic
    fun openPreview(fragment: Fragment, file: File) {
        ZmMimeTypeUtils.openFile(fragment.context, file, false)
    }

    /**
     * Saves a copy of the (image) file in the shared pictures (the gallery) and tells the user how it went;
     * nothing for a missing file or a detached fragment.
     */
    @JvmStatic
    fun saveFile(fragment: Fragment, file: File?) {
        if (file == null || !file.exists() || fragment.context == null) {
            return
        }
        ToastUtils.showToast(if (addImageToGallery(fragment, file)) R.string.zm_mm_msg_saved_to_album else R.string.zm_mm_msg_saved_to_album_failed_102727)
    }

    /** Copies the image file into the shared pictures (the gallery); false when it could not or the fragment is detached. */
    @JvmStatic
    fun addImageToGallery(fragment: Fragment, file: File): Boolean {
        val context = fragment.context ?: return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            FileIOUtils.copyImageToDcim(context, file.absolutePath, Environment.DIRECTORY_PICTURES, file.name)
        } else {
            val dir = ImageUtils.getZoomPictureDir()
            dir != null && FileIOUtils.copyFile(file.absolutePath, File(dir, file.name).absolutePath).also { copied ->
                if (copied) {
                    MediaScannerConnection.scanFile(context, arrayOf(File(dir, file.name).absolutePath), null, null)
                }
            }
        }
    }

    /**
     * Lets the user pick one picture with the system chooser titled titleRes; the result comes back to the
     * fragment's onActivityResult under requestCode. Nothing when the fragment is detached.
     */
    @JvmStatic
    fun selectImage(fragment: Fragment, @StringRes titleRes: Int, requestCode: Int) {
        val context = fragment.context ?: return
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }
        fragment.startActivityForResult(Intent.createChooser(intent, context.getString(titleRes)), requestCode)
    }
}
