package us.zoom.uicommon.utils

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes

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
}
