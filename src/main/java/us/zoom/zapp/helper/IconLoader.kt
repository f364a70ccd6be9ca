package us.zoom.zapp.helper

import android.graphics.BitmapFactory
import android.widget.ImageView

/** Loads an app's icon from its downloaded file into an image view. */
object IconLoader {

    /** A file that is missing or not an image leaves the view as it was. */
    fun loadIcon(view: ImageView, iconPath: String) {
        BitmapFactory.decodeFile(iconPath)?.let { view.setImageBitmap(it) }
    }
}
