/*
 * Collects picker options in a Bundle held by a Builder, then starts the given activity class with
 * those extras from a fragment, for a result. Each setter writes one key from the companion and
 * returns the same builder, so the calls chain. A key that is never set is simply absent from the
 * intent.
 */
package us.zoom.zmsg.photopicker

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import us.zoom.libtools.utils.ActivityUtils

/**
 * Opens a photo picker activity for a result. The Builder puts the picker's configuration into the
 * intent's extras under the keys below; the picker returns its choice under SELECTED_PHOTOS.
 */
class PhotoPicker private constructor() {

    class Builder {
        private val extras = Bundle()

        fun setPhotoCount(count: Int): Builder = apply { extras.putInt(EXTRA_MAX_COUNT, count) }

        /**
         * A null list is still stored under the key, as a null value.
         */
        fun setSelected(selected: ArrayList<PhotoInfo>?): Builder =
            apply { extras.putParcelableArrayList(EXTRA_ORIGINAL_PHOTOS, selected) }

        fun setSelectedStickers(stickers: ArrayList<PhotoInfo>?): Builder =
            apply { extras.putParcelableArrayList(EXTRA_ORIGINAL_STICKERS, stickers) }

        fun setShowCamera(show: Boolean): Builder = apply { extras.putBoolean(EXTRA_SHOW_CAMERA, show) }

        fun setShowGif(show: Boolean): Builder = apply { extras.putBoolean(EXTRA_SHOW_GIF, show) }

        fun setShowVideo(show: Boolean): Builder = apply { extras.putBoolean(EXTRA_SHOW_VIDEO, show) }

        fun setPreviewEnabled(enabled: Boolean): Builder = apply { extras.putBoolean(EXTRA_PREVIEW_ENABLED, enabled) }

        fun setOriginalEnabled(enabled: Boolean): Builder = apply { extras.putBoolean(EXTRA_ORIGINAL_ENABLED, enabled) }

        fun setPreviewMode(previewMode: Boolean): Builder = apply { extras.putBoolean(EXTRA_PREVIEW_MODE, previewMode) }

        fun setCurrentItem(index: Int): Builder = apply { extras.putInt(EXTRA_CURRENT_ITEM, index) }

        fun setSessionId(sessionId: String?): Builder = apply { extras.putString(EXTRA_SESSION_ID, sessionId) }

        /** Starts the picker activity from the fragment, for a result under the request code. */
        fun start(fragment: Fragment, requestCode: Int, pickerClass: Class<*>) {
            // A fragment without a context, such as a detached one, starts nothing and gives no
            // sign of it.
            val context = fragment.context ?: return
            val intent = Intent(context, pickerClass)
            // putExtras copies the bundle's entries into the intent, so setters called after start
            // do not change an intent that has already been sent.
            intent.putExtras(extras)
            ActivityUtils.safeStartActivityForResultFromFragment(fragment, intent, requestCode)
        }
    }

    /**
     * Renaming any of these keys changes what the started activity finds in its extras.
     */
    companion object {
        const val EXTRA_MAX_COUNT = "MAX_COUNT"
        const val EXTRA_ORIGINAL_PHOTOS = "ORIGINAL_PHOTOS"
        const val EXTRA_ORIGINAL_STICKERS = "ORIGINAL_STICKERS"
        const val EXTRA_SHOW_CAMERA = "SHOW_CAMERA"
        const val EXTRA_SHOW_GIF = "SHOW_GIF"
        const val EXTRA_SHOW_VIDEO = "SHOW_VIDEO"
        const val EXTRA_PREVIEW_ENABLED = "PREVIEW_ENABLED"
        const val EXTRA_ORIGINAL_ENABLED = "ORIGINAL_ENABLED"
        const val EXTRA_PREVIEW_MODE = "PREVIEW_MODE"
        const val EXTRA_CURRENT_ITEM = "CURRENT_ITEM"
        const val EXTRA_SESSION_ID = "SESSION_ID"
        const val KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS"
    }
}
